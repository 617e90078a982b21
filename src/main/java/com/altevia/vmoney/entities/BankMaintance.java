/*
 * Carries bank maintenance notice text, an Android field, end time, message, appellation, time and
 * title, all as Strings with plain accessors for Gson and Java serialization.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BankMaintance implements Serializable {
    @Expose
    private String bankMaintainAndroid;

    /**
     * End and time values are text, so no date parsing or ordering check happens here; comparing
     * them needs parsing first.
     */
    @Expose
    private String bankMaintainEnd;

    @Expose
    private String bankMaintainMsg;

    @Expose
    private String bankMaintainMsgAppellation;

    @Expose
    private String bankMaintainTime;

    @Expose
    private String bankMaintainTitle;

    /**
     * Accessors are ordered differently from the fields, but each pair reads and writes only its
     * own field; Gson ignores method order and uses field names.
     */
    public String getBankMaintainAndroid() {
        return bankMaintainAndroid;
    }

    public void setBankMaintainAndroid(String bankMaintainAndroid) {
        this.bankMaintainAndroid = bankMaintainAndroid;
    }

    public String getBankMaintainMsg() {
        return bankMaintainMsg;
    }

    public void setBankMaintainMsg(String bankMaintainMsg) {
        this.bankMaintainMsg = bankMaintainMsg;
    }

    public String getBankMaintainTitle() {
        return bankMaintainTitle;
    }

    public void setBankMaintainTitle(String bankMaintainTitle) {
        this.bankMaintainTitle = bankMaintainTitle;
    }

    public String getBankMaintainEnd() {
        return bankMaintainEnd;
    }

    public void setBankMaintainEnd(String bankMaintainEnd) {
        this.bankMaintainEnd = bankMaintainEnd;
    }

    public String getBankMaintainTime() {
        return bankMaintainTime;
    }

    public void setBankMaintainTime(String bankMaintainTime) {
        this.bankMaintainTime = bankMaintainTime;
    }

    public String getBankMaintainMsgAppellation() {
        return bankMaintainMsgAppellation;
    }

    public void setBankMaintainMsgAppellation(String bankMaintainMsgAppellation) {
        this.bankMaintainMsgAppellation = bankMaintainMsgAppellation;
    }

}
