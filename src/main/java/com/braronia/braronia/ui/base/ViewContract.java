package com.braronia.braronia.ui.base;

/**
 * Methods every screen offers to its presenter, whatever its own contract adds.
 */
public interface ViewContract {
    void showLoading(boolean show);

    void showError(Throwable throwable);

    void showToast(String message);
}
