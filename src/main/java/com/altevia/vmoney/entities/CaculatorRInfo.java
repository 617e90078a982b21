/*
 * Holds five rate strings parsed from JSON by objectFromData and offers a toString for logging
 * them. The capitalised field names must match the JSON keys exactly, because Gson maps by field
 * name and no SerializedName is used.
 */
package com.altevia.vmoney.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

//预期收益率计算
public class CaculatorRInfo implements Serializable {
    @Expose
    private String ZhaoXBao;
    @Expose
    private String ZiDong;
    @Expose
    private String ShouDong;
    @Expose
    private String HuiTou;
    @Expose
    private String YuXBao;


    public static CaculatorRInfo objectFromData(String str) {

        return new Gson().fromJson(str, CaculatorRInfo.class);
    }

    public String getZhaoXBao() {
        return ZhaoXBao;
    }

    public void setZhaoXBao(String ZhaoXBao) {
        this.ZhaoXBao = ZhaoXBao;
    }

    public String getZiDong() {
        return ZiDong;
    }

    public void setZiDong(String ZiDong) {
        this.ZiDong = ZiDong;
    }

    public String getShouDong() {
        return ShouDong;
    }

    public void setShouDong(String ShouDong) {
        this.ShouDong = ShouDong;
    }

    public String getHuiTou() {
        return HuiTou;
    }

    public void setHuiTou(String HuiTou) {
        this.HuiTou = HuiTou;
    }

    public String getYuXBao() {
        return YuXBao;
    }

    public void setYuXBao(String YuXBao) {
        this.YuXBao = YuXBao;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "CaculatorRInfo{" +
                "ZhaoXBao='" + ZhaoXBao + '\'' +
                ", ZiDong='" + ZiDong + '\'' +
                ", ShouDong='" + ShouDong + '\'' +
                ", HuiTou='" + HuiTou + '\'' +
                ", YuXBao='" + YuXBao + '\'' +
                '}';
    }
}
