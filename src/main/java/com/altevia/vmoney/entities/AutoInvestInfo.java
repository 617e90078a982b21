/*
 * Describes one automatic-investment plan for Gson and Java serialization, mixing String fields
 * for names, times and amounts with int fields for type, ranking, counts, run time and a flag.
 * Accessors only store and return values, with no checks.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AutoInvestInfo implements Serializable {
    @Expose
    private String autoinvestName;//自动投资名称(自动投资方案名称)

    /**
     * Int fields default to 0 when Gson finds no matching key, so a 0 here cannot be told apart
     * from an absent value.
     */
    @Expose
    private int autoinvestType;//自动投资方案类型

    /**
     * Start time is kept as text; no date parsing or format is enforced in this class.
     */
    @Expose
    private String startTime;//启动时间

    @Expose
    private String maxInvestQuota;//最高限额

    @Expose
    private int ranking;//等级

    @Expose
    private int autoinvestNumber;//债权数量

    @Expose
    private int runTime;//运行时间

    /**
     * The total is text, so callers must parse it before any arithmetic.
     */
    @Expose
    private String totalAmount;//投资总额

    /**
     * The two reduce fields are free text, and no link between them is enforced here.
     */
    @Expose
    private String reduceFlow;//减倍流程

    @Expose
    private String reduceOperation;//减倍操作

    /**
     * Held as an int rather than a boolean, so any integer the source sends is stored; this class
     * gives no meaning to particular values.
     */
    @Expose
    private int interestInvestFlag;//是否加息

    public String getAutoinvestName() {
        return autoinvestName;
    }

    public void setAutoinvestName(String autoinvestName) {
        this.autoinvestName = autoinvestName;
    }

    public int getAutoinvestType() {
        return autoinvestType;
    }

    public void setAutoinvestType(int autoinvestType) {
        this.autoinvestType = autoinvestType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMaxInvestQuota() {
        return maxInvestQuota;
    }

    public void setMaxInvestQuota(String maxInvestQuota) {
        this.maxInvestQuota = maxInvestQuota;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getAutoinvestNumber() {
        return autoinvestNumber;
    }

    public void setAutoinvestNumber(int autoinvestNumber) {
        this.autoinvestNumber = autoinvestNumber;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReduceFlow() {
        return reduceFlow;
    }

    public void setReduceFlow(String reduceFlow) {
        this.reduceFlow = reduceFlow;
    }

    public String getReduceOperation() {
        return reduceOperation;
    }

    public void setReduceOperation(String reduceOperation) {
        this.reduceOperation = reduceOperation;
    }

    public int getInterestInvestFlag() {
        return interestInvestFlag;
    }

    public void setInterestInvestFlag(int interestInvestFlag) {
        this.interestInvestFlag = interestInvestFlag;
    }
}
