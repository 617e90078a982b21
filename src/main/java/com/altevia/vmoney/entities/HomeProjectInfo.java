/*
 * Serializable data holder for one investment project, with a getter and a setter for every field
 * and no other logic. Each field carries Gson's @Expose, so a Gson instance that excludes
 * unexposed fields still reads and writes all of them. Because the class is Serializable, an
 * instance can be placed in an Intent extra or a Bundle.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HomeProjectInfo implements Serializable {

    /**
     * Gson matches fields by name, so renaming any of these changes which JSON key is read. A key
     * missing from the JSON leaves the field at its default, 0 or null.
     */
    @Expose
    private int investmentGredibilityImage;
    @Expose
    private String investmentName;
    @Expose
    private String investmentTarget;
    /**
     * Rate, total and progress are doubles, so values keep any fractions as sent. No setter checks
     * a range.
     */
    @Expose
    private double investmentAnnualInterestRate;
    @Expose
    private double investmentTotal;
    @Expose
    private String investmentStatus;
    /**
     * Kept as a long, so sequence values beyond the int range are not lost.
     */
    @Expose
    private long investmentSequence;
    @Expose
    private double investmentProgress;
    @Expose
    private String investmentLevel;
    @Expose
    private String investmentNumber;
    /**
     * Period and source are ints, so unlike the String fields they are never null and read 0 when
     * unset.
     */
    @Expose
    private int investmentPeriod;
    @Expose
    private int investmentSource;

    public int getInvestmentGredibilityImage() {
        return investmentGredibilityImage;
    }

    public void setInvestmentGredibilityImage(int investmentGredibilityImage) {
        this.investmentGredibilityImage = investmentGredibilityImage;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public void setInvestmentLevel(String investmentLevel) {
        this.investmentLevel = investmentLevel;
    }

    public void setInvestmentTarget(String investmentTarget) {
        this.investmentTarget = investmentTarget;
    }

    public void setInvestmentAnnualInterestRate(double investmentAnnualInterestRate) {
        this.investmentAnnualInterestRate = investmentAnnualInterestRate;
    }

    public void setInvestmentTotal(double investmentTotal) {
        this.investmentTotal = investmentTotal;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public void setInvestmentSequence(long investmentSequence) {
        this.investmentSequence = investmentSequence;
    }

    public void setInvestmentProgress(double investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    public void setInvestmentNumber(String investmentNumber) {
        this.investmentNumber = investmentNumber;
    }

    public void setInvestmentPeriod(int investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public String getInvestmentLevel() {
        return investmentLevel;
    }

    public String getInvestmentTarget() {
        return investmentTarget;
    }

    public double getInvestmentAnnualInterestRate() {
        return investmentAnnualInterestRate;
    }

    public double getInvestmentTotal() {
        return investmentTotal;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public long getInvestmentSequence() {
        return investmentSequence;
    }

    public double getInvestmentProgress() {
        return investmentProgress;
    }

    public String getInvestmentNumber() {
        return investmentNumber;
    }

    public int getInvestmentPeriod() {
        return investmentPeriod;
    }

    public int getInvestmentSource() {
        return investmentSource;
    }

    public void setInvestmentSource(int investmentSource) {
        this.investmentSource = investmentSource;
    }
}
