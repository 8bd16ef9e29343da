package com.braronia.braronia.ui.detaildokterpraktek;

import android.widget.ImageView;

import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Dokter;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.UserFavoriteDokter;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

/**
 * Couples the doctor-detail screen with its presenter. Each load has a success callback and, for
 * most, a matching failure callback.
 */
public interface DetailDokterPraktekContract {

    interface View extends ViewContract {
        void showLoadingCalendar(boolean isLoading);
        void showLoadingReservasi(boolean isLoading);
        void onDokterFavoritedFailed(String message);
        void onDokterFavoritedSuccessfully();
        void onAllFavoriteDokterLoaded(List<UserFavoriteDokter> dokterFavorites);
        void onAllFavoriteDokterLoadFailed();
        void onDetailDokterPraktekLoaded(Dokter dokter);
        void onErrorDetailDokterPraktekLoaded(Throwable throwable);
        void onJadwalCalendarLoaded(List<JadwalPraktek> jadwalPraktek);
        /**
         * The schedule list arrives together with a Faskes, so both can be shown from one
         * callback.
         */
        void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPraktek, Faskes faskes);
        void onReservasiSaved(ReservasiData reservasiData);
        /**
         * The JadwalPraktek is passed back with the result, so the view knows which schedule the
         * queue data belongs to.
         */
        void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarna, JadwalPraktek jadwalPraktek);
        /**
         * On failure only the error's message is reported, not the throwable.
         */
        void onAntrianWarnaError(String message);
    }

    interface Presenter extends PresenterContract<View> {
        /**
         * isBraroNia reads the doctor from BraroNia's own records instead of the faskes API.
         */
        void loadDetailDokterPraktek(String idDokter, boolean isBraroNia);
        void getAllFavoriteDokter(DokterApi dokterApi, boolean isCurrentFavorite, int mode, ImageView clickedView);
        void getAllFavoriteWithoutProcess();
        void loadJadwalPraktek(String idDokter, String tanggal);
        /**
         * This overload takes a month and a year. The other one loads the current month with the
         * doctor id alone.
         */
        void loadJadwalCalendar(String idDokter, int month, int year);
        void loadJadwalCalendar(String idDokter);
        void saveReservasi(UserPasien user, JadwalPraktek jadwal);
        /**
         * mode 0 inserts a new favorite; any other mode first looks for the doctor's existing one.
         */
        void saveDokterToFavorite(DokterApi dokterApi, boolean isCurrentFavorite, int mode, ImageView clickedView);
        void loadAntrianWarna(JadwalPraktek jadwalPraktek, String sectionId, String tanggal, int waktuId);
    }
}
