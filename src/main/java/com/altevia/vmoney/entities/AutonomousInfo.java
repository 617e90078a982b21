/*
 * Groups option lists, income and balance figures, two boolean switches, selected KeyValue lists,
 * and transfer amounts and rule text into one object that Gson fills and writes through the Expose
 * marks and that Java serialization can carry through Serializable. Accessors store and return
 * references directly, so a list passed to a setter or taken from a getter is the same object the
 * instance holds, and changes made through it show up here.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class AutonomousInfo implements Serializable {

    /**
     * An absent key leaves a list null, not empty, so iterating a getter's result needs a null
     * check.
     */
    @Expose
    private List<String> optionalHoldLimteTime;//可选项持债期限

    @Expose
    private List<String> optionalYearYieldRate;//可选项年化收益率

    /**
     * Money figures are doubles, so arithmetic on them carries binary rounding; for example 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    @Expose
    private double yesterdayIncome;//昨日收益

    @Expose
    private double accumulatedIncome;//累计赚取

    @Expose
    private double totalAssets;//合计资产

    @Expose
    private double availableBalance;//可用余额

    /**
     * Gson uses the field name, so the JSON key is isOpenAutomatic even though the accessors are
     * isOpenAutomatic() and setOpenAutomatic().
     */
    @Expose
    private boolean isOpenAutomatic;//是否开通

    @Expose
    private String nearlyRevenue;//近7日投资收益

    /**
     * Likewise the JSON key here is isAutoTransferred, matching the field rather than
     * setAutoTransferred().
     */
    @Expose
    private boolean isAutoTransferred;//自动转让开关

    /**
     * Gson reads the element type from the field's generic declaration and builds one KeyValue for
     * each entry of the JSON array.
     */
    @Expose
    private List<KeyValue> selectedCreditLevel;//已选信用等级

    @Expose
    private List<KeyValue> selectedYearYieldRate;//已选年化收益率

    @Expose
    private double transmissibleInvestMoney;//可转让投资额

    @Expose
    private String transferRule;//转让规则

    @Expose
    private double transmissibleDebtMoney;//可转让债权额

    public List<String> getOptionalHoldLimteTime() {
        return optionalHoldLimteTime;
    }

    public void setOptionalHoldLimteTime(List<String> optionalHoldLimteTime) {
        this.optionalHoldLimteTime = optionalHoldLimteTime;
    }

    public List<String> getOptionalYearYieldRate() {
        return optionalYearYieldRate;
    }

    public void setOptionalYearYieldRate(List<String> optionalYearYieldRate) {
        this.optionalYearYieldRate = optionalYearYieldRate;
    }

    public double getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(double yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public double getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public void setAccumulatedIncome(double accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public double getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(double totalAssets) {
        this.totalAssets = totalAssets;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public boolean isOpenAutomatic() {
        return isOpenAutomatic;
    }

    public void setOpenAutomatic(boolean openAutomatic) {
        isOpenAutomatic = openAutomatic;
    }

    public String getNearlyRevenue() {
        return nearlyRevenue;
    }

    public void setNearlyRevenue(String nearlyRevenue) {
        this.nearlyRevenue = nearlyRevenue;
    }

    public boolean isAutoTransferred() {
        return isAutoTransferred;
    }

    public void setAutoTransferred(boolean autoTransferred) {
        isAutoTransferred = autoTransferred;
    }

    public List<KeyValue> getSelectedCreditLevel() {
        return selectedCreditLevel;
    }

    public void setSelectedCreditLevel(List<KeyValue> selectedCreditLevel) {
        this.selectedCreditLevel = selectedCreditLevel;
    }

    public List<KeyValue> getSelectedYearYieldRate() {
        return selectedYearYieldRate;
    }

    public void setSelectedYearYieldRate(List<KeyValue> selectedYearYieldRate) {
        this.selectedYearYieldRate = selectedYearYieldRate;
    }

    public double getTransmissibleInvestMoney() {
        return transmissibleInvestMoney;
    }

    public void setTransmissibleInvestMoney(double transmissibleInvestMoney) {
        this.transmissibleInvestMoney = transmissibleInvestMoney;
    }

    /**
     * The accessor pair is named TransferRuler while the field, and so the JSON key, is
     * transferRule.
     */
    public String getTransferRuler() {
        return transferRule;
    }

    public void setTransferRuler(String transferRule) {
        this.transferRule = transferRule;
    }

    public double getTransmissibleDebtMoney() {
        return transmissibleDebtMoney;
    }

    public void setTransmissibleDebtMoney(double transmissibleDebtMoney) {
        this.transmissibleDebtMoney = transmissibleDebtMoney;
    }

    /**
     * Prints only the income, balance, switch and selected-list fields, with the lists printed
     * through their own toString; the option lists, transfer amounts and transfer rule are left
     * out.
     */
    @Override
    public String toString() {
        return "AutonomousInfo{" +
                "yesterdayIncome=" + yesterdayIncome +
                ", accumulatedIncome=" + accumulatedIncome +
                ", totalAssets=" + totalAssets +
                ", availableBalance=" + availableBalance +
                ", isOpenAutomatic=" + isOpenAutomatic +
                ", nearlyRevenue='" + nearlyRevenue + '\'' +
                ", isAutoTransferred=" + isAutoTransferred +
                ", selectedCreditLevel=" + selectedCreditLevel +
                ", selectedYearYieldRate=" + selectedYearYieldRate +
                '}';
    }
}
