/*
 * Holds a user's account data as decoded from JSON, in four inner-class parts: profile details,
 * finance totals, risk-assessment data and a bank card. getInstance hands out one shared object
 * that callers fill through the setters and read back later. Most amounts, counts and flags stay
 * strings as received, and a few getters swap null for "0" or "" so display code always gets a
 * value. Each part is Serializable, and serializing one alone also writes its enclosing UserInfo.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserInfo implements Serializable{
	/**
	 * Static, so it is not written by Java serialization; a deserialized UserInfo is a separate
	 * object from the shared one.
	 */
	private static UserInfo userInfoA = null;
	/**
	 * Creates the shared object on the first call and returns that same object afterwards. The
	 * default constructor is still public, so objects built by Gson or by callers are separate
	 * from it and getInstance never returns them.
	 */
	public static UserInfo getInstance(){
		if(userInfoA == null){
			userInfoA = new UserInfo();
		}
		return userInfoA;
	}
	/**
	 * The four parts start null and stay null until set or filled from JSON, so chains like
	 * getFinanceInfo().getTotalAssets() need a null check on the part first.
	 */
	@Expose
	private FinaceInfoB financeInfo;	//账户信息
	@Expose
	private UserInfoB userInfo;
	/**
	 * Matched to the JSON key "rike", since field names are the keys here.
	 */
	@Expose
	private Rike rike;
	@Expose
	private BankCardInfo bankCardInfo;

	public FinaceInfoB getFinanceInfo() {
		return financeInfo;
	}

	public void setFinanceInfo(FinaceInfoB financeInfo) {
		this.financeInfo = financeInfo;
	}

	public UserInfoB getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfoB userInfo) {
		this.userInfo = userInfo;
	}

	public Rike getRike() {
		return rike;
	}

	public void setRike(Rike rike) {
		this.rike = rike;
	}

	public BankCardInfo getBankCardInfo() {
		return bankCardInfo;
	}

	public void setBankCardInfo(BankCardInfo bankCardInfo) {
		this.bankCardInfo = bankCardInfo;
	}

	/**
	 * Most flags are strings as received; only isBindWeixin, isNovice and isSignatureAgree are
	 * booleans. JSON keys must match the field names exactly, emial included.
	 */
	public class UserInfoB implements Serializable {
		@Expose
		private String userName;	//姓名
		@Expose
		private String loginName;	//用户名
		@Expose
		private String accountThirdPaymentId;
		@Expose
		private String mobile;	//手机号 
		@Expose
		private String gender;
		/**
		 * Kept as a string; unlike unreadBillQty and unusedRedpacketNum, its getter returns null
		 * when the key is absent.
		 */
		@Expose
		private String messageNumberNotRead;
		@Expose
		private String isAutoInvest;
		@Expose
		private String isAuthorized;
		@Expose
		private String isAccountActivate;
		@Expose
		private String unreadBillQty;
		@Expose
		private String isFriendsRecommend;
		@Expose
		private String idCardNo;
		@Expose
		private String unusedRedpacketNum;
		@Expose
		private String avatarUrl;
		
		/**
		 * Reads isHuiTouZhi, which is declared further down; Java allows that inside a class body.
		 */
		public String getIsHuiTouZhi() {
			return isHuiTouZhi;
		}

		public void setIsHuiTouZhi(String isHuiTouZhi) {
			this.isHuiTouZhi = isHuiTouZhi;
		}

		@Expose
		private String bindEmail;	//绑定邮箱
		/**
		 * A boolean, so a missing key reads as false.
		 */
		@Expose
		private boolean isBindWeixin;
		@Expose
		private String emial;
		@Expose
		private String isHuiTouZhi;
		@Expose
		private String bankAcctId;
		
		/**
		 * Reads the same field as isAccountActivate(); setIsAccountActivate and setAccountActivate
		 * both write it too, so either pair can be used.
		 */
		public String getIsAccountActivate() {
			return isAccountActivate;
		}

		public void setIsAccountActivate(String isAccountActivate) {
			this.isAccountActivate = isAccountActivate;
		}

		public String getIsAvoidAuth() {
			return isAvoidAuth;
		}

		public void setIsAvoidAuth(String isAvoidAuth) {
			this.isAvoidAuth = isAvoidAuth;
		}

		/**
		 * Null becomes "0", so a missing count still displays and parses as a number.
		 */
		public String getUnreadBillQty() {
			return unreadBillQty == null? "0":unreadBillQty;
		}

		/**
		 * Declared after its accessors; field order has no effect on how JSON keys are matched.
		 */
		@Expose
		private String isAvoidAuth;
		/**
		 * Gson matches by field, so the JSON key is "isNovice" whatever the accessor is called.
		 */
		public boolean isNovice() {
			return isNovice;
		}

		public void setNovice(boolean isNovice) {
			this.isNovice = isNovice;
		}

		@Expose
		private boolean isNovice;
		
		/**
		 * A boolean, so an absent key reads as false.
		 */
		@Expose
		private boolean isSignatureAgree;
		public String isAccountActivate() {
			return isAccountActivate;
		}

		public void setAccountActivate(String isAccountActivate) {
			this.isAccountActivate = isAccountActivate;
		}

		public String getIsFriendsRecommend() {
			return isFriendsRecommend;
		}

		public void setUnreadBillQty(String unreadBillQty) {
			this.unreadBillQty = unreadBillQty;
		}


		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getLoginName() {
			return loginName;
		}

		public void setLoginName(String loginName) {
			this.loginName = loginName;
		}

		public String getAccountThirdPaymentId() {
			return accountThirdPaymentId;
		}

		public void setAccountThirdPaymentId(String accountThirdPaymentId) {
			this.accountThirdPaymentId = accountThirdPaymentId;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getMessageNumberNotRead() {
			return messageNumberNotRead;
		}

		public void setMessageNumberNotRead(String messageNumberNotRead) {
			this.messageNumberNotRead = messageNumberNotRead;
		}

		public String getIsAutoInvest() {
			return isAutoInvest;
		}

		public String getIsAuthorized() {
			return isAuthorized;
		}

		public void setIsAutoInvest(String isAutoInvest) {
			this.isAutoInvest = isAutoInvest;
		}

		public void setIsAuthorized(String isAuthorized) {
			this.isAuthorized = isAuthorized;
		}

		public void setIsFriendsRecommend(String isFriendsRecommend) {
			this.isFriendsRecommend = isFriendsRecommend;
		}

		public String getIdCardNo() {
			return idCardNo;
		}

		public void setIdCardNo(String idCardNo) {
			this.idCardNo = idCardNo;
		}

		public boolean isSignatureAgree() {
			return isSignatureAgree;
		}

		public void setSignatureAgree(boolean isSignatureAgree) {
			this.isSignatureAgree = isSignatureAgree;
		}

		/**
		 * Null becomes "0", as getUnreadBillQty does.
		 */
		public String getUnusedRedpacketNum() {
			return unusedRedpacketNum == null? "0":unusedRedpacketNum;
		}

		public void setUnusedRedpacketNum(String unusedRedpacketNum) {
			this.unusedRedpacketNum = unusedRedpacketNum;
		}
		
		public String getAvatarUrl() {
			return avatarUrl;
		}

		public void setAvatarUrl(String avatarUrl) {
			this.avatarUrl = avatarUrl;
		}
		
		public String getBindEmail() {
			return bindEmail;
		}

		public void setBindEmail(String bindEmail) {
			this.bindEmail = bindEmail;
		}

		public String getEmial() {
			return emial;
		}

		public void setEmial(String emial) {
			this.emial = emial;
		}

		public boolean isBindWeixin() {
			return isBindWeixin;
		}

		public void setBindWeixin(boolean isBindWeixin) {
			this.isBindWeixin = isBindWeixin;
		}

		

		/**
		 * Null becomes an empty string rather than "0", so a missing id shows as empty text.
		 */
		public String getBankAcctId() {
			return bankAcctId == null? "" : bankAcctId;
		}

		public void setBankAcctId(String bankAcctId) {
			this.bankAcctId = bankAcctId;
		}

		/**
		 * Lists most fields but leaves out isAccountActivate, isAvoidAuth, isNovice,
		 * isSignatureAgree and bankAcctId. It prints raw fields, so nulls show as "null" rather
		 * than the "0" defaults the getters give.
		 */
		@Override
		public String toString() {
			return "UserInfoB{" +
					"userName='" + userName + '\'' +
					", loginName='" + loginName + '\'' +
					", accountThirdPaymentId='" + accountThirdPaymentId + '\'' +
					", mobile='" + mobile + '\'' +
					", gender='" + gender + '\'' +
					", messageNumberNotRead='" + messageNumberNotRead + '\'' +
					", isAutoInvest='" + isAutoInvest + '\'' +
					", isAuthorized='" + isAuthorized + '\'' +
					", unreadBillQty='" + unreadBillQty + '\'' +
					", isFriendsRecommend='" + isFriendsRecommend + '\'' +
					", idCardNo='" + idCardNo + '\'' +
					", unusedRedpacketNum='" + unusedRedpacketNum + '\'' +
					", avatarUrl='" + avatarUrl + '\'' +
					", bindEmail='" + bindEmail + '\'' +
					", isBindWeixin=" + isBindWeixin +
					", emial='" + emial + '\'' +
					", isHuiTouZhi='" + isHuiTouZhi + '\'' +
					'}';
		}
	}
	
	/**
	 * Every amount and percentage is a String as received, so arithmetic needs parsing first and a
	 * null must be handled; only getHtzTotalIncome supplies a "0" default.
	 */
	public class FinaceInfoB implements Serializable {
		@Expose
		private String totalAssets;
		@Expose
		private String invPrincipal; //总投本金
		@Expose
		private String accumulatedIncome; //累计收益
		@Expose
		private String availableBalance; //可投余额
		@Expose
		private String yesterdayIncome; //昨日收益
		@Expose
		private String frozenAmount;
		/**
		 * The ht-, automatic- and manual- totals are separate strings, and nothing here checks
		 * that they add up to totalAssets.
		 */
		@Expose
		private String htTotalPercent;
		@Expose
		private String htTotalAssets;
		@Expose
		private String htzTotalIncome;
		@Expose
		private String automaticTotalAssets;
		@Expose
		private String manualTotalAssets;
		@Expose
		private String automaticTotalPercent;
		@Expose
		private String manualTotalPercent;
		
		public String getHtzTotalIncome() {
			return htzTotalIncome == null? "0" : htzTotalIncome;
		}
		public void setHtzTotalIncome(String htzTotalIncome) {
			this.htzTotalIncome = htzTotalIncome;
		}
		public String getAutomaticTotalPercent() {
			return automaticTotalPercent;
		}
		public void setAutomaticTotalPercent(String automaticTotalPercent) {
			this.automaticTotalPercent = automaticTotalPercent;
		}
		public String getManualTotalPercent() {
			return manualTotalPercent;
		}
		public void setManualTotalPercent(String manualTotalPercent) {
			this.manualTotalPercent = manualTotalPercent;
		}
		public String getHtTotalPercent() {
			return htTotalPercent;
		}
		public void setHtTotalPercent(String htTotalPercent) {
			this.htTotalPercent = htTotalPercent;
		}
		public String getHtTotalAssets() {
			return htTotalAssets;
		}
		public void setHtTotalAssets(String htTotalAssets) {
			this.htTotalAssets = htTotalAssets;
		}
		public String getManualTotalAssets() {
			return manualTotalAssets;
		}
		public void setManualTotalAssets(String manualTotalAssets) {
			this.manualTotalAssets = manualTotalAssets;
		}
		public String getAutomaticTotalAssets() {
			return automaticTotalAssets;
		}
		public void setAutomaticTotalAssets(String automaticTotalAssets) {
			this.automaticTotalAssets = automaticTotalAssets;
		}
		public String getYesterdayIncome() {
			return yesterdayIncome;
		}
		public void setYesterdayIncome(String yesterdayIncome) {
			this.yesterdayIncome = yesterdayIncome;
		}

		public String getFrozenAmount() {
			return frozenAmount;
		}
		public void setFrozenAmount(String frozenAmount) {
			this.frozenAmount = frozenAmount;
		}
		public String getTotalAssets() {
			return totalAssets;
		}
		public void setTotalAssets(String totalAssets) {
			this.totalAssets = totalAssets;
		}
		public String getInvPrincipal() {
			return invPrincipal;
		}
		public void setInvPrincipal(String invPrincipal) {
			this.invPrincipal = invPrincipal;
		}
		public String getAccumulatedIncome() {
			return accumulatedIncome;
		}
		public void setAccumulatedIncome(String accumulatedIncome) {
			this.accumulatedIncome = accumulatedIncome;
		}
		public String getAvailableBalance() {
			return availableBalance;
		}
		public void setAvailableBalance(String availableBalance) {
			this.availableBalance = availableBalance;
		}
		/**
		 * Omits htzTotalIncome, and prints raw fields, so a null shows as "null".
		 */
		@Override
		public String toString() {
			return "FinaceInfoB{" +
					"totalAssets='" + totalAssets + '\'' +
					", invPrincipal='" + invPrincipal + '\'' +
					", accumulatedIncome='" + accumulatedIncome + '\'' +
					", availableBalance='" + availableBalance + '\'' +
					", automaticTotalAssets='" + automaticTotalAssets + '\'' +
					", manualTotalAssets='" + manualTotalAssets + '\'' +
					", automaticTotalPercent='" + automaticTotalPercent + '\'' +
					", manualTotalPercent='" + manualTotalPercent + '\'' +
					", htTotalPercent='" + htTotalPercent + '\'' +
					", yesterdayIncome='" + yesterdayIncome + '\'' +
					", htTotalAssets='" + htTotalAssets + '\'' +
					", frozenAmount='" + frozenAmount + '\'' +
					'}';
		}
	}
	
	/**
	 * Mixes types: isRisk is a boolean, isExpired an int, and the amount limits are strings.
	 */
	public class Rike implements Serializable{
		@Expose
		private String choice;
		@Expose
		private String assessment;	//风险类型
		@Expose
		private String frequency;
		@Expose
		private boolean isRisk;
		@Expose
		private int isExpired;
		@Expose
		private String investmentLevel;
		/**
		 * The investment limits arrive as strings and must be parsed before they can be compared
		 * with an amount.
		 */
		@Expose
		private String singleInvMaxAmt;
		@Expose
		private String invTotalAmt;
		@Expose
		private String invedAmt;
		
		

		public String getInvestmentLevel() {
			return investmentLevel;
		}

		public void setInvestmentLevel(String investmentLevel) {
			this.investmentLevel = investmentLevel;
		}

		public String getSingleInvMaxAmt() {
			return singleInvMaxAmt;
		}

		public void setSingleInvMaxAmt(String singleInvMaxAmt) {
			this.singleInvMaxAmt = singleInvMaxAmt;
		}

		public String getInvedAmt() {
			return invedAmt;
		}

		public void setInvedAmt(String invedAmt) {
			this.invedAmt = invedAmt;
		}

		public String getInvTotalAmt() {
			return invTotalAmt;
		}

		public void setInvTotalAmt(String invTotalAmt) {
			this.invTotalAmt = invTotalAmt;
		}

		/**
		 * An int, so the expiry state is a numeric code; this class gives its values no meaning.
		 */
		public int getIsExpired() {
			return isExpired;
		}

		public void setIsExpired(int isExpired) {
			this.isExpired = isExpired;
		}

		public String getChoice() {
			return choice;
		}

		public void setChoice(String choice) {
			this.choice = choice;
		}

		public String getAssessment() {
			return assessment;
		}

		public void setAssessment(String assessment) {
			this.assessment = assessment;
		}

		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		/**
		 * The accessors are isRisk/setRisk, yet the JSON key is the field name isRisk.
		 */
		public boolean isRisk() {
			return isRisk;
		}

		public void setRisk(boolean isRisk) {
			this.isRisk = isRisk;
		}

		/**
		 * Prints all nine fields.
		 */
		@Override
		public String toString() {
			return "Rike{" +
					"choice='" + choice + '\'' +
					", assessment='" + assessment + '\'' +
					", frequency='" + frequency + '\'' +
					", isRisk=" + isRisk +
					", isExpired=" + isExpired +
					", investmentLevel='" + investmentLevel + '\'' +
					", singleInvMaxAmt='" + singleInvMaxAmt + '\'' +
					", invTotalAmt='" + invTotalAmt + '\'' +
					", invedAmt='" + invedAmt + '\'' +
					'}';
		}
	}
	
	/**
	 * Implements Serializable like the other parts. It is an inner class, so Java serialization of
	 * it also writes the enclosing UserInfo through the hidden outer reference.
	 */
	public class BankCardInfo implements Serializable{
		/**
		 * All six fields are strings, including the flags canUbind and isBind.
		 */
		@Expose
		private String bankIcon;
		@Expose
		private String color;
		@Expose
		private String canUbind;
		@Expose
		private String bankName;
		@Expose
		private String bankCardNo;
		@Expose
		private String isBind;
		public String getBankIcon() {
			return bankIcon;
		}
		public void setBankIcon(String bankIcon) {
			this.bankIcon = bankIcon;
		}
		/**
		 * Appending "" turns a null color into the text "null", so this never returns null;
		 * isBind() does the same, and the other getters here can return null.
		 */
		public String getColor() {
			return color +"";
		}
		public void setColor(String color) {
			this.color = color;
		}
		/**
		 * Returns the string as stored, possibly null, even though the name reads like a boolean
		 * test.
		 */
		public String isCanUbind() {
			return canUbind;
		}
		public void setCanUbind(String canUbind) {
			this.canUbind = canUbind;
		}
		public String getBankName() {
			return bankName;
		}
		public void setBankName(String bankName) {
			this.bankName = bankName;
		}
		public String getBankCardNo() {
			return bankCardNo;
		}
		public void setBankCardNo(String bankCardNo) {
			this.bankCardNo = bankCardNo;
		}
		/**
		 * A missing value comes back as the text "null" rather than null, so callers compare with
		 * that text, not with null.
		 */
		public String isBind() {
			return isBind+"";
		}
		public void setBind(String isBind) {
			this.isBind = isBind;
		}			
	}
	

	/**
	 * Prints the profile, finance and risk parts through their own toString methods; bankCardInfo
	 * is left out, and a part that is null prints as "null".
	 */
	@Override
	public String toString() {
		return "UserInfo{" +
				"userInfo=" + userInfo +
				", financeInfo=" + financeInfo +
				", rike=" + rike +

				'}';
	}
}
