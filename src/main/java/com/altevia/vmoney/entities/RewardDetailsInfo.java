/*
 * Describes a month's reward details: the month, that month's total reward and a list of per-user
 * lines, each with user name, invested money, reward coefficient and reward money, all as strings.
 * Both classes override toString. The outer one prints the list through the list's own toString,
 * which calls each line's toString in turn.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation still marks the class even with the block comment between it and the declaration.
 */
@Deprecated
/*奖励明细的实体类,与奖励记录相关,已被取代**/
public class RewardDetailsInfo implements Serializable {

    @Expose private String month;
    /**
     * The monthly total is stored as given; nothing here sums the list to derive it.
     */
    @Expose private String currentMonthRewards;
    @Expose private List<RewardsDetailsListBean> rewardsDetailsList;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCurrentMonthRewards() {
        return currentMonthRewards;
    }

    public void setCurrentMonthRewards(String currentMonthRewards) {
        this.currentMonthRewards = currentMonthRewards;
    }

    public List<RewardsDetailsListBean> getRewardsDetailsList() {
        return rewardsDetailsList;
    }

    public void setRewardsDetailsList(List<RewardsDetailsListBean> rewardsDetailsList) {
        this.rewardsDetailsList = rewardsDetailsList;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields and a null list into the text null, so this never
        // throws on unset fields.
        return "RewardDetailsInfo{" +
                "month='" + month + '\'' +
                ", currentMonthRewards='" + currentMonthRewards + '\'' +
                ", rewardsDetailsList=" + rewardsDetailsList +
                '}';
    }

    public static class RewardsDetailsListBean implements Serializable {

        @Expose private String userName;
        @Expose private String investMoney;
        /**
         * Each value is stored as given; nothing here derives rewardMoney from investMoney and the
         * coefficient.
         */
        @Expose private String rewardCoefficient;
        @Expose private String rewardMoney;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInvestMoney() {
            return investMoney;
        }

        public void setInvestMoney(String investMoney) {
            this.investMoney = investMoney;
        }

        public String getRewardCoefficient() {
            return rewardCoefficient;
        }

        public void setRewardCoefficient(String rewardCoefficient) {
            this.rewardCoefficient = rewardCoefficient;
        }

        public String getRewardMoney() {
            return rewardMoney;
        }

        public void setRewardMoney(String rewardMoney) {
            this.rewardMoney = rewardMoney;
        }

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes, so an unset one prints as 'null'.
            return "RewardsDetailsListBean{" +
                    "userName='" + userName + '\'' +
                    ", investMoney='" + investMoney + '\'' +
                    ", rewardCoefficient='" + rewardCoefficient + '\'' +
                    ", rewardMoney='" + rewardMoney + '\'' +
                    '}';
        }
    }
}
