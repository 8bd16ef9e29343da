/*
 * Pairs the screen and its presenter: View receives the added or updated record, while Presenter
 * takes add and update requests. The activity implements View and EditPasienPresenter implements
 * Presenter.
 */
package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface EditPasienContract {

  interface View extends ViewContract {

    void onPasienAdded(UserPasien userPasien);
    void onPasienUpdated(UserPasien userPasien);

  }

  interface Presenter extends PresenterContract<View> {

    void addPasien(UserPasien userPasien);
    void updatePasien(UserPasien userPasien);

  }

}
