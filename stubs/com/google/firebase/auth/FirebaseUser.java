// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth): one local account of the
// FirebaseAuth stand-in. Updates change the account at once; the Task completes on the main thread.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.StandIn;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private final String email;
    private volatile String password;
    private volatile String displayName;
    private volatile Uri photoUrl;
    private volatile String phoneNumber;
    private volatile String idToken;

    FirebaseUser(String uid, String email, String password) {
        this.uid = uid;
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Null until a number is verified through updatePhoneNumber. */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getProviderId() {
        return "firebase";
    }

    /** This user ("firebase"), then "password", then "phone" once a number is set. */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> providers = new ArrayList<>();
        providers.add(this);
        providers.add(() -> EmailAuthProvider.PROVIDER_ID);
        if (phoneNumber != null) {
            providers.add(() -> PhoneAuthProvider.PROVIDER_ID);
        }
        return providers;
    }

    /** A random token, kept until forceRefresh; fails once the user is signed out. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return StandIn.run(() -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != this) {
                throw new FirebaseException("The user is signed out.");
            }
            if (forceRefresh || idToken == null) {
                idToken = StandIn.randomId(64);
            }
            return new GetTokenResult(idToken);
        });
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return StandIn.run(() -> {
            if (request.displayNameSet) {
                displayName = request.getDisplayName();
            }
            if (request.photoUriSet) {
                photoUrl = request.getPhotoUri();
            }
            return null;
        });
    }

    public Task<Void> updatePassword(String newPassword) {
        return StandIn.run(() -> {
            FirebaseAuth.checkPassword(newPassword);
            password = newPassword;
            return null;
        });
    }

    /** Succeeds only with this user's e-mail and current password. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        return StandIn.run(() -> {
            if (!EmailAuthProvider.PROVIDER_ID.equals(credential.getProvider())
                    || !email.equalsIgnoreCase(credential.email)) {
                throw new FirebaseException("The supplied credentials do not correspond to the previously signed in user.");
            }
            if (!passwordMatches(credential.password)) {
                throw new FirebaseException("The password is invalid.");
            }
            return null;
        });
    }

    /** Succeeds only with the code sent for the credential's verification, then sets the number. */
    public Task<Void> updatePhoneNumber(PhoneAuthCredential credential) {
        return StandIn.run(() -> {
            phoneNumber = PhoneAuthProvider.checkCode(credential);
            return null;
        });
    }

    boolean passwordMatches(String candidate) {
        return password.equals(candidate);
    }
}
