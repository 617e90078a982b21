/*
 * Holds the unread-message summary of a message center, parsed from JSON by the static
 * objectFromData factories. It keeps three unread counts as strings and three lists of KeyValue
 * entries, each read from the JSON key spelled exactly like its field. The three nested beans each
 * carry one key string and one value string, and each parses its own JSON object through a
 * matching factory. Each factory builds a fresh default Gson, which maps fields by name and does
 * not honour the @Expose marks.
 */
package com.altevia.vmoney.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/* 消息中心的未读消息 */
public class NewsCenterInfo implements Serializable {

    /**
     * Unread counts arrive as strings, so callers must parse them before doing arithmetic; a key
     * missing from the JSON leaves the field null, not "0".
     */
    @Expose private String hongbaoNoticeNotReadCounts;

    @Expose private String rewardsReminderNotReadCounts;

    @Expose private String tradeReminderNotReadCounts;

    /**
     * Gson fills these lists from JSON arrays named exactly like the fields, so renaming a field
     * stops it from being filled and leaves it null.
     */
    @Expose private List<KeyValue> otherArray;
    @Expose private List<KeyValue> huiwenyingArray;
    @Expose private List<KeyValue> huitouzhiArray;

    public static NewsCenterInfo objectFromData(String str) {

        return new Gson().fromJson(str, NewsCenterInfo.class);
    }

    public String getHongbaoNoticeNotReadCounts() {
        return hongbaoNoticeNotReadCounts;
    }

    public void setHongbaoNoticeNotReadCounts(String hongbaoNoticeNotReadCounts) {
        this.hongbaoNoticeNotReadCounts = hongbaoNoticeNotReadCounts;
    }

    public String getRewardsReminderNotReadCounts() {
        return rewardsReminderNotReadCounts;
    }

    public void setRewardsReminderNotReadCounts(String rewardsReminderNotReadCounts) {
        this.rewardsReminderNotReadCounts = rewardsReminderNotReadCounts;
    }

    public String getTradeReminderNotReadCounts() {
        return tradeReminderNotReadCounts;
    }

    public void setTradeReminderNotReadCounts(String tradeReminderNotReadCounts) {
        this.tradeReminderNotReadCounts = tradeReminderNotReadCounts;
    }

    public List<KeyValue> getOtherArray() {
        return otherArray;
    }

    public void setOtherArray(List<KeyValue> otherArray) {
        this.otherArray = otherArray;
    }

    public List<KeyValue> getHuiwenyingArray() {
        return huiwenyingArray;
    }

    public void setHuiwenyingArray(List<KeyValue> huiwenyingArray) {
        this.huiwenyingArray = huiwenyingArray;
    }

    public List<KeyValue> getHuitouzhiArray() {
        return huitouzhiArray;
    }

    public void setHuitouzhiArray(List<KeyValue> huitouzhiArray) {
        this.huitouzhiArray = huitouzhiArray;
    }

    /**
     * Standalone key/value pair whose objectFromData parses one JSON object into it the same way
     * the outer factory does.
     */
    public static class OtherArrayBean {
        @Expose private String key;
        @Expose private String value;

        public static OtherArrayBean objectFromData(String str) {

            return new Gson().fromJson(str, OtherArrayBean.class);
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same key/value shape as OtherArrayBean, parsed by its own factory into this distinct type.
     */
    public static class HuiwenyingArrayBean {
        @Expose private String key;
        @Expose private String value;

        public static HuiwenyingArrayBean objectFromData(String str) {

            return new Gson().fromJson(str, HuiwenyingArrayBean.class);
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same key/value shape again, as a separate type with its own factory.
     */
    public static class HuitouzhiArrayBean {
        @Expose private String key;
        @Expose private String value;

        public static HuitouzhiArrayBean objectFromData(String str) {

            return new Gson().fromJson(str, HuitouzhiArrayBean.class);
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
