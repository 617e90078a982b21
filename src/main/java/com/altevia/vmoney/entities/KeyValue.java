package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A key/value option; select marks whether the user has picked it.
 */
public class KeyValue implements Serializable {
    @Expose
    private String key;
    @Expose
    private String value;
    private boolean select;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
