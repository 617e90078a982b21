/*
 * Models a borrower record read from JSON. The outer object holds loan-level text and a
 * whole-number total, plus two nested objects: one with credit-history figures and one with the
 * account profile. Each of the three classes has its own objectFromData, which parses a string
 * with a default Gson, so a caller can parse the whole record or one nested part on its own. The
 * nested classes are static, so they can be created without an outer instance. All three are
 * Serializable, so the full object graph can go through Java serialization.
 */
package com.altevia.vmoney.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HwyBorrowInfo implements Serializable{

    /**
     * This level belongs to the outer record. BorrowerZXInfoBean has its own level field, and
     * which one a JSON key fills depends only on the nesting depth where the key appears.
     */
    @Expose
    private String level;
    @Expose
    private String payment;
    /**
     * Null when the JSON has no borrowerZXInfo object, so check it before reading the nested
     * fields.
     */
    @Expose
    private BorrowerZXInfoBean borrowerZXInfo;
    @Expose
    private String projectIntroduction;
    @Expose
    private String securityMeasures;
    @Expose
    private String investmentTarget;
    /**
     * Null when the JSON has no account object, as with borrowerZXInfo above.
     */
    @Expose
    private AccountBean account;
    /**
     * A primitive int, so a missing key gives 0. Gson throws JsonSyntaxException for a value with
     * a fraction, such as 1500.5, so this amount must arrive as a whole number.
     */
    @Expose
    private int totalAmt;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Parses a full record, nested objects included. Null or empty input returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static HwyBorrowInfo objectFromData(String str) {

        // Each call builds a new Gson, so no parsing state carries over from one call to the next.
        return new Gson().fromJson(str, HwyBorrowInfo.class);
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this record.
     */
    public BorrowerZXInfoBean getBorrowerZXInfo() {
        return borrowerZXInfo;
    }

    public void setBorrowerZXInfo(BorrowerZXInfoBean borrowerZXInfo) {
        this.borrowerZXInfo = borrowerZXInfo;
    }

    public String getProjectIntroduction() {
        return projectIntroduction;
    }

    public void setProjectIntroduction(String projectIntroduction) {
        this.projectIntroduction = projectIntroduction;
    }

    public String getSecurityMeasures() {
        return securityMeasures;
    }

    public void setSecurityMeasures(String securityMeasures) {
        this.securityMeasures = securityMeasures;
    }

    public String getInvestmentTarget() {
        return investmentTarget;
    }

    public void setInvestmentTarget(String investmentTarget) {
        this.investmentTarget = investmentTarget;
    }

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public int getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(int totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Credit-history figures, every one stored as a String. A JSON number is kept as its text, so
     * 3 arrives as "3" and must be parsed before any arithmetic.
     */
    public static class BorrowerZXInfoBean implements Serializable{

        @Expose
        private String normalPayingTotal;
        @Expose
        private String overdueAccountNum;
        @Expose
        private String normalPayingInstitutionNum;
        @Expose
        private String overdue30AccountNum;
        @Expose
        private String openInterestTotal;
        @Expose
        private String level;

        /**
         * Parses only this nested object from its own JSON text, with no outer HwyBorrowInfo
         * involved.
         */
        public static BorrowerZXInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, BorrowerZXInfoBean.class);
        }

        public String getNormalPayingTotal() {
            return normalPayingTotal;
        }

        public void setNormalPayingTotal(String normalPayingTotal) {
            this.normalPayingTotal = normalPayingTotal;
        }

        public String getOverdueAccountNum() {
            return overdueAccountNum;
        }

        public void setOverdueAccountNum(String overdueAccountNum) {
            this.overdueAccountNum = overdueAccountNum;
        }

        public String getNormalPayingInstitutionNum() {
            return normalPayingInstitutionNum;
        }

        public void setNormalPayingInstitutionNum(String normalPayingInstitutionNum) {
            this.normalPayingInstitutionNum = normalPayingInstitutionNum;
        }

        public String getOverdue30AccountNum() {
            return overdue30AccountNum;
        }

        public void setOverdue30AccountNum(String overdue30AccountNum) {
            this.overdue30AccountNum = overdue30AccountNum;
        }

        public String getOpenInterestTotal() {
            return openInterestTotal;
        }

        public void setOpenInterestTotal(String openInterestTotal) {
            this.openInterestTotal = openInterestTotal;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * Borrower profile. Every field is a String except income.
     */
    public static class AccountBean implements Serializable{

        @Expose
        private String userName;
        @Expose
        private String gender;
        @Expose
        private String companySize;
        @Expose
        private String educationDegree;
        @Expose
        private String marryStatus;
        @Expose
        private String identifyId;
        @Expose
        private String realName;
        @Expose
        private String quality;
        @Expose
        private String workCity;
        @Expose
        private String companyInustry;
        @Expose
        private String companyProperty;
        @Expose
        private String workMonth;
        @Expose
        private String department;
        @Expose
        private String position;
        /**
         * Same rule as totalAmt above: a missing key gives 0, and a fractional JSON number makes
         * Gson throw.
         */
        @Expose
        private int income;
        @Expose
        private String salaryDate;
        @Expose
        private String hometownProvince;
        @Expose
        private String loanType;
        @Expose
        private String houseProperty;
        @Expose
        private String accountHouseLoan;
        @Expose
        private String accountBirthday;

        /**
         * Parses only the account profile. Gson skips keys that this class does not declare rather
         * than rejecting them.
         */
        public static AccountBean objectFromData(String str) {

            return new Gson().fromJson(str, AccountBean.class);
        }

        /**
         * Unlike the string getters in HwyAssetDetail, these pass null straight through when a key
         * was absent, so display code has to handle null.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCompanySize() {
            return companySize;
        }

        public void setCompanySize(String companySize) {
            this.companySize = companySize;
        }

        public String getEducationDegree() {
            return educationDegree;
        }

        public void setEducationDegree(String educationDegree) {
            this.educationDegree = educationDegree;
        }

        public String getMarryStatus() {
            return marryStatus;
        }

        public void setMarryStatus(String marryStatus) {
            this.marryStatus = marryStatus;
        }

        public String getIdentifyId() {
            return identifyId;
        }

        public void setIdentifyId(String identifyId) {
            this.identifyId = identifyId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getWorkCity() {
            return workCity;
        }

        /**
         * Returns null until setWorkTime runs or a JSON key named workTime fills the field.
         */
        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        @Expose
        private String workTime;

        public void setWorkCity(String workCity) {
            this.workCity = workCity;
        }

        public String getCompanyInustry() {
            return companyInustry;
        }

        public void setCompanyInustry(String companyInustry) {
            this.companyInustry = companyInustry;
        }

        public String getCompanyProperty() {
            return companyProperty;
        }

        public void setCompanyProperty(String companyProperty) {
            this.companyProperty = companyProperty;
        }

        public String getWorkMonth() {
            return workMonth;
        }

        public void setWorkMonth(String workMonth) {
            this.workMonth = workMonth;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getIncome() {
            return income;
        }

        public void setIncome(int income) {
            this.income = income;
        }

        public String getSalaryDate() {
            return salaryDate;
        }

        public void setSalaryDate(String salaryDate) {
            this.salaryDate = salaryDate;
        }

        public String getHometownProvince() {
            return hometownProvince;
        }

        public void setHometownProvince(String hometownProvince) {
            this.hometownProvince = hometownProvince;
        }

        public String getLoanType() {
            return loanType;
        }

        public void setLoanType(String loanType) {
            this.loanType = loanType;
        }

        public String getHouseProperty() {
            return houseProperty;
        }

        public void setHouseProperty(String houseProperty) {
            this.houseProperty = houseProperty;
        }

        public String getAccountHouseLoan() {
            return accountHouseLoan;
        }

        public void setAccountHouseLoan(String accountHouseLoan) {
            this.accountHouseLoan = accountHouseLoan;
        }

        public String getAccountBirthday() {
            return accountBirthday;
        }

        public void setAccountBirthday(String accountBirthday) {
            this.accountBirthday = accountBirthday;
        }
    }
}
