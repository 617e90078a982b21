/*
 * Holds the details of a bid about to be paid in one shared instance that getInstance creates on
 * first use. Callers fill in type, sequence, period, amount and rates before payment and read them
 * back later. The instance persists between uses, so values from an earlier bid remain until
 * replaced.
 */
package com.altevia.vmoney.entities;

public class BidsPrePayInfo {
    /**
     * 0汇投资1转让标
     */
    public static final int TYPE_HWY = 0;//汇投智、会汇盈
    public static final int TYPE_TRANSFER = 1;//转让标

    /**
     * Null until the first getInstance call; every later call returns the same object.
     */
    private static BidsPrePayInfo bidsPrePayInfo;
    private BidsPrePayInfo(){}

    public static BidsPrePayInfo getInstance(){
        if(bidsPrePayInfo==null){
            bidsPrePayInfo=new BidsPrePayInfo();
        }
        return bidsPrePayInfo;
    }

    /**
     * Meant to hold TYPE_HWY or TYPE_TRANSFER; it starts at 0, which equals TYPE_HWY, so a type
     * never set reads as that case.
     */
    private int type;//0汇投智1转让标
    private long investSequence;//标的流水号
    private int investPeriod;//投资期限
    /**
     * A String, while payMoney is a double, so the entered amount and the payment figure can
     * differ in format.
     */
    private String investNumber;//投资金额
    private double payMoney;//付款金额
    private double investYearRate;//预期年化收益

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }


    public String getInvestNumber() {
        return investNumber;
    }

    public void setInvestNumber(String investNumber) {
        this.investNumber = investNumber;
    }

    public double getInvestYearRate() {
        return investYearRate;
    }

    public void setInvestYearRate(double investYearRate) {
        this.investYearRate = investYearRate;
    }

    public int getInvestPeriod() {
        return investPeriod;
    }

    public void setInvestPeriod(int investPeriod) {
        this.investPeriod = investPeriod;
    }


    public long getInvestSequence() {
        return investSequence;
    }

    public void setInvestSequence(long investSequence) {
        this.investSequence = investSequence;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
