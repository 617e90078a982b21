package com.altevia.vmoney.entities;

import java.io.Serializable;
import java.util.Map;

/**
 * A map passed as one Serializable intent extra.
 */
public class SerializableMap implements Serializable {
    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
