/*
 * Sends a verification id and SMS code to DataManager.changePhoneNumber and reports the result to
 * the attached view. The loading indicator is turned on before the call and off in both outcomes.
 * The subscription runs on the io scheduler, delivers on the main thread and is kept in the base
 * class's compositeDisposable.
 */
package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class VerifyPhoneNumberPresenter extends BasePresenter<VerifyPhoneNumberContract.View>
        implements VerifyPhoneNumberContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public VerifyPhoneNumberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void verifyPhoneNumber(String verificationId, String verificationCode) {
        checkViewAttached();
        getMvpView().showLoading(true);
        // Uses the id-and-code form of changePhoneNumber; ChangePhoneNumberPresenter uses the
        // credential form for numbers verified without a typed code.
        compositeDisposable.add(dataManager.changePhoneNumber(verificationId, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    getMvpView().showLoading(false);
                    getMvpView().onPhoneNumberVerified();
                }, throwable -> {
                    getMvpView().showLoading(false);
                    getMvpView().showError(throwable);
                }));
    }
}
