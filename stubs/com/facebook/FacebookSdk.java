// Stand-in for the Facebook SDK core (facebook-core): only the application context it keeps once
// sdkInitialize has run. Stand-in only: reset().
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationContext;
    }

    /** Stand-in only: forgets the context. */
    public static void reset() {
        applicationContext = null;
    }
}
