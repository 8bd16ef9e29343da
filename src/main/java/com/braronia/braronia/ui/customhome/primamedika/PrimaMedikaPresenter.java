/*
 * Fetches the current Faskes for the home fragment. loadCurrentFaskes subscribes to the
 * DataManager source on an IO thread and delivers results or errors to the attached view on the
 * main thread, so attachView must run first.
 */
package com.braronia.braronia.ui.customhome.primamedika;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PrimaMedikaPresenter extends BasePresenter<PrimaMedikaContract.View>
        implements PrimaMedikaContract.Presenter {

    final DataManager dataManager;

    @Inject
    public PrimaMedikaPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadCurrentFaskes() {
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> {
                    getMvpView().onCurrentFaskesLoaded(faskes);
                }, throwable -> {
                    // Errors go only to showError; the view keeps whatever Faskes it had before.
                    getMvpView().showError(throwable);
                });
    }
}
