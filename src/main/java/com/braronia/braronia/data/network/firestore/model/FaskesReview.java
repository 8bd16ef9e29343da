/*
 * Same bean form as the dokter review, with an added timeStamp. Firestore maps each getter/setter
 * pair to a field of the same name and uses the no-argument constructor when reading a document
 * back. Missing fields stay null, or 0.0 for totalStarGiven.
 */
package com.braronia.braronia.data.network.firestore.model;

import java.util.Date;

/**
 * One user's review of a faskes, added under faskes/{id}/review.
 */
public class FaskesReview {
    private String idUser;
    private String userName;
    private String photoUser;
    private String review;
    private double totalStarGiven;
    private Date timeStamp;

    public FaskesReview() {
    }

    /**
     * Fills all six properties at once when building a review to add. Arguments are stored as
     * given with no check, so a null timeStamp is written as a null field.
     */
    public FaskesReview(String idUser, String userName, String photoUser, String review,
                        double totalStarGiven, Date timeStamp) {
        this.idUser = idUser;
        this.userName = userName;
        this.photoUser = photoUser;
        this.review = review;
        this.totalStarGiven = totalStarGiven;
        this.timeStamp = timeStamp;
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

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }
}
