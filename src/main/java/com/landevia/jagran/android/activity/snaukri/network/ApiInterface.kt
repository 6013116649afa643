/*
 * Declares the Retrofit endpoints the app calls. Every method takes its address through @Url, so
 * the Retrofit instance's base URL matters only for relative addresses. Methods that return Call
 * can be handed to NetworkCallHandler, which passes results to a NetworkCallInterface. The two
 * that return Observable are used through the RxJava2 call adapter that RestHttpApiClient
 * registers. Gson parses response bodies into the named model types.
 */
package com.landevia.jagran.android.activity.snaukri.network

import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.notification.model.notification_article_model
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobDetailsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsForUHandbokedjob
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsListByPreferencesModel
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStoryCategoryDataModel
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebstoryDataModel

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiInterface {
    @GET
    fun getHomeData(@Url url: String): Call<HomeDataModel>

    @GET
    fun getServerTask(@Url url: String): Call<notification_article_model>

    /**
     * Returns an Observable rather than a Call, so it needs a Retrofit built with the RxJava2 call
     * adapter, as either getClient in RestHttpApiClient provides.
     */
    @GET
    fun getMultipleCallATOneTime(@Url url: String): Observable<JobLIstDataModel>

    @GET
    fun getLatestJob(@Url url: String): Call<JobLIstDataModel>

    @GET
    fun getjobsforudata(@Url url: String): Call<HomeDataModel>

    @GET
    fun getJobDetails(@Url url: String): Call<JobDetailsDataModel>

    @GET
    fun getJobsForU(@Url url: String): Observable<JobsForUHandbokedjob>

    @GET
    fun getJobsByPreference(@Url url: String): Call<JobsListByPreferencesModel>

    @GET
    fun getInspirationalQuotes(@Url url: String): Call<InspirationalQuotes>

    /**
     * The response body is a JSON array, parsed straight into a list rather than a wrapper object.
     */
    @GET
    fun getActiveJObCountJobs(@Url url: String): Call<List<ActiveJobsCountByTag>>

    @GET
    fun getAms(@Url url: String): Call<AmsDataModel>

    @GET
    fun getWebStroryCategory(@Url url: String): Call<WebStoryCategoryDataModel>

    @GET
    fun getWebStoryData(@Url url: String): Call<WebstoryDataModel>

    /**
     * Posts email and mlids as form fields; the String result needs a scalars converter, which
     * getClientSingle supplies.
     */
    @POST
    @FormUrlEncoded
    fun addContactstoPiano(
            @Url url: String?,
            @Field("email") email: String?,
            @Field("mlids") mlids: String?
    ): Call<String>

}
