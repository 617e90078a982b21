/*
 * Gathers friend-referral figures read from JSON: reward totals as doubles, friend counts as ints,
 * a result code, the invitation code and share link, and a list of per-friend record details. The
 * first six fields have getters and setters. The last four have getters only, so they are filled
 * solely by reflective deserialization such as Gson's and otherwise stay at 0, 0.0 or null.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐好友的相关信息
 */
public class RecommendFriendInfo implements Serializable {

    /**
     * Reward amounts are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display.
     */
    @Expose private double extraRewards;
    @Expose private double totalRewards;
    @Expose private int hadInvestedFriends;
    /**
     * Read as a plain int with no meaning defined here; it is 0 when the JSON omits it.
     */
    @Expose private int codeResult;
    @Expose private String invitationCode;
    @Expose private String shareUrl;
    /** The month's counts, reward total and records, as read by RecommendActivity. */
    @Expose private int investFriend;
    @Expose private int registerFriend;
    @Expose private double hasGeant;
    @Expose private List<RecommendRecordDetailListInfo> recordDetailList;

    public int getInvestFriend() {
        return investFriend;
    }

    public int getRegisterFriend() {
        return registerFriend;
    }

    public double getHasGeant() {
        return hasGeant;
    }

    /**
     * Returns null when the JSON lacked the array, so callers iterating it should check first.
     */
    public List<RecommendRecordDetailListInfo> getRecordDetailList() {
        return recordDetailList;
    }

    public double getExtraRewards() {
        return extraRewards;
    }

    public void setExtraRewards(double extraRewards) {
        this.extraRewards = extraRewards;
    }

    public double getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(double totalRewards) {
        this.totalRewards = totalRewards;
    }

    public int getHadInvestedFriends() {
        return hadInvestedFriends;
    }

    public void setHadInvestedFriends(int hadInvestedFriends) {
        this.hadInvestedFriends = hadInvestedFriends;
    }

    public int getCodeResult() {
        return codeResult;
    }

    public void setCodeResult(int codeResult) {
        this.codeResult = codeResult;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
