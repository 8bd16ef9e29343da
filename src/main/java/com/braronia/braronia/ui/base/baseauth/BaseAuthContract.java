/*
 * Declares the calls between an authentication screen and its presenter: the view starts and ends
 * sign-in and receives onSignedIn or onSignedOut, one variant carrying the loaded User.
 */
package com.braronia.braronia.ui.base.baseauth;

import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.ViewContract;

public interface BaseAuthContract {
    interface View extends ViewContract{
        void onSignedOut();

        void onSignedIn();

        void onSignedIn(User user);

        void signIn();

        void signOut();
    }
    interface Presenter{
        void signIn();
        void signOut();
    }
}
