/*
 * Dagger module that exposes the messaging service passed to its constructor as a Context marked
 * @ServiceContext.
 */
package com.braronia.braronia.injection.module;

import android.content.Context;

import com.braronia.braronia.injection.annotation.ServiceContext;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private final MyFirebaseMessagingService service;

    public ServiceModule(MyFirebaseMessagingService service) {
        this.service = service;
    }

    @Provides
    @ServiceContext
    public Context provideContext() {
        // The service is itself a Context, so it is returned as is, with no wrapping.
        return service;
    }
}
