/*
 * Declares the view and presenter pair for the reservation list screen: the presenter gets a
 * patient name and answers through onReservasiLoaded.
 */
package com.braronia.braronia.ui.listreservasi;

import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListReservasiContract {

    interface View extends ViewContract {

        void onReservasiLoaded(List<ReservasiData> reservasiDataList);
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * Pass an empty string to get every reservation.
         */
        void loadReservasi(String namaPasien);

    }
}
