/*
 * Holds one received-reward record read from JSON: an effect time as a long, a record type both as
 * a number and as text, the invested and rewarded amounts as strings, and a remark. It does not
 * implement Serializable, so Java serialization of it, or of an object holding it, fails with
 * NotSerializableException.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

public class ReceiveRecordInfo {
    
    /**
     * Stored as a number rather than as a formatted date string, so turning it into a date is left
     * to the caller.
     */
    @Expose private long effectDate;
    
    /**
     * recordTypeNum and recordType are filled independently; nothing here keeps the number and the
     * text in agreement.
     */
    @Expose private int recordTypeNum;
    
    /**
     * Money values stay strings, so no rounding or parsing happens in this class.
     */
    @Expose  private String investMoney;
    
    @Expose private String remark;
    
    @Expose private String recordType;
    
    @Expose private String rewardMoney;

    
    public long getEffectDate() {
        return effectDate;
    }

    
    public void setEffectDate(long effectDate) {
        this.effectDate = effectDate;
    }

    
    public int getRecordTypeNum() {
        return recordTypeNum;
    }

    
    public void setRecordTypeNum(int recordTypeNum) {
        this.recordTypeNum = recordTypeNum;
    }

    
    public String getInvestMoney() {
        return investMoney;
    }

    
    public void setInvestMoney(String investMoney) {
        this.investMoney = investMoney;
    }

    
    public String getRemark() {
        return remark;
    }

    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    
    public String getRecordType() {
        return recordType;
    }

    
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    
    public String getRewardMoney() {
        return rewardMoney;
    }

    
    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }
    

}
