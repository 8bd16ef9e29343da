/*
 * Pairs the screen's callbacks, for loaded patients and the first-launch notice, with presenter
 * calls that load patients and read or store the first-launch flag.
 */
package com.braronia.braronia.ui.listpasien;

import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

import java.util.List;

public interface ListPasienContract {
  interface View extends ViewContract {
    void onPasienLoaded(List<UserPasien> userPasiens);

    void onFirstLaunched();
  }

  interface Presenter extends PresenterContract<View> {
    void loadPasien();

    void isFirstLaunch();

    void setFirstLaunch(boolean firstLaunch);
  }
}
