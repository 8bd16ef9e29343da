/*
 * Fetches the notification list for the attached view. Loading shows until the result arrives, and
 * the list is sorted newest first before it is handed over.
 */
package com.braronia.braronia.ui.notifikasi;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import java.util.Collections;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter<NotificationContract.View>
        implements NotificationContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadNotification() {
        // The view check runs before showLoading touches the view.
        checkViewAttached();
        getMvpView().showLoading(true);
        // The subscription is kept in compositeDisposable alongside the presenter's other
        // subscriptions.
        compositeDisposable.add(dataManager.getListNotification()
                .compose(transformSingle())
                .subscribe(notifikasiList -> {
                    // Loading is switched off first on both outcomes. The sort below is in place
                    // and descending by arrival millis, so 3000, 1000, 2000 become 3000, 2000,
                    // 1000. Long.compare avoids the overflow that subtracting the two values could
                    // cause.
                    getMvpView().showLoading(false);
                    // The document key is the time the notification arrived, so the larger one is
                    // the newer one.
                    Collections.sort(notifikasiList, (n1, n2) ->
                            Long.compare(n2.getCurrentTimeMillis(), n1.getCurrentTimeMillis()));
                    getMvpView().onNotificationLoaded(notifikasiList);
                }, throwable -> {
                    getMvpView().showLoading(false);
                    getMvpView().showError(throwable);
                }));
    }
}
