/*
 * Holds system enumeration lists read from JSON, one each for investment periods, credit levels
 * and banks, as lists of KeyValue entries, plus an int lastVersion. It does not implement
 * Serializable, so Java serialization of it fails.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SysEnumsInfo {

    /**
     * Gson reads these from keys spelled like the fields, with a lowercase e, while the accessors
     * capitalise it as getEInvPeriod and so on.
     */
    @Expose private List<KeyValue> eInvPeriod;
    @Expose private List<KeyValue> eCreditLevel;
    @Expose private List<KeyValue> eBankList;
    /**
     * Reads 0 when the JSON omits it.
     */
    @Expose private int lastVersion;

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    public void setEInvPeriod(List<KeyValue> eInvPeriod) {
        this.eInvPeriod = eInvPeriod;
    }

    public void setECreditLevel(List<KeyValue> eCreditLevel) {
        this.eCreditLevel = eCreditLevel;
    }

    public void setEBankList(List<KeyValue> eBankList) {
        this.eBankList = eBankList;
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public List<KeyValue> getEInvPeriod() {
        return eInvPeriod;
    }

    public List<KeyValue> getECreditLevel() {
        return eCreditLevel;
    }

    public List<KeyValue> getEBankList() {
        return eBankList;
    }


}
