/*
 * Keeps one process-wide investment record: getInstance creates the shared object on first use,
 * and the setters read and write its fields. objectFromData parses JSON with a default Gson into a
 * separate new object, and the shared instance sees none of that data until setmHtzDetail copies
 * it across. A default Gson ignores @Expose and binds every non-static, non-transient field by its
 * exact name. JSON keys must therefore read like isFirstInvested or ninetyRnnualReturn, and
 * inputMoney is read as well. The static holder is not part of any Gson or Java-serialized form.
 */
package com.altevia.vmoney.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class HtzDetail implements Serializable{
    /**
     * Shared instance. It stays null until the first getInstance call, and setmHtzDetail writes
     * into it.
     */
    private static HtzDetail mHtzDetail;
    private HtzDetail(){}
    /**
     * Creates the object on the first call and returns that same object on every later call, so
     * all callers see the same field values.
     */
    public static HtzDetail getInstance(){
        if(mHtzDetail==null){
            mHtzDetail=new HtzDetail();
        }
        return mHtzDetail;
    }
    private int inputMoney;
    @Expose
    private double remainingAmount;
    @Expose
    private String everyMonthAnnualReturn;
    @Expose
    private boolean isFirstInvested;
    @Expose
    private String ninetyRnnualReturn;
    @Expose
    private boolean isAuthorized;
    @Expose
    private String investmentHorizon;
    @Expose
    private String investmentAmount;
    @Expose
    private List<KeyValue> selectedCreditLevel;
    @Expose
    private List<KeyValue> selectedPeriod;
    @Expose
    private double newRemainingAmount;
    @Expose
    private String transferableTime;
    @Expose
    private String htzName;

    /**
     * Returns a fresh object, not the shared one. Null or empty input gives null, and malformed
     * JSON makes Gson throw JsonSyntaxException. Keys missing from the JSON leave numbers at 0,
     * booleans false and references null.
     */
    public static HtzDetail objectFromData(String str) {

        return new Gson().fromJson(str, HtzDetail.class);
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String getEveryMonthAnnualReturn() {
        return everyMonthAnnualReturn;
    }

    public void setEveryMonthAnnualReturn(String everyMonthAnnualReturn) {
        this.everyMonthAnnualReturn = everyMonthAnnualReturn;
    }

    /**
     * Gson reads and writes the field directly, so the JSON key is isFirstInvested whatever this
     * getter is called.
     */
    public boolean isIsFirstInvested() {
        return isFirstInvested;
    }

    public void setIsFirstInvested(boolean isFirstInvested) {
        this.isFirstInvested = isFirstInvested;
    }

    public String getNinetyRnnualReturn() {
        return ninetyRnnualReturn;
    }

    public void setNinetyRnnualReturn(String ninetyRnnualReturn) {
        this.ninetyRnnualReturn = ninetyRnnualReturn;
    }

    public boolean isIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(boolean isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public String getInvestmentHorizon() {
        return investmentHorizon;
    }

    public void setInvestmentHorizon(String investmentHorizon) {
        this.investmentHorizon = investmentHorizon;
    }

    public String getInvestmentAmount() {
        return investmentAmount;
    }

    public void setInvestmentAmount(String investmentAmount) {
        this.investmentAmount = investmentAmount;
    }

    public List<KeyValue> getSelectedCreditLevel() {
        return selectedCreditLevel;
    }

    public void setSelectedCreditLevel(List<KeyValue> selectedCreditLevel) {
        this.selectedCreditLevel = selectedCreditLevel;
    }

    public List<KeyValue> getSelectedPeriod() {
        return selectedPeriod;
    }

    public void setSelectedPeriod(List<KeyValue> selectedPeriod) {
        this.selectedPeriod = selectedPeriod;
    }

    public int getInputMoney() {
        return inputMoney;
    }

    public void setInputMoney(int inputMoney) {
        this.inputMoney = inputMoney;
    }

    public double getNewRemainingAmount() {
        return newRemainingAmount;
    }

    public void setNewRemainingAmount(double newRemainingAmount) {
        this.newRemainingAmount = newRemainingAmount;
    }

    public String getTransferableTime() {
        return transferableTime;
    }

    public void setTransferableTime(String transferableTime) {
        this.transferableTime = transferableTime;
    }
    public String getHtzName() {
        return htzName;
    }

    public void setHtzName(String htzName) {
        this.htzName = htzName;
    }
    /**
     * Copies content into the shared instance, not into this object. getInstance must have run
     * first, otherwise mHtzDetail is null and this throws.
     * Both lists are copied by reference, so later edits to them show in
     * both objects.
     */
    public void setmHtzDetail(HtzDetail content){
        // Each of the thirteen instance fields is copied in this block. A field added to the class
        // needs its own line here, or the shared instance keeps its old value. A null content
        // throws at this first call.
        mHtzDetail.setInputMoney(content.getInputMoney());
        mHtzDetail.setEveryMonthAnnualReturn(content.getEveryMonthAnnualReturn());
        mHtzDetail.setInvestmentAmount(content.getInvestmentAmount());
        mHtzDetail.setIsAuthorized(content.isIsAuthorized());
        mHtzDetail.setIsFirstInvested(content.isIsFirstInvested());
        mHtzDetail.setNinetyRnnualReturn(content.getNinetyRnnualReturn());
        mHtzDetail.setRemainingAmount(content.getRemainingAmount());
        mHtzDetail.setNewRemainingAmount(content.getNewRemainingAmount());
        mHtzDetail.setSelectedCreditLevel(content.getSelectedCreditLevel());
        mHtzDetail.setSelectedPeriod(content.getSelectedPeriod());
        mHtzDetail.setInvestmentHorizon(content.getInvestmentHorizon());
        mHtzDetail.setHtzName(content.getHtzName());
        mHtzDetail.setTransferableTime(content.getTransferableTime());
    }
}
