/*
 * Dagger component that fills the injected fields of MyFirebaseMessagingService, combining the
 * bindings ApplicationComponent exposes with the service-bound ones from ServiceModule.
 */
package com.braronia.braronia.injection.component;

import com.braronia.braronia.injection.module.ServiceModule;
import com.braronia.braronia.pushnotif.MyFirebaseMessagingService;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
