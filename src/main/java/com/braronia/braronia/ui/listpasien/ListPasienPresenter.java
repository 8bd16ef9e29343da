/*
 * Loads the patient list and the first-launch flag through the data manager and sends results,
 * errors and toasts to the attached view.
 */
package com.braronia.braronia.ui.listpasien;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

@ConfigPersistent
public class ListPasienPresenter extends BasePresenter<ListPasienContract.View>
    implements ListPasienContract.Presenter {
  private final DataManager dataManager;

  @Inject
  public ListPasienPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  @Override public void loadPasien() {
    checkViewAttached();
    // doFinally hides the spinner after success or error alike. The list goes to onPasienLoaded,
    // and a failure goes to showError.
    dataManager.getListUserPasien()
        .compose(transformSingle())
        .doFinally(() -> getMvpView().showLoading(false))
        .subscribe(list -> getMvpView().onPasienLoaded(list), throwable -> {
          getMvpView().showError(throwable);
        });
  }

  @Override public void isFirstLaunch() {
    dataManager.isFirstLaunchListPasien().compose(transformSingle()).subscribe(aBoolean -> {
      // Only a true flag reaches the view, and a false one is dropped without any call.
      if (aBoolean) {
        getMvpView().onFirstLaunched();
      }
    }, throwable -> getMvpView().showToast("Error get first launch : " + throwable.getMessage()));
  }

  @Override public void setFirstLaunch(boolean firstLaunch) {
    // Writing the flag has no success action and, unlike the two reads, does not apply
    // transformSingle.
    dataManager.setFirstLaunchListPasien(firstLaunch).subscribe(() -> {
    }, throwable -> {
      getMvpView().showToast("Error set firstLaunch : " + throwable.getMessage());
    });
  }
}
