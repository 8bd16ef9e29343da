/*
 * Declares the interfaces the KonfirmasiReservasi view and presenter implement: the presenter
 * exposes load and save requests, and the view receives each outcome through a callback.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface KonfirmasiReservasiContract {
    /**
     * Callbacks the presenter calls with results; several outcomes come in pairs, such as
     * onPesertaBpjsLoaded and onPesertaBpjsNotFound, so a view must handle both.
     */
    interface View extends ViewContract {
        void onUserProfileLoaded(User user);

        void onPesertaBpjsLoaded(Peserta peserta);

        void onPesertaBpjsNotFound();

        void onReservasiSaved(ReservasiData reservasiData);

        void onPasienRelasiLoaded(List<UserPasien> userPasienList);

        void onPasienRelasiError(String message);

        void onReservasiSudahAda();

        /**
         * Receives the JadwalPraktek together with the AntrianWarnaWarniModel; JadwalPraktek is
         * the same type loadAntrianWarna takes.
         */
        void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarniModel, JadwalPraktek jadwalPraktek);

        void onAntrianWarnaError(String message);

        void onReservasiTidakValid(String message);

        void onFirstLaunchTambahPasien();
    }

    /**
     * Typed to this View, so the presenter can call only the callbacks declared above.
     */
    interface Presenter extends PresenterContract<KonfirmasiReservasiContract.View> {
        void loadUserProfile();

        void loadPesertaBpjs(String noKartu);

        /**
         * tanggal is passed as a String. Any date parsing is up to the implementation.
         */
        void loadAntrianWarna(JadwalPraktek jadwalPraktek, String sectionId, String tanggal, int waktuId);

        void saveReservasi(String nomorKartuBpjs, UserPasien userPasien, JadwalPraktek jadwalPraktek);

        void saveTopikReservasiDokterPraktekPending(String topicForFcm);

        void loadPasienRelasi();

        void setFirstLaunchTambahPasien(boolean firstLaunch);

        /**
         * Returns nothing; a result can reach the view only through a callback such as
         * onFirstLaunchTambahPasien.
         */
        void isFirtLaunchTambahPasien();
    }
}
