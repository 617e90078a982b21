/*
 * Describes a bank, with code, icon, name, a second name field and two limits, for Gson and Java
 * serialization through plain accessors.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BankInfo implements Serializable {
    /**
     * The code is text here, unlike the int bankCode in BankCardInfo.
     */
    @Expose
    private String bankCode;

    @Expose
    private String bankIcon;

    @Expose
    private String bankName;

    @Expose
    private String bankeName;

    /**
     * Limits are ints and stay 0 when the key is absent from the JSON.
     */
    @Expose
    private int singleLimit;//单笔限额

    @Expose
    private int singleTotalLimit;//支持最大限额

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankeName() {
        return bankeName;
    }

    public void setBankeName(String bankeName) {
        this.bankeName = bankeName;
    }

    public int getSingleLimit() {
        return singleLimit;
    }

    public void setSingleLimit(int singleLimit) {
        this.singleLimit = singleLimit;
    }

    public int getSingleTotalLimit() {
        return singleTotalLimit;
    }

    public void setSingleTotalLimit(int singleTotalLimit) {
        this.singleTotalLimit = singleTotalLimit;
    }

    /**
     * Builds a bracketed, space-separated summary of five fields; bankeName is not printed, and
     * nulls appear as the word null, so a fresh instance gives [bankCode:null bankIcon:null
     * bankName:null singleLimit:0 singleTotalLimit:0].
     */
    @Override
    public String toString() {
        return "[" +
                "bankCode:" + bankCode +
                " bankIcon:" + bankIcon +
                " bankName:" + bankName +
                " singleLimit:" + singleLimit +
                " singleTotalLimit:" + singleTotalLimit +
                "]";
    }
}
