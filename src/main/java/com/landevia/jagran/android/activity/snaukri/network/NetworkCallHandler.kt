/*
 * Runs an enqueued Retrofit Call and reports the outcome to a NetworkCallInterface. Each report is
 * tagged with the response code fixed at construction, so one listener can tell several requests
 * apart. A caller builds the handler with a listener and a code, then passes a Call and an
 * optional Bundle to callRetrofit or callToServerForData. A non-null body goes to onResponse,
 * while an empty body or a transport error goes to onFailure. The two methods differ in whether
 * the Bundle comes back on failure and in whether they guard the enqueue itself.
 */
package com.landevia.jagran.android.activity.snaukri.network

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkCallHandler  {

    private var mActivity: Context?=null
    private var mFragment: Fragment?=null
    private lateinit var mCallInterface: NetworkCallInterface
    private var mResponseCode: Int=0
    var mContext: Context?=null
    companion object {
        val TAG = NetworkCallHandler::class.java.name
    }

    constructor(context: Context, fragment: Fragment?, callInterface: NetworkCallInterface, responseCode: Int) {
        // The context must be an Activity here, otherwise the cast throws; mContext stays null
        // with this constructor.
        this.mActivity=context as Activity?
        mFragment = fragment
        mCallInterface = callInterface
        mResponseCode = responseCode
    }

    constructor(context: Application, callInterface: NetworkCallInterface, responseCode: Int) {
        mContext = context
        mCallInterface = callInterface
        mResponseCode = responseCode
    }
    constructor(context: Context, callInterface: NetworkCallInterface, responseCode: Int) {
        mContext = context
        mCallInterface = callInterface
        mResponseCode = responseCode
    }

    /**
     * Runs handler on the AsyncTask background thread once the task is executed; nothing is
     * returned.
     */
    class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            println("thread name 3"+Thread.currentThread().name)
            return null
        }

    }

    fun <T> callRetrofit(call: Call<T>,data:Bundle?){
        println("thread name 1"+Thread.currentThread().name)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A success status with an empty body, or an error status (for which Retrofit
                // leaves body null), both fall to onFailure with the whole Response.
                if(response.body()!= null) {
                    println("thread name 2"+Thread.currentThread().name)
                    mCallInterface.onResponse(response.body(), mResponseCode,data)
                } else {
                    mCallInterface.onFailure(response, mResponseCode, null)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Finally call function in activity/fragment
                try {
                    // A transport failure passes only the message, which may be null, and drops
                    // the Bundle.
                    mCallInterface.onFailure(t.message, mResponseCode, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    fun <T> callToServerForData(callParams: Call<T>,data:Bundle?){
        try {
            callParams.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if(response.body()!= null) {
                        mCallInterface.onResponse(response.body(), mResponseCode,data)
                    } else {
                        // Unlike callRetrofit, the caller's Bundle is returned on both failure
                        // paths.
                        mCallInterface.onFailure(response, mResponseCode, data)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    // Finally call function in activity/fragment
                    try {
                        mCallInterface.onFailure(t.message, mResponseCode, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached if enqueue itself throws, such as when the Call was already executed; the
            // listener then gets the stack trace array.
            try {
                mCallInterface.onFailure(e.stackTrace, mResponseCode,data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
