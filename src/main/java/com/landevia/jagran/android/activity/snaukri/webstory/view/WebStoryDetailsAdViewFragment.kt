/*
 * Hosts one Ad Manager banner view handed in from outside, inside an inflated ads layout.
 * newInstance stores the view on a field and sets an empty argument bundle. Each onResume
 * re-attaches that view to the ads container and, when CheckInternet reports a connection, starts
 * an ad request. A listener then shows the ad layout on success, or hides it and passes the
 * container to Utility.showGreedyGameAds on failure. onStop and onDestroy both call
 * Utility.clearMemory.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.databinding.WebstoryAdsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class WebStoryDetailsAdViewFragment : Fragment() {

    /**
     * Set only by newInstance and not kept in the arguments, so after the system recreates the
     * fragment it is null and onResume does no ad work.
     */
    var adsmanagerview: AdManagerAdView? = null


    var loading = false

    var mLoadMoreIndex = 0

    var mTotlaSize = 0

    var scrollDist = 0

    lateinit var viewModel: AllActiveJobViewModelNew
    var cp = 1
    var alldata = ArrayList<Any>()
    val alldataLOCALCount = ArrayList<Any>()

    private var data: HomeDataModel? = null

    private var subdata: Any? = null
    private var url: Any? = null

    private var _binding: WebstoryAdsLayoutBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private var selectedposition: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Defaults to 0 when the key is absent; newInstance writes no "position" key, so this
            // yields 0 there. If no arguments exist, requireArguments throws, the exception is
            // swallowed, and the value stays 0.
            selectedposition = requireArguments().getInt("position", 0)
        } catch (e: java.lang.Exception) {
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = WebstoryAdsLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    companion object {
        /**
         * Passes the ad view through a field rather than the bundle. It still sets an empty
         * arguments bundle so requireArguments in onCreate finds one.
         */
        fun newInstance(position: Int, item: AdManagerAdView): WebStoryDetailsAdViewFragment {
            val fragment = WebStoryDetailsAdViewFragment()
            fragment.adsmanagerview = item
            val args = Bundle(3)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the provider again, which returns the same fragment-scoped ViewModel
        // instance.
        viewModel = ViewModelProvider(this).get(AllActiveJobViewModelNew::class.java)

        if (adsmanagerview != null) {

            // Clearing first keeps repeated resumes from stacking the ad view; it is also taken
            // out of any earlier parent before being added here.
            binding.adsContainer.removeAllViews()
            // If detaching or adding the view fails, the failure is ignored and the ad request
            // below still runs.
            try {
                (adsmanagerview?.parent as? ViewGroup)?.removeView(adsmanagerview)
                binding.adsContainer.addView(adsmanagerview)
            } catch (e: java.lang.Exception) {
            }


            val adRequest = AdManagerAdRequest.Builder().build()
            // Without a connection no request is made, and both layouts keep whatever visibility
            // they already had.
            if (CheckInternet.checkConnection(activity)) {
                adsmanagerview?.loadAd(adRequest)

                try {
                    // Each resume installs a new listener, replacing the one from the previous
                    // resume.
                    adsmanagerview?.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            println("ad unit id loaded ${adsmanagerview!!.adUnitId}")
                            // Both the outer layout and the container are made visible, because a
                            // failure callback may have hidden the outer layout earlier.
                            binding.adsMainLayout.visibility = View.VISIBLE
                            binding.adsContainer.visibility = View.VISIBLE

                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            println("ad unit id loaded failed ${adsmanagerview!!.adUnitId}")
                            // The outer layout is hidden before the fallback runs. The fallback
                            // receives the container, that layout, the ad unit id and the ad
                            // view's current height.
                            binding.adsMainLayout.visibility = View.GONE
                            adsmanagerview?.let {
                                Utility.showGreedyGameAds(
                                    activity,
                                    binding.adsContainer,
                                    binding.adsMainLayout,
                                    adsmanagerview?.adUnitId,
                                    it.height
                                )
                            }

                            super.onAdFailedToLoad(adError)
                        }

                    }
                } catch (e: java.lang.Exception) {
                }
            }
        }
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

    private var isVisibleToMe = false


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Utility.clearMemory is called here before the superclass teardown, and it is also called
        // on every onStop.
        Utility.clearMemory()


        super.onDestroy()
    }



    override fun onStop() {
        isVisibleToMe = true
        Utility.clearMemory()
        super.onStop()
    }
}
