/*
 * Describes one current investment read from JSON by Gson: its name, status, period counts and a
 * list of agreement entries. Each entry in borrowAgreementUrl is a BorrowAgreementUrlBean that
 * pairs a title with a protocol address. The amount field is spelled investmenAmount, as in the
 * sample, and that exact spelling is what ties it to the JSON key.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

//当前债权投资查看
public class CurrentInvestmentRightInfo implements Serializable {

    /**
     * investmenAmount : 100000
     * rightsName : 现金宝2期
     * investmentStatus : 1
     * remainPeriods : 1
     * totalPeriods : 7
     */
    @Expose
    private double investmenAmount;
    @Expose
    private String rightsName;
    /**
     * A string, "1" in the sample, so checks must compare against strings, not ints.
     */
    @Expose
    private String investmentStatus;
    /**
     * The sample has remainPeriods 1 of totalPeriods 7; subtracting gives 7 - 1 = 6 for the
     * periods not remaining.
     */
    @Expose
    private int remainPeriods;
    @Expose
    private int totalPeriods;
    /**
     * Null when the JSON has no such key, so check it before iterating; Gson fills a List field
     * with an ArrayList.
     */
    @Expose
    private List<BorrowAgreementUrlBean> borrowAgreementUrl;

    public int getRemainPeriods() {
        return remainPeriods;
    }

    public void setRemainPeriods(int remainPeriods) {
        this.remainPeriods = remainPeriods;
    }

    public String getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public double getInvestmenAmount() {
        return investmenAmount;
    }

    public void setInvestmenAmount(double investmenAmount) {
        this.investmenAmount = investmenAmount;
    }

    public String getRightsName() {
        return rightsName;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public int getTotalPeriods() {
        return totalPeriods;
    }

    public void setTotalPeriods(int totalPeriods) {
        this.totalPeriods = totalPeriods;
    }

    public List<BorrowAgreementUrlBean> getBorrowAgreementUrl() {
        return borrowAgreementUrl;
    }

    public void setBorrowAgreementUrl(List<BorrowAgreementUrlBean> borrowAgreementUrl) {
        this.borrowAgreementUrl = borrowAgreementUrl;
    }

    /**
     * Static, so Gson can create it without an outer instance. Serializable, so that Java
     * serialization of the outer object does not fail with NotSerializableException on a list
     * element.
     */
    public static class BorrowAgreementUrlBean implements Serializable {
        @Expose
        private String title;
        @Expose
        private String protocolUrl;

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public void setProtocolUrl(String protocolUrl) {
            this.protocolUrl = protocolUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
