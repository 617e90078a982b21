/*
 * Holds one list item, a date string and an amount, filled by Gson. The date stays unparsed text,
 * and actualToAccountMoney is a double that reads 0 when its key is missing.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

//选择基数列表页面项目
public class ChooseQiutDataInfo implements Serializable {
    @Expose
    private String lastInterestDate;
    @Expose
    private double actualToAccountMoney;

    public String getLastInterestDate() {
        return lastInterestDate;
    }

    public void setLastInterestDate(String lastInterestDate) {
        this.lastInterestDate = lastInterestDate;
    }

    public double getActualToAccountMoney() {
        return actualToAccountMoney;
    }

    public void setActualToAccountMoney(double actualToAccountMoney) {
        this.actualToAccountMoney = actualToAccountMoney;
    }
}
