/*
 * Describes one investment being set up, with the same kind of name, amount, rate, status, term,
 * id, agreement and nested progress data as the held and ended classes. Several numbers that are
 * doubles in MyAccountHtzHoldingInfo are ints here: incomeRate, uncollectedIncome and the bean's
 * nextIncomeRate. For these, Gson accepts a JSON 6 or 6.0 but throws a JsonSyntaxException on 6.5.
 * chooseQuitDate is typed Object, so its runtime type follows the JSON: a string gives a String,
 * an array an ArrayList, and a number a Double.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountHtzSetupInfo implements Serializable {

    @Expose
    private String investmentName;
    @Expose
    private double investmenAmount;
    @Expose
    private int incomeRate;
    @Expose
    private int investmentStatus;
    @Expose
    private String investDeadline;
    /**
     * Because this is an int, an id above 2147483647 cannot be read into it.
     */
    @Expose
    private int investId;
    @Expose
    private MyAccountHtzSetupInfo.InvestmentProgressBean investmentProgress;
    /**
     * Callers must check the value with instanceof before casting it. The setter only takes a
     * String, but Gson writes the field directly and can store a list or map here.
     */
    @Expose
    private Object chooseQuitDate;
    @Expose
    private String serviceAgreementUrl;//服务协议链接
    /**
     * Because this is an int, a fractional income such as 12.34 makes Gson's parsing fail, while
     * 12 or 12.0 reads as 12.
     */
    @Expose
    private int uncollectedIncome;//预期收益

    public int getUncollectedIncome() {
        return uncollectedIncome;
    }

    public void setUncollectedIncome(int uncollectedIncome) {
        this.uncollectedIncome = uncollectedIncome;
    }

    /**
     * The return type is Object even though the field is a String, so callers cast the result or
     * call toString on it to use the link.
     */
    public Object getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public double getInvestmenAmount() {
        return investmenAmount;
    }

    public void setInvestmenAmount(double investmenAmount) {
        this.investmenAmount = investmenAmount;
    }

    public int getIncomeRate() {
        return incomeRate;
    }

    public void setIncomeRate(int incomeRate) {
        this.incomeRate = incomeRate;
    }

    public Object getChooseQuitDate() {
        return chooseQuitDate;
    }

    public void setChooseQuitDate(String chooseQuitDate) {
        this.chooseQuitDate = chooseQuitDate;
    }

    public int getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(int investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public String getInvestDeadline() {
        return investDeadline;
    }

    public void setInvestDeadline(String investDeadline) {
        this.investDeadline = investDeadline;
    }

    public int getInvestId() {
        return investId;
    }

    public void setInvestId(int investId) {
        this.investId = investId;
    }

    public MyAccountHtzSetupInfo.InvestmentProgressBean getInvestmentProgress() {
        return investmentProgress;
    }

    public void setInvestmentProgress(MyAccountHtzSetupInfo.InvestmentProgressBean investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    /**
     * A static nested class with the held bean's fields, minus showExitTimePlan and with
     * nextIncomeRate as an int. It has no toString, so printing it gives Object's default
     * class-name-and-hash text.
     */
    public static class InvestmentProgressBean implements Serializable {

        @Expose
        private String investmentDate;
        @Expose
        private String nextIncomePromoteDate;
        @Expose
        private String closeEndDate;
        @Expose
        private String transferDate;
        @Expose
        private String foundDate;
        /**
         * Because this is an int, a JSON 4.5 fails here, while MyAccountHtzHoldingInfo's bean
         * reads the same value into a double.
         */
        @Expose
        private int nextIncomeRate;
        @Expose
        private String actualToAccountDate;
        @Expose
        private String closeStartDate;
        /**
         * A missing key leaves 0, which reads the same as a stated zero.
         */
        @Expose
        private int nextIncomePromoteDays;

        public String getInvestmentDate() {
            return investmentDate;
        }

        public void setInvestmentDate(String investmentDate) {
            this.investmentDate = investmentDate;
        }

        public String getNextIncomePromoteDate() {
            return nextIncomePromoteDate;
        }

        public void setNextIncomePromoteDate(String nextIncomePromoteDate) {
            this.nextIncomePromoteDate = nextIncomePromoteDate;
        }

        public String getCloseEndDate() {
            return closeEndDate;
        }

        public void setCloseEndDate(String closeEndDate) {
            this.closeEndDate = closeEndDate;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getFoundDate() {
            return foundDate;
        }

        public void setFoundDate(String foundDate) {
            this.foundDate = foundDate;
        }

        public int getNextIncomeRate() {
            return nextIncomeRate;
        }

        public void setNextIncomeRate(int nextIncomeRate) {
            this.nextIncomeRate = nextIncomeRate;
        }

        public String getActualToAccountDate() {
            return actualToAccountDate;
        }

        public void setActualToAccountDate(String actualToAccountDate) {
            this.actualToAccountDate = actualToAccountDate;
        }

        public String getCloseStartDate() {
            return closeStartDate;
        }

        public void setCloseStartDate(String closeStartDate) {
            this.closeStartDate = closeStartDate;
        }

        public int getNextIncomePromoteDays() {
            return nextIncomePromoteDays;
        }

        public void setNextIncomePromoteDays(int nextIncomePromoteDays) {
            this.nextIncomePromoteDays = nextIncomePromoteDays;
        }
    }
}
