package com.braronia.braronia.ui.base;

import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view and the subscriptions started for it.
 */
public abstract class BasePresenter<V extends ViewContract> implements PresenterContract<V> {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    private V mvpView;

    @Override
    public void attachView(V view) {
        mvpView = view;
    }

    /**
     * The subscriptions are cleared while the view is still attached, so their doFinally callbacks
     * can still reach it. The composite stays usable for the next attachView.
     */
    @Override
    public void dettachView() {
        compositeDisposable.clear();
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    protected void checkViewAttached() {
        if (mvpView == null) {
            throw new IllegalStateException("Call attachView(view) before asking the presenter for data");
        }
    }

    /**
     * Work runs on the io scheduler and its result arrives on the main thread.
     */
    protected <T> SingleTransformer<T, T> transformSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected <T> MaybeTransformer<T, T> transformMaybe() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
