/*
 * Reads and writes the stored CustomPackageName through DataManager, doing the I/O on the io
 * scheduler and delivering results on the main thread to MainContract.View. Two read paths differ
 * only in which callbacks they use: one is for launch and one is for each navigation tap.
 */
package com.braronia.braronia.ui.main;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class MainPresenter extends BaseAuthPresenter<MainContract.View>
        implements MainContract.Presenter {

    @Inject
    public MainPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void setCustomPackage(CustomPackageName customPackageName) {
        // After a successful save, the view gets the same object that was passed in, not a value
        // read back from storage.
        dataManager.setCustomPackageName(customPackageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().onCustomPackageSaved(customPackageName), throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void getCustomPackage() {
        dataManager.getCustomPackageName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customPackageName -> getMvpView().onCustomPackageSaved(customPackageName), throwable -> Timber.d("Main Activity kosong : " + throwable.getMessage()));
    }

    @Override
    public void getCustomPackageLaunch() {
        // Unlike getCustomPackage, a failure here also tells the view, so the launch screen still
        // gets a fragment.
        dataManager.getCustomPackageName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customPackageName -> getMvpView().onCustomPackageSavedLaunch(customPackageName), throwable -> {
                    Timber.d("Main Activity kosong : " + throwable.getMessage());
                    getMvpView().onCustomPackageReturningOriginalPackage();
                });
    }
}
