/*
 * Carries a user's asset figures from JSON: three recent-period strings kept as sent, and three
 * total-asset values stored as strings but returned as doubles. The total getters turn a null
 * field into 0.00 and otherwise parse the stored text on each call. The setters therefore accept
 * any string, and a bad value only surfaces when read.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAssetDetail implements Serializable{
    /**
     * These three period values are returned exactly as stored; unlike the totals below, they are
     * never parsed.
     */
    @Expose
    private String nearly6Months;
    @Expose
    private String nearly6Weeks;
    @Expose
    private String nearly6Days;

    /**
     * Gson reads and writes this String field, not the getter. Serialized output keeps the text
     * form even though getHtzTotalAssets() returns a double.
     */
    @Expose
    private String htzTotalAssets;
    @Expose
    private String hwyTotalAssets;
    @Expose
    private String regularTotalAssets;

    public String getNearly6Months() {
        return nearly6Months;
    }

    public void setNearly6Months(String nearly6Months) {
        this.nearly6Months = nearly6Months;
    }

    public String getNearly6Weeks() {
        return nearly6Weeks;
    }

    public void setNearly6Weeks(String nearly6Weeks) {
        this.nearly6Weeks = nearly6Weeks;
    }

    public String getNearly6Days() {
        return nearly6Days;
    }

    public void setNearly6Days(String nearly6Days) {
        this.nearly6Days = nearly6Days;
    }

    /**
     * Returns 0.00 when the field is null. Otherwise Double.parseDouble runs on every call, so a
     * non-numeric value such as "1,000.00" throws NumberFormatException here rather than during
     * deserialization.
     */
    public double getHtzTotalAssets() {
        if (htzTotalAssets == null){
            return 0.00;
        }
        return Double.parseDouble(htzTotalAssets);
    }

    public void setHtzTotalAssets(String htzTotalAssets) {
        this.htzTotalAssets = htzTotalAssets;
    }

    /**
     * Follows the same null-to-0.00 rule and per-call parse as getHtzTotalAssets.
     */
    public double getHwyTotalAssets() {
        if (hwyTotalAssets == null){
            return 0.00;
        }
        return Double.parseDouble(hwyTotalAssets);
    }

    public void setHwyTotalAssets(String hwyTotalAssets) {
        this.hwyTotalAssets = hwyTotalAssets;
    }

    /**
     * Follows the same null-to-0.00 rule and per-call parse as the other two totals.
     */
    public double getRegularTotalAssets() {
        if (regularTotalAssets == null){
            return 0.00;
        }
        return Double.parseDouble(regularTotalAssets);
    }

    public void setRegularTotalAssets(String regularTotalAssets) {
        this.regularTotalAssets = regularTotalAssets;
    }
}
