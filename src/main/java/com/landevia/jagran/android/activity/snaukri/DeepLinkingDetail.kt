/*
 * Opens a screen from a notification or app link: onCreate builds one Notification from the
 * launching intent's extras, or from the first path segment of its URI, then branches on its
 * PROFILE_TYPE. It can show a search listing fragment, fetch one article and show a detail
 * fragment, start the video screen, or go back to MainActivity. For articles, setNewSize calls
 * serverTask, and the view model's callback puts the first returned doc into
 * NotificationJobDetailFragment. The base and sub URLs come from the home config saved in prefs.
 * Back, and most exits, start MainActivity with fromNotify and finish the task's activities.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.landevia.jagran.android.activity.snaukri.databinding.NotificationHomeBinding
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.notification.model.Doc
import com.landevia.jagran.android.activity.snaukri.notification.model.notification_article_model
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityJobListing
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityShowVideo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.landevia.jagran.android.activity.snaukri.ui.home.view.NotificationJobDetailFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.NotificationSearchJobsListingFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class DeepLinkingDetail : ActivityBase() {

   private lateinit var binding: NotificationHomeBinding

    override var mProgress: ProgressDialog? = null
    private var mContext: Activity? = null
    lateinit var viewModel: AllHomeJobViewModelNew
    var baseurl: String = ""
    var addUrL: String = ""
    /**
     * Assigned only in the serverTask callback, to the first doc of the response, with its
     * notificationid filled in.
     */
    private var doc: Doc? = null
    /**
     * Home config read from prefs in onCreate; it holds the search URLs and the notification
     * detail URLs used to build requests.
     */
    private var data: HomeDataModel? = null

    /**
     * Holds the single Notification built in onCreate, carrying the id, title and profile type
     * that every branch reads.
     */
    private var itemModelList: Notification? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this

        // The theme is set before the binding is inflated, so the views pick up the dark or light
        // style.
        if (Utility.getTheme(activity)) {
            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }

        try {
            // Hands this activity's fragment manager to a static field of ActivityJobListing; any
            // failure is only printed.
            ActivityJobListing.fragmentManager = supportFragmentManager
        } catch (ex: Exception) {
            System.out.print(ex)
        }


        binding = NotificationHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
         // Can be null; in that case the listing branch adds no URL extras, and serverTask throws
         // at its !!, which setNewSize catches.
         data = Utility.getHomeValueFromPrefs(applicationContext, Constant.homeData, HomeDataModel::class.java)
        binding.titleTextView.text = getString(R.string.job_detail)

        mContext = this
        itemModelList = Notification()


        if (intent != null) {
            // Extras do not set PROFILE_TYPE here; only the link path below assigns it.
            itemModelList?.notification_id = intent.getStringExtra("msg")
            itemModelList?.TITLE = intent.getStringExtra("title")

            val data: Uri? = intent.data
            if (data != null) {
                // Without an id in the extras, take it from the first path segment of the link
                if (itemModelList?.notification_id == null) {
                    // Example: a path /12345/jobs gives segments [12345, jobs], so the id becomes
                    // "12345" and the profile becomes "Single".
                    val segments = data.pathSegments
                    if (segments.size > 0) {
                        val param: String = segments.get(0)
                        itemModelList?.notification_id = param
                        itemModelList?.TITLE = "Article Detail"
                        itemModelList?.PROFILE_TYPE = "Single"
                        println("dynamic sn receive" + param)
                    }
                }
            }
        }


        // Listing, multiple, fcm_listing, video and Launch are matched case-sensitively, while
        // Existing and single ignore case. A null type equals none of them and falls to the final
        // else, which calls setNewSize.
        val profileType = itemModelList?.PROFILE_TYPE
         // This else branch also runs when no id was found; the no-internet toast shows only
         // while offline.
         if (itemModelList?.notification_id != null && CheckInternet.checkConnection(mContext)) {
            if (profileType.equals("Listing") || profileType.equals("multiple")
                || profileType.equals("fcm_listing")
            ) {
                val bundle = Bundle()
                if (data?.response?.search_base_url != null) {
                    bundle.putString("base_url", data?.response?.search_base_url)
                }
                if (data?.response?.search_sub_url != null) {
                    // The id is appended unencoded; e.g. a sub URL "search?" and id "cat=5" give
                    // "search?active=true&cat=5".
                    addUrL =
                        data?.response?.search_sub_url + "active=true&" + itemModelList?.notification_id
                    bundle.putString("sub_url", addUrL)
                }
                bundle.putString("tag", "")
                // The whole Notification travels to the listing fragment under the key "data".
                bundle.putSerializable("data", itemModelList)
                val fragment = NotificationSearchJobsListingFragment()
                fragment.arguments = bundle
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.notificationContainer, fragment)
                mContext = this
                transaction.commit()
            } else if (profileType.equals("Existing", ignoreCase = true) || profileType.equals(
                    "single",
                    ignoreCase = true
                )
            ) {
                try {
                    var title = "page_url"
                    // Uses URL_TITLE when it is non-empty, else "page_url"; any exception from the
                    // analytics call is swallowed.
                    if (!doc?.URL_TITLE.isNullOrEmpty()) title =
                        doc?.URL_TITLE!!
                    EventAndScreenAnalytic.setGAScreen(
                        this, 6, "Article Detail",
                        profileType + "_DeepLinking", "Detail Page", title
                    )
                } catch (ignored: Exception) {
                }
                setNewSize()
            } else if (profileType.equals("video")) {
                try {
                    // Reassigns this activity's intent property. Prefixing with "" turns a null id
                    // or title into the text "null".
                    intent = Intent(activity, ActivityShowVideo::class.java)
                    intent.putExtra("msg", "" + itemModelList?.notification_id)
                    intent.putExtra("title", "" + itemModelList?.TITLE)
                    startActivity(intent)
                    // Finishes this activity and those below it in the same task, so back does not
                    // return here.
                    ActivityCompat.finishAffinity(this)
                } catch (ignored: Exception) {
                }
            } else if (profileType.equals("Launch")) {
                val notif = Intent(mContext, MainActivity::class.java)
                notif.putExtra("fromNotify", true)
                startActivity(notif)
                ActivityCompat.finishAffinity(activity)
                // Returning skips the back-button listener below, since this activity is
                // finishing.
                return
            } else {
                setNewSize()
            }
            binding.backDialogue.setOnClickListener {
                onBackPressed()
            }
        } else {
            // Reached when there is no id, or no connection; either way the user is sent to
            // MainActivity.
            System.out.println("articalId=execute1")
            if (!CheckInternet.checkConnection(mContext)) {
                MyToast.getToast(activity, resources.getString(R.string.noInternet))
            }
            val notif = Intent(mContext, MainActivity::class.java)
            notif.putExtra("fromNotify", true)
            startActivity(notif)
            ActivityCompat.finishAffinity(activity)
        }
    }


    /**
     * Spaces become %20, e.g. "job 12" to "job%2012". A null id makes !! throw; the catch then
     * hides the progress bar and no request is sent.
     */
    fun setNewSize() {
        try {
            serverTask(itemModelList?.notification_id?.replace(" ", "%20")!!)
        } catch (e: Exception) {
            System.out.print("")
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The given id is appended to notification_details_sub_url and sent with
     * notification_detail_base_url through the view model.
     */
    private fun serverTask(url:String) {
        try {
            binding.progressBar.visibility = View.VISIBLE
        } catch (e: Exception) {

        }

        // ViewModelProvider keyed on this activity returns the same instance if it is called
        // again.
        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        viewModel.getServerTask(
            data?.response?.notification_detail_base_url!!,
            data?.response?.notification_details_sub_url + url,
            object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    try {
                        binding.progressBar.visibility = View.GONE
                    } catch (e: Exception) {

                    }
                    try {
                        closeProgress()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A null result opens LoadHtml with the intent's appLinkData only when TITLE
                    // is "URL Result"; otherwise the screen stays without content.
                    if (strJson == null) {
                        if (itemModelList?.TITLE.equals("URL Result")) {
                            val intent = Intent(
                                this@DeepLinkingDetail,
                                LoadHtml::class.java
                            )
                            intent.putExtra("url", getIntent().getStringExtra("appLinkData"))
                            intent.putExtra("linkTitle", "")
                            startActivity(intent)
                            finish()
                        }
                        return
                    }


                    // Unchecked cast: a result of another type throws ClassCastException inside
                    // the callback.
                    val data: notification_article_model = strJson as notification_article_model

                    // An empty or null docs list returns with no fragment shown, after the
                    // progress bar is already hidden.
                    if (data.response.docs.isNullOrEmpty()) return
                    doc = data.response.docs.get(0)
                    doc?.notificationid = "" + itemModelList?.notification_id
                    val bundle = Bundle()

                    bundle.putSerializable("data", data.response.docs.get(0))
                    val fragment = NotificationJobDetailFragment()
                    fragment.arguments = bundle
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.notificationContainer, fragment)
                    mContext = this@DeepLinkingDetail
                    // Unlike commit, commitAllowingStateLoss does not throw if the response
                    // arrives after the activity's state was saved.
                    transaction.commitAllowingStateLoss()
                }
            }
        )


    }

    /**
     * After the default back handling, it opens MainActivity with fromNotify and finishes the
     * task's activities, so back always lands on the main screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val notif = Intent(mContext, MainActivity::class.java)
        notif.putExtra("fromNotify", true)
        startActivity(notif)
        ActivityCompat.finishAffinity(this)
    }

    private fun sendGA4Event(
        context: Context,
        item_name: String
    ) {
        val params = Bundle()
        params.putString("content_title", item_name)
        // Titles are cut to their first 99 characters; e.g. a 150-character name is sent as its
        // first 99.
        if (item_name.length > 99) {
            val sub = item_name.substring(0, 99)
            params.putString("content_title", sub)
        } else {
            params.putString("content_title", item_name)
        }
        params.putString("screen_Type", "listing")
        // Sends the truncated title and the "listing" screen type under the event name
        // "alert_click".
        EventAndScreenAnalytic.sendGA4ScreenEvent(context, params, "alert_click")

    }

}
