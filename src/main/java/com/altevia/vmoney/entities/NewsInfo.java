/*
 * Gson model of a home-page headline; the constructor also lets the app build entries itself,
 * without parsing JSON.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * A news headline on the home page.
 */
public class NewsInfo {
    @Expose
    private String type;
    @Expose
    private String title;

    public NewsInfo(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
