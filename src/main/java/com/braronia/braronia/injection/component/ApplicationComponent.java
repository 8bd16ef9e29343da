/*
 * Root Dagger component built from three modules. Dependent components such as the service
 * component reach app-wide objects only through the getter methods declared here.
 */
package com.braronia.braronia.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.module.ApplicationModule;
import com.braronia.braronia.injection.module.FirebaseModule;
import com.braronia.braronia.injection.module.NetworkModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class, FirebaseModule.class, NetworkModule.class})
public interface ApplicationComponent {

    Application getApplication();

    Context getContext();

    DataManager getDataManager();

    PrefHelper getPrefHelper();

    Gson getGson();
}
