/*
 * Wraps a Gson-parsed list of annual rates, each kept as a string. The list is null when the JSON
 * omits it, and toString prints it through List.toString, for example
 * CaculateRate{annualInvestmentRate=[8, 9]}.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

//预估收益率
public class CaculateRate implements Serializable {

    @Expose
    private List<String> annualInvestmentRate;

    public List<String> getAnnualInvestmentRate() {
        return annualInvestmentRate;
    }

    public void setAnnualInvestmentRate(List<String> annualInvestmentRate) {
        this.annualInvestmentRate = annualInvestmentRate;
    }

    @Override
    public String toString() {
        return "CaculateRate{" +
                "annualInvestmentRate=" + annualInvestmentRate +
                '}';
    }
}
