/*
 * Presenter that fetches every image URL for a chat document through DataManager, off the main
 * thread. It reports the list, or the error's message, to the attached view on the main thread.
 */
package com.braronia.braronia.ui.detailimage;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DetailImagePresenter extends BasePresenter<DetailImageContract.View> implements DetailImageContract.Presenter{
    /**
     * Set once by the injected constructor and used only by getAllUrlImageChat.
     */
    final DataManager dataManager;

    @Inject
    public DetailImagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getAllUrlImageChat(String documentDataUrl) {
        dataManager.getAllUrlImageChat(documentDataUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringList -> {
                    getMvpView().onAllImageLoaded(stringList);
                },throwable -> {
                    getMvpView().onAllImageLoadFailed(throwable.getMessage());
                });
    }
}
