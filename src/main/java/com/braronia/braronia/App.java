/*
 * Android Application subclass that, in onCreate, stores itself in a static field, initialises the
 * Facebook SDK and plants a Timber debug tree. It builds the Dagger ApplicationComponent only on
 * the first getComponent call. getInstance returns null until onCreate has run, while get(Context)
 * reaches the same object through any Context's application context.
 */
package com.braronia.braronia;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.braronia.braronia.injection.component.ApplicationComponent;
import com.braronia.braronia.injection.component.DaggerApplicationComponent;
import com.braronia.braronia.injection.module.ApplicationModule;

import timber.log.Timber;

public class App extends Application {

    private static App instance;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        // If any tree is already planted, none is added, so log lines are not written twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a component. The first
     * call builds it with an ApplicationModule wrapping this App, and later calls return that same
     * instance.
     */
    public synchronized ApplicationComponent getComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return applicationComponent;
    }
}
