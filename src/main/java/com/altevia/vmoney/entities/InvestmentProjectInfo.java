/*
 * Describes one investment project for a list as Gson reads it from JSON, with the fields matched
 * by name. Unlike InvestmentInfo, it types progress and the annual rate as doubles and the
 * sequence as a long, so these arrive as numbers ready for arithmetic, while total, period, status
 * and raise time stay text. Getters and setters pass values through without checks.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestmentProjectInfo implements Serializable {
    @Expose
    private int investmentGuaranteeType;

    @Expose
    private String investmentNumber;

    @Expose
    private String investmentTotal;

    /**
     * Primitive double: a missing key gives 0.0, and a JSON value that is not numeric makes Gson
     * fail while parsing the whole object.
     */
    @Expose
    private double investmentProgress;

    @Expose
    private String investmentPeriod;

    @Expose
    private String investmentStatus;

    @Expose
    private String investmentName;

    @Expose
    private String investmentLevel;

    /**
     * Handled like investmentProgress; the scale of the number, for example 8.5 against 0.085, is
     * whatever the JSON sends, because nothing here converts it.
     */
    @Expose
    private double investmentAnnualInterestRate;

    /**
     * A long rather than an int, so identifiers above 2147483647 fit; a missing key reads as 0.
     */
    @Expose
    private long investmentSequence;

    /**
     * Kept as text, matching the String investmentRaiseTime field of InvestmentDetailsInfo.
     */
    @Expose
    private String investmentRaiseTime;

    public int getInvestmentGuaranteeType() {
        return investmentGuaranteeType;
    }

    public void setInvestmentGuaranteeType(int investmentGuaranteeType) {
        this.investmentGuaranteeType = investmentGuaranteeType;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    public String getInvestmentTotal() {
        return investmentTotal;
    }

    public void setInvestmentTotal(String investmentTotal) {
        this.investmentTotal = investmentTotal;
    }

    public double getInvestmentProgress() {
        return investmentProgress;
    }

    public void setInvestmentProgress(double investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getInvestmentLevel() {
        return investmentLevel;
    }

    public void setInvestmentLevel(String investmentLevel) {
        this.investmentLevel = investmentLevel;
    }

    public double getInvestmentAnnualInterestRate() {
        return investmentAnnualInterestRate;
    }

    public void setInvestmentAnnualInterestRate(double investmentAnnualInterestRate) {
        this.investmentAnnualInterestRate = investmentAnnualInterestRate;
    }

    public long getInvestmentSequence() {
        return investmentSequence;
    }

    public void setInvestmentSequence(long investmentSequence) {
        this.investmentSequence = investmentSequence;
    }

    public String getInvestmentRaiseTime() {
        return investmentRaiseTime;
    }

    public void setInvestmentRaiseTime(String investmentRaiseTime) {
        this.investmentRaiseTime = investmentRaiseTime;
    }
}
