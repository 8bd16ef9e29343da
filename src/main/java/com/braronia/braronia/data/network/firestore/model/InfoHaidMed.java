package com.braronia.braronia.data.network.firestore.model;

/**
 * App information from the Firestore collection "infohaimed". appVersion is the version the
 * installed app is compared with.
 */
public class InfoHaidMed extends BaseFirestoreModel {
    private String appVersion;

    public InfoHaidMed() {
        super();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
