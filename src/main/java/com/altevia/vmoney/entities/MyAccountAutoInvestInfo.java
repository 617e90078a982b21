package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;
import java.util.List;

public class MyAccountAutoInvestInfo implements Serializable {


    /**
     * perMaxAmt is text, so parse it before comparing it against an amount.
     */
    @a_2
    private String perMaxAmt;
    @a_2
    private boolean isAuthorized;
    /**
     * The four lists stay null until set, so null-check them before iterating.
     */
    @a_2
    private List<KeyValue> periodList;
    @a_2
    private List<KeyValue> selectedCreditLevel;
    @a_2
    private List<KeyValue> creditLevelList;
    @a_2
    private List<KeyValue> selectedPeriod;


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

    /**
     * The field is named isAuthorized while the accessors are isAuthorized and setAuthorized. The
     * field starts false.
     */
    public boolean isAuthorized() {
        return isAuthorized;
    }

    public void setAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    @Override
    public String toString() {
        // Prints only periodList, selectedCreditLevel and isAuthorized. perMaxAmt, creditLevelList
        // and selectedPeriod do not appear in its output.
        return "MyAccountAutoInvestInfo{" +
                "periodList=" + periodList +
                ", selectedCreditLevel=" + selectedCreditLevel +
                ", isAuthorized=" + isAuthorized +
                '}';
    }
}
