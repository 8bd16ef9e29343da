/*
 * Reads and writes the DataManager flag that says whether PoliActivity is being shown for the
 * first time. isFirstLaunch calls the view's onFirstLaunch only when the stored value is true. A
 * failure in either read or write shows a toast with the error message.
 */
package com.braronia.braronia.ui.section;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

public class PoliActivityPresenter extends BasePresenter<PoliActivityContract.View> implements PoliActivityContract.Presenter {

    private final DataManager dataManager;

    @Inject
    public PoliActivityPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void isFirstLaunch() {
        dataManager.isFirstLaunchPoliActivity()
                .compose(transformSingle())
                .subscribe(isFirst -> {
                    // When the value is false nothing happens, so the tooltip is skipped.
                    if(isFirst){
                        getMvpView().onFirstLaunch();
                    }
                }, throwable -> getMvpView().showToast("Error get First Launch " + throwable.getMessage()));
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        // Success needs no action, so only an error reaches the view.
        dataManager.setFirstLaunchPoliActivity(isFirstLaunch)
                .subscribe(() ->{

                }, throwable -> getMvpView().showToast("Error set first launch " + throwable.getMessage()));
    }
}
