/*
 * Forwards add and update requests to DataManager and reports the outcome to the attached view.
 * Each request is a Single passed through transformSingle from BasePresenter. On success the
 * record returned by the data layer goes to onPasienAdded or onPasienUpdated; on failure the error
 * goes to showError. The ConfigPersistent scope governs how long one presenter instance is shared.
 */
package com.braronia.braronia.ui.editpasien;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

@ConfigPersistent
public class EditPasienPresenter extends BasePresenter<EditPasienContract.View>
                                 implements EditPasienContract.Presenter {

  private final DataManager dataManager;

  @Inject
  public EditPasienPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override
  public void addPasien(UserPasien userPasien) {
    // Checks for an attached view before starting the request, since both result callbacks go
    // through getMvpView.
    checkViewAttached();
    dataManager.addUserPasien(userPasien)
        .compose(transformSingle())
        .subscribe((UserPasien addedPasien) -> {
          // Passes on the record from the data layer, not the one sent in.
          getMvpView().onPasienAdded(addedPasien);
        }, (Throwable e) -> {
          getMvpView().showError(e);
        });
  }

  @Override
  public void updatePasien(UserPasien userPasien) {
    checkViewAttached();
    // Same flow as addPasien, but ends in onPasienUpdated.
    dataManager.updateUserPasien(userPasien)
        .compose(transformSingle())
        .subscribe(updatedPasien -> {
          getMvpView().onPasienUpdated(updatedPasien);
        }, e -> {
          getMvpView().showError(e);
        });
  }

}
