package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * A banner: its image ("default" for a bundled one) and the page it opens.
 */
public class BannerInfo {
    @Expose
    private String imageUrl;
    @Expose
    private String pageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
