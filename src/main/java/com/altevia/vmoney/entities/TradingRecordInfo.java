/*
 * Holds one investment record read from JSON: the amount, start dates and total period count, plus
 * a list of per-period rows. No field carries @SerializedName, so each JSON key must match its
 * field name exactly for the value to land.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class TradingRecordInfo implements Serializable{
    /**
     * The dates are kept as the strings received; nothing here parses or checks their format.
     */
    @Expose
    private String startDate;	//计息日期
    /**
     * A missing key leaves a primitive at its default, so an absent amount reads as 0.0 and an
     * absent period count as 0.
     */
    @Expose
    private double tradeAmount;//购买金额
    @Expose
    private int allPeriods;	//总期数
    @Expose
    private String startInterestDate;	//起息日期
    /**
     * Stays null when the key is absent, so callers that loop over it need a null check first.
     */
    @Expose
    private List<InvestDetails> investDetails;
    
    public String getStartDate() {
        return startDate;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public double getTradeAmount() {
        return tradeAmount;
    }
    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
    public int getAllPeriods() {
        return allPeriods;
    }
    public void setAllPeriods(int allPeriods) {
        this.allPeriods = allPeriods;
    }
    public String getStartInterestDate() {
        return startInterestDate;
    }
    public void setStartInterestDate(String startInterestDate) {
        this.startInterestDate = startInterestDate;
    }
    public List<InvestDetails> getInvestDetails() {
        return investDetails;
    }
    public void setInvestDetails(List<InvestDetails> investDetails) {
        this.investDetails = investDetails;
    }
    /**
     * Static nested, so unlike the inner classes elsewhere in this package it can be created and
     * serialized without an outer TradingRecordInfo.
     */
    public static class InvestDetails implements Serializable{
        @Expose
        private int periods;
        @Expose
        private double incomeMoney;
        @Expose
        private double expendMoney;
        @Expose
        private String endInterestDate;
        public int getPeriods() {
            return periods;
        }
        public void setPeriods(int periods) {
            this.periods = periods;
        }
        public double getIncomeMoney() {
            return incomeMoney;
        }
        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }
        public double getExpendMoney() {
            return expendMoney;
        }
        public void setExpendMoney(double expendMoney) {
            this.expendMoney = expendMoney;
        }
        public String getEndInterestDate() {
            return endInterestDate;
        }
        public void setEndInterestDate(String endInterestDate) {
            this.endInterestDate = endInterestDate;
        }
    }
}
