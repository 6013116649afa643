/*
 * Lists other apps read from the home data cached in preferences, with a sticky bottom banner ad.
 * onCreateView inflates the binding, sends a GA4 screen view and loads the cached HomeDataModel.
 * If its response holds a non-empty applist, the list is copied into alldata and handed to a new
 * MainAdapter set on the RecyclerView. Item clicks only check connectivity. The binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.databinding.DownloadOtherAppsBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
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

class DownloadOtherAppsFragment : Fragment(), clickonItem {
    /**
     * Non-null view of _binding. Reading it before onCreateView or after onDestroyView throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    private var _binding: DownloadOtherAppsBinding? = null
    private var isVisibleToMe = false
    private var data: HomeDataModel? = null
    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    var scrollDist = 0
    lateinit var viewModel: AllActiveJobViewModelNew
    var adapter: MainAdapter = MainAdapter(activity, this)
    var alldata: ArrayList<Any> = ArrayList()
    private val MINIMUM = 25f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DownloadOtherAppsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        activity?.let { sengGA4ScreenView(it) }
        // Any failure to read or cast the cached home data is swallowed, so data stays null and no
        // list is shown.
        try {
            data = Utility.getHomeValueFromPrefs(
                activity,
                Constant.homeData,
                HomeDataModel::class.java
            ) as HomeDataModel
        } catch (e: Exception) {
        }
        if (data != null) {
            data?.response?.apply {
                // The adapter is attached only when applist has items, so with an empty or null
                // list the RecyclerView gets no adapter from this code.
                if (!this.applist.isNullOrEmpty()) {
                    alldata = ArrayList()
                    alldata.addAll(applist)
                    adapter = MainAdapter(activity, this@DownloadOtherAppsFragment)
                    binding.recyclerView.adapter = adapter
                    adapter.setListItems(alldata)
                }
            }
        }
        addStickyBottomAds()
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
        // Dropping the binding here releases the view hierarchy while the fragment instance itself
        // may live on.
        _binding = null
    }

    /**
     * Builds a separate fragment with item stored under the "data" key. putSerializable requires
     * item to be Serializable.
     */
    fun newInstance(item: ActiveJobsCountByTag): DownloadOtherAppsFragment {
        val f = DownloadOtherAppsFragment()
        val args = Bundle(3)
        args.putSerializable("data", item)
        f.arguments = args
        return f
    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        // With no connection a toast is shown and the click ends. With a connection nothing
        // further happens.
        if (!CheckInternet.checkConnection(activity)) {
            MyToast.getToast(activity, resources.getString(R.string.noInternet))
            return
        }
    }

    private fun addStickyBottomAds() {
        try {
            // The bottom banner ad ID comes from the local database DAO. It falls back to "NA"
            // when the database, the DAO or the lookup yields null, and any exception skips the
            // banner.
            val adID =
                DatabaseClient.getInstance(activity).appDatabase?.admobsDao()
                    ?.getAdID(AmdConstatnt.bottom_Banner)
                        ?: "NA"
            // The banner is shown only while the fragment is attached to an activity.
            activity?.let { CommonUtils.showBannerAds(0, it, adID, binding.bottomads) }
        } catch (e: Exception) {
        }
    }

    /**
     * Reports a GA4 screen view with a fixed screen name and type, and this class's fully
     * qualified name as screen_class.
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundle = Bundle()
        bundle.putString("screen_name", "download_other_app_screen_ga4")
        bundle.putString("screen_class", this.javaClass.name)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
    }
}
