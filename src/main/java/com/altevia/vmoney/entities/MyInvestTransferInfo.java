/*
 * Carries the details of a transfer of a held investment, as Gson maps them from JSON. It holds a
 * rule text, the investment name, a creditor id, the transfer date and remaining periods as ints,
 * and the trade amount and fee as doubles. It is a plain getter and setter bean with no
 * computation, so any figure derived from the amount and fee is left to callers.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyInvestTransferInfo implements Serializable{

    /**
     * transferRule : xxx
     * accountInvestmentName : xxx
     * creditorId : 1
     * transferDate : 12
     * surplusPeriod : 12
     * tradeAmount : 1000.00
     * fee : 30.00
     */

    @Expose
    private String transferRule;
    @Expose
    private String accountInvestmentName;
    /**
     * A String here, though MyAccountMyInvestHoldingInfo holds creditorId as an int. Gson reads a
     * JSON number into a String field, so both forms of the key deserialize.
     */
    @Expose
    private String creditorId;
    /**
     * An int, so a JSON value with a fraction or outside int range makes Gson throw instead of
     * truncating.
     */
    @Expose
    private int transferDate;
    @Expose
    private int surplusPeriod;
    /**
     * The amount and fee are kept apart and never combined. For example, with 1000.00 and 30.00, a
     * caller wanting the net figure must compute 970.00 itself.
     */
    @Expose
    private double tradeAmount;
    @Expose
    private double fee;

    public String getTransferRule() {
        return transferRule;
    }

    public void setTransferRule(String transferRule) {
        this.transferRule = transferRule;
    }

    public String getAccountInvestmentName() {
        return accountInvestmentName;
    }

    public void setAccountInvestmentName(String accountInvestmentName) {
        this.accountInvestmentName = accountInvestmentName;
    }

    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    public int getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(int transferDate) {
        this.transferDate = transferDate;
    }

    public int getSurplusPeriod() {
        return surplusPeriod;
    }

    public void setSurplusPeriod(int surplusPeriod) {
        this.surplusPeriod = surplusPeriod;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }
}
