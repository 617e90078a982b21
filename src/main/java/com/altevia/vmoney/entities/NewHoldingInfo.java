/*
 * Wraps a list of held-investment entries from JSON with three string arrays of selectable options
 * for investment style, yearly yield rate and deadline. It has the same shape as
 * NewApplicationInfo and NewEndInfo but holds MyAccountMyInvestHoldingInfo elements. The getters
 * return the stored references, not copies, and toString prints every array and the list.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class NewHoldingInfo implements Serializable{

    @Expose
    private String[] selectableInvestmentStyle;
    @Expose
    private String[] selectableYearYieldRate;
    @Expose
    private String[] selectableInvestmentDeadline;
    /**
     * Each element and its nested DetailsBean are Serializable, so this wrapper can be written by
     * Java serialization together with its entries.
     */
    @Expose
    private List<MyAccountMyInvestHoldingInfo> list;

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

    public List<MyAccountMyInvestHoldingInfo> getList() {
        return list;
    }

    public void setList(List<MyAccountMyInvestHoldingInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null array prints as "null" through Arrays.toString. Entries print with the default
        // Object toString, because MyAccountMyInvestHoldingInfo does not override it.
        return "NewHoldingInfo{" +
                "selectableInvestmentStyle=" + Arrays.toString(selectableInvestmentStyle) +
                ", selectableYearYieldRate=" + Arrays.toString(selectableYearYieldRate) +
                ", selectableInvestmentDeadline=" + Arrays.toString(selectableInvestmentDeadline) +
                ", list=" + list +
                '}';
    }
}
