// Stand-in for FirebaseUI Auth (firebase-ui-auth), the sign-in UI of a sign-in service that can't
// be had here: its sign-in intent opens the stand-in SignInActivity (an e-mail and password form on
// the FirebaseAuth stand-in), and signOut signs that stand-in out.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class AuthUI {

    static final String EXTRA_THEME = "com.firebase.ui.auth.THEME";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.LOGO";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public Task<Void> signOut(Context context) {
        return StandIn.run(() -> {
            FirebaseAuth.getInstance().signOut();
            return null;
        });
    }

    /** A sign-in provider ("password", "google.com", ...); the stand-in screen offers e-mail only. */
    public static final class IdpConfig {

        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static final class Builder {

            private final String providerId;

            public Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId);
            }
        }
    }

    public static final class SignInIntentBuilder {

        private int theme;
        private int logo;

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(StandIn.application(), SignInActivity.class)
                    .putExtra(EXTRA_THEME, theme)
                    .putExtra(EXTRA_LOGO, logo);
        }
    }
}
