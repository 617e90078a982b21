/*
 * Holds one entry of an investment application list, as Gson maps it from JSON. The top-level
 * object carries an annual rate and two nested objects: an order holding a trade amount, and an
 * investment holding period, status, progress, id, name, sequence and period type. Objects are
 * filled by Gson or by the setters and read back through the getters, with no computation or
 * checks. The nested classes are static, so Gson can build them without an outer instance, and
 * Serializable, so the whole tree can go through Java serialization.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountMyInvestApplicationInfo implements Serializable{

    /**
     * accountOrder : {"tradeAmount":0}
     * yearRate : 0
     * investment : {"investmentPeriod":"","investmentStatus":0,"investmentProgress":0,"investId":"","investmentName":"","investmentSequence":0}
     */

    @Expose
    private AccountOrderBean accountOrder;
    /**
     * A primitive double, so a JSON null or an absent key leaves it at 0. Callers cannot tell a
     * missing rate from a real zero rate.
     */
    @Expose
    private double yearRate;
    /**
     * Stays null when the JSON has no investment object, so check getInvestment() for null before
     * reading its fields.
     */
    @Expose
    private InvestmentBean investment;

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

    /**
     * Must stay Serializable, because the enclosing class holds it as a non-transient field and
     * Java serialization of the outer object would otherwise fail.
     */
    public static class AccountOrderBean implements Serializable{
        /**
         * tradeAmount : 0
         */

        @Expose
        private double tradeAmount;

        public double getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(double tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }

    /**
     * Not the same type as the InvestmentBean nested in MyAccountMyInvestEndInfo. Here
     * investmentPeriod is a String and there are progress and sequence fields, so the two cannot
     * be swapped.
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

        @Expose
        private String investmentPeriod;
        @Expose
        private int investmentStatus;
        @Expose
        private double investmentProgress;
        @Expose
        private String investId;
        @Expose
        private String investmentName;
        @Expose
        private int investmentSequence;
        /**
         * Exposed and mapped like the other fields even though the key list above does not name
         * it; it stays null when the JSON lacks it.
         */
        @Expose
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
