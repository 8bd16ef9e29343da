package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface NotificationContract {

    interface View extends ViewContract {

        /**
         * Receives the signed-in user's notifications, newest first; the list may be empty.
         */
        void onNotificationLoaded(List<NotifikasiFirestoreModel> notifikasiList);
    }

    interface Presenter extends PresenterContract<View> {

        void loadNotification();
    }
}
