/*
 * Carries an asset summary as three double amounts and three distribution strings, each marked
 * @Expose for Gson. The three string getters turn a missing value into an empty string, so callers
 * can use them without a null check. The setters store null as given.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HwyAssetDetail implements Serializable {

    /**
     * No default is assigned, so each double reads 0.0 whenever a JSON reader leaves it unset.
     */
    @Expose
    private double yesterdayIncome;
    @Expose
    private double sumIncome;
    @Expose
    private double currentInvestSum;
    @Expose
    private String yearYieldRateDistribution;
    @Expose
    private String creditLevelDistribution;
    @Expose
    private String remainPeriodsDistribution;

    public double getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(double yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public double getSumIncome() {
        return sumIncome;
    }

    public void setSumIncome(double sumIncome) {
        this.sumIncome = sumIncome;
    }

    public double getCurrentInvestSum() {
        return currentInvestSum;
    }

    public void setCurrentInvestSum(double currentInvestSum) {
        this.currentInvestSum = currentInvestSum;
    }

    /**
     * After setYearYieldRateDistribution(null) this returns "", not null. A stored string comes
     * back unchanged.
     */
    public String getYearYieldRateDistribution() {
        return yearYieldRateDistribution == null ? "" : yearYieldRateDistribution;
    }

    public void setYearYieldRateDistribution(String yearYieldRateDistribution) {
        this.yearYieldRateDistribution = yearYieldRateDistribution;
    }

    public String getCreditLevelDistribution() {
        return creditLevelDistribution == null ? "" : creditLevelDistribution;
    }

    public void setCreditLevelDistribution(String creditLevelDistribution) {
        this.creditLevelDistribution = creditLevelDistribution;
    }

    public String getRemainPeriodsDistribution() {
        return remainPeriodsDistribution == null ? "" : remainPeriodsDistribution;
    }

    public void setRemainPeriodsDistribution(String remainPeriodsDistribution) {
        this.remainPeriodsDistribution = remainPeriodsDistribution;
    }
}
