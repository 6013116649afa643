/*
 * Sends a Retrofit call to a local server that answers 404 with no body through
 * NetworkCallHandler.callToServerForData, and checks that onFailure, not onResponse, is called
 * with the very Bundle the caller passed. Either callback releases the latch the test waits on.
 */
package com.landevia.jagran.android.activity.snaukri.network

import android.os.Bundle
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetworkCallHandlerTest {
    interface Api { @GET fun get(@Url url: String): Call<Map<String, Any>> }

    @Test
    fun missingBodyGoesToOnFailureWithTheCallersData() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of -1 sends the headers with no response body, so the call gets a 404 and
        // nothing to read.
        server.createContext("/") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
        val done = CountDownLatch(1)
        var failedWith: Bundle? = null
        val data = Bundle().apply { putString("k", "v") }
        val handler = NetworkCallHandler(RuntimeEnvironment.getApplication(), object : NetworkCallInterface {
            override fun onResponse(d: Any?, type: Int, bundle: Bundle?) { done.countDown() }
            override fun onFailure(e: Any?, type: Int, bundle: Bundle?) { failedWith = bundle; done.countDown() }
        }, 7)
        val base = "http://127.0.0.1:${server.address.port}/"
        handler.callToServerForData(RestHttpApiClient.getClient(base).create(Api::class.java).get(base + "x"), data)
        // Whatever the handler posts to the main looper runs only when the test idles it, so the
        // wait alternates short latch timeouts with idling.
        while (!done.await(50, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        server.stop(0)
        // If onResponse ran instead, failedWith stays null and this assertion fails.
        assertEquals("v", failedWith?.getString("k"))
    }
}
