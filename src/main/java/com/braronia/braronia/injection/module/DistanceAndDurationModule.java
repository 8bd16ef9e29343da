/*
 * Dagger module that builds a Retrofit client for a directions JSON endpoint and returns a
 * DistanceAndDurationApiService implementation from it. Gson from the graph decodes responses, the
 * RxJava2 adapter lets service methods return Rx types, and the graph's OkHttpClient carries the
 * calls.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.maps.distanceanddurationhelper.DistanceAndDurationApiService;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class DistanceAndDurationModule {

    // Google Directions JSON API; the setting braronia.directions.url points it elsewhere.
    private static final String BASE_URL = "https://maps.googleapis.com/maps/api/directions/";

    @Provides
    public DistanceAndDurationApiService provideDistanceAndDurationService(Gson gson,
                                                                           OkHttpClient okHttpClient) {
        // A new Retrofit is built per call since the method is unscoped; whatever base URL is
        // chosen must end in a slash, or Retrofit's baseUrl throws IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("braronia.directions.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        // Retrofit returns a proxy that turns the interface's annotated methods into HTTP calls
        // against that base URL.
        return retrofit.create(DistanceAndDurationApiService.class);
    }
}
