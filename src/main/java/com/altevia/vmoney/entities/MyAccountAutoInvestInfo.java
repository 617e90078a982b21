/*
 * Holds the auto-invest settings that Gson reads from JSON: a per-investment maximum, an
 * authorization flag, the available balance, and four KeyValue lists, two of choices and two of
 * selections. getInvestmentperiod, getCreditLevel and getPeriod return the same list objects as
 * getPeriodList, getSelectedCreditLevel and getSelectedPeriod, so a change made through one is
 * seen through the other. availableBalance has a getter but no setter, so only Gson fills it.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MyAccountAutoInvestInfo implements Serializable {


    @Expose
    private String perMaxAmt;
    /**
     * Gson takes the JSON key from the field name isAuthorized, while the accessors are
     * isAuthorized and setAuthorized; a missing key reads as false.
     */
    @Expose
    private boolean isAuthorized;
    @Expose
    private List<KeyValue> periodList;
    @Expose
    private List<KeyValue> selectedCreditLevel;
    @Expose
    private List<KeyValue> creditLevelList;
    @Expose
    private List<KeyValue> selectedPeriod;
    // What the auto-invest screen reads: the amount to start from, and the lists above under its names.
    @Expose
    private String availableBalance;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public List<KeyValue> getInvestmentperiod() {
        return periodList;
    }

    public List<KeyValue> getCreditLevel() {
        // Returns selectedCreditLevel rather than creditLevelList, so it gives the chosen levels,
        // not the full set of options.
        return selectedCreditLevel;
    }

    public List<KeyValue> getPeriod() {
        return selectedPeriod;
    }


    public List<KeyValue> getSelectedPeriod() {
        return selectedPeriod;
    }

    public void setSelectedPeriod(List<KeyValue> selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }

    public List<KeyValue> getSelectedCreditLevel() {
        return selectedCreditLevel;
    }

    public void setSelectedCreditLevel(List<KeyValue> selectedCreditLevel) {
        this.selectedCreditLevel = selectedCreditLevel;
    }

    public List<KeyValue> getPeriodList() {
        return periodList;
    }

    public void setPeriodList(List<KeyValue> periodList) {
        this.periodList = periodList;
    }

    public List<KeyValue> getCreditLevelList() {
        return creditLevelList;
    }

    public void setCreditLevelList(List<KeyValue> creditLevelList) {
        this.creditLevelList = creditLevelList;
    }

    public String getPerMaxAmt() {
        return perMaxAmt;
    }

    public void setPerMaxAmt(String perMaxAmt) {
        this.perMaxAmt = perMaxAmt;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    @Override
    public String toString() {
        // Prints only periodList, selectedCreditLevel and isAuthorized; list contents appear
        // through each element's own toString.
        return "MyAccountAutoInvestInfo{" +
                "periodList=" + periodList +
                ", selectedCreditLevel=" + selectedCreditLevel +
                ", isAuthorized=" + isAuthorized +
                '}';
    }
}
