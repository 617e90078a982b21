/*
 * Holds two Gson-exposed strings, a new invitation code and a display text; neither has a default,
 * so each getter returns null until it is set.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestCodeInfo implements Serializable{

    @Expose
    private String newInvitationCode;
    @Expose
    private String displayInfo;

    public String getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(String displayInfo) {
        this.displayInfo = displayInfo;
    }

    public String getNewInvitationCode() {
        return newInvitationCode;
    }

    public void setNewInvitationCode(String newInvitationCode) {
        this.newInvitationCode = newInvitationCode;
    }

}
