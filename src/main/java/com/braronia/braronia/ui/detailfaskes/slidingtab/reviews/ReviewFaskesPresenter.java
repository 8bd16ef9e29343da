/*
 * Presenter for a facility's review tab. Each method starts an RxJava call on DataManager on the
 * io scheduler and hands the result or error to the view on the Android main thread. Together the
 * methods load the current facility and its reviews, fetch the signed-in user, send a review,
 * recompute the facility's star tallies and average, and store the current facility. No method
 * returns a value: every outcome reaches the view through getMvpView(), so it goes to whichever
 * view BasePresenter holds when the callback runs.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BasePresenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class ReviewFaskesPresenter extends BasePresenter<ReviewFaskesContract.View> implements ReviewFaskesContract.Presenter{

    /**
     * Sole source of data for every call below; set once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public ReviewFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadCurrentFaskes() {
        checkViewAttached();
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes ->{
                    getMvpView().onCurrentFaskesLoaded(faskes);
                },throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void getAllReviewFaskes(Faskes faskes) {
        // The subscription has three callbacks: a list goes to onAllReviewFaskesLoaded, an error's
        // message goes to onAllReviewFaskesLoadFailed, and completion also calls
        // onAllReviewFaskesLoaded, with a new empty ArrayList.
        dataManager.getAllListReviewFaskes(faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reviewFaskesList -> {
                    // An exception thrown by the view while it handles the list is printed and
                    // swallowed here, so it does not reach the error callback below.
                    try {
                        getMvpView().onAllReviewFaskesLoaded(reviewFaskesList);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                },throwable -> {
                    getMvpView().onAllReviewFaskesLoadFailed(throwable.getMessage());
                }, () -> getMvpView().onAllReviewFaskesLoaded(new ArrayList<>()));
    }

    @Override
    public void sendReview(String reviewText, double ratingFaskes, User user, String faskesId, Date dateCreated) {


        // A user without a picture URL gets an empty string, so the review is never built with a
        // null image.
        String imagePhuto = user.getUrlGambar();
        if (user.getUrlGambar() == null){
            imagePhuto = "";
        }

        // The review takes the user's id, name and image, then the text, rating and creation date,
        // in that order; it is saved under faskesId.
        FaskesReview faskesReview = new FaskesReview(user.getId(),user.getNama(),imagePhuto,reviewText,ratingFaskes,dateCreated);

        dataManager.sendReviewFaskes(faskesReview,faskesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedReview -> {
                    getMvpView().onReviewHasSent(savedReview);
                },throwable -> {
                    getMvpView().onReviewSentFailed(throwable.getLocalizedMessage());
                });
    }

    @Override
    public void getUser() {
        dataManager.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    getMvpView().onUserLoaded(user);
                },throwable -> {
                    getMvpView().onUserFailedLoaded(throwable.getMessage());
                });
    }

    /**
     * Works on a copy of currentFaskes instead of changing it. Every field of the facility is
     * kept; only the star values below change before it goes to updateRatingFaskes.
     */
    @Override
    public void updateFaskesRating(FaskesReview faskesReview, Faskes currentFaskes) {
        Faskes faskes = new Gson().fromJson(new Gson().toJson(currentFaskes), Faskes.class);

        int jumlahSemua = 0;
        // Only one branch runs, picked by the review's star value from 1 to 5. It adds one to that
        // star's count, copies the other four counts unchanged, and sums all five counts into
        // jumlahSemua, which is the divisor for the average below.
        if (faskesReview.getTotalStarGiven() == 1){
            int bintang1 = currentFaskes.getBintang1() + 1;
            faskes.setBintang1(bintang1);
            faskes.setBintang2(currentFaskes.getBintang2());
            faskes.setBintang3(currentFaskes.getBintang3());
            faskes.setBintang4(currentFaskes.getBintang4());
            faskes.setBintang5(currentFaskes.getBintang5());
            jumlahSemua = bintang1 + currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang4() + currentFaskes.getBintang5();
            // When the stored vote count is zero, the new count is set to 1. Otherwise it is the
            // five-count sum that includes the new vote.
            if (currentFaskes.getBintangJumlahSuara() == 0){
                faskes.setBintangJumlahSuara(1);
            }else{
                faskes.setBintangJumlahSuara(jumlahSemua);
            }
        }else if (faskesReview.getTotalStarGiven() == 2){
            int bintang2 = currentFaskes.getBintang2() + 1;
            faskes.setBintang1(currentFaskes.getBintang1());
            faskes.setBintang2(bintang2);
            faskes.setBintang3(currentFaskes.getBintang3());
            faskes.setBintang4(currentFaskes.getBintang4());
            faskes.setBintang5(currentFaskes.getBintang5());
            faskes.setBintang2(bintang2);
            jumlahSemua = bintang2 + currentFaskes.getBintang1() + currentFaskes.getBintang3() + currentFaskes.getBintang4() + currentFaskes.getBintang5();
            if (currentFaskes.getBintangJumlahSuara() == 0){
                faskes.setBintangJumlahSuara(1);
            }else{
                faskes.setBintangJumlahSuara(jumlahSemua);
            }
        }else if (faskesReview.getTotalStarGiven() == 3){
            int bintang3 = currentFaskes.getBintang3() + 1;
            faskes.setBintang1(currentFaskes.getBintang1());
            faskes.setBintang2(currentFaskes.getBintang2());
            faskes.setBintang3(bintang3);
            faskes.setBintang4(currentFaskes.getBintang4());
            faskes.setBintang5(currentFaskes.getBintang5());
            jumlahSemua = bintang3 + currentFaskes.getBintang1()+ currentFaskes.getBintang2() + currentFaskes.getBintang4() + currentFaskes.getBintang5();
            if (currentFaskes.getBintangJumlahSuara() == 0){
                faskes.setBintangJumlahSuara(1);
            }else{
                faskes.setBintangJumlahSuara(jumlahSemua);
            }
        }else if (faskesReview.getTotalStarGiven() == 4){
            int bintang4 = currentFaskes.getBintang4() + 1;
            faskes.setBintang1(currentFaskes.getBintang1());
            faskes.setBintang2(currentFaskes.getBintang2());
            faskes.setBintang3(currentFaskes.getBintang3());
            faskes.setBintang4(bintang4);
            faskes.setBintang5(currentFaskes.getBintang5());
            jumlahSemua = bintang4 + currentFaskes.getBintang1()+ currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang5();
            if (currentFaskes.getBintangJumlahSuara() == 0){
                faskes.setBintangJumlahSuara(1);
            }else{
                faskes.setBintangJumlahSuara(jumlahSemua);
            }
        }else if (faskesReview.getTotalStarGiven() == 5){
            int bintang5 = currentFaskes.getBintang5() + 1;
            faskes.setBintang1(currentFaskes.getBintang1());
            faskes.setBintang2(currentFaskes.getBintang2());
            faskes.setBintang3(currentFaskes.getBintang3());
            faskes.setBintang4(currentFaskes.getBintang4());
            faskes.setBintang5(bintang5);
            jumlahSemua = bintang5 + currentFaskes.getBintang1()+ currentFaskes.getBintang2() + currentFaskes.getBintang3() + currentFaskes.getBintang4();
            if (currentFaskes.getBintangJumlahSuara() == 0){
                faskes.setBintangJumlahSuara(1);
            }else{
                faskes.setBintangJumlahSuara(jumlahSemua);
            }
        }

        // The average is a weighted sum divided by the count sum. For example, counts 0,1,0,2,1
        // plus a new 5-star review give counts 0,1,0,2,2 and jumlahSemua 5. The weighted sum is
        // 0+2+0+8+10 = 20, so the average is 20/5 = 4.0.
        int bintangTotal = (faskes.getBintang1() * 1) + (faskes.getBintang2() * 2) + (faskes.getBintang3() * 3) + (faskes.getBintang4() * 4) + (faskes.getBintang5() * 5);
        double totalHasil = (double) bintangTotal / jumlahSemua;
        faskes.setBintangTotal(totalHasil);

        // The review and the recomputed copy are sent together, and only the copy carries the new
        // counts and average.
        dataManager.updateRatingFaskes(faskesReview, faskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedFaskes -> {
                    // The view gets the locally computed copy, not the value emitted by
                    // updateRatingFaskes.
                    getMvpView().onUpdateFaskesRatingSuccessfully(faskes);
                },throwable -> {
                    getMvpView().onUpdateFaskesRatingFailed(throwable.getMessage());
                });
    }

    @Override
    public void saveCurrentFaskes(Faskes currentFaskes) {
        // setCurrentFaskes only signals completion, so the success callback passes back the
        // facility that was given in.
        dataManager.setCurrentFaskes(currentFaskes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    getMvpView().onCurrentFaskesSaved(currentFaskes);
                },throwable -> {
                    getMvpView().showError(throwable);
                });
    }
}
