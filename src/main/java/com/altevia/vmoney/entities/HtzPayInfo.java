/*
 * Collects the choices and amounts for one payment in a single shared object. Callers fetch it
 * with getHtzPayInfo, fill it through the setters and print it with toString. setHtzPayInfo can
 * swap in a different object, and callers that kept a reference from before the swap still see the
 * old one.
 */
package com.altevia.vmoney.entities;

public class HtzPayInfo {

    private int TYPE;
    private double investmentMoney;//投资的资金
    private String period;//选择的投资期限
    private String creditLevel;//选择的信用等级
    private double balancePayment;//余额支付
    private double bankCardPayment;//银行卡支付
    private long accountBonusSequence;//红包的序列号
    private boolean hasLuckyMoney;//是否使用了红包
    private BankCardInfo bankCardInfo ;//银行卡的信息

    /**
     * Created when the class loads, so the first getHtzPayInfo call already finds an object. The
     * null check there only matters after setHtzPayInfo(null).
     */
    private static HtzPayInfo htzPayInfo = new HtzPayInfo();

    private HtzPayInfo() {
    }

    public static HtzPayInfo getHtzPayInfo() {
        if (htzPayInfo == null) {
            htzPayInfo = new HtzPayInfo();
        }
        return htzPayInfo;
    }

    /**
     * Replaces the shared holder. Passing null makes the next getHtzPayInfo return a new object
     * with every field at its default.
     */
    public static void setHtzPayInfo(HtzPayInfo htzPayInfo) {
        HtzPayInfo.htzPayInfo = htzPayInfo;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public double getInvestmentMoney() {
        return investmentMoney;
    }

    public void setInvestmentMoney(double investmentMoney) {
        this.investmentMoney = investmentMoney;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public double getBalancePayment() {
        return balancePayment;
    }

    public void setBalancePayment(double balancePayment) {
        this.balancePayment = balancePayment;
    }

    public double getBankCardPayment() {
        return bankCardPayment;
    }

    public void setBankCardPayment(double bankCardPayment) {
        this.bankCardPayment = bankCardPayment;
    }

    public long getAccountBonusSequence() {
        return accountBonusSequence;
    }

    public void setAccountBonusSequence(long accountBonusSequence) {
        this.accountBonusSequence = accountBonusSequence;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public boolean isHasLuckyMoney() {
        return hasLuckyMoney;
    }

    public void setHasLuckyMoney(boolean hasLuckyMoney) {
        this.hasLuckyMoney = hasLuckyMoney;
    }

    @Override
    public String toString() {
        // Doubles are joined inside quotes, so an investmentMoney of 100 shows as
        // investmentMoney='100.0'. bankCardInfo prints through its own toString, or as null when
        // unset.
        return "HtzPayInfo{" +
                "TYPE=" + TYPE +
                ", investmentMoney='" + investmentMoney + '\'' +
                ", period='" + period + '\'' +
                ", creditLevel='" + creditLevel + '\'' +
                ", balancePayment='" + balancePayment + '\'' +
                ", bankCardPayment='" + bankCardPayment + '\'' +
                ", accountBonusSequence=" + accountBonusSequence +
                ", bankCardInfo=" + bankCardInfo +
                '}';
    }
}
