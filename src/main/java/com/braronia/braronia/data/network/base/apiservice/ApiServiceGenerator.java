/*
 * Builds Retrofit service proxies for a chosen base URL. Each proxy reuses the injected Retrofit
 * and OkHttpClient setup through its own copy, which adds a fixed Authorization header to every
 * request.
 */
package com.braronia.braronia.data.network.base.apiservice;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

public class ApiServiceGenerator {

    private Retrofit retrofit;
    private OkHttpClient client;

    @Inject
    public ApiServiceGenerator(Retrofit retrofit, OkHttpClient client) {
        this.retrofit = retrofit;
        this.client = client;
    }

    public <S> S createService(Class<S> serviceClass, String baseUrl, String authorization) {
        // OkHttp's newBuilder shares the injected client's settings and pools but adds the
        // interceptor only to this copy, leaving the shared client unchanged.
        OkHttpClient okHttpClient = client.newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = request.newBuilder()
                            .addHeader("Authorization", authorization);

                    request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .build();
        // The Retrofit copy keeps the injected converters and adapters and swaps in this client
        // and the given base URL.
        return retrofit.newBuilder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build()
                .create(serviceClass);
    }
}
