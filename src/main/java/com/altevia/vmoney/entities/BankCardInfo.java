/*
 * Represents one bank card with its identifiers, flags, display icon and two limits, kept for Gson
 * and Java serialization. Getters and setters only copy values in and out; the card number and
 * mobile are plain text, and several status values are ints whose meanings this class does not
 * define.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 银行卡信息
 */

public class BankCardInfo implements Serializable {

    @Expose
    private int bankCardSequence;

    /**
     * The accessors for this field are named setBankMobile and getBankMobile, but Gson and
     * toString use the field name mobile as the key.
     */
    @Expose
    private String mobile;

    @Expose
    private String bankName;

    /**
     * Status and quick-card values are ints that are 0 when absent from the JSON, so the default
     * and a sent value of 0 look the same.
     */
    @Expose
    private int bankCardDefaultDrawStatus;

    /**
     * Stored as an int here, whereas BankInfo keeps its bankCode as a String, so matching the two
     * needs a conversion.
     */
    @Expose
    private int bankCode;

    @Expose
    private String thirdPaymentId;

    @Expose
    private int bankCardIsQuickCard;

    @Expose
    private String bankCardNumber;

    @Expose
    private String bankIcon;//icon

    /**
     * Limits are ints, so fractional amounts cannot be held and nothing above 2147483647 fits.
     */
    @Expose
    private int singleLimit;//单笔限额

    @Expose
    private int singleTotalLimit;//支持最大限额

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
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

    public void setBankCardSequence(int bankCardSequence) {
        this.bankCardSequence = bankCardSequence;
    }

    public void setBankMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardDefaultDrawStatus(int bankCardDefaultDrawStatus) {
        this.bankCardDefaultDrawStatus = bankCardDefaultDrawStatus;
    }

    public void setBankCode(int bankCode) {
        this.bankCode = bankCode;
    }

    public void setThirdPaymentId(String thirdPaymentId) {
        this.thirdPaymentId = thirdPaymentId;
    }

    public void setBankCardIsQuickCard(int bankCardIsQuickCard) {
        this.bankCardIsQuickCard = bankCardIsQuickCard;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public int getBankCardSequence() {
        return bankCardSequence;
    }

    public String getBankMobile() {
        return mobile;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBankCardDefaultDrawStatus() {
        return bankCardDefaultDrawStatus;
    }

    public int getBankCode() {
        return bankCode;
    }

    public String getThirdPaymentId() {
        return thirdPaymentId;
    }

    public int getBankCardIsQuickCard() {
        return bankCardIsQuickCard;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    /**
     * Prints all eleven fields in declaration order, quoting the text values.
     */
    @Override
    public String toString() {
        return "BankCardInfo{" +
                "bankCardSequence=" + bankCardSequence +
                ", mobile='" + mobile + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankCardDefaultDrawStatus=" + bankCardDefaultDrawStatus +
                ", bankCode=" + bankCode +
                ", thirdPaymentId='" + thirdPaymentId + '\'' +
                ", bankCardIsQuickCard=" + bankCardIsQuickCard +
                ", bankCardNumber='" + bankCardNumber + '\'' +
                ", bankIcon='" + bankIcon + '\'' +
                ", singleLimit=" + singleLimit +
                ", singleTotalLimit=" + singleTotalLimit +
                '}';
    }
}
