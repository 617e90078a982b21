/*
 * Carries one Gson-parsed response: three int counters together with yield, amount, horizon and
 * rate values and a boolean flag. Missing keys leave the ints and doubles at 0 and the flag false,
 * so a 0 here cannot be told apart from an absent value. It is a plain holder of paired getters
 * and setters, with no logic linking the fields.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

//请求次数与标的预期收益信息
public class BiaoPurchseNumInfo implements Serializable{
    @Expose
    private  int creditNumber ;
    @Expose
    private  int transferNumber ;
    @Expose
    private  int conNumber ;
    /**
     * Unlike the two loan rates, which are doubles, this rate is a String, so it can carry server
     * formatting and must be parsed before use in sums.
     */
    @Expose
    private  String huitouzhiYearYieldRate ;
    /**
     * An int, so Gson rejects a JSON value with a fraction such as 100.5 rather than rounding it.
     */
    @Expose
    private  int huitouzhiInvestmentAmount ;
    @Expose
    private  int huitouzhiInvestmentHorizon ;
    @Expose
    private  double huiwenyingLoanInterestRate ;
    /**
     * Both loan rates are doubles, so a value such as 0.1 may print with float noise unless it is
     * formatted for display.
     */
    @Expose
    private  double transferLoanInterestRate ;
    /**
     * The spelling Falg is the JSON key Gson matches by field name, and it also fixes the accessor
     * names; renaming only the field would stop the value being read.
     */
    @Expose
    private  boolean huitouzhiFalg ;

    public int getCreditNumber() {
        return creditNumber;
    }

    public void setCreditNumber(int creditNumber) {
        this.creditNumber = creditNumber;
    }

    public int getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(int transferNumber) {
        this.transferNumber = transferNumber;
    }

    public int getConNumber() {
        return conNumber;
    }

    public void setConNumber(int conNumber) {
        this.conNumber = conNumber;
    }

    public String getHuitouzhiYearYieldRate() {
        return huitouzhiYearYieldRate;
    }

    public void setHuitouzhiYearYieldRate(String huitouzhiYearYieldRate) {
        this.huitouzhiYearYieldRate = huitouzhiYearYieldRate;
    }

    public int getHuitouzhiInvestmentAmount() {
        return huitouzhiInvestmentAmount;
    }

    public void setHuitouzhiInvestmentAmount(int huitouzhiInvestmentAmount) {
        this.huitouzhiInvestmentAmount = huitouzhiInvestmentAmount;
    }

    public int getHuitouzhiInvestmentHorizon() {
        return huitouzhiInvestmentHorizon;
    }

    public void setHuitouzhiInvestmentHorizon(int huitouzhiInvestmentHorizon) {
        this.huitouzhiInvestmentHorizon = huitouzhiInvestmentHorizon;
    }

    public double getHuiwenyingLoanInterestRate() {
        return huiwenyingLoanInterestRate;
    }

    public void setHuiwenyingLoanInterestRate(double huiwenyingLoanInterestRate) {
        this.huiwenyingLoanInterestRate = huiwenyingLoanInterestRate;
    }

    public double getTransferLoanInterestRate() {
        return transferLoanInterestRate;
    }

    public void setTransferLoanInterestRate(double transferLoanInterestRate) {
        this.transferLoanInterestRate = transferLoanInterestRate;
    }

    public boolean isHuitouzhiFalg() {
        return huitouzhiFalg;
    }

    public void setHuitouzhiFalg(boolean huitouzhiFalg) {
        this.huitouzhiFalg = huitouzhiFalg;
    }
}
