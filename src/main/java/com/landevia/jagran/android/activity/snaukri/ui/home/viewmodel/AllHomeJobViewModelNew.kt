/*
 * Each fetch method builds a Retrofit service for the given base URL and creates one typed call
 * from the sub URL. It passes that call to a NetworkCallHandler tagged with a response-code
 * constant. The anonymous NetworkCallInterface checks that tag, casts the response to the expected
 * model and forwards it to the caller's ResponseCallback. It forwards null instead on a failed
 * request, a failed cast or an exception while setting up the call. getHandpickedJob zips several
 * RxJava requests and delivers their results together as one array, and the last method posts an
 * email to a newsletter endpoint and reports to the user through toasts, a saved flag and a
 * dialog. The view model keeps no state between calls, so every method is independent and callers
 * should act on results only inside their callback.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ApiInterface
import com.landevia.jagran.android.activity.snaukri.network.NetworkCallHandler
import com.landevia.jagran.android.activity.snaukri.network.NetworkCallInterface
import com.landevia.jagran.android.activity.snaukri.network.NetworkResponseConstants
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.network.RestHttpApiClient
import com.landevia.jagran.android.activity.snaukri.notification.model.notification_article_model
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobDetailsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsListByPreferencesModel
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStoryCategoryDataModel

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import retrofit2.Call

/**
 * The Application from AndroidViewModel is the context given to every NetworkCallHandler here
 * except the newsletter one, which uses the Activity passed to it.
 */
