/*
 * Declares the two sides of the reviews screen: the requests the presenter accepts and the
 * callbacks through which it hands results back to the view. Several requests answer through a
 * success and a failure callback, such as sendReview with onReviewHasSent or onReviewSentFailed
 * and getUser with onUserLoaded or onUserFailedLoaded.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.reviews;

import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.Date;
import java.util.List;

public interface ReviewFaskesContract {

    interface View extends ViewContract {

        void onAllReviewFaskesLoaded(List<FaskesReview> listFaskesReview);
        void onAllReviewFaskesLoadFailed(String message);

        void onReviewHasSent(FaskesReview faskesReview);
        void onReviewSentFailed(String message);

        void onUserLoaded(User user);

        void onUserFailedLoaded(String message);

        void onCurrentFaskesLoaded(Faskes faskes);

        void onUpdateFaskesRatingSuccessfully(Faskes faskes);

        void onUpdateFaskesRatingFailed(String message);

        void onCurrentFaskesSaved(Faskes faskes);
    }

    interface Presenter extends PresenterContract<View> {
        void getAllReviewFaskes(Faskes faskes);

        /**
         * The fragment passes a rounded whole star count as starValue, and the moment of sending
         * as date.
         */
        void sendReview(String reviewMessage, double starValue, User currentUser, String faskesid, Date date);

        void getUser();

        /**
         * Takes the stored review and the facility as last loaded, and answers through
         * onUpdateFaskesRatingSuccessfully or onUpdateFaskesRatingFailed.
         */
        void updateFaskesRating(FaskesReview savedFaskesReview, Faskes currentFaskes);

        void loadCurrentFaskes();

        void saveCurrentFaskes(Faskes faskes);
    }
}
