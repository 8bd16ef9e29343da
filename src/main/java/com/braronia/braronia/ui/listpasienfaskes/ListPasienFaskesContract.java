/*
 * Pairs the list screen's presenter and view: the view asks for loading or syncing with a
 * UserPasien, and the presenter replies through onPasienFaskesLoaded.
 */
package com.braronia.braronia.ui.listpasienfaskes;

import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.firestore.model.UserPasienFaskes;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListPasienFaskesContract {
    interface Presenter extends PresenterContract<View> {
        void loadPasienFaskes(UserPasien userPasien);

        /**
         * Takes the same UserPasien as loadPasienFaskes.
         */
        void syncPasienFaskes(UserPasien userPasien);
    }
    interface View extends ViewContract {
        void onPasienFaskesLoaded(List<UserPasienFaskes> list);
    }
}
