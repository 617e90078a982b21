/*
 * Read-only Gson model of the open-auto-invest reply; isAuthorized is kept as text, so callers
 * compare it against "true" or "false" rather than reading a boolean.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * Result of myaccount/openAutoInvest: resultCode 0 = done; isAuthorized "true"/"false".
 */
public class AutoInvestOpenAndModifyResultInfo {
    @Expose
    private int resultCode;
    @Expose
    private String isAuthorized;

    public int getResultCode() {
        return resultCode;
    }

    public String getIsAuthorized() {
        return isAuthorized;
    }
}
