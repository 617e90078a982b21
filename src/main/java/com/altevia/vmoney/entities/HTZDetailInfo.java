package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * One creditor right of a plan (htMyaccount/getInvestmentRight); investmentTotal is a number string.
 */
public class HTZDetailInfo {
    @Expose
    private String investmentName;
    @Expose
    private String investmentGrade;
    @Expose
    private String investmentTotal;

    public String getInvestmentName() {
        return investmentName;
    }

    public String getInvestmentGrade() {
        return investmentGrade;
    }

    public String getInvestmentTotal() {
        return investmentTotal;
    }
}
