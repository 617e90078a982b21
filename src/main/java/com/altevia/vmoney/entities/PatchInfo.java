/*
 * Describes an app patch: the version code it applies on top of, the version code it brings, where
 * to fetch it, its size and a download flag. Only plain getters and setters exist, so values are
 * kept exactly as given, with no checks between the base and patch codes.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PatchInfo implements Serializable{

    @Expose private int baseVersionCode;
    @Expose private int patchVersionCode;
    @Expose private String downloadUrl;
    /**
     * Size is kept as text; a caller needing a number must parse it.
     */
    @Expose private String patchSize;
    /**
     * The field keeps its is prefix, so a default Gson reads it from the JSON key isDownload,
     * while the accessors are named isDownload and setDownload.
     */
    @Expose private boolean isDownload;

    public int getBaseVersionCode() {
        return baseVersionCode;
    }

    public void setBaseVersionCode(int baseVersionCode) {
        this.baseVersionCode = baseVersionCode;
    }

    public int getPatchVersionCode() {
        return patchVersionCode;
    }

    
    public void setPatchVersionCode(int patchVersionCode) {
        this.patchVersionCode = patchVersionCode;
    }

    
    public String getDownloadUrl() {
        return downloadUrl;
    }

    
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }


    public boolean isDownload() {
        return isDownload;
    }

    
    public void setDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    
    public String getPatchSize() {
        return patchSize;
    }

    
    public void setPatchSize(String patchSize) {
        this.patchSize = patchSize;
    }
    
    
}
