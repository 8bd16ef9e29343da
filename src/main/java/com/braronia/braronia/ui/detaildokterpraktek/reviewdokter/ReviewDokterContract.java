package com.braronia.braronia.ui.detaildokterpraktek.reviewdokter;

import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.firestore.model.DokterReview;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ReviewDokterContract {

    interface View extends ViewContract {

        /**
         * The list is empty when the doctor has no review yet.
         */
        void onReviewDokterLoaded(List<DokterReview> listDokterReview);

        void onReviewDokterLoadFailed(String message);

        void onReviewSent();

        void onReviewSentFailed(String message);
    }

    interface Presenter extends PresenterContract<View> {

        void loadReviewDokter(DokterApi dokterApi);

        /**
         * Writes the signed-in user's review under the doctor, then stores the doctor document.
         */
        void sendReview(String reviewMessage, double starValue, DokterApi dokterApi);
    }
}
