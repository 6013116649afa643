package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Quotes
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

class AllHomeJobFragmentNew : Fragment(), clickonItem, Serializable,
    PushPermissionResponseListener {

    /**
     * Shared by every instance and kept across fragment recreation.
     */
    companion object {
        var subcategory: Sub = Sub()
        var sublocation: Sub = Sub()
        var subqualification: Sub = Sub()
    }

    /**
     * Holds mixed rows, including ad views placed by addAds, so the elements are typed Any.
     */
    private val alldata = ArrayList<Any>()
    private var adapter: MainAdapter? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var isVisibleToMe: Boolean = false

    // store last scroll position
    private var lastVisibleItem: Int = 0
    private var loadingLoadMore: Boolean = false
    private var mLoadMoreIndex: Int = 0
    private var totalItemCount: Int = 0
    private var scrollDist = 0
    private lateinit var adManagerAdView: AdManagerAdView
    var selecttedTabPosition: Int = 0
    private var category = ArrayList<Any>()
    private var location = ArrayList<Any>()
    private val alldataLOCALCount = ArrayList<Any>()
    /**
     * Maps keys of the form "googlead<n>" to the index in alldata where that ad goes. It is
     * cleared together with alldata, so an old index never points into a new list.
     */
    private val hashMap = HashMap<String, Int>()
    private var firstadd: Boolean = false
    private var secondtadd: Boolean = false


    private fun reftreshAdapterWithPosition(pos: Int) {
        try {
            if (adapter != null) {
                adapter!!.setListItemsWithPosition(alldata, pos)
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts a 320x250 ad view into the slot recorded under "googlead" plus position. For example,
     * position 2 looks up "googlead2". If that key is missing, the !! throws inside the try and no
     * ad is placed. Needs an attached activity, and listingTopAdVendor must be a String; both are
     * checked outside the try.
     */
    private fun addAds(listingTopAdVendor: Any?, position: Int) {
        adManagerAdView = activity?.let { AdManagerAdView(it) }!!
        adManagerAdView.setAdSize(AdSize(320, 250))
        adManagerAdView.adUnitId = listingTopAdVendor as String
        try {
            if (position == 2) {
                alldata[hashMap["googlead$position"]!!] = adManagerAdView
            } else {
                alldata[hashMap["googlead$position"]!!] = adManagerAdView
            }
        } catch (e: Exception) {
        }
        try {
            reftreshAdapterWithPosition(hashMap["googlead$position"]!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Falls back to "NA" when the dao is null or has no bottom banner id. The old views are
     * removed first so repeated calls do not stack banners.
     */
    private fun addStickyBottomAds() {
        try {
            val listingBottomAdapvendor: String? = DatabaseClient
                .getInstance(activity)
                .appDatabase
                .admobsDao()
                ?.getAdID(AmdConstatnt.bottom_Banner) ?: "NA"

            getBinding().bottomads.removeAllViews()
            activity?.let { CommonUtils.showBannerAds(0, it, listingBottomAdapvendor, getBinding().bottomads) }
        } catch (e: Exception) {
        }
    }


    /**
     * Only the tab position goes into the arguments, under "tabselectedposition".
     */
    fun newInstance(position: Int, item: AppCategory): AllHomeJobFragmentNew {
        val f = AllHomeJobFragmentNew()
        val b = Bundle(3)
        b.putInt("tabselectedposition", position)
        f.arguments = b
        return f
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isVisibleToMe = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        isVisibleToMe = true
    }

    /**
     * Tells onResume to rebuild the list the next time the fragment comes back.
     */
    override fun onStop() {
        super.onStop()
        isVisibleToMe = true
        CommonUtils.refreshomeResume = true
    }

    override fun onDestroyView() {
        // Cleared here so that only a stop while the view still exists triggers the reload in
        // onResume.
        CommonUtils.refreshomeResume = false
        isVisibleToMe = true
        // Stops push permission callbacks to this fragment before its view is gone.
        if (null != cleverTapDefaultInstance) {
            cleverTapDefaultInstance!!.unregisterPushPermissionNotificationResponseListener(this)
        }
        super.onDestroyView()
    }

    /**
     * selectedValue must be a Doc, otherwise the cast throws. The whole list goes through
     * SarkariNaukriApp.listdata instead of the bundle.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            if (activity != null) {
                val listingTopAdvendor: String? = DatabaseClient
                    .getInstance(activity)
                    .appDatabase
                    .admobsDao()
                    ?.getAdID(AmdConstatnt.zero_Position)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = movies as Serializable?
        val localeManager: LocaleManager? = SarkariNaukriApp.localeManager
        if (localeManager!!.getLanguage().equals("hi")) {
            bundle.putString("Title", getString(R.string.job_detail))
        } else {
            bundle.putString("Title", (getString(R.string.job_detail)))
        }
        //Clevertap Event
        sendClevertapEvent(selectedValue,"heading")

        try {
            bundle.putString("GACategory", HomeFragment.category)
            bundle.putString("GASubCategory", "na")
        } catch (e: Exception) {
        }

        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }

    /**
     * The click event is sent before the cast, so it goes out even when selectedValue is not a
     * Doc. The heading fills both analytics fields.
     */
    override fun itemclickWithHeading(selectedValue: Any, movies: List<Any>, position: Int, heading: String) {
       //Clevertap Event
        sendClevertapEvent(selectedValue,heading)
        try {
            if (activity != null) {
                val listingTopAdvendor: String? = DatabaseClient
                    .getInstance(activity)
                    .appDatabase
                    .admobsDao()
                    ?.getAdID(AmdConstatnt.zero_Position)
            }
        } catch (e: Exception) {
        }
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = movies as Serializable?
        val localeManager: LocaleManager? = SarkariNaukriApp.localeManager
        if (localeManager!!.getLanguage().equals("hi")) {
            bundle.putString("Title", getString(R.string.job_detail))
        } else {
            bundle.putString("Title", (getString(R.string.job_detail)))
        }
        try {
            bundle.putString("GACategory",heading)
            bundle.putString("GASubCategory", heading)

        } catch (e: Exception) {
        }


        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }


    fun updateQuotes(id: Int) {

        try {
            val q: Quotes? =
                DatabaseClient.getInstance(activity).appDatabase.quotesDao()
                    ?.getQuotesWIthId(id)
            if (q != null) {
                q.seen = true
                q.showTime = System.currentTimeMillis()

            }
            val update: Int? =
                DatabaseClient.getInstance(activity).appDatabase.quotesDao()
                    ?.updateQuotesWIthId(q)
            println(update)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * A strflag of 1 selects Hindi and any other value selects English. Without a connection it
     * returns early, leaving both the locale and the topics unchanged.
     */
    private fun setNotification_Lang(strflag: Int) {
        if (!CheckInternet.checkConnection(activity)) {
            MyToast.getToast(activity, getActivity()?.resources?.getString(R.string.noInternet))
            return
        }
        var language = "E"
        if (strflag == 1) {
            language = "H"
        }
        if ("H" == language) {
            activity?.let {
                SarkariNaukriApp.localeManager!!.setNewLocale(
                    it,
                    "hi"
                )
            }
        } else {
            activity?.let {
                SarkariNaukriApp.localeManager!!.setNewLocale(
                    it,
                    "en"
                )
            }
        }

        // Subscribes to one language topic and unsubscribes from the other, so pushes arrive in a
        // single language.
        if (language == "H") {
            Firebase.messaging.subscribeToTopic("SN_H")
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Toast.makeText(
                            activity,
                            "SN_H",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                .addOnCompleteListener { task -> task.isSuccessful }
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
            HashMap<String?, String>().put("English", "no")
            HashMap<String?, String>().put("Hindi", "yes")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_E")
            HashMap<String?, String>().put("Hindi", "no")
            HashMap<String?, String>().put("English", "yes")
        }
        // These topics are subscribed for both languages.
        FirebaseMessaging.getInstance().subscribeToTopic("SN_EmploymentNews")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_All")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_1.0")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_2.0")
    }

    /**
     * Any failure to start the view intent is swallowed, including the case where no app handles
     * the scheme.
     */
    private fun openMiApp() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("mimarket://details?id=com.opera.mini.native&back=true|false&startDownload=true")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        EventAndScreenAnalytic.setGAScreen(activity,28,"Jobs", "Jobs", "Listing", "page_url")


        try{
            //CleverTap Tab Event
            val eventMap = HashMap<String, Any>()
            eventMap["Tab_clicked"] = "Jobs"
            eventMap["Screen Name"] = "Home"
            Utility.sendEventOnCleverTap(activity, "Header Tabs",eventMap)

        } catch (e: Exception) {
        }

        // Reloads only once per stop. The flag is reset first, so later resumes without a new
        // onStop keep the current list.
        if (CommonUtils.refreshomeResume) {
            CommonUtils.refreshomeResume = false

            // Reloads only while the first viewpager page is shown. This assumes
            // HomeFragment._binding is set, because the !! throws otherwise.
            if (HomeFragment._binding?.contentMainViewpager!!.currentItem == 0) {
                try {
                    // A value of -1 resets the selected chip positions, which are shared static
                    // state on MainAdapter.
                    MainAdapter.jobs_by_category_selected_position = -1
                    MainAdapter.jobs_by_location_selected_position = -1
                    MainAdapter.jobs_by_qualification_selected_position = -1
                    // Resets paging and scroll state along with the lists, so loading starts again
                    // from index 0.
                    firstadd = true
                    secondtadd = true
                    loadingLoadMore = false
                    mLoadMoreIndex = 0
                    lastVisibleItem = 0  // store last scroll position
                    totalItemCount = 0
                    scrollDist = 0
                    category.clear()
                    location.clear()
                    alldataLOCALCount.clear()
                    hashMap.clear()
                    alldata.clear()
                    if (adapter != null) {
                        adapter!!.setListItems(alldata)
                    }
                    if (adapter != null) {
                        adapter!!.notifyDataSetChanged()
                    }

                    Utility.clearMemory()
                } catch (e: Exception) {
                }

                // Without a connection the spinner is hidden so it does not stay on an empty list.
                if (CheckInternet.checkConnection(activity)) {
                    loadhomeData()


                } else {
                    getBinding().progressBar.visibility = View.GONE
                    MyToast.getToast(
                        activity,
                        getActivity()?.resources?.getString(R.string.noInternet)
                    )
                }

            }

        }
    }


    override fun onDestroy() {
        // Left true after destroy; only the reload in onResume sets it back to false.
        loadingLoadMore = true
        super.onDestroy()
    }


}
