/*
 * Describes one fixed-term investment item bound from JSON by field name: id, traded amount, name,
 * term, rate, value and due dates, pending earnings, status, refund way, subscription cap and
 * service-agreement address. The traded amount and the cap are doubles, while the rate, dates and
 * pending earnings stay strings, so callers parse or format them themselves. Only getters and
 * setters exist, with no checks or derived values.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RegularItemInfo implements Serializable {
    /**
     * A long, so ids beyond the int range are kept intact.
     */
    @Expose private long investId;//标识
    @Expose private double tradeAmount;//投资金额（份额）
    /**
     * Term, dates, rate and pending earnings are text, so comparing or sorting them as strings
     * orders by characters, e.g. "10" sorts before "9".
     */
    @Expose private String investmentPeriod;//投资期限
    @Expose private String dueDate;//终止日期
    @Expose private String yearRate;//年化率
    @Expose private String valueDate;//起息日期
    @Expose private String uncollectedEarnings;//待收收益
    /**
     * Status and refundWay are plain ints whose codes aren't given in this class; both read 0 when
     * the JSON omits them.
     */
    @Expose private int investmentStatus;//状态
    @Expose private int refundWay;
    /**
     * Defaults to 0.0 when absent, which can't be told apart from a real zero cap; comparing it
     * with tradeAmount is subject to double rounding.
     */
    @Expose private double investmentUpper;//认购上限
    @Expose private String investmentName;//产品名称
    @Expose private String serviceAgreementUrl;//定期服务协议的地址

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public void setServiceAgreementUrl(String serviceAgreementUrl) {
        this.serviceAgreementUrl = serviceAgreementUrl;
    }

    public double getInvestmentUpper() {
        return investmentUpper;
    }

    public void setInvestmentUpper(double investmentUpper) {
        this.investmentUpper = investmentUpper;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public String getValueDate() {
        return valueDate;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public String getUncollectedEarnings() {
        return uncollectedEarnings;
    }

    public void setUncollectedEarnings(String uncollectedEarnings) {
        this.uncollectedEarnings = uncollectedEarnings;
    }

    public int getInvestmentStatus() {
        return investmentStatus;
    }

    public void setInvestmentStatus(int investmentStatus) {
        this.investmentStatus = investmentStatus;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public int getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
    }

    public long getInvestId() {
        return investId;
    }

    public void setInvestId(long investId) {
        this.investId = investId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getYearRate() {
        return yearRate;
    }

    public void setYearRate(String yearRate) {
        this.yearRate = yearRate;
    }

    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }
}
