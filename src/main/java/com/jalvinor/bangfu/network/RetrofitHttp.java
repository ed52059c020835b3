/*
 * Builds one shared Retrofit service for the AllApi interface. getInstance hands out a single
 * RetrofitHttp, and initRetrofit lazily builds a static Retrofit on a static OkHttpClient. Every
 * request passes through a header interceptor and a body-level logger. The client and the Retrofit
 * object are created once and reused, so settings such as the base address take effect only on
 * first use.
 */
package com.jalvinor.bangfu.network;

import android.text.TextUtils;

import com.jalvinor.bangfu.api.AllApi;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.app.MyApp;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.SPUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 初始化retrofit连接
 */
public class RetrofitHttp {
    /**
     * In seconds; the same value is used for the connect, read and write timeouts.
     */
    public static final int TIMEOUT = 30;
    public static RetrofitHttp mInstance;
    public static Retrofit mRetrofit;
    public static HttpLoggingInterceptor loggingInterceptor
            = new HttpLoggingInterceptor(message -> LogUtil.d("retrofitBack = " + message));
    public static OkHttpClient okHttpClient;
    public static RetrofitHttp getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitHttp.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHttp();
                }
            }
        }
        return mInstance;
    }
    /**
     * 头部拦截器
     */
    public static Interceptor headInterceptor() {
        Interceptor interceptor = chain -> {
            Request.Builder builder = chain.request().newBuilder();
            // Read on every request, so a newly saved token applies without rebuilding the client;
            // an empty token sends no Authorization header.
            String token = SPUtil.getString(MyApp.getApp(), "ACCESS_TOKEN", "");
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("Authorization", "Bearer " + token);
            }
            // These client headers are added to every request, whether or not a token exists.
            Request request = builder.addHeader("client_id", "YOUR_CLIENT_ID")
                    .addHeader("client_secret", "YOUR_CLIENT_SECRET")
                    .build();
            return chain.proceed(request);
        };
        return interceptor;
    }
    /**
     * 配置okHttp
     */
    public static OkHttpClient initOKHttp() {
        if (okHttpClient == null) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Failed connections are not retried silently. The header interceptor is a network
            // interceptor and the logger is an application interceptor, so the logged request does
            // not show the added headers.
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addNetworkInterceptor(headInterceptor())
                    .addInterceptor(loggingInterceptor).build();
        }
        return okHttpClient;
    }
    public AllApi initRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder().client(initOKHttp())
                    .baseUrl(ApiAddress.api)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // The Retrofit object is reused, but each call creates a new AllApi proxy.
        return mRetrofit.create(AllApi.class);
    }
}
