/*
 * Builds the home screen: a scrollable tab strip bound to a view pager whose pages come from the
 * app categories saved in preferences, and it sends analytics as tabs are shown and picked.
 * onCreateView loads the saved HomeDataModel, fills PageAdapter2 with its categories, links the
 * tabs to the pager, gives each tab a styled TextView and registers a listener that restyles tabs
 * and reports selections. The companion fields are static, so their values outlive any one view or
 * instance; onTabSelected writes tabselectedposition before calling the analytics helpers, which
 * read it to set screen_Type. onDestroyView clears the bindings that onCreateView set.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.PageAdapter2
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.FragmentHomeBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.PagerAdapter
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.io.Serializable
import java.util.ArrayList

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class HomeFragment : Fragment(), Serializable {

    companion object {
        /**
         * Static state shared by every instance; tabselectedposition survives view recreation,
         * which is why the creation path checks it before sending a screen view.
         */
        var _binding: FragmentHomeBinding? = null
        var category: String? = null
        var tabselectedposition = 0
        var issend = true
    }

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, since
     * viewBinding is null then.
     */
    private val binding get() = viewBinding!!
    private var viewBinding: FragmentHomeBinding? = null
    private var pagerAdapter: PagerAdapter? = null
    private var data: HomeDataModel? = null
    lateinit var pagerAdapter2: PageAdapter2
    /**
     * Set to 1 only when the locale language is exactly "hi" (case-sensitive), otherwise 0.
     */
    var lang = 0
    var needtosendevent = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in both the static and the instance field so onDestroyView can tell
        // whether the static one still belongs to this view.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        viewBinding = _binding
        val view = binding.root
        // A true theme flag selects the dark colours used across this file, such as this separator
        // and white selected-tab text.
        if (Utility.getTheme(activity)) {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#242424"))
        } else {
            binding.viewSepratorTabViewpaer.setBackgroundColor(Color.parseColor("#f7f7f7"))
        }
        val languageCode = SarkariNaukriApp.localeManager!!.language
        if (languageCode.equals("hi", ignoreCase = false)) {
            lang = 1
        } else {
            lang = 0
        }
        // If nothing is saved or parsing fails, the !! throws inside the try, data stays null and
        // all tab and pager setup below is skipped.
        try {
            data = Utility.getHomeValueFromPrefs(
                activity,
                Constant.homeData,
                HomeDataModel::class.java
            )!!
        } catch (e: Exception) {
        }
        if (data != null) {
            if (data!!.response.appCategorys != null) {
                if (!data!!.response.appCategorys.isEmpty()) {
                    // The child fragment manager makes the pages children of this fragment, so
                    // they follow its lifecycle.
                    pagerAdapter2 = PageAdapter2(childFragmentManager, 1)
                    binding.contentMainViewpager.setAdapter(pagerAdapter2)
                    try {
                        // Keeps one page on each side of the current one alive in memory.
                        binding.contentMainViewpager.setOffscreenPageLimit(1)
                    } catch (e: Exception) {
                    }

                    try {
                        // Items are set and tabs linked only when the TabLayout has child views;
                        // if this is skipped, the tab count below is 0 and the styling loop does
                        // not run.
                        if (data != null && binding.homeCategoryTabs != null && binding.homeCategoryTabs.childCount != 0
                        ) {
                            pagerAdapter2.setItems(generatePagerItems())
                            binding.homeCategoryTabs.setTabMode(TabLayout.MODE_SCROLLABLE)
                            // setupWithViewPager creates one tab per adapter page, titled from the
                            // adapter, in the same order as the category list.
                            binding.homeCategoryTabs.setupWithViewPager(binding.contentMainViewpager)
                        }
                    } catch (e: Exception) {
                    }
                    // Last tab index: with 5 tabs this is 4 and the loop covers 0..4; with no tabs
                    // it is -1 and the loop is skipped.
                    val tabCount = binding.homeCategoryTabs.getTabCount() - 1
                    if (tabCount >= 0) {
                        for (i in 0..tabCount) {
                            val tab = binding.homeCategoryTabs.getTabAt(i)
                            if (tab != null) {
                                // Every tab gets its own TextView, which the listener below later
                                // casts getCustomView to.
                                val tabView  = TextView(activity)
                                tab.setCustomView(tabView)
                                // setCustomView has attached the view, which gives it layout
                                // params that can be edited here.
                                tabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tabView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
                                tabView.setText(tab.getText())
                                // The first tab starts in the selected style (theme colour); the
                                // rest use the same grey that onTabUnselected applies.
                                if (i == 0) {
                                    val typeface = Typeface.createFromAsset(
                                        context?.assets,
                                        "fonts/Poppins-Regular.ttf"
                                    )
                                    tabView.setTextSize(12f)
                                    tabView.setTypeface(typeface)
                                    if (Utility.getTheme(activity)) {
                                        tabView.setTextColor(Color.parseColor("#ffffff"))
                                    } else {
                                        tabView.setTextColor(Color.parseColor("#000000"))
                                    }
                                    // tabselectedposition may hold a value from an earlier view,
                                    // so the lookup runs only for position 0, which exists here.
                                    // On creation a screen view is sent only when the remembered
                                    // position is 0. Other positions report theirs through
                                    // onTabSelected.
                                    if (tabselectedposition == 0) {
                                        // The English label, not the shown tab text, is what
                                        // analytics reports.
                                        var categoryname = data!!.response.appCategorys
                                            .get(tabselectedposition).label_en
                                        activity?.let {
                                            sengGA4ScreenView(
                                                it,
                                                categoryname,
                                                tabselectedposition
                                            )
                                        } //home screen view
                                    }
                                } else {
                                    val typeface = Typeface.createFromAsset(
                                        context?.assets,
                                        "fonts/Poppins-Regular.ttf"
                                    )
                                    tabView.setTextSize(12f)
                                    tabView.setTypeface(typeface)
                                    tabView.setTextColor(Color.parseColor("#6d6d6d"))
                                }
                            }
                        }
                    }

                    // A tap on the search bar logs the search screen and navigates to the search
                    // fragment with a title in the bundle.
                    binding.searchdatadashboardlayout.searchLayout.setOnClickListener {
                        val bundle = Bundle()
                        EventAndScreenAnalytic.setGAScreen(
                            activity,
                            5,
                            "Search Jobs",
                            "Advance Search",
                            "Landing",
                            "page_url"
                        ) //search screen view
                        val languageCode = SarkariNaukriApp.localeManager!!.language
                        if (languageCode.equals("hi", ignoreCase = false)) {
                            bundle.putString("Title", "Job Search")
                        } else {
                            bundle.putString("Title", "Job Search")
                        }

                        findNavController().navigate(R.id.searchJobsFragment, bundle)
                    }
                    // Registered after the tabs are built, so it hears only later selection
                    // changes, not the initial selection made during setup.
                    binding.homeCategoryTabs.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {

                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Written first because sendGA4Event and sengGA4ScreenView read this
                            // static field to choose "home" or "listing".
                            tabselectedposition = tab!!.getPosition()
                            // The search bar shows only on the first tab.
                            if (tabselectedposition == 0) binding.searchLayoutviewpager.setVisibility(
                                View.VISIBLE
                            )
                            else binding.searchLayoutviewpager.setVisibility(View.GONE)
                            // An interstitial is tried for any tab past the first; failures are
                            // ignored.
                            if (tab.getPosition() > 0) {
                                try {
                                    activity?.let { CommonUtils.displayInterstitial(it) }
                                } catch (ignored: Exception) {
                                }
                            }
                            try {
                                // If the custom view is not a TextView, or any later step throws,
                                // the catch skips the remaining analytics and styling for this
                                // selection.
                                val tabSelectedCustomView = tab.getCustomView() as TextView
                                category = tab.getText().toString()
                                // Indexes categories by tab position, which works because the tabs
                                // were built from this same list in the same order.
                                var categoryname = data!!.response.appCategorys
                                    .get(tabselectedposition).label_en


                                // An event goes out only when the label differs from the last one
                                // sent, which is held in CommonUtils across screens: Bank, then
                                // Bank again, sends one event. On the first tab, after a side-menu
                                // home tap, the label becomes "home" and the flag is cleared, so
                                // that reports once as "home".
                                if (!CommonUtils.lastsendevent.equals(categoryname)) {
                                    if (tabselectedposition == 0) {

                                        if (CommonUtils.sidemenuhomeclick) {
                                            categoryname = "home"
                                            CommonUtils.sidemenuhomeclick = false
                                        }
                                    }
                                    CommonUtils.lastsendevent = categoryname
                                    sendGA4Event(categoryname)
                                }
                                // The screen view is sent on every selection, even when the event
                                // above was suppressed.
                                activity?.let {
                                    sengGA4ScreenView(
                                        it,
                                        categoryname,
                                        tabselectedposition
                                    )
                                }
                                if (Utility.getTheme(activity)) {
                                    tabSelectedCustomView.setTextColor(Color.parseColor("#ffffff"))
                                } else {
                                    tabSelectedCustomView.setTextColor(Color.parseColor("#000000"))
                                }
                                tabSelectedCustomView.setTextSize(12f)
                                val typeface = Typeface.createFromAsset(
                                    context?.assets,
                                    "fonts/Poppins-Regular.ttf"
                                )
                                tabSelectedCustomView.setTypeface(typeface)
                            } catch (e: Exception) {
                                print("")
                            }
                        }

                        // Returns the tab to the grey unselected style; a missing or non-TextView
                        // custom view is ignored.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            try {
                                val tabUnSelectedCustomView = tab?.getCustomView() as TextView
                                tabUnSelectedCustomView.setTextColor(Color.parseColor("#6d6d6d"))
                                val typeface = Typeface.createFromAsset(
                                    context?.assets,
                                    "fonts/Poppins-Regular.ttf"
                                )
                                tabUnSelectedCustomView.setTypeface(typeface)
                                tabUnSelectedCustomView.setTextSize(12f)
                            } catch (ignored: Exception) {
                            }
                        }

                        // Reselecting the current tab sends no analytics and changes no style.
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                }
            }
        }
        // "selected_item" is an index sent as a string; the default "-1" has length 2, parses to
        // -1 and is skipped, and a non-number throws and is ignored.
        try {
            val tabselected = arguments?.getString("selected_item", "-1");
            if (tabselected?.length ?: 0 > 0) {
                // This local hides the companion field; the shared position is updated only by
                // onTabSelected once the pager moves.
                val tabselectedposition = tabselected!!.toInt();
                if (tabselectedposition > -1) {
                    val mmm = "tabselectedposition=$tabselected"
                    println(mmm)
                    // Posting with no delay runs setCurrentItem after the current setup pass, so
                    // the page change reaches onTabSelected and its analytics.
                    binding.contentMainViewpager?.postDelayed(
                        { binding.contentMainViewpager?.setCurrentItem(tabselectedposition) },
                        0L
                    )

                }
            }
        } catch (e: Exception) {
        }

        return view
    }


    /**
     * Returns the saved categories, or an empty list when data or its category list is null, since
     * the !! throw is caught.
     */
    private fun generatePagerItems(): List<AppCategory> {
        var list: List<AppCategory> = ArrayList()
        try {
            if (data!!.response.appCategorys != null) {
                list = data!!.response.appCategorys
            }
        } catch (e: Exception) {
        }
        return list
    }

    /**
     * The static binding is cleared only if it still points at this view, so a newer instance's
     * binding is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (_binding === viewBinding) _binding = null
        viewBinding = null
    }

    /**
     * Reads this app's domain verification state from the platform service and splits its
     * host-to-state map into hosts that are verified, selected by the user, or neither; each
     * result is null when the user state or its map is null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun get(){
        val context1: Context = activity!!
        val domainVerificationManager = context1.getSystemService(
            DomainVerificationManager::class.java
        )
        val userState = domainVerificationManager.getDomainVerificationUserState(
            context1.getPackageName()
        )
        // Describes a package in domain verification manager.

        //get all the verified web domains
        val verified = userState?.let {
            it.hostToStateMap?.filterValues(
                DomainVerificationUserState.DOMAIN_STATE_VERIFIED ::equals
            )
        }


        //get all domains the user has selected
        val allowed = userState?.let {
            it.hostToStateMap?.filterValues(
                DomainVerificationUserState.DOMAIN_STATE_SELECTED ::equals
            )
        }
        // get all domains that are neither verified nor selected
        val denied = userState?.let {
            it.hostToStateMap?.filterValues(
                DomainVerificationUserState.DOMAIN_STATE_NONE ::equals
            )
        }
    }

    /**
     * screen_name is built as "<label>_screen_ga4", for example "home_screen_ga4"; screen_Type
     * comes from the static tabselectedposition, not from tabPosition.
     */
    private fun sengGA4ScreenView(context: Context, categoryname: String, tabPosition: Int) {
        val screenName = categoryname
        if (tabPosition == 0 || tabPosition == 1 || tabPosition == 2 || tabPosition == 3) {
            screenName
        } else {
            javaClass.name
        }
        val parameterArray = Bundle()
        parameterArray.putString("screen_name", "" + screenName + "_screen_ga4")
        parameterArray.putString("screen_class", javaClass.name)
        parameterArray.putString(
            "screen_Type",
            if (tabselectedposition == 0) "home" else "listing"
        )
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, parameterArray, true)
    }

    /**
     * Sends a "navigation_interaction" event naming the tapped category as a header selection;
     * nothing is sent when the fragment has no activity.
     */
    private fun sendGA4Event(cta_text: String) {
        val parameterArray = Bundle()
        parameterArray.putString("cta_text", cta_text)
        parameterArray.putString(
            "screen_Type",
            if (tabselectedposition == 0) "home" else "listing"
        )

        parameterArray.putString(
            "select_type",
            "header"
        )
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(
                it,
                parameterArray,
                "navigation_interaction"
            )
        }
    }
}
