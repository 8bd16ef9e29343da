package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.GeoPoint;

import java.util.Date;

/**
 * Profile of a signed-in user, stored in Firestore as user/{uid} and cached in PrefHelper as
 * JSON. The document id is the Firebase Auth uid.
 */
public class User extends BaseFirestoreModel {
    private String nama;
    /**
     * Queried by checkPhoneNumber, so the field name must stay "noHp".
     */
    private String noHp;
    private String email;
    private String urlGambar;
    private GeoPoint alamatGeo;
    private Date createDate;
    private Date lastLogin;
    private Date lastUpdated;

    /**
     * No-argument constructor needed for Firestore and Gson.
     */
    public User() {
        super();
    }

    /**
     * Takes the uid as id, and name, email, phone number and photo from the Auth account where
     * the account has them. Returns this.
     */
    public User withFirebaseUser(FirebaseUser firebaseUser) {
        this.id = firebaseUser.getUid();
        if (firebaseUser.getDisplayName() != null && !firebaseUser.getDisplayName().isEmpty()) {
            this.nama = firebaseUser.getDisplayName();
        }
        if (firebaseUser.getEmail() != null && !firebaseUser.getEmail().isEmpty()) {
            this.email = firebaseUser.getEmail();
        }
        if (firebaseUser.getPhoneNumber() != null && !firebaseUser.getPhoneNumber().isEmpty()) {
            this.noHp = firebaseUser.getPhoneNumber();
        }
        if (firebaseUser.getPhotoUrl() != null) {
            this.urlGambar = firebaseUser.getPhotoUrl().toString();
        }
        return this;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNoHp() {
        return noHp;
    }

    public void setNoHp(String noHp) {
        this.noHp = noHp;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrlGambar() {
        return urlGambar;
    }

    public void setUrlGambar(String urlGambar) {
        this.urlGambar = urlGambar;
    }

    public GeoPoint getAlamatGeo() {
        return alamatGeo;
    }

    public void setAlamatGeo(GeoPoint alamatGeo) {
        this.alamatGeo = alamatGeo;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Date lastLogin) {
        this.lastLogin = lastLogin;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
