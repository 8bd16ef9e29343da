/*
 * Declares the auth and profile operations as RxJava types: Maybe where a profile can be absent,
 * Single where one value results, and Completable for writes with no result. AuthHelper implements
 * it.
 */
package com.braronia.braronia.data.network.auth;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.braronia.braronia.data.network.firestore.model.User;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AuthHelperContract {

    FirebaseUser getFirebaseUser();

    User getLocalUserProfile();

    Maybe<User> getUserProfile();

    Single<Uri> saveUserPhoto(Uri uri);

    Single<Uri> uploadPhotoChat(Uri uri, String myUid, String partnerUid, String chatItemId);

    Completable saveUserProfile(User user);

    Single<User> syncUserProfile();

    void setUserProfile(User user);

    Completable saveAuthProfile(User user);

    Completable changePassword(String current, String newPassword);

    Completable changePhoneNumber(String verificationId, String verificationCode);

    Completable changePhoneNumber(PhoneAuthCredential credential);

    /**
     * Resolves to true when no user has this phone number yet.
     */
    Single<Boolean> checkPhoneNumber(String phoneNumber);
}
