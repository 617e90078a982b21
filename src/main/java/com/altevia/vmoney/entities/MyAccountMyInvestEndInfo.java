/*
 * Holds one entry of a finished-investment list, as Gson maps it from JSON. Flat amounts such as
 * the received sum, overdue penalty and transfer money sit beside two nested objects: one with the
 * account-side status and quota, one with the investment's period, dates, annual rate, name and
 * id. Each member is a plain getter or setter, so values are exactly what the JSON or a caller
 * supplied. The nested types are static and Serializable, so an instance and its children can be
 * written by Java serialization.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountMyInvestEndInfo implements Serializable{

    @Expose
    private String raiseDays;
    @Expose
    private double receivedSum;
    @Expose
    private AccountInvestmentBean accountInvestment;
    @Expose
    private double overduePenaltySum;
    /**
     * A long, so Gson throws on a JSON value that is neither a number nor a numeric string, and an
     * absent key leaves 0.
     */
    @Expose
    private long claimPayPlanPeriod;
    /**
     * A primitive double like the other sums here, so a missing key reads as 0.00 rather than
     * null.
     */
    @Expose
    private double clmGptotal;
    @Expose
    private double transferMoney;
    @Expose
    private InvestmentBean investment;

    public String getRaiseDays() {
        return raiseDays;
    }

    public void setRaiseDays(String raiseDays) {
        this.raiseDays = raiseDays;
    }

    public double getReceivedSum() {
        return receivedSum;
    }

    public void setReceivedSum(double receivedSum) {
        this.receivedSum = receivedSum;
    }

    public AccountInvestmentBean getAccountInvestment() {
        return accountInvestment;
    }

    public void setAccountInvestment(AccountInvestmentBean accountInvestment) {
        this.accountInvestment = accountInvestment;
    }

    public double getOverduePenaltySum() {
        return overduePenaltySum;
    }

    public void setOverduePenaltySum(double overduePenaltySum) {
        this.overduePenaltySum = overduePenaltySum;
    }

    public long getClaimPayPlanPeriod() {
        return claimPayPlanPeriod;
    }

    public void setClaimPayPlanPeriod(long claimPayPlanPeriod) {
        this.claimPayPlanPeriod = claimPayPlanPeriod;
    }

    public double getClmGptotal() {
        return clmGptotal;
    }

    public void setClmGptotal(double clmGptotal) {
        this.clmGptotal = clmGptotal;
    }

    public double getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(double transferMoney) {
        this.transferMoney = transferMoney;
    }

    public InvestmentBean getInvestment() {
        return investment;
    }

    public void setInvestment(InvestmentBean investment) {
        this.investment = investment;
    }

    /**
     * Both fields are primitives, so a partly filled JSON object reports 0 for whichever keys it
     * lacks.
     */
    public static class AccountInvestmentBean implements Serializable{
        /**
         * accountInvestmentStatus : 0
         * accountInvestmentQuota : 0
         */

        @Expose
        private int accountInvestmentStatus;
        @Expose
        private double accountInvestmentQuota;

        public double getAccountInvestmentQuota() {
            return accountInvestmentQuota;
        }

        public void setAccountInvestmentQuota(double accountInvestmentQuota) {
            this.accountInvestmentQuota = accountInvestmentQuota;
        }

        public int getAccountInvestmentStatus() {
            return accountInvestmentStatus;
        }

        public void setAccountInvestmentStatus(int accountInvestmentStatus) {
            this.accountInvestmentStatus = accountInvestmentStatus;
        }
    }

    /**
     * A separate type from the application entry's InvestmentBean: here investmentPeriod is an int
     * and the fill and over dates are longs.
     */
    public static class InvestmentBean implements Serializable{

        @Expose
        private int investmentPeriod;
        /**
         * Kept as the raw long from the JSON with no conversion; the unit is whatever the source
         * sends.
         */
        @Expose
        private long investmentOverDate;
        @Expose
        private double investmentAnnualInterestRate;
        @Expose
        private long investmentFillDate;
        @Expose
        private String investmentName;
        @Expose
        private String investId;

        public String getInvestmentName() {
            return investmentName;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public long getInvestmentFillDate() {
            return investmentFillDate;
        }

        public void setInvestmentFillDate(long investmentFillDate) {
            this.investmentFillDate = investmentFillDate;
        }

        public double getInvestmentAnnualInterestRate() {
            return investmentAnnualInterestRate;
        }

        public void setInvestmentAnnualInterestRate(double investmentAnnualInterestRate) {
            this.investmentAnnualInterestRate = investmentAnnualInterestRate;
        }

        public int getInvestmentPeriod() {
            return investmentPeriod;
        }

        public void setInvestmentPeriod(int investmentPeriod) {
            this.investmentPeriod = investmentPeriod;
        }

        public String getInvestId() {
            return investId;
        }

        public void setInvestId(String investId) {
            this.investId = investId;
        }

        public Object getInvestmentOverDate() {
            return investmentOverDate;
        }

        public void setInvestmentOverDate(long investmentOverDate) {
            this.investmentOverDate = investmentOverDate;
        }
    }
}
