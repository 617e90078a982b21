/*
 * Holds one bonus record as three values, a sequence number, an amount and a status text, each
 * marked with Gson's Expose so it is read and written even when Gson excludes unannotated fields.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

public class AccountBonus {

    @Expose
    private long accountBonusSequence;

    @Expose
    private double bonusAmount;

    @Expose
    private String bonusStatus;


    public long getAccountBonusSequence() {
        return accountBonusSequence;
    }

    public void setAccountBonusSequence(long accountBonusSequence) {
        this.accountBonusSequence = accountBonusSequence;
    }

    public double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getBonusStatus() {
        return bonusStatus;
    }

    public void setBonusStatus(String bonusStatus) {
        this.bonusStatus = bonusStatus;
    }
}
