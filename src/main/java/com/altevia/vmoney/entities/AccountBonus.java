package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

/**
 * Unlike the other entities here, this class does not implement Serializable.
 */
public class AccountBonus {

    @a_2
    private long accountBonusSequence;

    /**
     * Held as a double, so sums can drift, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    @a_2
    private double bonusAmount;

    @a_2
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
