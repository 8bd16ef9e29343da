/*
 * Bean that Firestore maps by getter and setter names and Gson maps by field names. Both spellings
 * match here, so renaming only a field or only an accessor changes the key for one path but not
 * the other. Both need the no-argument constructor to build the object.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * A notification kept under user/{uid}/notifikasi. The document id is
 * String.valueOf(currentTimeMillis), and the property names are the keys FirestoreHelper reads
 * back. It travels between screens as Gson JSON.
 */
public class NotifikasiFirestoreModel {
    /**
     * Starts at 0 until set; being a long, it is stored as a number by both Firestore and Gson.
     */
    private long currentTimeMillis;
    /**
     * Defaults to false, so a notification built without calling the setter is stored as unread.
     */
    private boolean statusReadNotification;
    private String titleNotification;
    private String messageNotification;
    private String spesialisasi;
    private String namaDokter;
    private String urlPhotoDokter;

    public NotifikasiFirestoreModel() {
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public boolean isStatusReadNotification() {
        return statusReadNotification;
    }

    /**
     * Firestore takes the property name statusReadNotification from this is/set pair, since the
     * getter's is prefix is dropped.
     */
    public void setStatusReadNotification(boolean statusReadNotification) {
        this.statusReadNotification = statusReadNotification;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

    public String getMessageNotification() {
        return messageNotification;
    }

    public void setMessageNotification(String messageNotification) {
        this.messageNotification = messageNotification;
    }

    public String getSpesialisasi() {
        return spesialisasi;
    }

    public void setSpesialisasi(String spesialisasi) {
        this.spesialisasi = spesialisasi;
    }

    public String getNamaDokter() {
        return namaDokter;
    }

    public void setNamaDokter(String namaDokter) {
        this.namaDokter = namaDokter;
    }

    public String getUrlPhotoDokter() {
        return urlPhotoDokter;
    }

    public void setUrlPhotoDokter(String urlPhotoDokter) {
        this.urlPhotoDokter = urlPhotoDokter;
    }
}
