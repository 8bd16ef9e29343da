/*
 * Dagger module for the app's own backend. It supplies Gson, a logging OkHttpClient, a Retrofit
 * built from those two, and a BaseApiService created from that Retrofit. It also includes the
 * distance/duration and BPJS modules; BpjsModule's providers take the HttpLoggingInterceptor and
 * Gson supplied here.
 */
package com.braronia.braronia.injection.module;

import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.braronia.braronia.App;
import com.braronia.braronia.data.network.base.apiservice.BaseApiService;
import com.braronia.braronia.utils.NullOnEmptyConverterFactory;

import dagger.Module;
import dagger.Provides;

import java.text.DateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = {DistanceAndDurationModule.class, BpjsModule.class})
public class NetworkModule {

    private static final String BASE_URL = "http://192.168.0.127/ApiRKE/";

    private static final String BASE_URL_BASED_API_SERVICE = "http://192.168.0.127/BraroNia/";

    @Provides
    public BaseApiService provideBaseApiService(Retrofit retrofit){
        // newBuilder keeps the injected Retrofit's converters, call adapter and client, and sets
        // only the base URL again.
        return retrofit.newBuilder().baseUrl(BASE_URL_BASED_API_SERVICE).build()
                .create(BaseApiService.class);
    }

    @Provides
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient){
        // As in BpjsModule, the empty-body converter is added before Gson so it is consulted
        // first.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL_BASED_API_SERVICE)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor){
        // Unlike the BPJS client, this one has no header interceptor. Only the connect timeout is
        // raised to 60 seconds; read and write timeouts keep OkHttp's defaults.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor);
        return httpClient.build();
    }

    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor(){
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Headers and bodies carry API keys, BPJS signatures and patient data: a debuggable build only.
        boolean debuggable = (App.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // At Level.NONE the interceptor passes requests and responses through without logging
        // anything.
        logging.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    @Provides
    public Gson provideGson(){
        // DateFormat.LONG is a java.text.DateFormat style constant, so Date fields use the
        // locale's long date style rather than a fixed pattern.
        return new GsonBuilder()
                .setDateFormat(DateFormat.LONG)
                .create();
    }
}
