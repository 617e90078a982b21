package com.altevia.vmoney.entities;

import com.google.gson.a.a_2;

import java.io.Serializable;
import java.util.List;

public class MonthBillInfo implements Serializable {


    @a_2
    private List<DateListBean> dateList;

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    /**
     * Static, so instances are made without an outer MonthBillInfo.
     */
    public static class DateListBean {
        @a_2
        private String billUrl;

        /**
         * Returns the raw String despite the is prefix. Compare its text, because it is not a
         * boolean.
         */
        public String isRead() {
            return isRead;
        }

        public void setRead(String read) {
            isRead = read;
        }

        @a_2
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

        @a_2
        private String billPeriod;
    }
}
