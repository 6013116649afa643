/*
 * Opens one job notification from its launching Intent: the "msg", "title" and "articleType"
 * extras fill a Notification, whose id is marked seen in the local database and then picks the
 * route. Listing types show a search-results fragment built from the cached home config URLs. Most
 * other types fetch the article through the view model and show a detail fragment for its first
 * doc. A missing id, no connection or the "Launch" type restart MainActivity and close the task.
 * Fragment transactions and back handling share the FragmentManager stored in the companion object
 * during onCreate.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.landevia.jagran.android.activity.snaukri.ActivityBase
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.NotificationHomeBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.notification.model.notification_article_model
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class ActivityJobListing : ActivityBase() {
    private lateinit var mContext: Activity
    /**
     * Holds the intent extras; notification_id is both the database key for the seen flag and the
     * article id used in the request URLs.
     */
    private var itemModelList: Notification? = null
    private lateinit var binding: NotificationHomeBinding
    var url: String? = null
    private var adlayout: LinearLayout? = null
    private var txtSize = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    private var refralUrl = ""
    /**
     * Kept as the text of a Boolean extra ("true" or "false"), so onBackPressed compares strings.
     */
    var fromNotify = ""
    var baseurl = ""
    var addUrL = ""
    var notificationid = 0
    private var data: HomeDataModel? = null
    private var scrollView: ScrollView? = null
    /**
     * When true, it is passed on to the listing fragment and also turns on the CleverTap event
     * after the detail loads.
     */
    var clevertapbundle = false
    override var mProgress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        if (Utility.getTheme(this)) {
            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }
        try {
            // Must run before any transaction or onBackPressed reads the lateinit companion field,
            // or that read throws.
            ActivityJobListing.fragmentManager = supportFragmentManager
        } catch (e: Exception) {
            System.out.print(e)
        }
        binding = NotificationHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cached home config under "HomeData" supplies every URL below; if it is null the listing
        // bundle gets no URLs and the detail request fails inside its try, which only hides the
        // progress bar.
        data =
            Utility.getHomeValueFromPrefs(applicationContext, "HomeData", HomeDataModel::class.java)
        mContext = this
        itemModelList = Notification()
        if (intent != null) {
            itemModelList?.notification_id = intent.getStringExtra("msg")
            itemModelList?.TITLE = intent.getStringExtra("title")
            itemModelList?.PROFILE_TYPE = intent.getStringExtra("articleType")

            try {
                // Defaults to 0 when the extra is absent, and clearNotification is then called
                // with 0.
                notificationid = intent.getIntExtra("notificationid", 0)
                Utility.clearNotification(applicationContext, notificationid)
            } catch (e: Exception) {
            }
            try {
                fromNotify = intent.getBooleanExtra("fromNotify", false).toString()

            } catch (e: Exception) {
            }
            try {
                clevertapbundle = intent.getBooleanExtra("clevertapbundle", false)
            } catch (e: Exception) {
            }
        }

        try {
            // Marks the stored notification as seen; any database failure is swallowed so the
            // screen still opens.
            val notificationId = itemModelList?.notification_id
            if (notificationId != null) {
                val mViewModal = DatabaseClient.getInstance(mContext)!!.appDatabase?.tablenoticenterDao()
                mViewModal?.updateForSeen(true, notificationId)
            }
            println(Unit)
        } catch (e: Exception) {
        }

        // Both a missing id and no connection show the no-internet toast; finishAffinity closes
        // every activity of the task below this one.
        if (itemModelList?.notification_id == null || !CheckInternet.checkConnection(mContext)) {
            MyToast.getToast(this, resources.getString(R.string.noInternet))
            val i = Intent(mContext, MainActivity::class.java)
            i.putExtra("fromNotify", true)
            startActivity(i)
            ActivityCompat.finishAffinity(this)
            return
        } else {
            // Listing names match case-sensitively, while "Existing"/"single" ignore case; e.g.
            // "LISTING" misses them all, is neither "video" nor "Launch", and so goes to the
            // detail fetch, as does a null type.
            if (itemModelList?.PROFILE_TYPE.equals(
                    "Listing", ignoreCase = false
                ) || itemModelList?.PROFILE_TYPE.equals(
                    "multiple", ignoreCase = false
                ) || itemModelList?.PROFILE_TYPE.equals(
                    "fcm_listing", ignoreCase = false
                )
            ) {
                val bundle = Bundle()
                // Each pass writes the same two keys, so the result only depends on doc being
                // non-empty; an empty or null doc leaves base_url and sub_url unset, and for id
                // "123" sub_url ends in "active=true&123".
                for (cat in data?.response?.doc.orEmpty()) {
                    bundle.putString("base_url", data!!.response.search_base_url)
                    addUrL = data!!.response.search_sub_url + "active=true&" + itemModelList?.notification_id

                    bundle.putString("sub_url", addUrL)
                }
                bundle.putString("tag", "")
                bundle.putSerializable("data", itemModelList)
                bundle.putBoolean("clevertapbundle", clevertapbundle)
                val fragment = NotificationSearchJobsListingFragment()
                fragment.arguments = bundle
                val transaction = ActivityJobListing.fragmentManager.beginTransaction()
                // This back-stack entry makes the count 1, which onBackPressed treats as the last
                // screen rather than popping it.
                transaction.replace(R.id.notificationContainer, fragment).addToBackStack(null)
                mContext = this
                transaction.commit()

            } else if (itemModelList?.PROFILE_TYPE.equals("Existing", ignoreCase = true) || itemModelList?.PROFILE_TYPE.equals(
                    "single", ignoreCase = true
                )
            ) {
                setNewSize(0)
            } else if (!itemModelList?.PROFILE_TYPE.equals("video", ignoreCase = false)) {
                // video notifications open nothing here
                if (itemModelList?.PROFILE_TYPE.equals("Launch", ignoreCase = false)) {

                    val i = Intent(mContext, MainActivity::class.java)
                    i.putExtra("fromNotify", true)
                    startActivity(i)
                    ActivityCompat.finishAffinity(this)
                    return
                }
                setNewSize(0)
            }
        }
        binding.backDialogue.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * num is not read; spaces in the id become %20, so "job 12" is requested as "job%2012", and
     * the id is non-null here because the check in onCreate returned otherwise.
     */
    fun setNewSize(num: Int) {

        url = data?.response?.notification_detail_base_url

        serverTask(
            itemModelList?.notification_id!!.replace(" ", "%20", false)
        )
    }

    private fun serverTask(articleid: String) {
        viewModel = ViewModelProvider(this).get(
            AllHomeJobViewModelNew::class.java
        )

        val selectedLang = SarkariNaukriApp.getLocaleManager()!!.language
        selectedLang.equals("hi", ignoreCase = false)
        binding.progressBar.visibility = View.VISIBLE
        try {
            // The full detail URL is notification_details_sub_url plus the encoded id, sent
            // against the detail base URL set in setNewSize.
            viewModel.getServerTask(url!!, data!!.response.notification_details_sub_url+articleid, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    binding.progressBar.visibility = View.GONE

                    try {
                        closeProgress()
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }

                    val listthree: notification_article_model?
                    if (strJson == null) {
                        if (itemModelList?.TITLE.equals(
                                "URL Result", ignoreCase = false
                            )
                        ) {
                            val intent = Intent(this@ActivityJobListing, LoadHtml::class.java)
                            intent.putExtra("url", getIntent().getStringExtra("appLinkData"))
                            intent.putExtra("linkTitle", "")
                            startActivity(intent)
                        }
                        return
                    }
                    listthree = strJson as notification_article_model
                    try {

                        // An empty docs list makes docs[0] throw here, but the catch lets the
                        // detail screen still be built.
                        if (clevertapbundle) {
                            val map = HashMap<String, Any>()
                            map["Screen Name"] = "Notification Detail"
                            map["Job Category"] = "Notification"
                            map["Job Subcategory"] = "Notification"
                            map["Card Title"] = listthree?.response!!.docs[0].TITLE
                            map["Publish Date"] = listthree?.response!!.docs[0].PUBLISH_DATE
                            Utility.sendEventOnCleverTap(
                                this@ActivityJobListing,
                                "Job Card",
                                map
                            )
                        }
                    } catch (e: Exception) {
                    }

                    val bundle = Bundle()

                    // An empty docs list returns here, leaving the container without a fragment.
                    val doc = listthree?.response!!.docs.firstOrNull() ?: return
                    bundle.putSerializable("data", doc)
                    val fragment = NotificationJobDetailFragment()
                    fragment.arguments = bundle
                    val transaction = ActivityJobListing.fragmentManager.beginTransaction()
                    // Not added to the back stack, so the detail alone keeps the count at 0 and
                    // back leaves the activity.
                    transaction.replace(R.id.notificationContainer, fragment)
                    mContext = this@ActivityJobListing
                    // Allows the commit even when the response arrives after the activity saved
                    // its state; such a transaction can be lost on restore.
                    transaction.commitAllowingStateLoss()
                }

            })
        } catch (e: Exception) {
            binding.progressBar.visibility = View.GONE

        }
    }


    /**
     * More than one entry pops a fragment; otherwise an activity opened from a notification just
     * finishes, and any other restarts MainActivity and closes the task.
     */
    override fun onBackPressed() {
        val count = ActivityJobListing.fragmentManager.backStackEntryCount
        if (count > 1) {
            ActivityJobListing.fragmentManager.popBackStack()
        } else {
            try {
                if (!fromNotify.equals("true")) {
                    val intent = Intent(mContext, MainActivity::class.java)
                    intent.putExtra("fromNotify", true)
                    startActivity(intent)
                    ActivityCompat.finishAffinity(this)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                System.out.print("")
            }
        }

    }

    companion object {
        /**
         * Shared by all instances and overwritten by each onCreate, so it holds the manager of the
         * newest activity.
         */
        lateinit var fragmentManager: FragmentManager
    }
}
