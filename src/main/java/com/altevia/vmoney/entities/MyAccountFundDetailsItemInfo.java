/*
 * Carries one record from a charge or apply-for month list: a double amount, a converted status
 * text, two bank-card strings and a long timestamp. Gson fills each field from the JSON key of the
 * same name.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountFundDetailsItemInfo implements Serializable {

    /**
     * When the JSON value is missing or null, this stays 0.0, because Gson does not assign null to
     * a primitive field.
     */
    @Expose
    private double operateMoney;//交易金额
    @Expose
    private String operateStatsConvert;
    @Expose
    private String bankCodeConvert;//银行名称
    @Expose
    private String bankCardNumber;//卡号
    /**
     * The value must fit a long with no fraction: a JSON value such as 1.5 fails Gson's long
     * parsing, and an absent key leaves 0.
     */
    @Expose
    private long operateDate;//时间

    public double getOperateMoney() {
        return operateMoney;
    }

    public void setOperateMoney(double operateMoney) {
        this.operateMoney = operateMoney;
    }

    public String getBankCodeConvert() {
        return bankCodeConvert;
    }

    public void setBankCodeConvert(String bankCodeConvert) {
        this.bankCodeConvert = bankCodeConvert;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public long getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(long operateDate) {
        this.operateDate = operateDate;
    }

    public String getOperateStatsConvert() {
        return operateStatsConvert;
    }

    public void setOperateStatsConvert(String operateStatsConvert) {
        this.operateStatsConvert = operateStatsConvert;
    }

    @Override
    public String toString() {
        // operateMoney is printed in quotes while the bank fields are not, so an amount of 12.5
        // appears as operateMoney='12.5', followed by bankCodeConvert=null when that field is
        // unset.
        return "MyAccountFundDetailsItemInfo{" +
                "operateMoney='" + operateMoney + '\'' +
                ", operateStatsConvert='" + operateStatsConvert + '\'' +
                ", bankCodeConvert=" + bankCodeConvert +
                ", bankCardNumber=" + bankCardNumber +
                ", operateDate=" + operateDate +
                '}';
    }
}
