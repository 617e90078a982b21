/*
 * Holds one row of a batch-transfer list, read from JSON by Gson; the doc block below shows a
 * sample payload. Amounts, period counts and the fee stay as strings, so callers must parse them
 * before doing arithmetic. claimPayPlanPeriod, the annual rate and the selection flag are typed.
 * The class only stores values: it computes nothing and enforces no rule between fields, such as
 * payPeriods staying within totalPeriod.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

//批量转让List里的数据
public class BatchTransferItemInfo implements Serializable {

    /**
     * claimPayPlanPeriod : 0
     * investmentName : 现金宝13期
     * investmentAnnualInterestRate : 0.1
     * accountInvestmentQuota : 400
     * payPeriods : 1
     * totalPeriod : 1
     * serviceFee : 0.00
     * investId : 39458
     * maxTransferMoney : 400
     */
    @Expose
    private String investId;
    /**
     * Kept as text, "400" in the sample, so compare it with an entered amount only after parsing;
     * as strings, "90" sorts above "400".
     */
    @Expose
    private String maxTransferMoney;
    @Expose
    private String investmentName;
    @Expose
    private String accountInvestmentQuota;
    @Expose
    private String payPeriods;
    @Expose
    private String totalPeriod;
    /**
     * The sample "0.00" keeps two decimals as text, and parsing it to a double would drop that
     * formatting, so display code can show the string as is.
     */
    @Expose
    private String serviceFee;
    /**
     * A long, unlike the string period counts beside it; the sample value 0 is also what Gson
     * leaves when the key is missing.
     */
    @Expose
    private long claimPayPlanPeriod;
    /**
     * Typed as double, unlike the string amounts, so Gson rejects the whole row if the JSON sends
     * non-numeric text here.
     */
    @Expose
    private double investmentAnnualInterestRate;
    /**
     * Absent from the sample payload, so it stays false unless the JSON carries it or
     * setWhetherCheck changes it.
     */
    @Expose
    private boolean whetherCheck;
    /**
     * Also absent from the sample; it stays null unless the JSON supplies it or setCreditorId is
     * called.
     */
    @Expose
    private String creditorId;

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getAccountInvestmentQuota() {
        return accountInvestmentQuota;
    }

    public void setAccountInvestmentQuota(String accountInvestmentQuota) {
        this.accountInvestmentQuota = accountInvestmentQuota;
    }

    public String getPayPeriods() {
        return payPeriods;
    }

    public void setPayPeriods(String payPeriods) {
        this.payPeriods = payPeriods;
    }

    public String getTotalPeriod() {
        return totalPeriod;
    }

    public void setTotalPeriod(String totalPeriod) {
        this.totalPeriod = totalPeriod;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getMaxTransferMoney() {
        return maxTransferMoney;
    }

    public void setMaxTransferMoney(String maxTransferMoney) {
        this.maxTransferMoney = maxTransferMoney;
    }

    public long getClaimPayPlanPeriod() {
        return claimPayPlanPeriod;
    }

    public void setClaimPayPlanPeriod(long claimPayPlanPeriod) {
        this.claimPayPlanPeriod = claimPayPlanPeriod;
    }

    public double getInvestmentAnnualInterestRate() {
        return investmentAnnualInterestRate;
    }

    public void setInvestmentAnnualInterestRate(double investmentAnnualInterestRate) {
        this.investmentAnnualInterestRate = investmentAnnualInterestRate;
    }

    public boolean isWhetherCheck() {
        return whetherCheck;
    }

    public void setWhetherCheck(boolean whetherCheck) {
        this.whetherCheck = whetherCheck;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }
}
