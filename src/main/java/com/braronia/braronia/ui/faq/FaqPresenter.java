/*
 * Fetches the FAQ list through DataManager and drives the attached view. It shows loading first,
 * then on either outcome hides it before passing on the list or the error message. transformSingle
 * from BasePresenter is composed onto the Single before subscribing.
 */
package com.braronia.braronia.ui.faq;

import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.ui.base.BasePresenter;

import javax.inject.Inject;

public class FaqPresenter extends BasePresenter<FaqContract.View> implements FaqContract.Presenter {

    private final PrefHelper prefHelper;
    private final DataManager dataManager;

    @Inject
    public FaqPresenter(PrefHelper prefHelper, DataManager dataManager) {
        this.prefHelper = prefHelper;
        this.dataManager = dataManager;
    }

    /**
     * Every document of the Firestore "faq" collection, as one question with its answer each.
     */
    @Override
    public void loadFaq() {
        // The spinner is shown before the request starts, so it covers the whole wait.
        getMvpView().showLoading(true);
        dataManager.getAllFaq()
                .compose(transformSingle())
                .subscribe(faqList -> {
                    // Loading is hidden before each result callback, on both the success and the
                    // error path.
                    getMvpView().showLoading(false);
                    getMvpView().onFaqLoaded(faqList);
                }, throwable -> {
                    getMvpView().showLoading(false);
                    // The throwable's message is forwarded as is, and the view shows it unchanged.
                    getMvpView().onFaqLoadFailed(throwable.getMessage());
                });
    }
}
