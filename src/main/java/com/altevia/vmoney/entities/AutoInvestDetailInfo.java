/*
 * Carries a snapshot of automatic-investment statistics as eleven text fields with plain getters
 * and setters, serialised by Gson through the Expose marks and by Java serialization through
 * Serializable. Every value, counts and money amounts included, is kept as a String, so the exact
 * text received is preserved and nothing is parsed or checked here.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Because no serialVersionUID is declared, the JVM derives one from the class shape, so adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class AutoInvestDetailInfo implements Serializable {
    /**
     * Gson maps each field by its own name, so renaming a field changes the JSON key it reads and
     * writes; a key absent from the input leaves the field null.
     */
    @Expose
    private String nearlyHoldQuantity;//近7日持有债权数量

    /**
     * Counts and money sums share the String type, so numeric comparison needs parsing first;
     * compared as text, "10" sorts before "9".
     */
    @Expose
    private String nearlyInvPrincipal;//近7日投资本金总和

    @Expose
    private String holdDebtTotalMoney;//持有债权总额

    @Expose
    private String holdDebtQuantity;//持有债权数量

    @Expose
    private String yesterdayInvestQuantity;//昨日投资数量

    @Expose
    private String yesterdayInvestMoney;//昨日投资金额

    @Expose
    private String currentInvestQuantity;//当日已投资数量

    @Expose
    private String currentInvestMoney;//当日已投资金额

    /**
     * The three distribution fields are single strings; any structure inside them is left for
     * callers to interpret.
     */
    @Expose
    private String yearYieldRateDistribution;//年化收益率

    @Expose
    private String creditLevelDistribution;//信用等级

    @Expose
    private String remainPeriodsDistribution;//剩余期数

    /**
     * Getters return the stored reference and setters replace it with no validation, so null and
     * empty text pass through unchanged.
     */
    public String getNearlyHoldQuantity() {
        return nearlyHoldQuantity;
    }

    public void setNearlyHoldQuantity(String nearlyHoldQuantity) {
        this.nearlyHoldQuantity = nearlyHoldQuantity;
    }

    public String getNearlyInvPrincipal() {
        return nearlyInvPrincipal;
    }

    public void setNearlyInvPrincipal(String nearlyInvPrincipal) {
        this.nearlyInvPrincipal = nearlyInvPrincipal;
    }

    public String getHoldDebtTotalMoney() {
        return holdDebtTotalMoney;
    }

    public void setHoldDebtTotalMoney(String holdDebtTotalMoney) {
        this.holdDebtTotalMoney = holdDebtTotalMoney;
    }

    public String getHoldDebtQuantity() {
        return holdDebtQuantity;
    }

    public void setHoldDebtQuantity(String holdDebtQuantity) {
        this.holdDebtQuantity = holdDebtQuantity;
    }

    public String getYesterdayInvestQuantity() {
        return yesterdayInvestQuantity;
    }

    public void setYesterdayInvestQuantity(String yesterdayInvestQuantity) {
        this.yesterdayInvestQuantity = yesterdayInvestQuantity;
    }

    public String getYesterdayInvestMoney() {
        return yesterdayInvestMoney;
    }

    public void setYesterdayInvestMoney(String yesterdayInvestMoney) {
        this.yesterdayInvestMoney = yesterdayInvestMoney;
    }

    public String getCurrentInvestQuantity() {
        return currentInvestQuantity;
    }

    public void setCurrentInvestQuantity(String currentInvestQuantity) {
        this.currentInvestQuantity = currentInvestQuantity;
    }

    public String getCurrentInvestMoney() {
        return currentInvestMoney;
    }

    public void setCurrentInvestMoney(String currentInvestMoney) {
        this.currentInvestMoney = currentInvestMoney;
    }

    public String getYearYieldRateDistribution() {
        return yearYieldRateDistribution;
    }

    public void setYearYieldRateDistribution(String yearYieldRateDistribution) {
        this.yearYieldRateDistribution = yearYieldRateDistribution;
    }

    public String getCreditLevelDistribution() {
        return creditLevelDistribution;
    }

    public void setCreditLevelDistribution(String creditLevelDistribution) {
        this.creditLevelDistribution = creditLevelDistribution;
    }

    public String getRemainPeriodsDistribution() {
        return remainPeriodsDistribution;
    }

    public void setRemainPeriodsDistribution(String remainPeriodsDistribution) {
        this.remainPeriodsDistribution = remainPeriodsDistribution;
    }

    /**
     * Quotes each value in single quotes, so a null field prints as 'null' and an empty one as '';
     * every field appears, in declaration order.
     */
    @Override
    public String toString() {
        return "AutoInvestDetailInfo{" +
                "nearlyHoldQuantity='" + nearlyHoldQuantity + '\'' +
                ", nearlyInvPrincipal='" + nearlyInvPrincipal + '\'' +
                ", holdDebtTotalMoney='" + holdDebtTotalMoney + '\'' +
                ", holdDebtQuantity='" + holdDebtQuantity + '\'' +
                ", yesterdayInvestQuantity='" + yesterdayInvestQuantity + '\'' +
                ", yesterdayInvestMoney='" + yesterdayInvestMoney + '\'' +
                ", currentInvestQuantity='" + currentInvestQuantity + '\'' +
                ", currentInvestMoney='" + currentInvestMoney + '\'' +
                ", yearYieldRateDistribution='" + yearYieldRateDistribution + '\'' +
                ", creditLevelDistribution='" + creditLevelDistribution + '\'' +
                ", remainPeriodsDistribution='" + remainPeriodsDistribution + '\'' +
                '}';
    }
}
