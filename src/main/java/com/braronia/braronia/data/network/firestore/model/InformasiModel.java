package com.braronia.braronia.data.network.firestore.model;

/**
 * Notice from the Firestore collection "informasi". While enable is true the notice is shown in
 * place of the reservation flow. It travels between screens as Gson JSON.
 */
public class InformasiModel {
    private boolean enable;
    private String title;
    private String isi;
    private String urlGambar;

    public InformasiModel() {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsi() {
        return isi;
    }

    public void setIsi(String isi) {
        this.isi = isi;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }
}
