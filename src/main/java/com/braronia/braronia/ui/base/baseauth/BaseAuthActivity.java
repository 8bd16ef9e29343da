/*
 * Runs the FirebaseUI sign-in screen. When it returns successfully, the code stores the signed-in
 * user's uid and subscribes the device to the messaging topic returned by
 * getTopikReservasiDokterPending. signOut does the reverse: it signs out through AuthUI and
 * unsubscribes from that same topic. Both topic lookups run on the io scheduler and deliver on the
 * main thread, and a failed lookup only shows a toast. Subclasses get isSignedIn and
 * getFireBaseUser, both read from the FirebaseAuth instance taken at construction.
 */
package com.braronia.braronia.ui.base.baseauth;

import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronia.braronia.App;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

public abstract class BaseAuthActivity extends BaseActivity implements BaseAuthContract.View {

    /**
     * Request code passed to startActivityForResult in signIn and matched in onActivityResult, so
     * results from other requests never trigger onSignedIn.
     */
    public static final int RC_SIGN_IN = 792;

    private FirebaseAuth firebaseAuth;

    public BaseAuthActivity() {
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void onSignedIn(User user) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed sign-in, meaning any result other than RESULT_OK, is ignored with
        // no callback.
        if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            onSignedIn();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void signIn() {
        // Offers email/password, Google and Facebook providers with the app's theme and logo; the
        // outcome returns through onActivityResult under RC_SIGN_IN.
        startActivityForResult(
                AuthUI.getInstance().createSignInIntentBuilder().setTheme(R.style.FirebaseLoginTheme)
                        .setLogo(R.drawable.logo)
                        .setAvailableProviders(Arrays.asList(
                                new AuthUI.IdpConfig.Builder("password").build(),
                                new AuthUI.IdpConfig.Builder("google.com").build(),
                                new AuthUI.IdpConfig.Builder("facebook.com").build()
                        )).build(),
                RC_SIGN_IN);
    }

    @Override
    public void signOut() {

        // The AuthUI sign-out is started but not awaited; the topic lookup below runs alongside
        // it.
        AuthUI.getInstance().signOut(this);

        App.getInstance().getComponent().getDataManager().getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    // A null or empty topic is not unsubscribed from; a failed lookup only shows a
                    // toast.
                    if (topic != null && !topic.equals("")) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                    }
                }, throwable -> showToast("Failed get topic"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSignedIn() {
        App.getInstance().getComponent().getDataManager().getTopikReservasiDokterPending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topic -> {
                    // The uid is saved on every successful lookup, even when the topic is null or
                    // empty; if the lookup fails, no uid is saved.
                    saveCurrentUid();
                    if (topic != null && !topic.equals("")) {
                        FirebaseMessaging.getInstance().subscribeToTopic(topic);
                    }
                }, throwable -> showToast("Failed get topic"));
    }

    /**
     * Asks FirebaseAuth on every call rather than caching, so the answer follows sign-in and
     * sign-out immediately.
     */
    protected boolean isSignedIn() {
        return firebaseAuth.getCurrentUser() != null;
    }

    protected FirebaseUser getFireBaseUser() {
        return firebaseAuth.getCurrentUser();
    }

    /**
     * Stores the current Firebase user's uid through the data manager; completion needs no action
     * and only an error shows a toast.
     */
    private void saveCurrentUid() {
        App.getInstance().getComponent().getDataManager().saveCurrentUidLogin(firebaseAuth.getCurrentUser().getUid())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, throwable -> showToast("Error save current uid"));
    }

}
