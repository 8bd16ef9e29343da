// Stand-in for Firebase Authentication's EmailAuthProvider (firebase-auth).
package com.google.firebase.auth;

/**
 * Makes e-mail and password credentials under the "password" provider.
 */
public class EmailAuthProvider {

    public static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(PROVIDER_ID, email, password);
    }
}
