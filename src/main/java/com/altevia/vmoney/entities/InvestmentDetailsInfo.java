package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;

/**
 * Groups a repayment plan, an investment, an account and several date values. Unset long fields
 * read 0, not null.
 */
public class InvestmentDetailsInfo implements Serializable {
    @a_2
    private RecordRepaymentPlanInfo recordRepaymentPlan;

    /**
     * currentDate and endDate are long, while the day and time fields are String; keep each in its
     * own type when copying values.
     */
    @a_2
    private long currentDate;

    @a_2
    private String nextRepaymentDay;

    @a_2
    private String investmentRaiseTime;

    /**
     * raiseDays is text, not a number, so parse it before any arithmetic.
     */
    @a_2
    private String raiseDays;

    @a_2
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

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    @a_2
    private InvestmentInfo investInfo;

    @a_2
    private Account account;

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
