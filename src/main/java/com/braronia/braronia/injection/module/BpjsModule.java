/*
 * Dagger module that builds the client for the BPJS web service. provideBpjsApiService chooses the
 * base URL from the faskes stored in preferences. It wires that URL to the OkHttpClient qualified
 * by BpjsOkHttpClient. provideOkHttpClient builds that client from the header interceptor made by
 * provideAuthInterceptor plus the logging interceptor, so every BPJS request gets consumer id,
 * timestamp and signature headers before it is logged and sent.
 */
package com.braronia.braronia.injection.module;

import com.google.gson.Gson;
import com.braronia.braronia.data.network.bpjs.apiservice.BpjsApiService;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.BpjsOkHttpClient;
import com.braronia.braronia.utils.BpjsUtil;
import com.braronia.braronia.utils.NullOnEmptyConverterFactory;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class BpjsModule {

    /**
     * Fallback base URL, used when no faskes is stored or the stored faskes has no BPJS API of its
     * own.
     */
    private final String BASE_URL = "http://dvlp.bpjs-kesehatan.go.id:8081/";

    @Provides
    public BpjsApiService provideBpjsApiService(@BpjsOkHttpClient OkHttpClient okHttpClient,
                                              PrefHelper prefHelper,
                                              Gson gson){
        // Read when the service is provided, so the endpoint follows the faskes saved at that
        // moment; a later change of faskes only takes effect in a service provided after it.
        Faskes currentFaskes = prefHelper.getFaskes();

        // Use the faskes' own BPJS endpoint only when it has one available
        String endPoint = BASE_URL;
        if (currentFaskes != null && currentFaskes.isApiBpjsTersedia()) {
            endPoint = currentFaskes.getApiBpjsUrl();
        }

        // Retrofit asks converter factories in the order they were added, so
        // NullOnEmptyConverterFactory gets each response body before Gson does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endPoint)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(BpjsApiService.class);
    }

    @BpjsOkHttpClient
    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     Interceptor bpjsApiInterceptor){
        // Interceptors run in the order added, so the BPJS headers are already on the request when
        // the logging interceptor sees it and appear in its log.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS).addInterceptor(bpjsApiInterceptor)
                .addInterceptor(httpLoggingInterceptor);

        return httpClient.build();
    }

    @Provides
    public Interceptor provideAuthInterceptor(BpjsUtil bpjsUtil){
        // The header values are read from BpjsUtil again on every request rather than once when
        // the client is built.
        return chain -> {
            Request request = chain.request();
            request = request.newBuilder()
                    .addHeader("X-cons-id", bpjsUtil.getConsumerId())
                    .addHeader("X-timestamp", String.valueOf(bpjsUtil.getTimeStamp()))
                    .addHeader("X-signature", bpjsUtil.getSignature())
                    .build();

            return chain.proceed(request);
        };
    }
}
