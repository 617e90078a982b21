/*
 * Holds a holdings summary, an exit flag and a list of MyAccountHtzHoldingListInfo entries, as
 * Gson maps them from JSON. The summary is a nested static class whose three values (total amount,
 * plan count and uncollected income) are all kept as strings. Every member is a plain getter or
 * setter, so values come straight from the JSON or a caller.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class NewHtzHoldingInfo implements Serializable {

    /**
     * The field shares its name with its type, so Gson expects the JSON key HtzHoldingMessage with
     * a capital H. Renaming the field changes the key it reads.
     */
    @Expose
    private HtzHoldingMessage HtzHoldingMessage;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @Expose
    private boolean canExited;
    /**
     * Null when the JSON lacks the key; the getter returns the stored list itself, not a copy.
     */
    @Expose
    private List<MyAccountHtzHoldingListInfo> myhtPlaInfolist;

    public HtzHoldingMessage getHtzHoldingMessage() {
        return HtzHoldingMessage;
    }

    public void setHtzHoldingMessage(HtzHoldingMessage HtzHoldingMessage) {
        this.HtzHoldingMessage = HtzHoldingMessage;
    }

    public boolean isCanExited() {
        return canExited;
    }

    public void setCanExited(boolean canExited) {
        this.canExited = canExited;
    }

    public List<MyAccountHtzHoldingListInfo> getMyhtPlaInfolist() {
        return myhtPlaInfolist;
    }

    public void setMyhtPlaInfolist(List<MyAccountHtzHoldingListInfo> myhtPlaInfolist) {
        this.myhtPlaInfolist = myhtPlaInfolist;
    }

    /**
     * All three summary values are Strings, so a count such as 5 or an amount such as 4.85 must be
     * parsed before any arithmetic, and each may be null.
     */
    public static class HtzHoldingMessage implements Serializable {
        /**
         * htzSumPlanAmt : 1005
         * htzPlanSize : 5
         * htzSumUncollectedIncome : 4.85
         */

        @Expose
        private String htzSumPlanAmt;
        @Expose
        private String htzPlanSize;
        @Expose
        private String htzSumUncollectedIncome;

        public String getHtzSumPlanAmt() {
            return htzSumPlanAmt;
        }

        public void setHtzSumPlanAmt(String htzSumPlanAmt) {
            this.htzSumPlanAmt = htzSumPlanAmt;
        }

        public String getHtzSumUncollectedIncome() {
            return htzSumUncollectedIncome;
        }

        public void setHtzSumUncollectedIncome(String htzSumUncollectedIncome) {
            this.htzSumUncollectedIncome = htzSumUncollectedIncome;
        }

        public String getHtzPlanSize() {
            return htzPlanSize;
        }

        public void setHtzPlanSize(String htzPlanSize) {
            this.htzPlanSize = htzPlanSize;
        }
    }


}
