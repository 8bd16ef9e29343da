/*
 * Bean that Firestore's object mapping can read and write: a public no-argument constructor plus a
 * getter and setter per property, each mapped to the field of the same name. A field missing from
 * a document keeps its default, which is null for the strings and 0.0 for totalStarGiven.
 */
package com.braronia.braronia.data.network.firestore.model;

/**
 * One user's review of a dokter, added under dokter/{id}/review.
 */
public class DokterReview {
    private String idUser;
    private String userName;
    private String photoUser;
    private String review;
    private double totalStarGiven;

    public DokterReview() {
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public double getTotalStarGiven() {
        return totalStarGiven;
    }

    public void setTotalStarGiven(double totalStarGiven) {
        this.totalStarGiven = totalStarGiven;
    }
}
