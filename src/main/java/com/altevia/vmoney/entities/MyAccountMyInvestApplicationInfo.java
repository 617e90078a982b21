package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;

/**
 * One application entry. It and both nested beans implement Serializable because serializing this
 * object also writes them, and a nested field of a non-serializable type would throw
 * NotSerializableException.
 */
public class MyAccountMyInvestApplicationInfo implements Serializable{

    /**
     * accountOrder : {"tradeAmount":0}
     * yearRate : 0
     * investment : {"investmentPeriod":"","investmentStatus":0,"investmentProgress":0,"investId":"","investmentName":"","investmentSequence":0}
     */

    @a_2
    private AccountOrderBean accountOrder;
    /**
     * yearRate is a primitive double, so an entry without one reads 0, which cannot be told apart
     * from a real zero rate.
     */
    @a_2
    private double yearRate;
    @a_2
    private InvestmentBean investment;

    /**
     * Returns null when no accountOrder has been set, so callers must check before reading
     * tradeAmount.
     */
    public AccountOrderBean getAccountOrder() {
        return accountOrder;
    }

    public void setAccountOrder(AccountOrderBean accountOrder) {
        this.accountOrder = accountOrder;
    }

    public double getYearRate() {
        return yearRate;
    }

    public void setYearRate(double yearRate) {
        this.yearRate = yearRate;
    }

    public InvestmentBean getInvestment() {
        return investment;
    }

    public void setInvestment(InvestmentBean investment) {
        this.investment = investment;
    }

    public static class AccountOrderBean implements Serializable{
        /**
         * tradeAmount : 0
         */

        @a_2
        private double tradeAmount;

        public double getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(double tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }

    /**
     * This is not the same type as MyAccountMyInvestEndInfo.InvestmentBean. Here investmentPeriod
     * is a String and there it is an int, so the two cannot be swapped.
     */
    public static class InvestmentBean implements Serializable{
        /**
         * investmentPeriod :
         * investmentStatus : 0
         * investmentProgress : 0
         * investId :
         * investmentName :
         * investmentSequence : 0
         */

        @a_2
        private String investmentPeriod;
        @a_2
        private int investmentStatus;
        @a_2
        private double investmentProgress;
        @a_2
        private String investId;
        @a_2
        private String investmentName;
        @a_2
        private int investmentSequence;
        /**
         * periodType does not appear in the sample above, and it stays null until set.
         */
        @a_2
        private String periodType;

        public String getPeriodType() {
            return periodType;
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }

        public int getInvestmentSequence() {
            return investmentSequence;
        }

        public void setInvestmentSequence(int investmentSequence) {
            this.investmentSequence = investmentSequence;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public double getInvestmentProgress() {
            return investmentProgress;
        }

        public void setInvestmentProgress(double investmentProgress) {
            this.investmentProgress = investmentProgress;
        }

        public int getInvestmentStatus() {
            return investmentStatus;
        }

        public void setInvestmentStatus(int investmentStatus) {
            this.investmentStatus = investmentStatus;
        }

        public String getInvestmentPeriod() {
            return investmentPeriod;
        }

        public void setInvestmentPeriod(String investmentPeriod) {
            this.investmentPeriod = investmentPeriod;
        }

        public String getInvestId() {
            return investId;
        }

        public void setInvestId(String investId) {
            this.investId = investId;
        }
    }
}
