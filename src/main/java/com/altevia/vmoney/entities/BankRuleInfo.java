/*
 * Keeps one shared BankRuleInfo, created lazily by getInstance, holding a bank name and limit
 * details as text plus one int amount. Callers read and change that shared object through setters,
 * so a value set in one place is seen by every later getInstance caller until the instance is
 * replaced.
 */
package com.altevia.vmoney.entities;

public class BankRuleInfo {
    private static BankRuleInfo bankRuleInfo;

    /**
     * Fields start as empty strings and 0, so getters return "" rather than null until a setter
     * stores null.
     */
    private String bankName = "";//银行名称
    private String bankLimitStyle = "";//额度种类
    private String bankLimit = "";//额度
    private String bankAmount = "";//额度展现
    private String bankKey = "";//额度key
    private int bankAmountValue = 0;//额度展现数值型

    private BankRuleInfo() {
    }

    public static BankRuleInfo getInstance() {
        if (null == bankRuleInfo) {
            bankRuleInfo = new BankRuleInfo();
        }
        return bankRuleInfo;
    }

    /**
     * Replaces the shared instance for later getInstance calls while this receiver keeps its own
     * values; passing null makes the next getInstance build a fresh one with empty fields.
     */
    public void setBankRuleInfo(BankRuleInfo bankRuleInfo) {
        BankRuleInfo.bankRuleInfo = bankRuleInfo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankLimitStyle() {
        return bankLimitStyle;
    }

    public void setBankLimitStyle(String bankLimitStyle) {
        this.bankLimitStyle = bankLimitStyle;
    }

    public String getBankLimit() {
        return bankLimit;
    }

    public void setBankLimit(String bankLimit) {
        this.bankLimit = bankLimit;
    }

    public String getBankAmount() {
        return bankAmount;
    }

    public void setBankAmount(String bankAmount) {
        this.bankAmount = bankAmount;
    }

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }

    public int getBankAmountValue() {
        return bankAmountValue;
    }

    public void setBankAmountValue(int bankAmountValue) {
        this.bankAmountValue = bankAmountValue;
    }

    @Override
    public String toString() {
        return "BankRuleInfo{" +
                "bankName='" + bankName + '\'' +
                ", bankLimitStyle='" + bankLimitStyle + '\'' +
                ", bankLimit='" + bankLimit + '\'' +
                ", bankAmount='" + bankAmount + '\'' +
                ", bankKey='" + bankKey + '\'' +
                '}';
    }
}
