/*
 * Holds one held investment as shown in a list: name, amount, rates, incomes, status, term and a
 * long id, all filled by Gson from keys named like the fields. It has the same top-level numeric
 * fields and types as MyAccountHtzHoldingInfo, but none of its progress, agreement or quit-date
 * data. Gson ignores keys a class lacks by default, so the same JSON item can be read into either
 * class.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountHtzHoldingListInfo implements Serializable{

    @Expose
    private String investmentName;
    /**
     * The spelling must match the JSON key investmenAmount, and the accessor names repeat that
     * spelling.
     */
    @Expose
    private double investmenAmount;
    @Expose
    private double rateIncome;
    @Expose
    private double incomeRate;
    @Expose
    private int investmentStatus;
    @Expose
    private String investDeadline;
    /**
     * A long, so this value can be passed to MyAccountHtzHoldingInfo.setInvestId without
     * conversion.
     */
    @Expose
    private long investId;
    /**
     * A missing or null value leaves 0.0, the same as an actual zero income.
     */
    @Expose
    private double uncollectedIncome;

    public double getUncollectedIncome() {
        return uncollectedIncome;
    }

    public void setUncollectedIncome(double uncollectedIncome) {
        this.uncollectedIncome = uncollectedIncome;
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

    public double getRateIncome() {
        return rateIncome;
    }

    public void setRateIncome(double rateIncome) {
        this.rateIncome = rateIncome;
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
}
