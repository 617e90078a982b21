package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;

public class LuckyMoneyInfo implements Serializable {
    /**
     * int, so only whole amounts fit; unset, it reads 0.
     */
    @a_2
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
