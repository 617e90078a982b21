/*
 * Groups the two parts of one transfer record, a creditor part and an investment part, each an
 * inner class whose fields Gson fills by name. Every inner-class value is a String except hold,
 * which is a boxed Boolean. Rates, amounts, periods and dates therefore arrive as their JSON text
 * and need parsing before any arithmetic. Both inner classes are non-static, so creating one with
 * new needs an enclosing object, as in outer.new CreditorInfo(). Their Java-serialized form also
 * carries that enclosing object along.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvestTransgerDetailsInfo implements Serializable {

    /**
     * Null when no creditorInfo object is present, so check it before reading any transfer field.
     */
    @Expose
    private CreditorInfo creditorInfo;
    /**
     * Null when no investInfo object is present, with the same check needed.
     */
    @Expose
    private InvestInfo investInfo;

    public CreditorInfo getCreditorInfo() {
        return creditorInfo;
    }

    public void setCreditorInfo(CreditorInfo creditorInfo) {
        this.creditorInfo = creditorInfo;
    }

    public InvestInfo getInvestInfo() {
        return investInfo;
    }

    public void setInvestInfo(InvestInfo investInfo) {
        this.investInfo = investInfo;
    }

    /**
     * Values come back exactly as read. A transferAPR of 8.5 in the JSON is stored as the text
     * "8.5", with no rounding or unit added.
     */
    public class CreditorInfo implements Serializable {

        @Expose
        private String creditorId;
        @Expose
        private String investCode;
        @Expose
        private String creditorStatus;
        @Expose
        private String transferAPR;
        @Expose
        private String residualPeriod;
        @Expose
        private String transferAmt;
        @Expose
        private String investType;
        @Expose
        private String investLevel;
        @Expose
        private String marketId;
        @Expose
        private String transferDate;
        @Expose
        private String investmentBaoName;
        /**
         * Boxed, so it is null when the key is missing. Unboxing it in a plain if (getHold()) then
         * throws NullPointerException, while Boolean.TRUE.equals(getHold()) treats null as false.
         */
        @Expose
        private Boolean hold;

        public String getCreditorId() {
            return creditorId;
        }

        public void setCreditorId(String creditorId) {
            this.creditorId = creditorId;
        }

        public String getInvestType() {
            return investType;
        }

        public void setInvestType(String investType) {
            this.investType = investType;
        }


        public String getInvestCode() {
            return investCode;
        }

        public void setInvestCode(String investCode) {
            this.investCode = investCode;
        }

        public String getInvestLevel() {
            return investLevel;
        }

        public void setInvestLevel(String investLevel) {
            this.investLevel = investLevel;
        }

        public String getCreditorStatus() {
            return creditorStatus;
        }

        public void setCreditorStatus(String creditorStatus) {
            this.creditorStatus = creditorStatus;
        }

        public String getTransferAPR() {
            return transferAPR;
        }

        public void setTransferAPR(String transferAPR) {
            this.transferAPR = transferAPR;
        }

        public String getResidualPeriod() {
            return residualPeriod;
        }

        public void setResidualPeriod(String residualPeriod) {
            this.residualPeriod = residualPeriod;
        }

        public String getTransferAmt() {
            return transferAmt;
        }

        public void setTransferAmt(String transferAmt) {
            this.transferAmt = transferAmt;
        }

        public String getTransferDate() {
            return transferDate;
        }

        public void setTransferDate(String transferDate) {
            this.transferDate = transferDate;
        }

        public String getMarketId() {
            return marketId;
        }

        public void setMarketId(String marketId) {
            this.marketId = marketId;
        }

        public String getInvestmentBaoName() {
            return investmentBaoName;
        }

        public void setInvestmentBaoName(String investmentBaoName) {
            this.investmentBaoName = investmentBaoName;
        }

        public Boolean getHold() {
            return hold;
        }

        public void setHold(Boolean hold) {
            this.hold = hold;
        }
    }

    /**
     * Investment side of the record. Like CreditorInfo, an absent key leaves its getter returning
     * null rather than an empty string.
     */
    public class InvestInfo implements Serializable {

        @Expose
        private String investId;
        @Expose
        private String investAPR;
        @Expose
        private String investPeriod;
        @Expose
        private String investTotalAmt;
        @Expose
        private String repaymentMethod;
        @Expose
        private String repaymentMonth;

        public String getInvestId() {
            return investId;
        }

        public void setInvestId(String investId) {
            this.investId = investId;
        }

        /**
         * Separate from transferAPR in CreditorInfo. The two rates come from different nested JSON
         * objects and are never compared or combined here.
         */
        public String getInvestAPR() {
            return investAPR;
        }

        public void setInvestAPR(String investAPR) {
            this.investAPR = investAPR;
        }

        public String getInvestPeriod() {
            return investPeriod;
        }

        public void setInvestPeriod(String investPeriod) {
            this.investPeriod = investPeriod;
        }

        public String getInvestTotalAmt() {
            return investTotalAmt;
        }

        public void setInvestTotalAmt(String investTotalAmt) {
            this.investTotalAmt = investTotalAmt;
        }

        public String getRepaymentMethod() {
            return repaymentMethod;
        }

        public void setRepaymentMethod(String repaymentMethod) {
            this.repaymentMethod = repaymentMethod;
        }

        public String getRepaymentMonth() {
            return repaymentMonth;
        }

        public void setRepaymentMonth(String repaymentMonth) {
            this.repaymentMonth = repaymentMonth;
        }
    }
}
