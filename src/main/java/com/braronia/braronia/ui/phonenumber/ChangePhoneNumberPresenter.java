/*
 * Runs the two data calls behind a phone number change and reports each outcome to the attached
 * view. checkPhoneNumber wraps an availability lookup in the view's loading indicator, while
 * changePhoneNumber applies a credential with no indicator. Both send failures to showError and
 * keep their subscription in the base class's compositeDisposable. Each calls checkViewAttached
 * first, so attachView must come before either call.
 */
package com.braronia.braronia.ui.phonenumber;

import com.google.firebase.auth.PhoneAuthCredential;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class ChangePhoneNumberPresenter extends BasePresenter<ChangePhoneNumberContract.View>
        implements ChangePhoneNumberContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public ChangePhoneNumberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void checkPhoneNumber(String phoneNumber) {
        checkViewAttached();
        getMvpView().showLoading(true);
        // Loading is switched off in both the success and the error branch, so the indicator never
        // stays on after the lookup ends.
        compositeDisposable.add(dataManager.checkPhoneNumber(phoneNumber)
                .compose(transformSingle())
                .subscribe(available -> {
                    getMvpView().showLoading(false);
                    getMvpView().onPhoneNumberChecked(available);
                }, throwable -> {
                    getMvpView().showLoading(false);
                    getMvpView().showError(throwable);
                }));
    }

    @Override
    public void changePhoneNumber(PhoneAuthCredential phoneAuthCredential) {
        checkViewAttached();
        // Subscribes on the io scheduler and observes on the Android main thread, so both view
        // callbacks run on the UI thread.
        compositeDisposable.add(dataManager.changePhoneNumber(phoneAuthCredential)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().onPhoneNumberChanged(),
                        throwable -> getMvpView().showError(throwable)));
    }
}
