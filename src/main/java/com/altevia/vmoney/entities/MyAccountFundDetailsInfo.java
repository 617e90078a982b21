/*
 * Holds the account's fund-details response as three lists that are grouped by month: transaction
 * details, charge applications and apply-for entries. Each list element pairs a month string with
 * that month's records. Transaction months hold MyAccountFundDetailsTradeInfo records, and the
 * other two hold MyAccountFundDetailsItemInfo records. Gson maps each JSON key to the field of the
 * same name, so renaming a field changes the key it expects. The three nested types are non-static
 * inner classes, so code outside the class has to create one through an enclosing object, as in
 * info.new transactiondetails().
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class MyAccountFundDetailsInfo implements Serializable{

    @Expose
    private List<transactiondetails> transactiondetails;
    @Expose
    private List<chargeapplication> chargeapplication;
    @Expose
    private List<applyfor> applyfor;

    /**
     * Qualified type names point at the nested classes, which share their names with the fields.
     */
    public List<MyAccountFundDetailsInfo.transactiondetails> getTransactiondetails() {
        return transactiondetails;
    }

    public void setTransactiondetails(List<MyAccountFundDetailsInfo.transactiondetails> transactiondetails) {
        this.transactiondetails = transactiondetails;
    }

    public List<MyAccountFundDetailsInfo.chargeapplication> getChargeapplication() {
        return chargeapplication;
    }

    public void setChargeapplication(List<MyAccountFundDetailsInfo.chargeapplication> chargeapplication) {
        this.chargeapplication = chargeapplication;
    }

    public List<MyAccountFundDetailsInfo.applyfor> getApplyfor() {
        return applyfor;
    }

    public void setApplyfor(List<MyAccountFundDetailsInfo.applyfor> applyfor) {
        this.applyfor = applyfor;
    }

    /**
     * Because this is an inner class, it holds a hidden reference to its enclosing
     * MyAccountFundDetailsInfo, and Java serialization writes that enclosing object as well.
     */
    public class transactiondetails implements Serializable{

        @Expose
        private String month;
        @Expose
        private List<MyAccountFundDetailsTradeInfo> result;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<MyAccountFundDetailsTradeInfo> getResult() {
            return result;
        }

        public void setResult(List<MyAccountFundDetailsTradeInfo> result) {
            this.result = result;
        }

    }

    /**
     * Same shape as applyfor; only the JSON key that fills the outer list differs.
     */
    public class chargeapplication implements Serializable{

        @Expose
        private String month;
        @Expose
        private List<MyAccountFundDetailsItemInfo> result;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<MyAccountFundDetailsItemInfo> getResult() {
            return result;
        }

        public void setResult(List<MyAccountFundDetailsItemInfo> result) {
            this.result = result;
        }

    }

    public class applyfor implements Serializable {

        @Expose
        private String month;
        @Expose
        private List<MyAccountFundDetailsItemInfo> result;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<MyAccountFundDetailsItemInfo> getResult() {
            return result;
        }

        public void setResult(List<MyAccountFundDetailsItemInfo> result) {
            this.result = result;
        }
    }

}
