/*
 * Dagger module that exposes the Application given to its constructor as both Application and
 * plain Context, and builds the Room database from that Context.
 */
package com.braronia.braronia.injection.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.braronia.braronia.data.db.BraroNiaDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    /**
     * Fixed file name, so every database built here opens the same on-disk file.
     */
    private static final String DATABASE_NAME = "braronia.db";

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    public BraroNiaDatabase provideBraroNiaDatabase(Context context) {
        // The Context parameter comes from the graph, here normally provideContext, so the
        // database is tied to the application context.
        return Room.databaseBuilder(context, BraroNiaDatabase.class, DATABASE_NAME).build();
    }
}
