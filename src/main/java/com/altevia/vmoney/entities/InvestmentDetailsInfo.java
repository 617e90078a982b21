/*
 * Carries the detail view of one investment as Gson fills it from JSON: the nested InvestmentInfo,
 * HwyBorrowInfo.AccountBean and RecordRepaymentPlanInfo objects, plus date and fund-raising values
 * at the top level. Every field carries @Expose, so all of them take part when Gson is set to
 * handle only exposed fields. The accessors only read and write fields; no value is derived or
 * checked here.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestmentDetailsInfo implements Serializable {
    @Expose
    private RecordRepaymentPlanInfo recordRepaymentPlan;

    /**
     * currentDate and endDate are primitive longs, so a missing JSON key leaves 0 rather than
     * null, while the String fields beside them stay null.
     */
    @Expose
    private long currentDate;

    @Expose
    private String nextRepaymentDay;

    @Expose
    private String investmentRaiseTime;

    @Expose
    private String raiseDays;

    @Expose
    private long endDate;

    public RecordRepaymentPlanInfo getRecordRepaymentPlan() {
        return recordRepaymentPlan;
    }

    public void setRecordRepaymentPlan(RecordRepaymentPlanInfo recordRepaymentPlan) {
        this.recordRepaymentPlan = recordRepaymentPlan;
    }

    public long getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(long currentDate) {
        this.currentDate = currentDate;
    }

    public InvestmentInfo getInvestInfo() {
        return investInfo;
    }

    public void setInvestInfo(InvestmentInfo investInfo) {
        this.investInfo = investInfo;
    }

    public HwyBorrowInfo.AccountBean getAccount() {
        return account;
    }

    public void setAccount(HwyBorrowInfo.AccountBean account) {
        this.account = account;
    }

    /**
     * Declared after their accessors; Gson matches JSON keys by field name, so where a field sits
     * in the class does not change the mapping.
     */
    @Expose
    private InvestmentInfo investInfo;

    @Expose
    private HwyBorrowInfo.AccountBean account;

    public String getNextRepaymentDay() {
        return nextRepaymentDay;
    }

    public void setNextRepaymentDay(String nextRepaymentDay) {
        this.nextRepaymentDay = nextRepaymentDay;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getInvestmentRaiseTime() {
        return investmentRaiseTime;
    }

    public void setInvestmentRaiseTime(String investmentRaiseTime) {
        this.investmentRaiseTime = investmentRaiseTime;
    }

    public String getRaiseDays() {
        return raiseDays;
    }

    public void setRaiseDays(String raiseDays) {
        this.raiseDays = raiseDays;
    }
}
