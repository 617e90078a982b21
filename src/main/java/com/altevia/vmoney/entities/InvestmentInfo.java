/*
 * Holds the fields of one investment product as Gson reads them from JSON, each under a key equal
 * to its field name. Every value except investmentGuaranteeType is kept as a String, so amounts,
 * rates, progress and dates arrive unparsed, and callers must convert them before any arithmetic
 * or comparison. The class only stores and returns values through paired getters and setters;
 * nothing is validated, trimmed or defaulted. Since every field is a String or an int, Java
 * serialization of an instance needs nothing further.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestmentInfo implements Serializable {
    /**
     * The only numeric field here: a missing key leaves 0, which callers cannot tell apart from a
     * 0 that was actually sent.
     */
    @Expose
    private int investmentGuaranteeType;

    /**
     * Text here, while InvestmentProjectInfo stores the same key as a long, so the two types read
     * the same JSON value differently.
     */
    @Expose
    private String investmentSequence;

    @Expose
    private String periodType;

    @Expose
    private String investmentNumber;

    /**
     * A String here but a double in InvestmentProjectInfo, so a value such as "8.5" stays text in
     * this type; converting it with Double.parseDouble throws on null or non-numeric content.
     */
    @Expose
    private String investmentAnnualInterestRate;

    @Expose
    private String investmentPeriod;

    @Expose
    private String investmentTotal;

    @Expose
    private String investmentSurplus;

    /**
     * Also text here, whereas InvestmentProjectInfo holds progress as a double; code that moves
     * values between the two types has to parse this one first.
     */
    @Expose
    private String investmentProgress;

    /**
     * The date fields are Strings whose format is whatever the JSON carries, and sorting them as
     * text only matches time order when that format puts the largest unit first.
     */
    @Expose
    private String investmentStartDate;

    @Expose
    private String investmentEndDate;

    @Expose
    private String investmentPayType;

    @Expose
    private String investmentStatus;

    @Expose
    private String investmentFillDate;

    @Expose
    private String investmentName;

    @Expose
    private String investmentLevel;

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public int getInvestmentGuaranteeType() {
        return investmentGuaranteeType;
    }

    public void setInvestmentGuaranteeType(int investmentGuaranteeType) {
        this.investmentGuaranteeType = investmentGuaranteeType;
    }

    public String getInvestmentSequence() {
        return investmentSequence;
    }

    public void setInvestmentSequence(String investmentSequence) {
        this.investmentSequence = investmentSequence;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    public String getInvestmentAnnualInterestRate() {
        return investmentAnnualInterestRate;
    }

    public void setInvestmentAnnualInterestRate(String investmentAnnualInterestRate) {
        this.investmentAnnualInterestRate = investmentAnnualInterestRate;
    }

    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    public String getInvestmentTotal() {
        return investmentTotal;
    }

    public void setInvestmentTotal(String investmentTotal) {
        this.investmentTotal = investmentTotal;
    }

    public String getInvestmentSurplus() {
        return investmentSurplus;
    }

    public void setInvestmentSurplus(String investmentSurplus) {
        this.investmentSurplus = investmentSurplus;
    }

    public String getInvestmentProgress() {
        return investmentProgress;
    }

    public void setInvestmentProgress(String investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    public String getInvestmentStartDate() {
        return investmentStartDate;
    }

    public void setInvestmentStartDate(String investmentStartDate) {
        this.investmentStartDate = investmentStartDate;
    }

    public String getInvestmentEndDate() {
        return investmentEndDate;
    }

    public void setInvestmentEndDate(String investmentEndDate) {
        this.investmentEndDate = investmentEndDate;
    }

    public String getInvestmentPayType() {
        return investmentPayType;
    }

    public void setInvestmentPayType(String investmentPayType) {
        this.investmentPayType = investmentPayType;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public String getInvestmentFillDate() {
        return investmentFillDate;
    }

    public void setInvestmentFillDate(String investmentFillDate) {
        this.investmentFillDate = investmentFillDate;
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
}
