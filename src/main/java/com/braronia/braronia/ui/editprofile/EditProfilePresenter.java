/*
 * Carries out the screen's requests through DataManager and reports back to the attached view.
 * Both saves run the DataManager call on the io scheduler, deliver the result on the Android main
 * thread, add the subscription to compositeDisposable and bracket the work with showLoading(true)
 * and showLoading(false). Success goes to onProfileSaved or onUserPhotoLoaded and failure to
 * showError. loadProfile instead reads the locally stored user at once, with no loading state.
 */
package com.braronia.braronia.ui.editprofile;

import android.net.Uri;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EditProfilePresenter extends BasePresenter<EditProfileContract.View> implements EditProfileContract.Presenter    {
    private DataManager dataManager;

    @Inject
    public EditProfilePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void saveProfile(User user) {
        // The success callback takes no argument, so this source only signals completion.
        dataManager.saveUserProfile(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(() -> getMvpView().onProfileSaved(),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void saveUserPhoto(Uri resultUri) {
        dataManager.saveUserPhoto(resultUri)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    compositeDisposable.add(disposable);
                    getMvpView().showLoading(true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getMvpView().showLoading(false))
                .subscribe(s -> getMvpView().onUserPhotoLoaded(s.toString()),
                        throwable -> getMvpView().showError(throwable));
    }

    @Override
    public void loadProfile() {
        // The locally stored user is handed back before this method returns.
        User user = dataManager.getLocalUserProfile();
        getMvpView().onProfileLoaded(user);
    }
}
