/*
 * Turns each view request into an Rx call on DataManager and hands the result to the attached view
 * on the main thread. Three loads set the io and main-thread schedulers inline and wrap the view
 * callback in try/catch, printing any exception. The others use transformSingle from the base
 * presenter. Errors go to a matching view error callback, to a toast, or to showError. Nothing is
 * cached here; each call subscribes again.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AriCantiPresenter extends BaseAuthPresenter<AriCantiContract.View> implements AriCantiContract.Presenter {

    @Inject
    public AriCantiPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadCurrentFaskes() {
        dataManager.getCurrentFaskes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faskes -> {
                    try {
                        // An exception thrown by the view callback is caught and printed here, so
                        // it never reaches the error consumer.
                        getMvpView().onCurrentFaskesLoaded(faskes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void isFirstLaunch() {
        dataManager.isFirstLaunchMainDashboard()
                .compose(transformSingle())
                .subscribe(aBoolean -> {
                    // Only a true result triggers the showcase; false does nothing.
                    if(aBoolean){
                        getMvpView().onFirstLaunched();
                    }
                }, throwable -> getMvpView().showToast("Error First Launch : " + throwable.getMessage()));
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        // Completion is ignored; only a failure is reported, as a toast.
        dataManager.setFirstLaunchMainDashboard(isFirstLaunch)
                .subscribe(() -> {

                }, throwable -> getMvpView().showToast("Error set first launch : " + throwable.getMessage()));
    }

    @Override
    public void loadInfoBraroNia() {
        dataManager.getInfoBraroNia()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infoHaidMed -> {
                    try {
                        // The view compares versions and then asks for the first-launch flag and
                        // the facility, so this result drives the rest of the screen's loading.
                        getMvpView().onInfoHaidLoaded(infoHaidMed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    getMvpView().showError(throwable);
                });
    }

    @Override
    public void getInformation() {
        dataManager.getInformasiDinamis()
                .compose(transformSingle())
                .subscribe(informasiModel -> {
                    // Any throwable's message goes to onInformationError, which also dismisses the
                    // loading dialog the view showed.
                    getMvpView().onInformationLoaded(informasiModel);
                }, throwable -> getMvpView().onInformationError(throwable.getMessage()));
    }

    @Override
    public void getListArtikel(String api, Faskes faskes) {
        dataManager.getArtikel(api, faskes)
                .compose(transformSingle())
                .subscribe(responseArtikelModel -> {
                    // The response wraps the article list twice, so two getData calls are needed
                    // to reach the list.
                    getMvpView().onArtikelLoaded(responseArtikelModel.getData().getData());
                }, throwable -> {
                    getMvpView().onArtikelError(throwable.getMessage());
                });
    }

    @Override
    public void getAllImageCover() {
        dataManager.syncCoverImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageCoverModels -> {
                    // If building the slider throws, the error is printed; nothing is retried.
                    try {
                        getMvpView().onImageCoverLoaded(imageCoverModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // The view shows this message in a toast; the slider stays empty.
                    getMvpView().onImageLoadError(throwable.getMessage());
                });
    }
}
