/*
 * Keeps the state of one pending purchase in a single process-wide instance created when the class
 * loads. Every getter and setter reads or writes that shared instance rather than this, so values
 * set in one place stay visible to any later caller until overwritten, across separate purchases
 * too.
 */
package com.altevia.vmoney.entities;

public class BidPayInfo {
    /**
     * Created eagerly at class load, and the constructor is private, so getBidPayInfo hands out
     * this same object.
     */
    private static BidPayInfo bidPayInfo =new BidPayInfo();

    private BidPayInfo(){}

    public static BidPayInfo getBidPayInfo(){
        if(bidPayInfo ==null){
            bidPayInfo =new BidPayInfo();
        }
        return bidPayInfo;
    }

    /**
     * 0:买汇财宝/汇投资 1：购买转让标
     */
    private int TYPE=  -1;

    //investmentSequence 汇金宝流水号,investmentMoney 金额, accountBonusSequence  理财券编号 hasBounus 是否选择券
    private String accountBonusSequence, investmentSequence, investmentMoney;
    /**
     * Defaults to false and is stored apart from accountBonusSequence, so a caller changing one
     * has to keep the other in step.
     */
    private boolean hasBounus;

    public void setInvestmentSequence(String investmentSequence){
        bidPayInfo.investmentSequence=investmentSequence;
    }
    public void setInvestmentMoney(String investmentMoney){
        bidPayInfo.investmentMoney=investmentMoney;
    }
    public void setAccountBonusSequence(String accountBonusSequence){
        bidPayInfo.accountBonusSequence=accountBonusSequence;
    }


    public String getInvestmentSequence(){
        return  bidPayInfo.investmentSequence;
    }
    public String getInvestmentMoney(){
        return  bidPayInfo.investmentMoney;
    }
    public String getAccountBonusSequence(){
        return  bidPayInfo.accountBonusSequence;
    }

    public boolean isHasBounus() {
        return bidPayInfo.hasBounus;
    }

    public void setHasBounus(boolean hasBounus) {
        bidPayInfo.hasBounus = hasBounus;
    }

    public int getTYPE() {
        return bidPayInfo.TYPE;
    }

    public void setTYPE(int TYPE) {
        bidPayInfo.TYPE = TYPE;
    }
}
