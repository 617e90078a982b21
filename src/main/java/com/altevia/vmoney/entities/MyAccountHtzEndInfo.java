/*
 * Describes one ended investment: an id, a name, rate and income figures, a status code, an
 * agreement link, and a nested InvestmentProgressBean of date strings. Money and rate values are
 * kept as Strings, so the text the JSON gives is stored unparsed, and any arithmetic on it needs
 * parsing first. Gson fills every field from the key of the same name, including the spelling
 * investmenAmount, which must match the key exactly. The class is Serializable with no declared
 * serialVersionUID, so Java computes one from the class shape, and adding or renaming fields
 * changes it.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MyAccountHtzEndInfo implements Serializable {

    /**
     * Because this is an int, an id above 2147483647 or one with a fraction fails Gson's int
     * parsing, unlike the long id in MyAccountHtzHoldingInfo.
     */
    @Expose
    private int investId;
    @Expose
    private String dueIncome;//账户收益
    @Expose
    private String investmentName;//活投资标题
    @Expose
    private String incomeRate;//预期年化收益率
    @Expose
    private String rateIncome;//预期收益
    /**
     * The field name is the JSON key, so changing its spelling here would leave it unfilled unless
     * the key changes too.
     */
    @Expose
    private String investmenAmount;//当前投资金额
    /**
     * An int code read as sent; a missing or null key leaves 0.
     */
    @Expose
    private int investmentStatus;//投资状态
    @Expose
    private String serviceAgreementUrl;//服务协议链接
    /**
     * This is null when the JSON carries no investmentProgress object, so readers must check it
     * before calling the bean's getters.
     */
    @Expose
    private MyAccountHtzEndInfo.InvestmentProgressBean investmentProgress;

    public int getInvestId() {
        return investId;
    }

    public void setInvestId(int investId) {
        this.investId = investId;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    public String getDueIncome() {
        return dueIncome;
    }

    public void setDueIncome(String dueIncome) {
        this.dueIncome = dueIncome;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getIncomeRate() {
        return incomeRate;
    }

    public void setIncomeRate(String incomeRate) {
        this.incomeRate = incomeRate;
    }

    public String getRateIncome() {
        return rateIncome;
    }

    public void setRateIncome(String rateIncome) {
        this.rateIncome = rateIncome;
    }

    public String getInvestmenAmount() {
        return investmenAmount;
    }

    public void setInvestmenAmount(String investmenAmount) {
        this.investmenAmount = investmenAmount;
    }

    public int getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(int investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public MyAccountHtzEndInfo.InvestmentProgressBean getInvestmentProgress() {
        return investmentProgress;
    }

    public void setInvestmentProgress(MyAccountHtzEndInfo.InvestmentProgressBean investmentProgress) {
        this.investmentProgress = investmentProgress;
    }

    /**
     * As a static nested class, Gson and callers can create it without an enclosing
     * MyAccountHtzEndInfo. All seven dates stay as the strings the JSON sends, with no parsing or
     * format check.
     */
    public static class InvestmentProgressBean implements Serializable {

        @Expose
        private String investmentDate;
        @Expose
        private String failDate;
        @Expose
        private String actualToAccountDate;//起息日
        @Expose
        private String transferDate;//到期日
        @Expose
        private String closeEndDate;
        @Expose
        private String foundDate;//投资日
        @Expose
        private String closeStartDate;

        public String getInvestmentDate() {
            return investmentDate;
        }

        public void setInvestmentDate(String investmentDate) {
            this.investmentDate = investmentDate;
        }

        public String getFailDate() {
            return failDate;
        }

        public void setFailDate(String failDate) {
            this.failDate = failDate;
        }

        public String getActualToAccountDate() {
            return actualToAccountDate;
        }

        public void setActualToAccountDate(String actualToAccountDate) {
            this.actualToAccountDate = actualToAccountDate;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getCloseEndDate() {
            return closeEndDate;
        }

        public void setCloseEndDate(String closeEndDate) {
            this.closeEndDate = closeEndDate;
        }

        public String getFoundDate() {
            return foundDate;
        }

        public void setFoundDate(String foundDate) {
            this.foundDate = foundDate;
        }

        public String getCloseStartDate() {
            return closeStartDate;
        }

        public void setCloseStartDate(String closeStartDate) {
            this.closeStartDate = closeStartDate;
        }

        @Override
        public String toString() {
            // Each date is printed in quotes, so an unset value shows as 'null' while an empty
            // string shows as ''.
            return "InvestmentProgressBean{" +
                    "investmentDate='" + investmentDate + '\'' +
                    ", failDate='" + failDate + '\'' +
                    ", actualToAccountDate='" + actualToAccountDate + '\'' +
                    ", transferDate='" + transferDate + '\'' +
                    ", closeEndDate='" + closeEndDate + '\'' +
                    ", foundDate='" + foundDate + '\'' +
                    ", closeStartDate='" + closeStartDate + '\'' +
                    '}';
        }
    }
}
