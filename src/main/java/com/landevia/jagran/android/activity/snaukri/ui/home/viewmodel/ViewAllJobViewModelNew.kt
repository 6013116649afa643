/*
 * Fetches the latest-job list from a caller-given base URL and path and passes it to a
 * ResponseCallback. A Retrofit client and ApiInterface call are built, wrapped in a
 * NetworkCallHandler tagged with latestJOb, and started with callRetrofit. The handler's
 * onResponse or onFailure then reports either the JobLIstDataModel or null.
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

class ViewAllJobViewModelNew(application: Application) : AndroidViewModel(application) {

    fun getLatestJob(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> $urlDomain", "<<sub url >> $suburl")
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)
            // A null client makes the !! throw; the outer catch turns that into a null result.
            val call = retrofit!!.create(ApiInterface::class.java)
                .getLatestJob(suburl)
            val serverResponseCall = NetworkCallHandler(getApplication(), object : NetworkCallInterface {
                override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                    when (responseCode) {
                        // Responses carrying any other code are ignored without calling the
                        // callback.
                        NetworkResponseConstants.latestJOb -> {
                            // Writes the name of the thread delivering the response to standard
                            // output before parsing.
                            println("test" + Thread.currentThread().name)
                            try {
                                // A payload that is not a JobLIstDataModel throws here and is
                                // reported as null.
                                val model = response as JobLIstDataModel
                                param.getResponseResult(model)
                            } catch (e: Exception) {
                                param?.getResponseResult(null)
                                print(e)
                            }
                        }
                    }
                }

                override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                    print(response)
                    param?.getResponseResult(null)
                }
            }, NetworkResponseConstants.latestJOb)
            serverResponseCall.callRetrofit(call, Bundle())
        } catch (e: Exception) {
            print(e)
            param?.getResponseResult(null)
        }
    }
}
