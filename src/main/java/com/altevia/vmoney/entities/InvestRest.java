/*
 * Wraps one remaining amount stored as a String, so the number stays in the text form it arrived
 * in.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestRest implements Serializable {

    @Expose
    private String remainAmt;

    public String getRemainAmt() {
        return remainAmt;
    }

    public void setRemainAmt(String remainAmt) {
        this.remainAmt = remainAmt;
    }
}
