/*
 * Sends a password change to the data manager on the io scheduler and reports back on the main
 * thread. Loading is shown at subscription and hidden in doFinally. The view gets
 * onPasswordChanged on completion or showError on failure. The subscription is added to
 * compositeDisposable from the base presenter.
 */
package com.braronia.braronia.ui.changepassword;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

@ConfigPersistent
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View>
        implements ChangePasswordContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        checkViewAttached();
        dataManager.changePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The disposable is registered before the view is touched, so the
                        // subscription is tracked even if showLoading throws.
                        compositeDisposable.add(disposable);
                        getMvpView().showLoading(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getMvpView().showLoading(false);
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Timber.d("changePassword: password changed");
                        getMvpView().onPasswordChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getMvpView().showError(throwable);
                    }
                });
    }
}