public class AllHomeJobViewModelNew(application: Application) :
    AndroidViewModel(application) {
    /**
     * Fetches an InspirationalQuotes model; the callback receives the model on success and null on
     * a failed request, a response of another type, or an exception while building the call.
     */
    fun getQuotes(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            // The !! turns a null client into a NullPointerException, which the outer catch
            // reports as a null result instead of letting it reach the caller; the same pattern
            // repeats in every fetch method below.
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<InspirationalQuotes>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getInspirationalQuotes(suburl)
            // The constant passed as the last constructor argument tags this request, and
            // onResponse checks the same constant; a response arriving with any other code is
            // ignored and the callback is not called at all.
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.inspiratiuonalQuotes) {
                        try {
                            // A response of another type throws ClassCastException here, and the
                            // catch reports it as null.
                            var quotes = response as InspirationalQuotes
                            param.getResponseResult(quotes)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    // A failed request and a failed cast both reach the caller as null, so the
                    // callback cannot tell them apart.
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.inspiratiuonalQuotes)
            // An empty Bundle goes along as the request's extra data; none of the callbacks in
            // this class read their data argument.
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            param.getResponseResult(null)
            print(e)
        }
    }



    /**
     * Fetches a HomeDataModel through the getjobsforudata service method under the jobsforudata
     * tag; the result shape matches getHomeJob, only the endpoint method and tag differ.
     */
    fun getJobsForUData(
        urlDomain: String,
        suburl: String,
        param: ResponseCallback
    ) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<HomeDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getjobsforudata(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.jobsforudata) {
                        try {
                            val ams = response as HomeDataModel
                            param.getResponseResult(ams)
                        } catch (e: java.lang.Exception) {
                            print("Meera$e")
                            param.getResponseResult(null)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print("Meera$response")
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.jobsforudata)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print("Meera$e")
            param.getResponseResult(null)
        }
    }

    /**
     * Fetches a notification_article_model under the servertask tag; its outer catch reports null
     * without printing the exception.
     */
    fun getServerTask(
        urlDomain: String,
        suburl: String,
        param: ResponseCallback
    ) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<notification_article_model>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getServerTask(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.servertask) {
                        try {
                            val notification_article_model =
                                response as notification_article_model
                            param.getResponseResult(notification_article_model)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.servertask)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            param.getResponseResult(null)
        }
    }

    /**
     * Fetches a list of per-tag active job counts under the ACtiveJobCount tag.
     */
    fun getACtiveJobCount(
        urlDomain: String,
        suburl: String,
        param: ResponseCallback
    ) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<List<ActiveJobsCountByTag>>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getActiveJObCountJobs(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.ACtiveJobCount) {
                        try {
                            // Generic erasure makes this cast check only that the response is a
                            // List; elements of another type pass through and fail only when the
                            // caller reads them as ActiveJobsCountByTag.
                            val ams = response as List<ActiveJobsCountByTag?>
                            param.getResponseResult(ams)
                        } catch (e: java.lang.Exception) {
                            print(e)
                            param.getResponseResult(null)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.ACtiveJobCount)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print(e)
            param.getResponseResult(null)
        }
    }


    /**
     * Fetches a JobLIstDataModel under the latestJOb tag; here the log calls sit inside the try,
     * so an exception while logging also ends in a null result.
     */
    public fun getLatestJob(urlDomain: String, suburl: String, param: ResponseCallback) {
        try {
            Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
            println(urlDomain + "subb" + suburl)
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<JobLIstDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getLatestJob(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.latestJOb) {
                        val latestJob = response as JobLIstDataModel
                        try {
                            param.getResponseResult(latestJob)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.latestJOb)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print("")
            param.getResponseResult(null)
        }
    }


    /**
     * Follows the same flow as getLatestJob, with the WebStoryCategoryDataModel type and the
     * webStoryCategory tag.
     */
    public fun getWebStoryCategiry(urlDomain: String, suburl: String, param: ResponseCallback) {
        try {
            Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
            println(urlDomain + "subb" + suburl)
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<WebStoryCategoryDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getWebStroryCategory(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.webStoryCategory) {
                        val webStoryCategoryDataModel = response as WebStoryCategoryDataModel
                        try {
                            param.getResponseResult(webStoryCategoryDataModel)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.webStoryCategory)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print("")
            param.getResponseResult(null)
        }
    }

    /**
     * Tags the call with the latestJOb constant and filters on that same constant, so tag and
     * filter match; changing only one of them would make every successful response be ignored.
     */
    public fun getJobsByPreference(
        urlDomain: String,
        suburl: String,
        param: ResponseCallback
    ) {
        try {
            Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<JobsListByPreferencesModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getJobsByPreference(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.latestJOb) {
                        val latestJob = response as JobsListByPreferencesModel
                        try {
                            param.getResponseResult(latestJob)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.latestJOb)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print("")
            param.getResponseResult(null)
        }
    }


    /**
     * Fetches an AmsDataModel under the adsData tag and prints the raw response before casting it.
     */
    public fun getAMS(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<AmsDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getAms(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                override fun onResponse(response: Any, responseCode: Int, data: Bundle?) {
                    if (responseCode == NetworkResponseConstants.adsData) {
                        println("daataams$response")
                        try {
                            val ams = response as AmsDataModel
                            param.getResponseResult(ams)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                override fun onFailure(response: Any?, responseCode: Int, data: Bundle?) {
                    print("api error = $response")
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.adsData)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: Exception) {
            print(e)
            print("api error = $e")
            param.getResponseResult(null)
        }
    }

    /**
     * Fetches the home screen HomeDataModel through getHomeData under the homedata tag.
     */
    public fun getHomeJob(urlDomain: String, suburl: String, param: ResponseCallback) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<HomeDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            caller = service.getHomeData(suburl)
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.homedata) {
                        try {
                            val ams = response as HomeDataModel
                            param.getResponseResult(ams)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.homedata)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print(e)
            param.getResponseResult(null)
        }
    }

    public fun getJobDetails(
        urlDomain: String,
        suburl: String,
        param: ResponseCallback
    ) {
        Utility.showLogs("<<base url >> " + urlDomain, "<<sub url >> " + suburl)
        try {
            val retrofit = RestHttpApiClient.getClient(urlDomain)!!
            var caller: Call<JobDetailsDataModel>? = null
            val service = retrofit.create(ApiInterface::class.java)
            // Adds the language parameter only when the locale manager reports "hi". A sub URL of
            // "job?id=7" becomes "job?id=7&lang=2" in Hindi and stays unchanged otherwise. A null
            // locale manager throws at !!, which ends in a null result through the outer catch.
            caller =
                service.getJobDetails(suburl + if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi"))"&lang=2" else "")
            val networkCallHandler = NetworkCallHandler(getApplication<Application>(), object :
                NetworkCallInterface {
                public override fun onResponse(
                    response: Any,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    if (responseCode == NetworkResponseConstants.jobDetails) {
                        try {
                           val ams = response as JobDetailsDataModel
                            param.getResponseResult(ams)
                        } catch (e: Exception) {
                            param.getResponseResult(null)
                            print(e)
                        }
                    }
                }

                public override fun onFailure(
                    response: Any?,
                    responseCode: Int,
                    data: Bundle?
                ) {
                    print(response)
                    param.getResponseResult(null)
                }
            }, NetworkResponseConstants.jobDetails)
            networkCallHandler.callRetrofit(caller, Bundle())
        } catch (e: java.lang.Exception) {
            print(e)
            param.getResponseResult(null)
        }
    }


    /* call multiple API at once*/
    public fun getHandpickedJob(subdata: Sub, urlDomain: String, param: ResponseCallback) {
        // Builds one observable for each sliding_data entry whose component_type matches, ignoring
        // case, "Top jobs", "Jobs Closing" or "Jobs For You". Entries of any other type add
        // nothing, so positions in the zipped array follow the matched entries in order rather
        // than the sliding_data indices.
        val observables: MutableList<Observable<*>> = ArrayList<Observable<*>>()
        // The language suffix is "&lang=2" when the locale language is "hi" and empty otherwise,
        // and it is appended to every request URL built below.
        val limit: String =if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi"))"&lang=2" else ""
        val size = subdata.sliding_data.size
        for (i in 0 until size) {
            // Each entry carries its own base_url, so the Retrofit client is built per entry. A
            // null client here throws outside any try, which leaves the method before zip is
            // reached, and the callback is never called.
            val retrofit = RestHttpApiClient.getClient(subdata.sliding_data.get(i).base_url)!!
            val service = retrofit.create(ApiInterface::class.java)
            if (subdata.sliding_data.get(i).component_type.equals("Top jobs", ignoreCase = true)) {
                // With a sub_url of "jobs?" in Hindi this gives
                // "jobs?active=true&start=0&top=1&lang=2". No separator is inserted, so sub_url
                // must already end where a query parameter can follow.
                val url = subdata.sliding_data.get(i).sub_url + "active=true&start=0&" +
                        "top=" + 1 + limit
                Utility.showLogs(
                    "<<base url >> " + subdata.sliding_data.get(i).base_url,
                    "<<sub url >> " + url
                )
                // A failure while building this source is only printed. The entry is then dropped
                // and every later result moves one place forward in the zipped array.
                try {
                    val topJobsRetrofit = RestHttpApiClient.getClient(subdata.sliding_data.get(i).base_url)!!
                    val topJobsService = topJobsRetrofit.create(ApiInterface::class.java)
                    // subscribeOn with a new thread means each request runs on its own thread once
                    // zip subscribes, so all sources are fetched in parallel.
                    val `object` =
                        topJobsService.getMultipleCallATOneTime(url).subscribeOn(Schedulers.newThread())
                    observables.add(`object`)
                } catch (e: Exception) {
                    print(e)
                }
            } else if (subdata.sliding_data.get(i).component_type
                    .equals("Jobs Closing", ignoreCase = true)
            ) {
                // Asks for jobs sorted and bounded from Utility.getlastonemonthdata() to
                // Utility.currentDate, with the same language suffix as above.
                val url = subdata.sliding_data.get(i).sub_url + "active=true&start=0&sort=true&startdate=" +
                        (Utility.getlastonemonthdata() + "&enddate=" + Utility.currentDate) + limit
                Utility.showLogs(
                    "<<base url >> " + subdata.sliding_data.get(i).base_url,
                    "<<sub url >> " + url
                )
                // Unlike the top jobs branch, this source is built without its own try, so an
                // exception here leaves the method and the callback is not called.
                val `object` =
                    service.getMultipleCallATOneTime(url).subscribeOn(Schedulers.newThread())
                observables.add(`object`)

            } else if (subdata.sliding_data.get(i).component_type
                    .equals("Jobs For You", ignoreCase = true)
            ) {
                // A source that emits 0 holds a slot for this section in the zipped array without
                // making any request.
                val `object` = Observable.just(0)
                observables.add(`object`)
            }
        }
        try {
            // zip waits for one item from every source, then calls the zipper once with them as an
            // array in list order. With an empty list it completes without emitting, so the
            // callback is never called. Without observeOn, the zipper runs on the thread of
            // whichever source emitted last.
            Observable.zip(
                observables
            ) { objects ->
                println("respose   $objects")
                // The caller receives the raw array of responses and must cast each element
                // itself, with 0 in any "Jobs For You" slot.
                param.getResponseResult(objects)
                // The zipper must return a non-null value, so a throwaway object is emitted and
                // then ignored by the success consumer.
                Any()
            }
                .onErrorReturn {
                    // An error from any single source ends the whole zip. onErrorReturn reports
                    // null once and turns the error into a normal item, so the error consumer
                    // below runs only when a later step fails.
                    param.getResponseResult(null)
                    println("test")
                }
                .subscribe({ o -> println("exception   ") }) { e ->
                    println("error   ")
                    param.getResponseResult(null)
                }
        } catch (e: Exception) {
            // Catches failures thrown synchronously while assembling or subscribing to the zip,
            // reporting null.
            param.getResponseResult(null)
            e.printStackTrace()
        }
    }

    /**
     * Sends the email and mlids to the endpoint at baseUrl plus subUrl. It answers the user only
     * through toasts, a saved preference flag and the dialog, and returns nothing to the caller.
     */
    fun addContactstoPiano(
        activity: Activity?, baseUrl: String?, subUrl: String?,
        mlids: String?, email: String?, dialog: BottomSheetDialog
    ) {
        try {
            // Without a connection it shows the no-internet toast and returns before building any
            // request.
            if (!CheckInternet.checkConnection(activity)) {
                Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_SHORT).show()
                return
            }
            // A null or empty email makes the method do nothing: no request, no toast, and the
            // dialog stays open.
            if (!TextUtils.isEmpty(email)) {
                // This call uses getClientSingle rather than getClient, and its response type is a
                // plain String.
                val call: Call<String> =
                    RestHttpApiClient.getClientSingle(baseUrl).create(ApiInterface::class.java)
                        .addContactstoPiano(subUrl, email, mlids)
                // activity!! throws when activity is null, and the outer catch turns that into the
                // retry toast.
                val networkCallHandler = NetworkCallHandler(activity!!, object :
                    NetworkCallInterface {
                    override fun onResponse(response: Any?, responseCode: Int, data: Bundle?) {
                        if (responseCode == NetworkResponseConstants.PIANO_NEWSLETTER) {
                            // The flag key depends on the language. "hi" sets isnewslettershown;
                            // anything else sets isnewslettershownenglish. That includes a null
                            // locale manager, because a null language compared with "hi" through
                            // equals gives false.
                            if (SarkariNaukriApp.getLocaleManager()?.language.equals("hi")) {
                                Utility.setBooleanValueinPrefs(activity, "isnewslettershown", true)
                            } else {
                                Utility.setBooleanValueinPrefs(
                                    activity,
                                    "isnewslettershownenglish",
                                    true
                                )
                            }
                            Toast.makeText(
                                activity,
                                R.string.newsletter_subscribed,
                                Toast.LENGTH_LONG
                            ).show()
                            val result: String = response as String
                            Log.d("piano_newsletter_result", result)
                            // The dialog is dismissed only on this success path, after the flag is
                            // saved and the success toast is shown.
                            dialog.dismiss()
                        }
                    }

                    // Logs the raw failure response and shows the retry toast, leaving the flag
                    // unset and the dialog open so the user can submit again.
                    override fun onFailure(response: Any, responseCode: Int, data: Bundle?) {
                        Log.d("piano_newsletter_error", "" + response)
                        Toast.makeText(activity, R.string.please_try_again, Toast.LENGTH_LONG)
                            .show()
                    }
                }, NetworkResponseConstants.PIANO_NEWSLETTER)
                if (null != call) {
                    // Sends through callToServerForData with null extra data, unlike the fetch
                    // methods, which use callRetrofit with an empty Bundle.
                    networkCallHandler.callToServerForData(call, null)
                }
            }
        } catch (e: Exception) {
            Log.d("piano_news_exception", "" + e.message)
            Toast.makeText(activity, R.string.please_try_again, Toast.LENGTH_LONG).show()
        }
    }


}
