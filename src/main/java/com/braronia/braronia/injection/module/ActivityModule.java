/*
 * Dagger module that hands out the one activity given to its constructor, both as Activity and as
 * a Context marked @ActivityContext.
 */
package com.braronia.braronia.injection.module;

import android.app.Activity;
import android.content.Context;

import com.braronia.braronia.injection.annotation.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    /**
     * The qualifier keeps this Context apart from the unqualified Context binding, such as the
     * application one.
     */
    @Provides
    @ActivityContext
    public Context providesContext() {
        return activity;
    }
}
