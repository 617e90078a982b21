/*
 * Gson model of one repayment row; all three values stay strings as received, so callers must
 * parse the amount and the date themselves.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * One repayment period: its number, amount and date.
 */
public class CurrentProgressInfo {
    @Expose
    private String periodNumber;
    @Expose
    private String amt;
    @Expose
    private String tradeDate;

    public String getPeriodNumber() {
        return periodNumber;
    }

    public String getAmt() {
        return amt;
    }

    public String getTradeDate() {
        return tradeDate;
    }
}
