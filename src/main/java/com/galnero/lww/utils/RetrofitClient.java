/*
 * Static Retrofit built over an OkHttp client whose interceptor rewrites every request when it is
 * sent. The server can therefore change between calls without rebuilding anything. The interceptor
 * also adds any constructor headers.
 */
package com.galnero.lww.utils;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.SpUtils;

/**
 * The shared Retrofit client. Each request goes to the server named by the system property
 * lww.server (scheme, host and port; the path stays) and carries the logged-in user as header userId.
 */
public class RetrofitClient {

    private static final String baseUrl = "https://203.0.113.10:9090/jeecg-boot/lww/";
    private static final String defaultServer = "http://127.0.0.1:9090";

    private static RetrofitClient instance;
    private static Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            // The constructor assigns instance itself, so the result of new can be discarded. The
            // default client uses baseUrl as its path base and has no extra headers.
            new RetrofitClient(baseUrl, null);
        }
        return instance;
    }

    /**
     * Makes this the shared client: getInstance() returns it from now on.
     */
    public RetrofitClient(String url, final Map<String, String> headers) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        HttpUrl server = HttpUrl.get(System.getProperty("lww.server", defaultServer));
                        HttpUrl target = chain.request().url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        Request.Builder request = chain.request().newBuilder().url(target);
                        if (headers != null) {
                            for (Map.Entry<String, String> header : headers.entrySet()) {
                                request.header(header.getKey(), header.getValue());
                            }
                        }
                        // header() replaces any earlier value, so this userId always overrides one
                        // that came from the headers map.
                        request.header("userId", SpUtils.getInstance().getString("userId"));
                        return chain.proceed(request.build());
                    }
                })
                .build();
        // This is the same lock the static synchronized getInstance holds, so getInstance never
        // sees instance and retrofit from different constructions.
        synchronized (RetrofitClient.class) {
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            instance = this;
        }
    }

    public <T> T create(Class<T> service) {
        // Uses the latest Retrofit built by any constructor, which may not be the one this
        // instance built.
        return retrofit.create(service);
    }
}
