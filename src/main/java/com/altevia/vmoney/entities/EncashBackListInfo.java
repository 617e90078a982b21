/*
 * Holds an available-balance string and a list of BankCardInfo entries, both filled by Gson. The
 * balance starts as an empty string and the list as null, so a response lacking either key leaves
 * those starting values.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

//选择回款账户列表
public class EncashBackListInfo implements Serializable {

    @Expose
    private String availableBalance = "";
    @Expose
    private List<BankCardInfo> result = null;

    public List<BankCardInfo> getResult() {
        return result;
    }

    public void setResult(List<BankCardInfo> result) {
        this.result = result;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }
}
