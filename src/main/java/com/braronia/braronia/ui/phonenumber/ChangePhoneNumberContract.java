package com.braronia.braronia.ui.phonenumber;

import com.google.firebase.auth.PhoneAuthCredential;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface ChangePhoneNumberContract {

    interface View extends ViewContract {

        /**
         * available is false when another account already uses the number.
         */
        void onPhoneNumberChecked(boolean available);

        void onPhoneNumberChanged();
    }

    interface Presenter extends PresenterContract<View> {

        void checkPhoneNumber(String phoneNumber);

        /**
         * For a number that Auth verified by itself, without a typed code.
         */
        void changePhoneNumber(PhoneAuthCredential phoneAuthCredential);
    }
}
