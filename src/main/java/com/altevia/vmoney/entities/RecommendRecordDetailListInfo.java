/*
 * One row of a friend-referral record: the friend's user name, the activity name, a reward status
 * as text and the reward amount as a double, bound from JSON by field name. RecommendFriendInfo
 * holds a list of these.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 推荐记录的详细信息
 */
public class RecommendRecordDetailListInfo implements Serializable {
    @Expose private String friendUname;
    @Expose private String actiName;
    /**
     * Status is free text, so checks against it are case-sensitive string equality.
     */
    @Expose private String rewardStatus;
    /**
     * Defaults to 0.0 when the JSON omits it, which can't be told apart from a real zero reward.
     */
    @Expose private double rewardAmount;

    public String getFriendUname() {
        return friendUname;
    }

    public void setFriendUname(String friendUname) {
        this.friendUname = friendUname;
    }

    public String getActiName() {
        return actiName;
    }

    public void setActiName(String actiName) {
        this.actiName = actiName;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }
}
