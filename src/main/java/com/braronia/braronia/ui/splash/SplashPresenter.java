/*
 * Runs the splash screen's data sync and then tells the view where to go next. syncData chains
 * five DataManager syncs in fixed order, each wrapped by syncStep. It then reads the first-launch
 * flag and passes it to onDataSynced. If reading the flag fails, the view receives the error
 * followed by onDataSynced(false).
 */
package com.braronia.braronia.ui.splash;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void syncData() {
        checkViewAttached();
        // syncReservasiDataTanggalSekarang gives an empty list at once when nobody is signed in.
        compositeDisposable.add(Completable.concatArray(
                syncStep(dataManager.syncFaskes()),
                syncStep(dataManager.syncDokter()),
                syncStep(dataManager.syncSection()),
                syncStep(dataManager.syncDokterSpesialisasi()),
                syncStep(dataManager.syncReservasiDataTanggalSekarang()))
                .andThen(dataManager.isFirstLaunch())
                .compose(transformSingle())
                .subscribe(isFirstLaunch -> getMvpView().onDataSynced(isFirstLaunch), throwable -> {
                    // Reached only when reading the flag or its scheduling fails, because syncStep
                    // turns every step error into completion; false then sends the splash screen
                    // to the main screen.
                    getMvpView().showError(throwable);
                    getMvpView().onDataSynced(false);
                }));
    }

    /**
     * Each step subscribes on io and is observed on the main thread. doOnError is placed after
     * observeOn, so showError runs on the main thread. onErrorComplete then turns the error into
     * completion, which lets concatArray start the next step.
     */
    private Completable syncStep(Single<?> sync) {
        return sync.ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().showError(throwable))
                .onErrorComplete();
    }
}
