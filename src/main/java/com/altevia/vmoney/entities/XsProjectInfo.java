/*
 * Holds one project record as received from the server, filled from JSON by objectFromData and
 * read back through getters. Amounts, rates and times stay as strings, so any parsing happens in
 * the caller. The first-investment flag has two getters with different rules: isIsFirstInvested
 * also checks the static AppState.loggedIn, while isFirstInvested returns the stored value
 * unchanged. Investor entries sit in a list of the inner UserInfoBean type, and getUserInfo never
 * returns that list as null.
 */
package com.altevia.vmoney.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.altevia.vmoney.application.AppState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新手标
 *
 */

public class XsProjectInfo implements Serializable {


    /**
     * remainingAmount : 剩余可投
     * investAmount : 每次投资金额
     * isFirstInvested : --是否首投
     * isAuthorized : --是否授权成功
     * selectedProductName : --标的名称
     * selectedProductNumber : --标的号
     * userInfo : [{"avatarUrl":"String--用户头像","userName":"String--用户名","gender":"int--性别"}]
     */
    @Expose private String ninetyRnnualReturn;
    @Expose private String refundWay;
    @Expose private String countinvest;
    @Expose private String investmentAmount;
    @Expose private String investmentUpper;
    @Expose private String yearAnnual;
    @Expose private String investmentHorizon;
    @Expose private String remainingAmount;
    @Expose private String investAmount;
    /**
     * Both setFirstInvested and setIsFirstInvested write this field, and it stays false when the
     * JSON has no value for it.
     */
    @Expose private boolean isFirstInvested;
    @Expose private boolean isAuthorized;
    @Expose private String selectedProductName;
    @Expose private String selectedProductNumber;
    /**
     * Null when the JSON has no userInfo; getUserInfo hides that from callers.
     */
    @Expose private List<UserInfoBean> userInfo;
    @Expose private String transferableTime;

    /**
     * Returns the stored flag without the login check that isIsFirstInvested applies, so the two
     * getters can disagree for a logged-out user.
     */
    public boolean isFirstInvested() {
        return isFirstInvested;
    }

    /**
     * Writes the same field as setIsFirstInvested, so either setter feeds both getters.
     */
    public void setFirstInvested(boolean isFirstInvested) {
        this.isFirstInvested = isFirstInvested;
    }

    /**
     * Returns the same value as isIsAuthorized; neither getter applies any extra rule.
     */
    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public String getNinetyRnnualReturn() {
        return ninetyRnnualReturn;
    }

    public void setNinetyRnnualReturn(String ninetyRnnualReturn) {
        this.ninetyRnnualReturn = ninetyRnnualReturn;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public String getCountinvest() {
        return countinvest;
    }

    public void setCountinvest(String countinvest) {
        this.countinvest = countinvest;
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public String getInvestmentUpper() {
        return investmentUpper;
    }

    public void setInvestmentUpper(String investmentUpper) {
        this.investmentUpper = investmentUpper;
    }

    public String getYearAnnual() {
        return yearAnnual;
    }

    public void setYearAnnual(String yearAnnual) {
        this.yearAnnual = yearAnnual;
    }

    public String getInvestmentHorizon() {
        return investmentHorizon;
    }

    public void setInvestmentHorizon(String investmentHorizon) {
        this.investmentHorizon = investmentHorizon;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getInvestAmount() {
        return investAmount;
    }

    public void setInvestAmount(String investAmount) {
        this.investAmount = investAmount;
    }

    /**
     * Reads AppState.loggedIn on every call, so the answer can change with no change to this
     * object. Example: while logged out, a stored false gives true; after login the same object
     * gives false.
     */
    public boolean isIsFirstInvested() {
        // Not logged in: treat as a first investment
        if (!AppState.loggedIn) return true;
        return isFirstInvested;
    }

    public void setIsFirstInvested(boolean isFirstInvested) {
        this.isFirstInvested = isFirstInvested;
    }

    public boolean isIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public String getSelectedProductName() {
        return selectedProductName;
    }

    public void setSelectedProductName(String selectedProductName) {
        this.selectedProductName = selectedProductName;
    }

    public String getSelectedProductNumber() {
        return selectedProductNumber;
    }

    public void setSelectedProductNumber(String selectedProductNumber) {
        this.selectedProductNumber = selectedProductNumber;
    }

    /**
     * When the field is null, a fresh empty list is returned and not stored, so items added to it
     * are lost; callers that need to change the list should use setUserInfo.
     */
    public List<UserInfoBean> getUserInfo() {
        if (userInfo == null) {
            return new ArrayList<>();
        }
        return userInfo;
    }

    public void setUserInfo(List<UserInfoBean> userInfo) {
        this.userInfo = userInfo;
    }

    public static XsProjectInfo objectFromData(String str) {

        return new Gson().fromJson(str, XsProjectInfo.class);
    }

    public String getTransferableTime() {
        return transferableTime;
    }

    public void setTransferableTime(String transferableTime) {
        this.transferableTime = transferableTime;
    }

    @Override
    public String toString() {
        // Prints the fields up to userInfo; transferableTime, surplusTime and investId are not
        // included.
        return "XsProjectInfo{" +
                "ninetyRnnualReturn='" + ninetyRnnualReturn + '\'' +
                ", refundWay='" + refundWay + '\'' +
                ", countinvest='" + countinvest + '\'' +
                ", investmentAmount='" + investmentAmount + '\'' +
                ", investmentUpper='" + investmentUpper + '\'' +
                ", yearAnnual='" + yearAnnual + '\'' +
                ", investmentHorizon='" + investmentHorizon + '\'' +
                ", remainingAmount='" + remainingAmount + '\'' +
                ", investAmount='" + investAmount + '\'' +
                ", isFirstInvested=" + isFirstInvested +
                ", isAuthorized=" + isAuthorized +
                ", selectedProductName='" + selectedProductName + '\'' +
                ", selectedProductNumber='" + selectedProductNumber + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    @Expose private String surplusTime;

    public long getInvestId() {
        return investId;
    }

    public void setInvestId(long investId) {
        this.investId = investId;
    }

    /**
     * This is a primitive long, so an absent JSON value reads as 0 rather than null.
     */
    @Expose private long investId;

    /**
     * Being a non-static inner class, it can only be created from Java code through an enclosing
     * XsProjectInfo instance.
     */
    public class UserInfoBean implements Serializable{
        /**
         * avatarUrl : String--用户头像
         * userName : String--用户名
         * gender : int--性别
         */

        @Expose private String avatarUrl;
        @Expose private String userName;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Kept as an int and 0 when absent; the code here attaches no meaning to its values.
         */
        @Expose private int gender;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }

}
