package com.braronia.braronia.ui.base;

/**
 * Attach and detach pair shared by the presenters; the view calls dettachView when it goes away.
 */
public interface PresenterContract<V extends ViewContract> {
    void attachView(V view);

    void dettachView();
}
