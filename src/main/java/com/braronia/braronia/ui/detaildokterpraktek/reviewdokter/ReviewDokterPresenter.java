/*
 * Loads a doctor's reviews and sends a new one through the DataManager, running the work on the io
 * scheduler and delivering results on the main thread. Sending is a chain: the signed-in user's
 * profile builds the review, the review is written, and then the doctor's rating is updated. Any
 * failure along that chain ends in onReviewSentFailed. Both calls need an attached view and add
 * their subscription to the composite that detach clears.
 */
package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.ui.base.BasePresenter;

import java.util.Collections;

import javax.inject.Inject;

public class ReviewDokterPresenter extends BasePresenter<ReviewDokterContract.View>
        implements ReviewDokterContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ReviewDokterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadReviewDokter(DokterApi dokterApi) {
        checkViewAttached();
        // Both a loaded list and an empty completion end in onReviewDokterLoaded, so the view
        // handles data through one path.
        compositeDisposable.add(dataManager.getAllListReviewDokter(dokterApi)
                .compose(transformMaybe())
                .subscribe(listDokterReview -> getMvpView().onReviewDokterLoaded(listDokterReview),
                        throwable -> getMvpView().onReviewDokterLoadFailed(throwable.getMessage()),
                        // A doctor with no review yet: the Maybe ends without a value.
                        () -> getMvpView().onReviewDokterLoaded(Collections.emptyList())));
    }

    @Override
    public void sendReview(String reviewMessage, double starValue, DokterApi dokterApi) {
        checkViewAttached();
        // The author comes from the signed-in user's profile; with nobody signed in the profile
        // is empty and the review fails instead of being sent without an author.
        compositeDisposable.add(dataManager.getUserProfile()
                .toSingle()
                .flatMap(user -> {
                    DokterReview dokterReview = new DokterReview();
                    dokterReview.setIdUser(user.getId());
                    dokterReview.setUserName(user.getNama());
                    // A missing photo URL is stored as an empty string, so a review built here
                    // never has a null photo.
                    dokterReview.setPhotoUser(user.getUrlGambar() == null ? "" : user.getUrlGambar());
                    dokterReview.setReview(reviewMessage);
                    dokterReview.setTotalStarGiven(starValue);
                    // The next step receives the review this call emits and uses it to update the
                    // doctor's rating.
                    return dataManager.sendReviewDokter(dokterReview, dokterApi.getDokterID());
                })
                .flatMap(dokterReview -> dataManager.updateDokterRatingDokter(dokterReview, dokterApi))
                .compose(transformSingle())
                .subscribe(dokter -> getMvpView().onReviewSent(),
                        throwable -> getMvpView().onReviewSentFailed(throwable.getMessage())));
    }
}
