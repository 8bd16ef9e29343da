// Stand-in for Firebase Authentication's AuthCredential (firebase-auth): what a user proves
// themselves with. Made by EmailAuthProvider and PhoneAuthProvider.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    final String email;
    final String password;

    AuthCredential(String provider, String email, String password) {
        this.provider = provider;
        this.email = email;
        this.password = password;
    }

    public String getProvider() {
        return provider;
    }
}
