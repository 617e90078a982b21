/*
 * Describes one investment that is still held: name, amount, rates, incomes, a status code, a term
 * string, a long id, an agreement link, a nested InvestmentProgressBean, and a list of quit-date
 * strings. Unlike MyAccountHtzEndInfo, money and rate values are doubles here, so Gson parses JSON
 * numbers when reading, and a missing or null value leaves 0.0. Every field maps from the JSON key
 * of the same name. toString reaches into the nested bean and the list through string
 * concatenation, which calls their own toString methods.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MyAccountHtzHoldingInfo implements Serializable {

    /**
     * uncollectedIncome and the next field rateIncome are separate doubles filled from their own
     * keys, and nothing in this class links their values.
     */
    @Expose
    private double uncollectedIncome;//预期收益
    @Expose
    private double rateIncome;//预期收益
    @Expose
    private String investmentName;//活投资标题
    @Expose
    private double investmenAmount;//投资金额
    @Expose
    private double incomeRate;//年化收入率
    @Expose
    private int investmentStatus;//投资状态
    @Expose
    private String investDeadline;//投资期限
    /**
     * A long, so ids up to 9223372036854775807 parse here, while MyAccountHtzEndInfo and
     * MyAccountHtzSetupInfo use int for the same key.
     */
    @Expose
    private long investId;//活投资id
    @Expose
    private String serviceAgreementUrl;//服务协议
    @Expose
    private MyAccountHtzHoldingInfo.InvestmentProgressBean investmentProgress;
    /**
     * This is null when the key is absent, while an empty JSON array gives an empty list, so
     * callers can tell the two cases apart.
     */
    @Expose
    private List<String> chooseQuitDate;// 选择退出日期

    public double getUncollectedIncome() {
        return uncollectedIncome;
    }

    public void setUncollectedIncome(double uncollectedIncome) {
        this.uncollectedIncome = uncollectedIncome;
    }

    public double getRateIncome() {
        return rateIncome;
    }

    public void setRateIncome(double rateIncome) {
        this.rateIncome = rateIncome;
    }

    public String getServiceAgreementUrl() {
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

    public double getIncomeRate() {
        return incomeRate;
    }

    public void setIncomeRate(double incomeRate) {
        this.incomeRate = incomeRate;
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

    public long getInvestId() {
        return investId;
    }

    public void setInvestId(long investId) {
        this.investId = investId;
    }

    public MyAccountHtzHoldingInfo.InvestmentProgressBean getInvestmentProgress() {
        return investmentProgress;
    }

    public void setInvestmentProgress(MyAccountHtzHoldingInfo.InvestmentProgressBean investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<String> getChooseQuitDate() {
        return chooseQuitDate;
    }

    public void setChooseQuitDate(List<String> chooseQuitDate) {
        this.chooseQuitDate = chooseQuitDate;
    }

    @Override
    public String toString() {
        // rateIncome is not part of this text. investmentProgress and chooseQuitDate print through
        // their own toString, so a two-element list shows as [a, b] and an absent one as null.
        return "MyAccountHtzHoldingInfo{" +
                "uncollectedIncome=" + uncollectedIncome +
                ", investmentName='" + investmentName + '\'' +
                ", investmenAmount=" + investmenAmount +
                ", incomeRate=" + incomeRate +
                ", investmentStatus=" + investmentStatus +
                ", investDeadline='" + investDeadline + '\'' +
                ", investId=" + investId +
                ", serviceAgreementUrl='" + serviceAgreementUrl + '\'' +
                ", investmentProgress=" + investmentProgress +
                ", chooseQuitDate=" + chooseQuitDate +
                '}';
    }

    /**
     * A static nested class holding the progress dates as raw strings, plus the numeric next-rate
     * fields and an exit flag. Gson builds it without an outer instance.
     */
    public static class InvestmentProgressBean implements Serializable {

        @Expose
        private String investmentDate;//投资日
        @Expose
        private String nextIncomePromoteDate;//下个收益提升日
        @Expose
        private String closeEndDate;//封闭期结束日期
        @Expose
        private String transferDate;//到期日
        @Expose
        private String foundDate;//投资日
        /**
         * This is a double here but an int in MyAccountHtzSetupInfo's bean, so the same JSON value
         * 4.5 reads here but fails the int parse there.
         */
        @Expose
        private double nextIncomeRate;//下个收益率
        @Expose
        private String actualToAccountDate;//起息日
        @Expose
        private String closeStartDate;//封闭期日期
        /**
         * A missing key leaves 0, so an absent value cannot be told apart from an actual 0.
         */
        @Expose
        private int nextIncomePromoteDays;//下个收益提升剩余天数
        /**
         * A missing or null key leaves false, so the absent case reads the same as an explicit
         * false.
         */
        @Expose
        private boolean showExitTimePlan;//是否显示选择退出日期

        public  String getInvestmentDate() {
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

        public double getNextIncomeRate() {
            return nextIncomeRate;
        }

        public void setNextIncomeRate(double nextIncomeRate) {
            this.nextIncomeRate = nextIncomeRate;
        }

        public  String getActualToAccountDate() {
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

        /**
         * Named by the is-prefix convention for booleans; Gson ignores accessors, so the key
         * remains showExitTimePlan.
         */
        public boolean isShowExitTimePlan() {
            return showExitTimePlan;
        }

        public void setShowExitTimePlan(boolean showExitTimePlan) {
            this.showExitTimePlan = showExitTimePlan;
        }

        @Override
        public String toString() {
            // Date fields print in quotes and numeric or boolean fields without them, for example
            // nextIncomeRate=4.5, nextIncomePromoteDays=3, showExitTimePlan=false.
            return "InvestmentProgressBean{" +
                    "investmentDate='" + investmentDate + '\'' +
                    ", nextIncomePromoteDate='" + nextIncomePromoteDate + '\'' +
                    ", closeEndDate='" + closeEndDate + '\'' +
                    ", transferDate='" + transferDate + '\'' +
                    ", foundDate='" + foundDate + '\'' +
                    ", nextIncomeRate=" + nextIncomeRate +
                    ", actualToAccountDate='" + actualToAccountDate + '\'' +
                    ", closeStartDate='" + closeStartDate + '\'' +
                    ", nextIncomePromoteDays=" + nextIncomePromoteDays +
                    ", showExitTimePlan=" + showExitTimePlan +
                    '}';
        }
    }
}
