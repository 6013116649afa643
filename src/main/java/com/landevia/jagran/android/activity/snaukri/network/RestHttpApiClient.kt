/*
 * Builds the Retrofit instances the app uses. All except getClientSingle share one OkHttpClient
 * and one Gson. The shared client applies 60-second read and connect timeouts and runs
 * FeedOverride.interceptor as an application interceptor. On every network request it then sets a
 * JSON Content-Type and the device's http.agent User-Agent. Both getClient variants add Gson and
 * RxJava2 adapters, so ApiInterface methods may return either Call or Observable.
 */
package com.landevia.jagran.android.activity.snaukri.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.landevia.jagran.android.activity.snaukri.utils.Constant

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RestHttpApiClient {

    private var retrofit: Retrofit? = null

    private val logging = HttpLoggingInterceptor()

    //set timeout 60 sec
    private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(FeedOverride.interceptor)
            .addNetworkInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // As a network interceptor this runs after the application interceptors and
                    // again for each redirect or retry, so the headers reach every request sent on
                    // the wire.
                    val original = chain.request()
                    val request = original.newBuilder()
                            .header("Content-Type", "application/json; charset=utf-8")
                            .header("User-Agent", System.getProperty("http.agent"))
                            .build()
                    return chain.proceed(request)
                }
            })
            .build()


    /**
     * Cancels every queued and running call on the shared client; their callbacks then receive
     * onFailure.
     */
    fun cancelAllRequests() {
        okHttpClient?.dispatcher?.cancelAll()
    }

    fun getOkHttpClient() = okHttpClient


    //Generate gson object to parse api response
    private val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create()

    fun getGson() = gson

    fun getClient(Base_URL: String): Retrofit {
        // Each call builds a fresh Retrofit and overwrites the field, so the field only holds the
        // most recent instance.
        retrofit = null
        retrofit = Retrofit.Builder()
                .baseUrl(Base_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
        return retrofit!!
    }


    //Create retrofit for call REST API on Constant.BaseURL
    fun getClient(): Retrofit {
        // Same as the overload above, but always against Constant.BaseURL.
        retrofit = null
        retrofit = Retrofit.Builder()
                .baseUrl(Constant.BaseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
        return retrofit!!
    }


    /**
     * Uses only the scalars converter and no explicit client, so the shared timeouts, headers and
     * cancelAllRequests do not apply; the result is not stored.
     */
    fun getClientSingle(urll: String?): Retrofit {
        retrofit = null
        return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(urll)
                .build()
    }
}
