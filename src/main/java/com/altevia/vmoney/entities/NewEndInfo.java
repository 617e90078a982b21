/*
 * Wraps a list of finished-investment entries from JSON with three string arrays of selectable
 * options for investment style, yearly yield rate and deadline. It has the same shape as
 * NewApplicationInfo but a different element type. The getters hand back the stored references, so
 * edits through them change this object, and toString prints all four values.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class NewEndInfo implements Serializable{

    @Override
    public String toString() {
        // Array contents are printed through Arrays.toString. List entries print through
        // MyAccountMyInvestEndInfo's default toString, so they show as class name and hash, not
        // field values.
        return "NewEndInfo{" +
                "selectableInvestmentStyle=" + Arrays.toString(selectableInvestmentStyle) +
                ", selectableYearYieldRate=" + Arrays.toString(selectableYearYieldRate) +
                ", selectableInvestmentDeadline=" + Arrays.toString(selectableInvestmentDeadline) +
                ", list=" + list +
                '}';
    }

    @Expose
    private String[] selectableInvestmentStyle;
    @Expose
    private String[] selectableYearYieldRate;
    @Expose
    private String[] selectableInvestmentDeadline;
    /**
     * Null when the JSON has no list key, so check getList() before iterating. An empty JSON array
     * gives an empty list instead.
     */
    @Expose
    private List<MyAccountMyInvestEndInfo> list;

    public List<MyAccountMyInvestEndInfo> getList() {
        return list;
    }

    public void setList(List<MyAccountMyInvestEndInfo> list) {
        this.list = list;
    }

    public String[] getSelectableInvestmentStyle() {
        return selectableInvestmentStyle;
    }

    public void setSelectableInvestmentStyle(String[] selectableInvestmentStyle) {
        this.selectableInvestmentStyle = selectableInvestmentStyle;
    }

    public String[] getSelectableYearYieldRate() {
        return selectableYearYieldRate;
    }

    public void setSelectableYearYieldRate(String[] selectableYearYieldRate) {
        this.selectableYearYieldRate = selectableYearYieldRate;
    }

    public String[] getSelectableInvestmentDeadline() {
        return selectableInvestmentDeadline;
    }

    public void setSelectableInvestmentDeadline(String[] selectableInvestmentDeadline) {
        this.selectableInvestmentDeadline = selectableInvestmentDeadline;
    }


}
