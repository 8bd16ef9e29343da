/*
 * Pairs the presenter's two requests, marking a notification as read and deleting it, with a
 * success and a failure callback on the view for each.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface DetailNotificationContract {
    interface Presenter extends PresenterContract<View>{
        /**
         * Reports back through onReadUpdated or onReadFailedUpdate.
         */
        void updateStatusRead(NotifikasiFirestoreModel notifikasi);
        /**
         * Reports back through onNotificationDeleted or onNotificationFailDeleted.
         */
        void deleteNotification(NotifikasiFirestoreModel notifikasi);
    }
    interface View extends ViewContract{
        void onReadUpdated();
        void onReadFailedUpdate(String message);
        void onNotificationDeleted();
        void onNotificationFailDeleted(String message);
    }
}
