/*
 * Stores through DataManager that the first launch is over, then tells the attached view on the
 * main thread. Because the class is marked ConfigPersistent, the component keeps one presenter for
 * that scope.
 */
package com.braronia.braronia.ui.welcome;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.injection.annotation.ConfigPersistent;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class WelcomeScreenPresenter extends BasePresenter<WelcomeScreenContract.View>
        implements WelcomeScreenContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public WelcomeScreenPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void finishFirstLaunch() {
        checkViewAttached();
        // The write runs on the io scheduler and its result arrives on the main thread, so the
        // view callbacks touch the UI there. A failure goes to showError, and the screen does not
        // move on.
        compositeDisposable.add(dataManager.setFirstLaunch(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().onFirstLaunchFinished(),
                        throwable -> getMvpView().showError(throwable)));
    }
}
