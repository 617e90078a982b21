/*
 * Describes one plan choice, with name, gains text, description and an int type, as a Gson- and
 * Serializable-ready holder with plain accessors.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AutoInvestPlanInfo implements Serializable {
    @Expose
    private String schemeName;//方案名称

    @Expose
    private String schemeGains;//收益

    @Expose
    private String schemeDescription;//方案描述

    /**
     * The only numeric field; it is 0 when Gson finds no key for it, and this class gives no
     * meaning to any value.
     */
    @Expose
    private int schemeType;//方案类型

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeGains() {
        return schemeGains;
    }

    public void setSchemeGains(String schemeGains) {
        this.schemeGains = schemeGains;
    }

    public String getSchemeDescription() {
        return schemeDescription;
    }

    public void setSchemeDescription(String schemeDescription) {
        this.schemeDescription = schemeDescription;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }
}
