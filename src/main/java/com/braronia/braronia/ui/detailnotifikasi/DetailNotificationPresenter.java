/*
 * Passes the view's two requests to DataManager as reactive streams and turns each outcome into
 * one of the view's callbacks. Both streams run on the IO scheduler and deliver on the Android
 * main thread. Each subscription is added to the inherited compositeDisposable as it starts.
 */
package com.braronia.braronia.ui.detailnotifikasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.network.firestore.model.NotifikasiFirestoreModel;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailNotificationPresenter extends BasePresenter<DetailNotificationContract.View> implements DetailNotificationContract.Presenter {

    /**
     * Single data source for both requests, supplied by constructor injection.
     */
    private final DataManager dataManager;

    @Inject
    public DetailNotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void updateStatusRead(NotifikasiFirestoreModel notifikasi) {
        // The Boolean result is ignored; any emitted value counts as success. An error message
        // such as "timeout" reaches the view as "Error : timeout".
        dataManager.updateStatusReadNotification(notifikasi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(
                        aBoolean -> getMvpView().onReadUpdated(),
                        e -> getMvpView().onReadFailedUpdate("Error : " + e.getMessage())
                );
    }

    @Override
    public void deleteNotification(NotifikasiFirestoreModel notifikasi) {
        // Failures get their own prefix, so "denied" becomes "Error Delete Notif : denied".
        dataManager.deleteNotifikasi(notifikasi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                .subscribe(
                        aBoolean -> getMvpView().onNotificationDeleted(),
                        e -> getMvpView().onNotificationFailDeleted("Error Delete Notif : " + e.getMessage())
                );
    }
}
