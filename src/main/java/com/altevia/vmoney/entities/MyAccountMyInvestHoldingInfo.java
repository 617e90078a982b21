/*
 * Holds one entry of a held-investment list, as Gson maps it from JSON. It carries contract,
 * creditor and investment identifiers, repayment progress such as paid and total periods and the
 * next repayment day, and a transfer flag with its starting period. It also holds prompt text, a
 * resource path and a nested details object with amounts and a date. The members are plain getters
 * and setters in no particular order, with no checks or conversions. Both this class and
 * DetailsBean are Serializable, so the object and its details can be written by Java serialization
 * together.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountMyInvestHoldingInfo implements Serializable{

    @Expose
    private String warmPrompt;
    @Expose
    private String contractId;
    /**
     * payPeriods is an int but totalPeriod is a String. Showing progress such as 3 of 12 therefore
     * needs an explicit parse of totalPeriod first.
     */
    @Expose
    private int payPeriods;
    @Expose
    private String investmentName;
    @Expose
    private String nextRepaymentDay;
    /**
     * Gson maps the JSON key transferStatus straight onto this field; the is-prefixed getter name
     * plays no part in that mapping.
     */
    @Expose
    private boolean transferStatus;
    /**
     * Held as an int here, whereas MyInvestTransferInfo keeps creditorId as a String, so passing
     * it between the two needs a conversion.
     */
    @Expose
    private int creditorId;
    @Expose
    private int accountInvestmentStatus;
    @Expose
    private double accountInvestmentQuota;
    @Expose
    private String totalPeriod;
    /**
     * A primitive long, so an absent key leaves 0, and a non-numeric JSON value makes Gson throw
     * rather than fall back.
     */
    @Expose
    private long claimPayPlanPeriod;
    @Expose
    private String investId;

    @Expose
    private String startTransferPeriod;

    /**
     * Null when the JSON lacks a details object. getDetails() returns it as is, so callers must
     * check it before reading its amounts.
     */
    @Expose
    private DetailsBean details;

    @Expose
    private String resourcePath;

    @Expose
    private String raiseDays;

    public String getWarmPrompt() {
        return warmPrompt;
    }

    public void setWarmPrompt(String warmPrompt) {
        this.warmPrompt = warmPrompt;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public boolean isTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(boolean transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(int creditorId) {
        this.creditorId = creditorId;
    }

    public int getAccountInvestmentStatus() {
        return accountInvestmentStatus;
    }

    public void setAccountInvestmentStatus(int accountInvestmentStatus) {
        this.accountInvestmentStatus = accountInvestmentStatus;
    }

    public double getAccountInvestmentQuota() {
        return accountInvestmentQuota;
    }

    public int getPayPeriods() {
        return payPeriods;
    }

    public void setPayPeriods(int payPeriods) {
        this.payPeriods = payPeriods;
    }

    public String getNextRepaymentDay() {
        return nextRepaymentDay;
    }

    public void setNextRepaymentDay(String nextRepaymentDay) {
        this.nextRepaymentDay = nextRepaymentDay;
    }

    public void setAccountInvestmentQuota(double accountInvestmentQuota) {
        this.accountInvestmentQuota = accountInvestmentQuota;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public long getClaimPayPlanPeriod() {
        return claimPayPlanPeriod;
    }

    public void setClaimPayPlanPeriod(long claimPayPlanPeriod) {
        this.claimPayPlanPeriod = claimPayPlanPeriod;
    }

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public String getStartTransferPeriod() {
        return startTransferPeriod;
    }

    public String getRaiseDays() {
        return raiseDays;
    }

    public void setRaiseDays(String raiseDays) {
        this.raiseDays = raiseDays;
    }

    public void setStartTransferPeriod(String startTransferPeriod) {
        this.startTransferPeriod = startTransferPeriod;

    }

    /**
     * Holds similar values in mixed types. The penalty sum is a double, but the remaining
     * principal and interest, the claim total and the annual rate are Strings. Those three need
     * parsing before arithmetic and may be null.
     */
    public static class DetailsBean implements Serializable {

        @Expose
        private String remainPrincipalAndInterest;
        @Expose
        private double overduePenaltySum;
        /**
         * The raw long from the JSON, with no conversion; a missing key leaves 0.
         */
        @Expose
        private long investmentFillDate;
        @Expose
        private String claimGatherPlanPretendTotalAmount;
        @Expose
        private String investmentAnnualInterestRate;

        public String getRemainPrincipalAndInterest() {
            return remainPrincipalAndInterest;
        }

        public void setRemainPrincipalAndInterest(String remainPrincipalAndInterest) {
            this.remainPrincipalAndInterest = remainPrincipalAndInterest;
        }

        public double getOverduePenaltySum() {
            return overduePenaltySum;
        }

        public void setOverduePenaltySum(double overduePenaltySum) {
            this.overduePenaltySum = overduePenaltySum;
        }

        public long getInvestmentFillDate() {
            return investmentFillDate;
        }

        public void setInvestmentFillDate(long investmentFillDate) {
            this.investmentFillDate = investmentFillDate;
        }

        public String getClaimGatherPlanPretendTotalAmount() {
            return claimGatherPlanPretendTotalAmount;
        }

        public void setClaimGatherPlanPretendTotalAmount(String claimGatherPlanPretendTotalAmount) {
            this.claimGatherPlanPretendTotalAmount = claimGatherPlanPretendTotalAmount;
        }

        public String getInvestmentAnnualInterestRate() {
            return investmentAnnualInterestRate;
        }

        public void setInvestmentAnnualInterestRate(String investmentAnnualInterestRate) {
            this.investmentAnnualInterestRate = investmentAnnualInterestRate;
        }
    }
}
