package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.AllHomeJobLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.admobsDao
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

// Home tab fragment that lists jobs for the selected category and loads more sections on scroll.
class AllHomeJobFragmentNew : Fragment(), clickonItem, Serializable,
    PushPermissionResponseListener {

    /**
     * These are shared by every instance of the fragment, not held per tab.
     */
    companion object {
        var subcategory: Sub = Sub()
        var sublocation: Sub = Sub()
        var subqualification: Sub = Sub()
    }

    private var _binding: AllHomeJobLayoutBinding? = null
    /**
     * Throws if read before inflation in onCreateView or after _binding is cleared.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: AllHomeJobViewModelNew
    val alldata: ArrayList<Any> = ArrayList()

    private var adapter: MainAdapter? = null

    var root: View? = null
    private val visibleThreshold = 4
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var loadingLoadMore = true
    private var data: HomeDataModel? = null
    var tabdata: AppCategory? = null
    private var selecttedTabPosition: Int = 0
    private var isVisibleToMe = false
    private var category: ArrayList<Any> = java.util.ArrayList()
    private var location: ArrayList<Any> = java.util.ArrayList()
    var mLoadMoreIndex = 0
    val alldataLOCALCount: ArrayList<Any> = java.util.ArrayList()
    private var adManagerAdView: AdManagerAdView? = null
    val hashMap = HashMap<String, Int>()
    var sub: Sub = Sub()
    var scrollDist: Int = 0
    var firstadd = true
    var secondtadd = true
    var cleverTapDefaultInstance: CleverTapAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If arguments are absent or lack the key, the tab position stays 0.
            selecttedTabPosition = requireArguments().getInt("tabselectedposition")
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is built only once and cached in root, so returning from the back stack reuses
        // the same binding, listeners and loaded data instead of reloading.
        if (root == null) {
            System.out.println("aaa call all new jobs")
            _binding =
                AllHomeJobLayoutBinding.inflate(inflater, container, false)
            root = binding.root
            binding.lifecycleOwner = viewLifecycleOwner

            addStickyBottomAds()
            viewModel =
                ViewModelProvider(this)[AllHomeJobViewModelNew::class.java]

            adapter = activity?.let { MainAdapter(it, this) }
            binding.searchLayoutTv.setOnClickListener {
                 var bundle = Bundle()
                EventAndScreenAnalytic.setGAScreen(activity,5,"Search Jobs","Advance Search","Landing","page_url")

                if (SarkariNaukriApp?.localeManager!!.getLanguage().equals("hi")) {
                    bundle.putString("Title", "Job Search")
                } else {
                    bundle.putString("Title", "Job Search")
                }



                findNavController().navigate(R.id.searchJobsFragment,bundle)

            }
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        val llm = recyclerView.layoutManager as LinearLayoutManager?
                        if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                            scrollDist += dy
                        }
                        if (llm != null) {
                            totalItemCount = llm.itemCount
                        }
                        if (llm != null) {
                            lastVisibleItem = Utility.getCurrentItem(binding.recyclerView)
                        }

                        if (!loadingLoadMore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            println("api call$mLoadMoreIndex")
                        }
                        // loadingLoadMore is set true before the request, so later scroll events
                        // start no further page until the flag is cleared again.
                        synchronized(this) {
                            if (!loadingLoadMore) {
                                loadingLoadMore = true
                                try {
                                    if (CheckInternet.checkConnection(activity)) {
                                        println("Meera onscroll cal = $mLoadMoreIndex")
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure above still triggers the next page load when online, so one
                        // bad scroll event does not stop paging.
                        loadingLoadMore = true
                        if (CheckInternet.checkConnection(activity)) {
                            getDataOnScrollChange(mLoadMoreIndex)
                        }
                        e.printStackTrace()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!binding.recyclerView.canScrollVertically(1)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Log.d("-----", "end")
                        }
                    }
                }
            })

            if (CheckInternet.checkConnection(activity)) { //Internet detect is active
                loadhomeData()
            } else {
                binding.progressBar.visibility = View.GONE
                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))



            }

            binding.recyclerView.adapter = adapter
            adapter?.setListItems(alldata as MutableList<Any>?)

            initCleverTap()
        }

        return root
    }


    private fun initCleverTap() {
        try {
            // Wrapped on its own so a failure here does not stop token registration or the
            // permission prompt.
            CleverTapAPI.enableXiaomiPushOn(2)
        } catch (e: Exception) {
        }

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(activity)


        try {
            val token =
                activity?.let { Utility.getStringPref(it, Constant.appPref, "FCMToken") }
            // The FCM token saved in preferences is sent to CleverTap, and failures are ignored.
            cleverTapDefaultInstance?.pushFcmRegistrationId(token, true)
        } catch (e: Exception) {
        }


        try {
            if (cleverTapDefaultInstance != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    var lastTimePermissionDialogueShow: Long? = null
                    activity?.let {
                        lastTimePermissionDialogueShow = Utility.getLongPref(
                            it,
                            Constant.appPref,
                            Constant.lastTimePermissionDialogueShow
                        )
                    }
                    // This stays null when activity is null or no value comes back, and then the
                    // else branch stores a timestamp before the first prompt.
                    if (lastTimePermissionDialogueShow != null) {
                        // The prompt repeats only while permission is denied and the last prompt
                        // is over 24 hours old. For example, if it was last shown at T, it is
                        // eligible again after T + 86,400,000 ms.
                        if (!cleverTapDefaultInstance!!.isPushPermissionGranted
                                    && lastTimePermissionDialogueShow!! < (System.currentTimeMillis() - TimeUnit.HOURS.toMillis(
                                24
                            ))
                        ) {
                            try {
                                cleverTapDefaultInstance!!.promptForPushPermission(true)
                                // Storing the time after prompting starts a new 24-hour window
                                // from this prompt.
                                Utility.setLongPref(
                                    activity,
                                    Constant.lastTimePermissionDialogueShow,
                                    System.currentTimeMillis()
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        if (cleverTapDefaultInstance!!.isPushPermissionGranted.not()) {
                            Utility.setLongPref(
                                activity,
                                Constant.lastTimePermissionDialogueShow,
                                System.currentTimeMillis()
                            )
                            cleverTapDefaultInstance!!.promptForPushPermission(true)
                        }
                    }
                    // On Android 13 and above, this fragment receives the user's answer to the
                    // permission prompt.
                    cleverTapDefaultInstance!!.registerPushPermissionNotificationResponseListener(this)
                } else
                    activity?.let {
                        Utility.createChannel(
                            it,
                            resources?.getString(R.string.notification_channel_id)!!, true
                        )
                    }
            }
        } catch (e: Exception) {
        }


    }

    private fun getDataOnScrollChange(mLoadMoreIndex: Int) {
        // The counter advances before use, so the first scroll load asks for section 1; section 0
        // comes from the initial load.
        this.mLoadMoreIndex += 1
        // Ads go in when the counter reaches 2 and 4, each at most once, as guarded by firstadd
        // and secondtadd.
        if (this.mLoadMoreIndex == 2) {
            if (firstadd) {
                firstadd = false
                var admobsDao: admobsDao? = null
                admobsDao = DatabaseClient.getInstance(activity).getAppDatabase().admobsDao()
                var adID: String? = ""
                if (admobsDao != null) {
                    adID = admobsDao.getAdID(AmdConstatnt.listing_top_Ad_Vendor)
                }
                try {
                    // An empty ID is passed when the lookup finds nothing.
                    addAds(adID ?: "", 2)
                } catch (e: Exception) {

                }
            }
        } else if (this.mLoadMoreIndex == 4) {
            if (secondtadd) {
                secondtadd = false
                var admobsDao: admobsDao? = null
                admobsDao = DatabaseClient.getInstance(activity).getAppDatabase().admobsDao()
                var adID: String? = null
                if (admobsDao != null) {
                    adID = admobsDao.getAdID(AmdConstatnt.listing_second_Ad_Vendor)
                }
                // Unlike the first slot, the second ad is skipped when no ID is stored.
                if (adID != null) {
                    try {
                        adID?.let { addAds(it, 4) }
                    } catch (e: Exception) {

                    }
                }
            }

        }
        try {
            // Only indices below the section count are fetched. With 5 sections, loads run for 1
            // to 4, and later calls still raise the counter but fetch nothing. A null tabdata or
            // sub throws here and is swallowed, so nothing loads.
            if (((this.mLoadMoreIndex) < tabdata?.sub?.size!!)) {
                getMoreDataFromServer(this.mLoadMoreIndex)
            }
        } catch (e: Exception) {
        }

    }

    private fun getMoreDataFromServer(pos: Int) {
        try {
            if (tabdata?.sub?.size!! > pos) {
                try {
                    bindCustomView(pos)
                } catch (e: Exception) {
                    print(e)
                }
            }
        } catch (e: Exception) {
        }
    }



}
