/*
 * Defines the two halves of the reservation-detail screen's model-view-presenter contract:
 * Presenter methods start work, and View methods receive the outcome. Most Presenter calls end in
 * one success callback and, for some, a matching failure callback. For example, sendReview ends in
 * onReviewSent or onReviewFailed, and printUlang ends in onPrintUlangSuccessfully or
 * onPrintUlangFailed.
 */
package com.braronia.braronia.ui.detailreservasi;

import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.FaskesReview;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.Date;

public interface DetailReservasiContract {
    /**
     * Callbacks the presenter invokes with results. Errors that have no dedicated callback here go
     * through the showError inherited from ViewContract.
     */
    public interface View extends ViewContract {
        void onReviewSent(FaskesReview faskesReview);

        void onReviewFailed(String errorMessage);

        void onCurrentUserLoaded(User user);

        void onUpdateFaskesRatingSuccessFully(Faskes faskes);

        void onUpdateFaskesRatingFailed(String errorMessage);

        void onCurrentFaskesLoaded(Faskes faskes);

        void onCurrentFaskesSaved(Faskes faskes);

        void onRegistrasiSaved(Reservasi reservasi);

        void onRegistrasiError(ErrorApi errorApi);

        void onReservasiLoaded(Reservasi reservasi);

        void onPrintUlangSuccessfully(String result);

        void onPrintUlangFailed(String errorMessage);
    }

    /**
     * Every method returns void. getCurrentFaskes, for example, answers through
     * onCurrentFaskesLoaded rather than a return value.
     */
    public interface Presenter extends PresenterContract<DetailReservasiContract.View> {
        void sendReview(String review, double skor, User user, String idFaskes, Date tanggal);
        void loadCurrentUser();

        void updateFaskesRating(FaskesReview review, Faskes currentFaskes);

        void getCurrentFaskes();

        void saveCurrentFaskes(Faskes currentFaskes);

        /**
         * The implementation sends the facility cached by getCurrentFaskes with this request and
         * with printUlang, so that call needs to have delivered first.
         */
        void saveRegistrasi(RegistrasiInsert registrasiInsert);

        void loadReservasi(ReservasiData reservasiData);

        void printUlang(String noReg, String token);
    }
}
