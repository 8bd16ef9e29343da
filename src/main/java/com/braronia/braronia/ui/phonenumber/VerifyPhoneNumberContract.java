package com.braronia.braronia.ui.phonenumber;

import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface VerifyPhoneNumberContract {

    interface View extends ViewContract {

        void onPhoneNumberVerified();
    }

    interface Presenter extends PresenterContract<View> {

        /**
         * Applies the code sent by SMS to the signed-in account; a wrong code ends in showError.
         */
        void verifyPhoneNumber(String verificationId, String verificationCode);
    }
}
