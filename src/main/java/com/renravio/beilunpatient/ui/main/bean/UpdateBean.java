package com.renravio.beilunpatient.ui.main.bean;

/**
 * The newest version of the app, as the server tells it: UpdateManager offers it when
 * versionCode is above the installed one.
 */
public class UpdateBean {

    private int versionCode;
    private String versionName;
    private String description;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
