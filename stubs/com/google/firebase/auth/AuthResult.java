// Stand-in for Firebase Authentication's AuthResult (firebase-auth): the user a sign-in gives.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
