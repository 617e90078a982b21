/*
 * Read-only Gson model of the newest build: an int version code for comparison, a display name,
 * the download address, the size as a float in KB, and free explanation text.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * Install info of the newest version (getInstallInfo/InstallInfo); appSize is in KB.
 */
public class VersionsUpdateInfo {
    @Expose
    private int versionCode;
    @Expose
    private String versionName;
    @Expose
    private String downloadUrl;
    @Expose
    private float appSize;
    @Expose
    private String explain;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public float getAppSize() {
        return appSize;
    }

    public String getExplain() {
        return explain;
    }
}
