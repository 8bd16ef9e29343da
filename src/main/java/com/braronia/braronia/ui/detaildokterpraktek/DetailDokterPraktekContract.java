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
        void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPraktek, Faskes faskesMap);
        void onReservasiSaved(ReservasiData reservasiData);
        /**
         * The JadwalPraktek is passed back with the result, so the view knows which schedule the
         * queue data belongs to.
         */
        void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarna, JadwalPraktek jadwalPraktek);
        /**
         * On failure only an id string is reported, not the cause.
         */
        void onAntrianWarnaError(String id);
    }

    interface Presenter extends PresenterContract<View> {
        /**
         * setFavorite controls whether favorite state is handled along with the detail load.
         */
        void loadDetailDokterPraktek(String dokter_id, boolean setFavorite);
        void getAllFavoriteDokter(DokterApi dokterApi, boolean isCurrentFavorite, int position, ImageView clickedView);
        void getAllFavoriteWithoutProcess();
        void loadJadwalPraktek(String jadwal_id, String dokter_id);
        /**
         * This overload takes a month range. The other one loads the calendar with the doctor id
         * alone.
         */
        void loadJadwalCalendar(String dokter_id, int currentMonth, int nextMonth);
        void loadJadwalCalendar(String dokter_id);
        void saveReservasi(UserPasien user, JadwalPraktek jadwal);
        /**
         * position and clickedView travel with the request, tying the outcome to the tapped item.
         */
        void saveDokterToFavorite(DokterApi dokterApi, boolean isCurrentFavorite, int position, ImageView clickedView);
        void loadAntrianWarna(JadwalPraktek jadwal, String selectedDate, String jadwal_id, int currentPosition);
    }
}
