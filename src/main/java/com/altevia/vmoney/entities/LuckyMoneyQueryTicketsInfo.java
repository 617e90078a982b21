/*
 * Models one bonus ticket from a query result, as Gson fills it from JSON, together with flags set
 * on the client while tickets are picked. Numeric limits such as bonusAmount, useConditions,
 * rateSize and maxTimes are primitives, so absent keys read as 0 rather than null. canUseFlag and
 * choosedFlag carry @Expose like the server fields, while hasUsed has none and so stays out of
 * JSON when Gson is limited to exposed fields. toString prints only part of the state.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LuckyMoneyQueryTicketsInfo implements Serializable {

    /**
     * Identifies this ticket of the account; no equals or hashCode is defined, so two objects with
     * the same sequence still count as different in sets and maps.
     */
    @Expose
    private long accountBonusSequence;

    /**
     * bonusKind and bonusTypeCode are int codes kept next to the String bonusType; nothing in this
     * class maps one to another.
     */
    @Expose
    private int bonusKind;

    @Expose
    private String bonusCondition;

    @Expose
    private int ratePeriods;

    @Expose
    private String hwyPeriods;

    @Expose
    private String supportProduct;

    @Expose
    private String bonusType;

    /**
     * A double, so sums of amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    private double bonusAmount;

    @Expose
    private String bonusUsetimes;

    @Expose
    private String bonusSource;

    @Expose
    private String bonusLimit;

    @Expose
    private long endBonusDate;

    @Expose
    private String bonusStatus;

    @Expose
    private int bonusTypeCode;

    @Expose
    private double useConditions;

    @Expose
    private int maxTimes;

    @Expose
    private long issueDate;

    @Expose
    private double rateSize;

    /**
     * Starts false; Gson runs the implicit no-argument constructor, so the field keeps false when
     * the JSON has no such key.
     */
    @Expose
    private boolean canUseFlag = false;

    @Expose
    private boolean choosedFlag = false;

    private boolean hasUsed = false;

    public String getBonusCondition() {
        return bonusCondition;
    }

    public void setBonusCondition(String bonusCondition) {
        this.bonusCondition = bonusCondition;
    }

    public int getRatePeriods() {
        return ratePeriods;
    }

    public void setRatePeriods(int ratePeriods) {
        this.ratePeriods = ratePeriods;
    }

    public long getAccountBonusSequence() {
        return accountBonusSequence;
    }

    public void setAccountBonusSequence(long accountBonusSequence) {
        this.accountBonusSequence = accountBonusSequence;
    }

    public int getBonusKind() {
        return bonusKind;
    }

    public void setBonusKind(int bonusKind) {
        this.bonusKind = bonusKind;
    }

    public String getHwyPeriods() {
        return hwyPeriods;
    }

    public void setHwyPeriods(String hwyPeriods) {
        this.hwyPeriods = hwyPeriods;
    }

    public String getSupportProduct() {
        return supportProduct;
    }

    public void setSupportProduct(String supportProduct) {
        this.supportProduct = supportProduct;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getBonusUsetimes() {
        return bonusUsetimes;
    }

    public void setBonusUsetimes(String bonusUsetimes) {
        this.bonusUsetimes = bonusUsetimes;
    }

    public String getBonusSource() {
        return bonusSource;
    }

    public void setBonusSource(String bonusSource) {
        this.bonusSource = bonusSource;
    }

    public long getEndBonusDate() {
        return endBonusDate;
    }

    public void setEndBonusDate(long endBonusDate) {
        this.endBonusDate = endBonusDate;
    }

    public String getBonusStatus() {
        return bonusStatus;
    }

    public String getBonusLimit() {
        return bonusLimit;
    }

    public void setBonusLimit(String bonusLimit) {
        this.bonusLimit = bonusLimit;
    }

    public void setBonusStatus(String bonusStatus) {
        this.bonusStatus = bonusStatus;
    }

    public int getBonusTypeCode() {
        return bonusTypeCode;
    }

    public void setBonusTypeCode(int bonusTypeCode) {
        this.bonusTypeCode = bonusTypeCode;
    }

    public double getUseConditions() {
        return useConditions;
    }

    public void setUseConditions(double useConditions) {
        this.useConditions = useConditions;
    }

    /**
     * Uses a get prefix for a boolean; Gson reads fields directly, so accessor names have no
     * effect on JSON keys.
     */
    public boolean getCanUseFlag() {
        return canUseFlag;
    }

    public void setCanUseFlag(boolean canUseFlag) {
        this.canUseFlag = canUseFlag;
    }

    public boolean getChoosedFlag() {
        return choosedFlag;
    }

    public void setChoosedFlag(boolean choosedFlag) {
        this.choosedFlag = choosedFlag;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setMaxTimes(int maxTimes) {
        this.maxTimes = maxTimes;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public double getRateSize() {
        return rateSize;
    }

    public void setRateSize(double rateSize) {
        this.rateSize = rateSize;
    }

    @Override
    public String toString() {
        // Leaves out bonusKind, bonusCondition, ratePeriods, hwyPeriods, supportProduct and
        // hasUsed, so two tickets that differ only in those print the same text.
        return "LuckyMoneyQueryTicketsInfo{" +
                "accountBonusSequence=" + accountBonusSequence +
                ", bonusType='" + bonusType + '\'' +
                ", bonusAmount=" + bonusAmount +
                ", bonusUsetimes='" + bonusUsetimes + '\'' +
                ", bonusSource='" + bonusSource + '\'' +
                ", bonusLimit='" + bonusLimit + '\'' +
                ", endBonusDate=" + endBonusDate +
                ", bonusStatus='" + bonusStatus + '\'' +
                ", bonusTypeCode=" + bonusTypeCode +
                ", useConditions=" + useConditions +
                ", maxTimes=" + maxTimes +
                ", issueDate=" + issueDate +
                ", rateSize=" + rateSize +
                ", canUseFlag=" + canUseFlag +
                ", choosedFlag=" + choosedFlag +
                '}';
    }

    public boolean isHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(boolean hasUsed) {
        this.hasUsed = hasUsed;
    }
}
