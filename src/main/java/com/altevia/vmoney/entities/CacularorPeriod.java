package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Period options of the income calculator (finance/queryPeriod).
 */
public class CacularorPeriod {
    @Expose
    private List<String> period;

    public List<String> getPeriod() {
        return period;
    }
}
