/*
 * Declares both sides of the edit-profile screen: the requests the presenter serves and the view
 * callbacks each request ends in.
 */
package com.braronia.braronia.ui.editprofile;

import android.net.Uri;

import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.PresenterContract;
import com.braronia.braronia.ui.base.ViewContract;

public interface EditProfileContract {
    interface View extends ViewContract {
        void onProfileLoaded(User user);

        void onProfileSaved();

        void onUserPhotoLoaded(String photoUrl);
    }

    interface Presenter extends PresenterContract<EditProfileContract.View> {
        void saveProfile(User user);

        void saveUserPhoto(Uri resultUri);

        void loadProfile();
    }
}
