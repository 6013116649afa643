package com.landevia.jagran.android.activity.snaukri.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The one setting that points the app's feed requests at another server, such as the feed
 * stand-in (stubs/feed): the system property `snaukri.feed` holds its address
 * (`http://127.0.0.1:8080/`). Without it every URL stays as the code has it.
 */
object FeedOverride {

    private fun feed(): HttpUrl? = System.getProperty("snaukri.feed")?.toHttpUrlOrNull()

    /** The URL with the feed's scheme, host and port in place of its own; its path and query stay. */
    @JvmStatic
    fun url(url: String): String {
        val feed = feed() ?: return url
        val own = url.toHttpUrlOrNull() ?: return url
        return own.newBuilder().scheme(feed.scheme).host(feed.host).port(feed.port).build().toString()
    }

    /** Sends every request of the app's OkHttp client to the feed when the setting is there. */
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val url = url(request.url.toString())
        chain.proceed(if (url == request.url.toString()) request else request.newBuilder().url(url).build())
    }
}
