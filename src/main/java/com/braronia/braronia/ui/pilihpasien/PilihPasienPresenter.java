/*
 * Presenter for the patient picker. It holds the DataManager given by injection and forwards that
 * manager's list of the user's patients to the view.
 */
package com.braronia.braronia.ui.pilihpasien;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

public class PilihPasienPresenter extends BasePresenter<PilihPasienContract.View>
        implements PilihPasienContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public PilihPasienPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The signed-in user's patients. The progress bar shows until the list or the error arrives.
     */
    @Override
    public void loadPasienRelasi() {
        // The view is used at once, so a view must already be attached when loadPasienRelasi is
        // called.
        getMvpView().showLoading(true);
        dataManager.getListUserPasien()
                .compose(transformSingle())
                .subscribe(pasienList -> {
                    getMvpView().showLoading(false);
                    getMvpView().onPasienRelasiLoaded(pasienList);
                }, throwable -> {
                    getMvpView().showLoading(false);
                    getMvpView().showError(throwable);
                });
    }
}
