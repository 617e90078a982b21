package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * Envelope read by StringResponseListener; the payload is in "content".
 */
public class JResponse {
    @Expose
    private String resCode;

    public String getResCode() {
        return resCode;
    }
}
