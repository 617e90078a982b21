/*
 * Wraps a single integer amount that Gson reads from the JSON key amount; a missing key leaves 0.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LuckyMoneyInfo implements Serializable {
    @Expose
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
