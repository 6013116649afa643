/*
 * Fetches two remote feeds, a job list and web story data, and hands each result to a caller's
 * ResponseCallback. Both methods take the same path: they build a Retrofit client for the given
 * base URL, create the ApiInterface call for the given path, wrap it in a NetworkCallHandler
 * tagged with a request code, and start it with callRetrofit. The callback receives the parsed
 * model on success. It receives null on failure, on a payload of the wrong type, or on an
 * exception while the call is being set up. No state is kept between calls.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.landevia.jagran.android.activity.snaukri.network.ApiInterface
import com.landevia.jagran.android.activity.snaukri.network.NetworkCallHandler
import com.landevia.jagran.android.activity.snaukri.network.NetworkCallInterface
import com.landevia.jagran.android.activity.snaukri.network.NetworkResponseConstants
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebstoryDataModel

class AllActiveJobViewModelNew(application: Application) : AndroidViewModel(application) {

    /**
     * The result goes to param as a JobLIstDataModel or null; nothing is returned.
     */
    fun getLatestJob(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> $urlDomain", "<<sub url >> $suburl")
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)
            // If getClient returns null, the !! throws, the outer catch runs and the callback gets
            // null.
            val call = retrofit!!.create(ApiInterface::class.java)
                .getLatestJob(suburl)
            val serverResponseCall1 =
                NetworkCallHandler(getApplication(), object : NetworkCallInterface {
                    override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                        // Only the latestJOb code is handled; a response with any other code
                        // reaches no branch and the callback is never called.
                        when (responseCode) {
                            NetworkResponseConstants.latestJOb -> try {
                                // A payload of another type throws ClassCastException here, which
                                // becomes a null result.
                                val model = response as JobLIstDataModel
                                param.getResponseResult(model)
                            } catch (e: Exception) {
                                param?.getResponseResult(null)
                                print(e)
                            }
                        }
                    }

                    override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                        print(response)
                        param?.getResponseResult(null)
                    }
                }, NetworkResponseConstants.latestJOb)
            // The result arrives only through the callbacks above, so callers must act inside
            // getResponseResult.
            serverResponseCall1.callRetrofit(call, Bundle())
        } catch (e: Exception) {
            print(e)
            param?.getResponseResult(null)
        }
    }

    /**
     * Same flow as getLatestJob, but it calls getWebStoryData, tags the call with webStoryData and
     * expects a WebstoryDataModel.
     */
    fun getWebStoryData(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> $urlDomain", "<<sub url >> $suburl")
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)
            val call = retrofit!!.create(ApiInterface::class.java)
                .getWebStoryData(suburl)
            val serverResponseCall =
                NetworkCallHandler(getApplication(), object : NetworkCallInterface {
                    override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                        when (responseCode) {
                            NetworkResponseConstants.webStoryData -> try {
                                val model = response as WebstoryDataModel
                                param.getResponseResult(model)
                            } catch (e: Exception) {
                                param?.getResponseResult(null)
                                print(e)
                            }
                        }
                    }

                    override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                        print(response)
                        param?.getResponseResult(null)
                    }
                }, NetworkResponseConstants.webStoryData)
            serverResponseCall.callRetrofit(call, Bundle())
        } catch (e: Exception) {
            print(e)
            param?.getResponseResult(null)
        }
    }
}
