/*
 * Presenter for the profile screen, built on BaseAuthPresenter, with its DataManager injected.
 * loadLocalUser reads the stored profile synchronously and passes it to the view's onSignedIn. The
 * topic call runs the DataManager query on the IO scheduler, handles the result on the main
 * thread, and shows a toast if it fails.
 */
package com.braronia.braronia.ui.profile;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.baseauth.BaseAuthPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class ProfilePresenter extends BaseAuthPresenter<ProfileContract.View> implements ProfileContract.Presenter {

    @Inject
    public ProfilePresenter(DataManager dataManager) {
        super(dataManager);
    }


    @Override
    public void loadLocalUser() {
        User user = dataManager.getLocalUserProfile();

        // getMvpView() is called directly, so a view must be attached when this runs.
        getMvpView().onSignedIn(user);
    }

    @Override
    public void getTopicReservasiDokterPending() {
        // The query subscribes on Schedulers.io() and is observed on the main thread, so the error
        // toast runs on the UI thread.
        dataManager.getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    if (topic != null) {
                        if (!topic.equals("")) {
                        }
                    }
                }, throwable -> {
                    getMvpView().showToast("Failed unsubscribe topik reservasi dokter pending");
                });

    }
}
