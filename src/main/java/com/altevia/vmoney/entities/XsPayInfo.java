/*
 * Holds the choices of one purchase in memory: product name and number, term, a return figure, the
 * amount with its split between yuePay and cardPay, and an upper limit. Callers write fields
 * through the setters, and later readers see the same values through getXsPayInfo(), since there
 * is one shared object and nothing here resets it. It is not Serializable and carries no Gson
 * annotations, unlike the entity classes beside it.
 */
package com.altevia.vmoney.entities;

public class XsPayInfo {
    /**
     * Private, so getXsPayInfo() is the only way to obtain an instance.
     */
    private XsPayInfo(){

    }
    /**
     * Created when the class loads, so the first call to getXsPayInfo() already finds an instance.
     */
    private static XsPayInfo xsPayInfo = new XsPayInfo();
    public static XsPayInfo getXsPayInfo(){
        if(xsPayInfo==null)
            xsPayInfo = new XsPayInfo();
        return xsPayInfo;
    }
    //产品名称
    private String selectedProductName;
    //产品编号
    private String selectedProductNumber;

    private String investmentHorizon;
    private String ninetyRnnualReturn;

    //购买金额
    private double money;

    /**
     * No code here ties yuePay and cardPay to money; each holds only what was set.
     */
    private double yuePay;

    private double cardPay;

    //最高投资额
    private String investmentUpper;

    public String getSelectedProductName() {
        return selectedProductName;
    }

    public void setSelectedProductName(String selectedProductName) {
        this.selectedProductName = selectedProductName;
    }

    public String getSelectedProductNumber() {
        return selectedProductNumber;
    }

    public void setSelectedProductNumber(String selectedProductNumber) {
        this.selectedProductNumber = selectedProductNumber;
    }

    public String getInvestmentHorizon() {
        return investmentHorizon;
    }

    public void setInvestmentHorizon(String investmentHorizon) {
        this.investmentHorizon = investmentHorizon;
    }

    public String getNinetyRnnualReturn() {
        return ninetyRnnualReturn;
    }

    public void setNinetyRnnualReturn(String ninetyRnnualReturn) {
        this.ninetyRnnualReturn = ninetyRnnualReturn;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getYuePay() {
        return yuePay;
    }

    public void setYuePay(double yuePay) {
        this.yuePay = yuePay;
    }

    public double getCardPay() {
        return cardPay;
    }

    public void setCardPay(double cardPay) {
        this.cardPay = cardPay;
    }

    /**
     * A String while money is a double, so comparing the two needs parsing first.
     */
    public String getInvestmentUpper() {
        return investmentUpper;
    }

    public void setInvestmentUpper(String investmentUpper) {
        this.investmentUpper = investmentUpper;
    }

    /**
     * Leaves out investmentUpper.
     */
    @Override
    public String toString() {
        return "XsPayInfo{" +
                "selectedProductName='" + selectedProductName + '\'' +
                ", selectedProductNumber='" + selectedProductNumber + '\'' +
                ", investmentHorizon='" + investmentHorizon + '\'' +
                ", ninetyRnnualReturn='" + ninetyRnnualReturn + '\'' +
                ", money=" + money +
                ", yuePay=" + yuePay +
                ", cardPay=" + cardPay +
                '}';
    }
}
