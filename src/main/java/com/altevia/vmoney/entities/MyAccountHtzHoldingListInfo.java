package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;

/**
 * Summary form of MyAccountHtzHoldingInfo with the same numeric fields and types. It has no
 * progress bean, agreement link or exit dates. It has no toString, so printing it gives the
 * default class name and hash.
 */
public class MyAccountHtzHoldingListInfo implements Serializable{

    @a_2
    private String investmentName;
    @a_2
    private double investmenAmount;
    @a_2
    private double rateIncome;
    @a_2
    private double incomeRate;
    @a_2
    private int investmentStatus;
    @a_2
    private String investDeadline;
    /**
     * A long, matching MyAccountHtzHoldingInfo, while MyAccountHtzEndInfo and
     * MyAccountHtzSetupInfo use an int.
     */
    @a_2
    private long investId;
    @a_2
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
