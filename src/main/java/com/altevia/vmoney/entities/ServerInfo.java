package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

/**
 * Latest app version on the server (myaccount/findLatestVersion).
 */
public class ServerInfo {
    @Expose
    private int versionCodeAndroid;

    public int getVersionCodeAndroid() {
        return versionCodeAndroid;
    }
}
