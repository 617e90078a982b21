/*
 * Carries one trade record inside a month of transaction details: type, description, a long
 * timestamp, a double amount and a capital-flow state string. Each is mapped by Gson from the JSON
 * key of the same name.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountFundDetailsTradeInfo implements Serializable {

    @Expose
    private String tradeType;
    @Expose
    private String tradeDescription;
    @Expose
    private long tradeDate;
    @Expose
    private double tradeAmount;
    @Expose
    private String capitalFlowState;//资金流状态

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeDescription() {
        return tradeDescription;
    }

    public void setTradeDescription(String tradeDescription) {
        this.tradeDescription = tradeDescription;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * The accessor is spelled getTradedate, but Gson reads the field itself, so the JSON key stays
     * tradeDate and renaming these methods does not affect parsing.
     */
    public long getTradedate() {
        return tradeDate;
    }

    public void setTradedate(long tradedate) {
        this.tradeDate = tradedate;
    }

    public String getCapitalFlowState() {
        return capitalFlowState;
    }

    public void setCapitalFlowState(String capitalFlowState) {
        this.capitalFlowState = capitalFlowState;
    }


    @Override
    public String toString() {
        // Four of the five fields are printed, and capitalFlowState does not appear in this text;
        // a trade amount of 100 shows as tradeAmount=100.0.
        return "MyAccountFundDetailsTradeInfo{" +
                "tradeType='" + tradeType + '\'' +
                ", tradeDescription='" + tradeDescription + '\'' +
                ", tradeAmount=" + tradeAmount +
                ", tradedate=" + tradeDate +
                '}';
    }
}
