/*
 * Shows the notification-center rows stored in the local database as a list, mixes in-line ad
 * banner views into that list, and pins a banner at the bottom. onCreateView does all of this in
 * one pass. It loads the rows into alldata, picks the ad positions, inserts AdManagerAdView
 * objects there and hands the mixed list to MainAdapter. The adapter calls back into itemclick,
 * which reads the row's PROFILE_TYPE to choose where to go.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.NotificationListBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

class NotificationSIdeMenuFragment : Fragment(), clickonItem {
    private var _binding: NotificationListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; onDestroyView nulls the backing field,
     * after which this getter throws.
     */
    private val binding get() = _binding!!
    private lateinit var adManagerAdView: AdManagerAdView
    private val MINIMUM = 25f
    /**
     * This instance is built before the fragment is attached; onCreateView replaces it with one
     * built from the attached activity.
     */
    var adapter: MainAdapter = MainAdapter(activity, this)
    private var data: HomeDataModel? = null
    private var tabdata: AppCategory? = null
    private var isVisibleToMe = false
    /**
     * Holds notification rows and AdManagerAdView entries together; the adapter gets this same
     * list, so the order of insertions decides what is displayed where.
     */
    var alldata = ArrayList<Any>()
   lateinit var viewModel: AllActiveJobViewModelNew
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationListBinding.inflate(inflater, container, false)

        val root: View = binding.root
        alldata = ArrayList()
        adapter = MainAdapter(activity, this)
        binding.recyclerView.adapter = adapter
        data = Utility.getHomeValueFromPrefs(
            context,
            Constant.homeData,
            HomeDataModel::class.java
        )
        addStickyBottomAds()

        val table_noti_center1 = DatabaseClient.getInstance(activity).appDatabase?.tablenoticenterDao()
        val allNotificationFromDb = table_noti_center1?.aLlNotification
        try {
            // A failure while copying the rows is swallowed; if nothing was added, the empty
            // branch shows the no-record message.
            allNotificationFromDb?.let { alldata.addAll(it) }
        } catch (e: Exception) {
        }
        if (alldata.isNotEmpty()) {
            // Positions in the list where ad banners are inserted
            val indexs: MutableList<Int> = ArrayList()
            try {
                // Positions come from the row count before any ad is inserted. Position 0 is used
                // only for exactly one row, 1 whenever there are at least two rows, and 12 when
                // there are at least 13. Multiples of ten are also collected once two positions
                // are known and there are more than ten rows, so 10 never qualifies (only 1 is
                // known then) while 20 and 30 can.
                for (i in alldata.indices) {
                    if (i == 0 && alldata.size == 1) {
                        indexs.add(i)
                    } else if (i == 1) {
                        indexs.add(i)
                    } else if (i == 12) {
                        indexs.add(i)
                    } else {
                        if (indexs.size > 1 && i % 10 == 0 && alldata.size > 10) {
                            indexs.add(i)
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
            }
            try {
                // Only entries equal to 0, 1 or 12 produce an ad, and 0 puts it at position 1,
                // after the single row. Insertions run in ascending order, so 12 applies to a list
                // already shifted by one. With 15 rows, the first ad follows row 0 and the second
                // follows the first eleven rows.
                for (i in indexs.indices) {
                    if (indexs[i] == 0) {
                        addAds(1, DatabaseClient.getInstance(activity).appDatabase
                            ?.admobsDao()
                            ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor))
                    } else if (indexs[i] == 1) {
                        addAds(
                            indexs[i],
                            DatabaseClient.getInstance(activity).appDatabase
                                ?.admobsDao()
                                ?.getAdID(AmdConstatnt.listing_top_Ad_Vendor)
                        )
                    } else if (indexs[i] == 12) {
                        addAds(
                            indexs[i],
                            DatabaseClient.getInstance(activity).appDatabase
                                ?.admobsDao()
                                ?.getAdID(AmdConstatnt.listing_second_Ad_Vendor)
                        )
                    }
                }
            } catch (ex: java.lang.Exception) {
            }
           // Sets the final list once more; addAds has already pushed each intermediate state to
           // the adapter.
           adapter.setListItems(alldata)
        } else {
            binding.noRecordTv.text = resources.getString(R.string.noSNAlert)
            binding.noRecordTv.visibility = View.VISIBLE
        }
        println(allNotificationFromDb)
        // The whole load runs synchronously inside onCreateView, so the spinner is hidden before
        // the view is returned.
        binding.progressBar.visibility = View.GONE
        return root
    }
    override fun onStop() {
        isVisibleToMe = true
        Utility.clearMemory()
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = false
    }

    override fun onPause() {
        super.onPause()
        isVisibleToMe = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Instance method, so a caller needs an existing fragment to create another; the item must be
     * Serializable or the cast throws ClassCastException.
     */
    fun newInstance(item: ActiveJobsCountByTag): NotificationSIdeMenuFragment {
        var fragment = NotificationSIdeMenuFragment()
        var args = Bundle(3)
        args.putSerializable("data", item as Serializable);
        fragment.arguments = args
        return fragment
    }


    var mLoadMoreIndex = 0
    var mTotlaSize = 0


    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }
    var scrollDist = 0

    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        // Without a connection nothing opens and only a toast is shown.
        if (!CheckInternet.checkConnection(activity)) {
            MyToast.getToast(
                activity,
                resources.getString(R.string.noInternet)
            )
            return
        } else {
            // selectedValue must be a TABLE_NOTI_CENTER or this cast throws.
            var model = selectedValue as TABLE_NOTI_CENTER
            try {
                activity?.let {
                    // Removes the matching status-bar notification; failures are ignored so the
                    // click still proceeds.
                    Utility.clearNotification(it, model.NOTIFICATION_StatusBar_ID)
                }
            }
            catch (ex:java.lang.Exception){}
            // A row without a notificationID cannot be opened, so the app restarts at MainActivity
            // with fromNotify. finishAffinity then closes this activity and those beneath it in
            // the task that share its affinity.
            if (model.notificationID== null || !CheckInternet.checkConnection(activity)) {
                MyToast.getToast(activity, resources.getString(R.string.noInternet))
                val i = Intent(activity, MainActivity::class.java)
                i.putExtra("fromNotify", true)
                startActivity(i)
                if (activity != null) {
                    ActivityCompat.finishAffinity(activity as Activity)
                }
                return
            }

            // Matching mixes case rules: "Listing" and "multiple" must match exactly while
            // "fcm_listing" ignores case. The row itself goes to the listing destination as the
            // "data" argument.
            if (model.PROFILE_TYPE.equals("Listing") ||
                model?.PROFILE_TYPE.equals("multiple") ||
                model?.PROFILE_TYPE.equals("fcm_listing",true)) {

                val bundle = Bundle()

                bundle.putSerializable(
                    "data",
                    model as Serializable
                )

                val localeManager: LocaleManager? =
                    SarkariNaukriApp.getLocaleManager()
                if (localeManager!!.language.equals("hi")) {
                    bundle.putString(
                        "Title", activity?.resources?.getString(R.string.title_activity_nc)
                    )
                } else {
                    bundle.putString(
                        "Title", activity?.resources?.getString(R.string.title_activity_nc)
                    )
                }
                EventAndScreenAnalytic.setGAScreen(
                    activity,
                    13,
                    "Notification",
                    "Notification  Multiple",
                    "Listing",
                    "page_url")
                // view is null once the fragment's view is destroyed, in which case no navigation
                // happens.
                view?.let {
                    Navigation.findNavController(it).navigate(
                        R.id.notificationsearchJobListingFragment,
                        bundle
                    )
                }


            }
            else if(model?.PROFILE_TYPE.equals("Existing",true)||model?.PROFILE_TYPE.equals("single",true)) {

                EventAndScreenAnalytic.setGAScreen(
                    activity,
                    13,
                    "Notification",
                    "Notification  Detail",
                    "Detail",
                    "page_url")

                // For "Existing" or "single" in any case, the detail screen gets notificationID as
                // msg and articleType fixed to single.
                val i = Intent(activity, ActivityJobListing::class.java)
                i.putExtra("msg", model.notificationID)
                i.putExtra("title", model.TITLE)
                i.putExtra("articleType", "single")
                i.putExtra("fromNotify", true)
                startActivity(i)
            }
                else if (model?.PROFILE_TYPE.equals("video")) {
                // A "video" row passes its SUMMARY as msg to the video screen.
                startActivity(
                    Intent(activity, ActivityShowVideo::class.java).apply {
                        putExtra(
                            "msg",
                            model.SUMMARY
                        )
                        putExtra("title", model.TITLE)
                    }

                ) }else if (model?.PROFILE_TYPE.equals("Launch")) {
                // A "Launch" row restarts at MainActivity like the missing-ID path but without the
                // toast; any other PROFILE_TYPE does nothing.
                val i = Intent(activity, MainActivity::class.java)
                i.putExtra("fromNotify", true)
                startActivity(i)
                if (activity != null) {
                    ActivityCompat.finishAffinity(activity as Activity)
                }
            }

        }
    }

    private fun addStickyBottomAds() {
        try {
            // A missing bottom banner ID becomes "NA" before being handed to showBannerAds with
            // position 0; any exception here is swallowed.
            var addValue = DatabaseClient.getInstance(activity).appDatabase
                ?.admobsDao()
                ?.getAdID(AmdConstatnt.bottom_Banner)?: "NA"
            activity?.let {
                CommonUtils.showBannerAds(
                    0,
                    it,
                    addValue, binding.bottomads
                )
            }
        } catch (ex: java.lang.Exception) {
        }
    }


    private fun addAds(start: Int, listingTopAdVendor: Any?) {
        // activity!! throws if called while detached. listingTopAdVendor must be a String: null
        // makes the cast throw, and the caller's catch ends the insertions.
        adManagerAdView = AdManagerAdView(activity!!)
        adManagerAdView.setAdSize(AdSize(320, 250))
        adManagerAdView.adUnitId = listingTopAdVendor as String
        // Inserting shifts every later element by one, which any later position passed in must
        // account for.
        alldata.add(start, adManagerAdView)
        adapter?.setListItems(alldata)
    }



}
