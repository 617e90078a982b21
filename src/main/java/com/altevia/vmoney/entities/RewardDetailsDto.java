/*
 * Holds one reward detail: a phone number, the receivable reward as a string and the id of the
 * referred person, bound from JSON by field name.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RewardDetailsDto implements Serializable {
    @Expose private String phoneNumber;
    @Expose private String canReceiveRewards;
    /**
     * The field starts with a capital P, so under Gson's default naming the JSON key must be
     * PresenteeId exactly. The setter can assign it without "this." because its parameter name
     * differs in case.
     */
    @Expose private long PresenteeId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCanReceiveRewards() {
        return canReceiveRewards;
    }

    public void setCanReceiveRewards(String canReceiveRewards) {
        this.canReceiveRewards = canReceiveRewards;
    }

    public long getPresenteeId() {
        return PresenteeId;
    }

    public void setPresenteeId(long presenteeId) {
        PresenteeId = presenteeId;
    }
}
