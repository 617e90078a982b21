/*
 * Wraps a list of application entries from JSON together with three string arrays of selectable
 * options for investment style, yearly yield rate and deadline. The getters return the stored
 * arrays and list themselves, not copies, so changing them changes this object. toString prints
 * all four values.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class NewApplicationInfo implements Serializable{

    @Override
    public String toString() {
        // Arrays.toString prints each element and prints "null" for a null array. The list part
        // uses the elements' own toString, which MyAccountMyInvestApplicationInfo does not
        // override, so entries print as class name and hash.
        return "NewApplicationInfo{" +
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
     * Holds MyAccountMyInvestApplicationInfo elements, which are Serializable. Gson fills this
     * field with an ArrayList, which is also Serializable, so the wrapper serializes whole.
     */
    @Expose
    private List<MyAccountMyInvestApplicationInfo> list;

    public List<MyAccountMyInvestApplicationInfo> getList() {
        return list;
    }

    public void setList(List<MyAccountMyInvestApplicationInfo> list) {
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
