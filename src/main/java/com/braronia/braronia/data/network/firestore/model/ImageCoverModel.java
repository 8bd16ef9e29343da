package com.braronia.braronia.data.network.firestore.model;

/**
 * One slider image of the home page, read from faskes/{id}/imagecover.
 */
public class ImageCoverModel extends BaseFirestoreModel {
    private String gambar;

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }
}
