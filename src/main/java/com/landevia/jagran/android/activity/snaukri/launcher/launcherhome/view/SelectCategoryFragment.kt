/*
 * Shows a list of job categories, loaded from saved home data, and lets the user tick individual
 * categories or toggle all of them at once before moving on. The fragment's alldata list is shared
 * by the adapter callbacks, the select-all toggle and the Next handler, so each selection change
 * is written into it and the toggle icon is recomputed from it. Pressing Next collects the ticked
 * categories, builds comma- and pipe-joined name strings for analytics, stores the chosen
 * categories on the application object and navigates to the next destination. Screen views and the
 * Next tap are reported as GA4 events.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.SelectcategoryLayoutBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class SelectCategoryFragment : Fragment(), clickonItem {



    private var _binding: SelectcategoryLayoutBinding? = null

    /**
     * Non-null view of the binding; reading it before onCreateView has assigned _binding throws.
     */
    private val binding get() = _binding!!
    var data: HomeDataModel? = null
    private var isVisibleToMe = false
    var selectAll : Boolean = false
    lateinit var viewModel: AllActiveJobViewModelNew
    var adapter: MainAdapter = MainAdapter(this.activity, this@SelectCategoryFragment)
    var allcatselectstring = ""
    var alldata: ArrayList<Cat> = ArrayList()
    /**
     * Rebuilt from scratch on every Next tap, so it only ever holds the categories ticked at that
     * moment.
     */
    val selectedCatList = ArrayList<Any>()
    var language = "English"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = SelectcategoryLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.selecttag.text = getString(R.string.select_category)
        // The expression yields the language label while also setting the Next button text to
        // match the current app locale.
        language =
                if (SarkariNaukriApp.getLocaleManager()!!.language.equals("hi")) {
                    binding.nextTV.text = "\u0906\u0917\u0947 \u092c\u0922\u093c\u0947\u0902"
                    "Hindi"
                } else {
                    binding.nextTV.text = "Next"
                    "English"
                }





        activity?.let {
            sengGA4ScreenView(it)
        }
        // The category list comes from home data previously saved in preferences, not from a
        // network call.
        data = Utility.getHomeValueFromPrefs(
                activity, Constant.homeData,
                HomeDataModel::class.java
        )

            binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)
            // The listener ignores the checked argument and flips the selectAll flag instead, so
            // each change alternates between ticking and clearing every category.
            binding.selectall.setOnCheckedChangeListener { _, _ ->


                if (selectAll) {
                    selectAll=false

                        updateAllItems(false)

                    binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)

                } else {
                    selectAll=true
                    binding.selectall.setButtonDrawable(R.drawable.ct_selected_dot_circle)

                        updateAllItems(true)

                }
            }
                    // The adapter is created again here with the fragment as its click callback
                    // before being attached to the list.
                    adapter = MainAdapter(this.activity, this@SelectCategoryFragment)
                    binding.recyclerView.adapter = adapter
        try {
            // If response or cat is null, the !! throws and the empty catch leaves the list empty.
            if (data != null && data!!.response?.cat?.size!! > 0) {
                alldata.clear()
                alldata.addAll(data!!.response!!.cat!!)
                adapter.setListItems(alldata)
            }
        } catch (e: Exception) {
        }

        binding.nextLV.setOnClickListener {

            if(!CheckInternet.checkConnection(activity)){
                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
            }


            val newSelectedCatList = java.lang.StringBuilder()
            val newSelectedScreenCatList = java.lang.StringBuilder()

            // Cleared first so repeated taps do not pile up earlier selections.
            selectedCatList.clear()

            try {
                for (catListItem in alldata) {
                    if (catListItem.selected) {

                        selectedCatList.add(catListItem)
                        try {
                            // Under a Hindi locale the category name is used, otherwise name_en;
                            // if the locale lookup throws, name_en is used.
                            if (LocaleManager.getLocale(resources).language == "hi") {
                                newSelectedCatList.append("" + catListItem.name + "").append(",")
                                newSelectedScreenCatList.append("" + catListItem.name + "")
                                        .append("|")
                            } else {
                                newSelectedCatList.append("" + catListItem.name_en + "")
                                        .append(",")
                                newSelectedScreenCatList.append("" + catListItem.name_en + "")
                                        .append("|")
                            }

                        } catch (e: Exception) {
                            newSelectedCatList.append("" + catListItem.name_en + "").append(",")
                            newSelectedScreenCatList.append("" + catListItem.name_en + "")
                                    .append("|")
                        }
                    }
                }

                // Drop the trailing separators
                try {
                    // Removes the last separator, so ticking "Bank" and "Railway" gives
                    // "Bank,Railway" and "Bank|Railway". With nothing ticked lastIndexOf returns
                    // -1, deleteCharAt throws and the catch leaves both builders empty.
                    newSelectedCatList.deleteCharAt(newSelectedCatList.lastIndexOf(","))
                    newSelectedScreenCatList.deleteCharAt(newSelectedScreenCatList.lastIndexOf("|"))

                } catch (e: Exception) {
                }

                try {
                    if (newSelectedCatList.toString().isNotEmpty()) {
                        allcatselectstring = newSelectedCatList.toString()
                    } else {
                        // Placeholder sent as the category parameter when nothing was ticked.
                        allcatselectstring = "Not Select"
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }

            println("testtt$allcatselectstring")


                // The pipe-joined names become the event's select_type; with no selection "na" is
                // sent.
                if (newSelectedScreenCatList.toString().isNotEmpty()) {
                    val strrr = newSelectedScreenCatList.toString()

                    sendGA4Event(strrr)
                }else{
                    sendGA4Event("na")
                }

            // Navigation happens in both branches; with an empty selection a prompt toast is also
            // shown, and the screen event is sent only when something was chosen.
            if (selectedCatList.isEmpty()) {
                getJOb(activity)

                MyToast.getToast(activity, activity?.resources?.getString(R.string.select_your_pref))
            } else {
                EventAndScreenAnalytic.setGAScreen(
                        activity,
                        2,
                        "Job For You",
                        "&category=" + allcatselectstring,
                        "Landing",
                        "page_url"
                )
                getJOb(activity)
            }

        }

        return root
    }

    // Syncs the select-all toggle with the current item selections
    fun updateAllItems1() {
        // Starting the unticked count at -1 means it ends at one less than the number of unticked
        // items. With 5 categories and 3 ticked, forChecked is 3 and forUnChecked is 1, so the
        // second branch clears the toggle.
        var forUnChecked = -1
        var forChecked = 0

        for (i in alldata) {
            if (i.selected) {
                forChecked++
            } else {
                forUnChecked++
            }
        }

        when {
            // Only when every category is ticked does the select-all icon switch to its selected
            // state.
            forChecked == alldata.size -> {

                binding.selectall.setButtonDrawable(R.drawable.ct_selected_dot_circle)
                selectAll = true
            }
            forUnChecked <= alldata.size-1 -> {
                selectAll = false

                binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)
            }
            else -> {

                binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)
                selectAll=false
            }
        }
    }

    /**
     * Sets the same selected flag on every category and hands the whole list back to the adapter
     * so it redraws.
     */
    fun updateAllItems(isselected : Boolean) {
        for(index in alldata.indices){
            alldata[index].selected = isselected
        }

        adapter.setListItems(alldata)
    }

    /**
     * Stores the ticked categories on the application object before navigating, so the next
     * destination can read them; a failure to store is swallowed and navigation still proceeds.
     */
    private fun getJOb(activity: Context?) {
        try {
            SarkariNaukriApp.setSelectedCategory(selectedCatList)
        } catch (ex: Exception) {
        }

        findNavController().navigate(R.id.fragmentC)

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
    /**
     * Builds a new fragment carrying the given item as a serializable argument under "data"; the 3
     * passed to Bundle is only an initial capacity.
     */
    fun newInstance(item: ActiveJobsCountByTag):SelectCategoryFragment {
        val fragment = SelectCategoryFragment()
        val args = Bundle(3).apply {
            putSerializable("data", item)
        }
        fragment.arguments = args
        return fragment
    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()
    }

    /**
     * Copies the clicked category's selected flag into the matching entry of alldata, then
     * recomputes the select-all icon. The clicked value must be a Cat, or the cast throws.
     */
    override fun itemclick(selectedValue: Any, clicked_data: List<Any>, position: Int) {
        alldata.get(position).selected = (selectedValue as Cat).selected
        updateAllItems1()
    }
    /**
     * Reports a GA4 screen view with a fixed screen name and this class's name as the screen
     * class.
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "select_category_screen_ga4")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.javaClass.getName())
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)

    }

    /**
     * Sends the Next tap as a GA4 event whose select_type holds the joined category names.
     */
    private fun sendGA4Event(select_type: String?) {
        val bundle = Bundle()
        bundle.putString("cta_text", "next")
        bundle.putString("screen_Type", "listing")
        try {
                if (select_type != null && select_type.length >0){
                    // Values longer than 99 characters are cut to their first 99; for example, a
                    // 150-character list keeps characters 0 to 98.
                    if (select_type.length>99) {
                        val aboveGA4= select_type.substring(0,99)
                        bundle.putString("select_type", aboveGA4)
                    }else{
                        bundle.putString("select_type", select_type)
                    }
                }else{
                    // A null or empty argument is reported as "na".
                    bundle.putString("select_type", "na")
                }
        } catch (e: Exception) {
        }

        // The event is only sent while the fragment is attached to an activity.
        if (activity != null) {
            activity?.let { EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "select_category") }
        }
    }
}
