// Stand-in for Firebase Authentication (firebase-auth), a sign-in service that can't be had here:
// local e-mail/password accounts kept in memory. State changes at the call; Tasks and auth-state
// listeners complete on the main thread. Stand-in only: reset().
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.StandIn;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    // Accounts by lower-case e-mail.
    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: forgets all accounts, the signed-in user, listeners and phone codes. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.accounts.clear();
        }
        INSTANCE.currentUser = null;
        INSTANCE.listeners.clear();
        PhoneAuthProvider.reset();
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    /** Like the real one, the listener is also called once soon after it is added. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notifyLater(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Creates the account and signs it in; fails if the e-mail is taken. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return StandIn.run(() -> {
            String key = key(email);
            checkPassword(password);
            FirebaseUser user;
            synchronized (this) {
                if (accounts.containsKey(key)) {
                    // Firebase fails this case with FirebaseAuthUserCollisionException; this stub
                    // uses a plain FirebaseException, so code that checks for that subclass never
                    // matches here.
                    throw new FirebaseException("The email address is already in use by another account.");
                }
                user = new FirebaseUser(StandIn.randomId(28), email.trim(), password);
                accounts.put(key, user);
            }
            return signIn(user);
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return StandIn.run(() -> {
            String key = key(email);
            FirebaseUser user;
            synchronized (this) {
                user = accounts.get(key);
            }
            if (user == null) {
                throw new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier.");
            }
            if (!user.passwordMatches(password)) {
                // Firebase reports a wrong password with FirebaseAuthInvalidCredentialsException;
                // this stub uses a plain FirebaseException.
                throw new FirebaseException("The password is invalid.");
            }
            return signIn(user);
        });
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    private AuthResult signIn(FirebaseUser user) {
        if (currentUser != user) {
            currentUser = user;
            notifyListeners();
        }
        return () -> user;
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            notifyLater(listener);
        }
    }

    private void notifyLater(AuthStateListener listener) {
        StandIn.post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    private static String key(String email) throws FirebaseException {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            // Firebase uses FirebaseAuthInvalidCredentialsException for a badly formatted e-mail;
            // here it is a plain FirebaseException.
            throw new FirebaseException("The email address is badly formatted.");
        }
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static void checkPassword(String password) throws FirebaseException {
        if (password == null || password.length() < 6) {
            // Firebase throws FirebaseAuthWeakPasswordException for a short password; this stub
            // throws a plain FirebaseException.
            throw new FirebaseException("The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }
}
