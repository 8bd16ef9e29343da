/*
 * Declares what the change-password screen and its presenter exchange. The presenter takes the old
 * and the new password and reports back through onPasswordChanged, besides the shared loading,
 * error and toast methods.
 */
package com.braronia.braronia.ui.changepassword;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

/**
 * View and presenter pair of the change-password screen.
 */
public interface ChangePasswordContract {
    interface View extends ViewContract {
        void onPasswordChanged();
    }

    interface Presenter extends PresenterContract<View> {
        void changePassword(String oldPassword, String newPassword);
    }
}
