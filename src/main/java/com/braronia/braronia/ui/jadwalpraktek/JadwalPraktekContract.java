/*
 * Defines the two sides of the practice schedule screen. The view receives loaded schedules, a
 * saved reservation, and either queue status counts or an error text. The presenter loads
 * schedules by doctor or by specialisation, loads one schedule's queue status, and saves a
 * reservation. onAntrianWarnaLoaded carries a schedule alongside the counts, which lets the counts
 * be stored under that schedule's row.
 */
package com.braronia.braronia.ui.jadwalpraktek;

import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface JadwalPraktekContract {

    interface View extends ViewContract{
        void onJadwalPraktekLoaded(List<JadwalPraktek> jadwalPrakteks);
        void onReservasiSaved(ReservasiData reservasiData);
        void onAntrianWarnaLoaded(AntrianWarnaWarniModel antrianWarnaWarniModel, JadwalPraktek jadwalPraktek);
        void onAntrianWarnaError(String error);
    }

    interface Presenter extends PresenterContract<View>{
        void saveReservasi(UserPasien userPasien, JadwalPraktek jadwalPraktek);
        void loadJadwalPraktek(String tanggal, String dokterId, String sectionId, String namaDokter);
        void loadAntrianWarna(JadwalPraktek jadwalPraktek, String sectionId, String tanggal, int waktuId);
        void loadJadwalPraktekFromSpesialis(String tanggal, String spesialisasiId, String namaDokter);
    }

}
