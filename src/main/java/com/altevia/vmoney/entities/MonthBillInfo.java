/*
 * Wraps the list of monthly bills that Gson reads from JSON, each DateListBean holding a bill
 * link, a period and a read marker, all as text.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MonthBillInfo implements Serializable {


    /**
     * Null when the key is missing; an empty JSON array yields an empty list.
     */
    @Expose
    private List<DateListBean> dateList;

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    public static class DateListBean implements Serializable {
        @Expose
        private String billUrl;

        /**
         * Returns the String held in isRead, not a boolean, so callers compare its text; Gson maps
         * the field itself, so this accessor's name plays no part in the JSON key.
         */
        public String isRead() {
            return isRead;
        }

        public void setRead(String read) {
            isRead = read;
        }

        @Expose
        private String isRead;


        public String getBillUrl() {
            return billUrl;
        }

        public void setBillUrl(String billUrl) {
            this.billUrl = billUrl;
        }

        public String getBillPeriod() {
            return billPeriod;
        }

        public void setBillPeriod(String billPeriod) {
            this.billPeriod = billPeriod;
        }

        @Expose
        private String billPeriod;
    }
}
