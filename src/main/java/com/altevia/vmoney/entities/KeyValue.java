/*
 * Option pair read from JSON, plus a selection flag that exists only on the client. The flag has
 * no @Expose, so a Gson instance that excludes unexposed fields neither reads nor writes it.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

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

    /** The selected items' keys (sent) or values (shown), comma-separated; "" for null. */
    public static String joinSelected(List<KeyValue> items, boolean keys) {
        // Example: items (a,A,selected), (b,B) and (c,C,selected) give "a,c" with keys true and
        // "A,C" with keys false. The comma is added only before the second and later selected
        // entries, so there is never a leading or trailing comma.
        StringBuilder b = new StringBuilder();
        if (items != null) {
            for (KeyValue kv : items) {
                if (!kv.isSelect()) continue;
                if (b.length() > 0) b.append(",");
                b.append(keys ? kv.getKey() : kv.getValue());
            }
        }
        return b.toString();
    }
}
