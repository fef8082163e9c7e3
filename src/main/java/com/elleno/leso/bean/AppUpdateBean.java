/*
 * Gson fills this from the update answer by matching JSON keys to field names; an absent key
 * leaves its field at 0 or null.
 */
package com.elleno.leso.bean;

public class AppUpdateBean {
    /**
     * Compared with the installed version code; MainActivity offers the update only when this one
     * is higher.
     */
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String outerUrl;
    private String inlayUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getOuterUrl() {
        return outerUrl;
    }

    public String getInlayUrl() {
        return inlayUrl;
    }
}
