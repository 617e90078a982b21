package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * One investment record of the plan (htMyaccount/getInvestmentRecord); createTime in ms.
 */
public class HTZRecordInfo {
    @Expose
    private String userName;
    @Expose
    private String createTime;
    @Expose
    private String tradeAmount;

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }
}
