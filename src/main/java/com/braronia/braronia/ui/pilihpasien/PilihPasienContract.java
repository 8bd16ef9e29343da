/*
 * View and presenter pair for picking a patient. The presenter's loadPasienRelasi answers through
 * the view's onPasienRelasiLoaded with a list of UserPasien.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface PilihPasienContract {

    interface View extends ViewContract {
        void onPasienRelasiLoaded(List<UserPasien> pasienList);
    }

    interface Presenter extends PresenterContract<View> {
        void loadPasienRelasi();
    }
}
