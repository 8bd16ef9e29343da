/*
 * Reads the current facility, the first-launch flag and an information model from the DataManager,
 * and hands each result to the attached view. Each method subscribes to a reactive source and
 * forwards success or failure to a view callback or a toast. Every callback goes through
 * getMvpView, so the view has to be attached before these calls; only loadCurrentFaskes checks
 * this first.
 */
package com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailInformationFaskesPresenter extends BasePresenter<DetailInformationFaskesContract.View> implements DetailInformationFaskesContract.Presenter{
    final DataManager dataManager;

    @Inject
    public DetailInformationFaskesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadCurrentFaskes() {
        checkViewAttached();
        // Work runs on the io scheduler and results are delivered on the Android main thread, so
        // the callback can update widgets. Errors go to the view's showError.
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> {
                    getMvpView().onCurrentFaskesLoaded(faskes);

                }, throwable -> {
                    getMvpView().showError(throwable);
                });

    }

    @Override
    public void isFirstLaunchReservasi() {
        // transformSingle comes from the base presenter and is applied before subscribing. A false
        // flag produces no callback at all.
        dataManager.isFirstLaunchReservasiPageDetailFaskes()
                .compose(transformSingle())
                .subscribe(isFirstTimeLaunch -> {
                    if (isFirstTimeLaunch) {
                        getMvpView().onFirstLaunchReservasi();
                    }
                }, throwable -> {
                    getMvpView().showToast("Error get first launch reserasi : " + throwable.getMessage());
                });
    }

    @Override
    public void setFirstLaunchReservasi(boolean value) {
        // No subscribeOn or observeOn is set here. Success is ignored, and only a failure reaches
        // the view, as a toast.
        dataManager.setFirstLaunchReservasiDetailFaskes(value)
                .subscribe(() -> {
                }, throwable -> {
                    getMvpView().showToast("Error save first lauch reservasi : " + throwable.getMessage());
                });
    }

    @Override
    public void getInformation() {
        // Only the throwable's message is passed on, and it may be null. The fragment would then
        // show "Error information : null".
        dataManager.getInformasiDinamis()
                .compose(transformSingle())
                .subscribe(informasiModel -> {
                    getMvpView().onInformationLoaded(informasiModel);
                }, throwable -> getMvpView().onInformationError(throwable.getMessage()));
    }

}
