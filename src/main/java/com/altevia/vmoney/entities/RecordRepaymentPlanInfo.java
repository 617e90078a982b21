/*
 * Models a repayment plan and its trade records as read from JSON. planNf is a list of wrappers,
 * each holding one ClaimPayPlan with its term number, principal, interest and remaining surplus.
 * tRecord is a list of records, each with a user name and an AccountOrder giving channel, amount
 * and trade time. Every nested class is a non-static inner class, so building objects in code
 * needs an enclosing instance at each level, e.g. outer.new PlanNf() and then plan.new
 * ClaimPayPlan(). Java serialization of a nested object also writes its enclosing objects, so
 * every level must be Serializable for that to succeed.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class RecordRepaymentPlanInfo implements Serializable {

    @Expose private List<PlanNf> planNf;
    /**
     * Read from the JSON key tRecord; its accessors gettRecord and settRecord keep the lowercase
     * t.
     */
    @Expose private List<TRecord> tRecord;

    public List<PlanNf> getPlanNf() {
        return planNf;
    }

    public void setPlanNf(List<PlanNf> planNf) {
        this.planNf = planNf;
    }

    public List<TRecord> gettRecord() {
        return tRecord;
    }

    public void settRecord(List<TRecord> tRecord) {
        this.tRecord = tRecord;
    }

    public class PlanNf implements Serializable {
        /**
         * One level of wrapping: plan values sit under claimPayPlan inside each planNf element, so
         * callers read getPlanNf().get(i).getClaimPayPlan(), which is null if the JSON lacks that
         * object.
         */
        @Expose private ClaimPayPlan claimPayPlan;

        public ClaimPayPlan getClaimPayPlan() {
            return claimPayPlan;
        }

        public void setClaimPayPlan(ClaimPayPlan claimPayPlan) {
            this.claimPayPlan = claimPayPlan;
        }

        public class ClaimPayPlan implements Serializable {

            /**
             * Surplus, principal and interest are doubles, so adding them carries binary rounding,
             * as 0.1 + 0.2 gives 0.30000000000000004; round for display. The term number is an int
             * taken as given.
             */
            @Expose private double claimPayPlanSurplus;
            @Expose private int claimPayPlanNumber;
            @Expose private double claimPayPlanPrincipal;
            @Expose private double claimPayPlanInterest;

            public double getClaimPayPlanSurplus() {
                return claimPayPlanSurplus;
            }

            public void setClaimPayPlanSurplus(double claimPayPlanSurplus) {
                this.claimPayPlanSurplus = claimPayPlanSurplus;
            }

            public int getClaimPayPlanNumber() {
                return claimPayPlanNumber;
            }

            public void setClaimPayPlanNumber(int claimPayPlanNumber) {
                this.claimPayPlanNumber = claimPayPlanNumber;
            }

            public double getClaimPayPlanPrincipal() {
                return claimPayPlanPrincipal;
            }

            public void setClaimPayPlanPrincipal(double claimPayPlanPrincipal) {
                this.claimPayPlanPrincipal = claimPayPlanPrincipal;
            }

            public double getClaimPayPlanInterest() {
                return claimPayPlanInterest;
            }

            public void setClaimPayPlanInterest(double claimPayPlanInterest) {
                this.claimPayPlanInterest = claimPayPlanInterest;
            }
        }
    }

    /**
     * Pairs a user name with the order details under accountOrder; either one is null when absent
     * from the JSON.
     */
    public class TRecord implements Serializable {
        @Expose private AccountOrder accountOrder;
        @Expose private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public AccountOrder getAccountOrder() {
            return accountOrder;
        }

        public void setAccountOrder(AccountOrder accountOrder) {
            this.accountOrder = accountOrder;
        }


        public class AccountOrder implements Serializable {
            /**
             * An int whose values aren't defined here; it is 0 when absent.
             */
            @Expose private int investChannel;
            @Expose private double tradeAmount;
            /**
             * Trade time is kept as a number, not a date string, so formatting is left to the
             * caller.
             */
            @Expose private long tradeDate;

            public int getInvestChannel() {
                return investChannel;
            }

            public void setInvestChannel(int investChannel) {
                this.investChannel = investChannel;
            }

            public double getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(double tradeAmount) {
                this.tradeAmount = tradeAmount;
            }

            public long getTradeDate() {
                return tradeDate;
            }

            public void setTradeDate(long tradeDate) {
                this.tradeDate = tradeDate;
            }

        }
    }
}
