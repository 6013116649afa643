/*
 * Shows the location list from cached home data as a checkable list, caps the selection at three,
 * and on the Next tap saves the picks as a user preference, logs analytics and opens the main
 * screen in a fresh task. onCreateView inflates the binding, reads the category selection held on
 * the app object, copies the LOCATION entries into alldata and hands that list to the adapter.
 * itemclick and the select-all checkbox change the selected flags on alldata's Cat objects and
 * push the list back to the adapter. The Next handler then reads those flags, so alldata,
 * selectedCatList and selectedLocList are the state these handlers share.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.SelectcategoryLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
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
import kotlinx.coroutines.launch

class SelectLocationFragment() : Fragment(), clickonItem {

    lateinit var viewModel: AllActiveJobViewModelNew
    var data: HomeDataModel? = null
    /**
     * Recounted from scratch on every item click as the number of entries in alldata whose
     * selected flag is set.
     */
    var slectedCount: Int = 0
    var language:String="English"
    /**
     * Filled on each Next tap with the selected locations that are not also in selectedCatList;
     * cleared at the start of every tap.
     */
    val selectedLocList = ArrayList<Any>()
    /**
     * Backs the adapter; the selected flag on each Cat here is the only record of what the user
     * has ticked.
     */
    var alldata = ArrayList<Cat>()
    /**
     * Comma-joined names of the picked locations, or "Not Select" when none were picked; sent with
     * the screen tracking call.
     */
    var alllocselectstring=""

    private val MINIMUM = 25.0f
    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    var scrollDist: Int = 0
    private var isVisibleToMe: Boolean = false
    /**
     * Mirrors the select-all checkbox; the listener flips this flag instead of reading the checked
     * argument it receives.
     */
    var selectAll: Boolean = false
    /**
     * The fragment is not attached yet when fields initialise, so activity is null here;
     * onCreateView builds the adapter again once the fragment is attached.
     */
    var adapter = MainAdapter(activity,this)
    var selectedCatList=ArrayList<Cat>()
    private var _binding: SelectcategoryLayoutBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectcategoryLayoutBinding.inflate(inflater, container, false)
        val root=binding.root
        try {
            // The unchecked cast throws on a null or non-list value; the exception is swallowed
            // and the empty list stays.
            selectedCatList = SarkariNaukriApp.selectedCategory as ArrayList<Cat>
        }catch (e:Exception){

        }
        // Case-sensitive match on "hi" picks the Hindi label for the Next button; any other code
        // falls back to English.
        if (SarkariNaukriApp.localeManager!!.language.equals("hi",false)){
            language="Hindi"
            binding.nextTV.text = "आगे बढ़ें"
        }
        else{
            language="English"
            binding.nextTV.text = "Next"
        }
        binding.selecttag.text=getString(R.string.select_location)

        activity?.let { sengGA4ScreenView(context = it) }

        data = Utility.getHomeValueFromPrefs(
            activity,
            Constant.homeData,
            HomeDataModel::class.java
        )
        binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)
        // The checkbox is hidden, but its listener below stays wired.
        binding.selectall.setVisibility(View.GONE)
        // Selecting all goes through updateAllItems, which sets every flag directly and does not
        // apply the three-location cap from itemclick.
        binding.selectall.setOnCheckedChangeListener { compoundButton, b ->
            if (selectAll) {
                selectAll = false
                updateAllItems(false)
                binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle)
            } else {
                selectAll = true
                binding.selectall.setButtonDrawable(R.drawable.ct_selected_dot_circle)
                updateAllItems(true)
            }
        }
        adapter = MainAdapter(activity,this)
        binding.recyclerView.setAdapter(adapter)
        try {
            if (data != null)
                // A null LOCATION list throws here and is swallowed below, leaving alldata and the
                // list empty.
                if (data!!.response?.LOCATION!!.size > 0) {
                    alldata.addAll(data?.response?.LOCATION!!)
                    binding.recyclerView.setAdapter(adapter)
                    adapter?.setListItems(alldata)
                }

        } catch (ex: java.lang.Exception) {

        }
        binding.nextLV.setOnClickListener {
            // Without a connection only a toast is shown; the rest of the handler still runs.
            if (!CheckInternet.checkConnection(activity))
                MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))


            // Two builders over the same names: the comma form feeds the screen tracking string,
            // the pipe form the GA4 event.
            var selectlocations:StringBuilder= StringBuilder()
            var  selectlocationslang:StringBuilder= StringBuilder()
            selectedLocList.clear()
            // A failure while collecting the selection skips the summary and the GA4 event
            try {


            for (i in alldata)
                {
                    // contains relies on Cat equality, so a location that equals a saved category
                    // is left out of selectedLocList.
                    if (i.selected && !selectedCatList.contains(i)) {
                        selectedLocList.add(i)
                        try {
                            // The resource locale decides between the Hindi name and name_en; if
                            // reading it fails, name_en is used.
                            if (LocaleManager.getLocale(resources).language=="hi"){
                            selectlocations.append( i.name).append(",")
                            selectlocationslang.append( i.name).append("|")
                            }else{
                                selectlocations.append( i.name_en).append(",")
                                selectlocationslang.append( i.name_en).append("|")
                            }
                        } catch (e: java.lang.Exception) {
                            selectlocations.append( i.name_en).append(",")
                            selectlocationslang.append( i.name_en).append("|")
                        }
                    }
                }

            try {
                // Drops the trailing separator, e.g. "Delhi,Pune," becomes "Delhi,Pune"; on an
                // empty builder lastIndexOf gives -1, deleteCharAt throws and the catch leaves it
                // empty.
                selectlocations.deleteCharAt(selectlocations.lastIndexOf(","))

            } catch (e: Exception) {

            }
            try {
                selectlocationslang.deleteCharAt(selectlocationslang.lastIndexOf("|"))

            } catch (e: Exception) {

            }
            try {
                if (selectlocations.toString().length>0) {
                    alllocselectstring =selectlocations.toString()
                    sendGA4Event(selectlocationslang.toString())
                }else{
                    alllocselectstring="Not Select"
                    sendGA4Event("na")
                }

            } catch (e: Exception) {

            }
            }catch (e:Exception){

            }
            System.out.println("testtt" + alllocselectstring)
            try {
                // Categories are saved and appended to alldata once, and the selection loop skips
                // them, so they never enter selectedLocList.
                if (selectedCatList.size>0) {
                    // Categories are written to prefs under Constant.category on every tap that
                    // has at least one category.
                    Utility.setHomeValueinPrefs(
                        this.activity,
                        Constant.category,
                        selectedCatList
                    )
                    if (!alldata.containsAll(selectedCatList)) alldata.addAll(selectedCatList)
                }
            } catch (e: java.lang.Exception) {

            }

            // With no location picked, getJOb still marks the preference as saved and opens the
            // main screen, and the toast is shown as well.
            if (selectedLocList.isEmpty()){
                getJOb(activity)
                MyToast.getToast(
                    activity,
                    activity?.resources?.getString(R.string.select_your_pref)
                )
            }else{
                EventAndScreenAnalytic.setGAScreen(
                    activity,
                    2,
                    "Job For You",
                    "&location=" + alllocselectstring, "Landing", "page_url"
                )

                try {
                    val userpref = UserPref()
                    userpref.user_pref_name = "Default"
                    // Only the selected locations are serialised; the category field is filled
                    // just when categories exist.
                    userpref.user_pref_location = Converters.fromArrayList(selectedLocList)
                    try {
                        if (selectedCatList.size>0) {
                            userpref.user_pref_category =
                                Converters.fromArrayList(selectedCatList)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    // launch returns at once, so getJOb below starts MainActivity without waiting
                    // for the insert to finish.
                    lifecycleScope.launch {
                        val userPrefDao =
                            DatabaseClient.getInstance(activity).appDatabase.userPrefDao()

                        userPrefDao?.insert(userpref)!!
                    }
                } catch (e: Exception) {
                    println("exception not insert")
                }
                getJOb(activity)
            }
        }

        return root
    }

    /**
     * Recomputes the select-all state after a single click: the selected drawable and selectAll =
     * true only when every entry is selected, otherwise unselected. With 3 of 10 selected,
     * selectcount 3 is not 10, so the unselected drawable is set.
     */
    fun updateAllItems1() {
        var unselectcount = -1;
        var selectcount = 0;
        for (i in alldata) {
            if (i.selected) {
                selectcount++;
            } else {
                unselectcount++;
            }
        }
        if (selectcount == alldata.size) {
            binding.selectall.setButtonDrawable(R.drawable.ct_selected_dot_circle);
            selectAll = true;
        } else if (unselectcount <= alldata.size - 1) {
            selectAll = false;
            binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle);
        } else {
            selectAll = false;
            binding.selectall.setButtonDrawable(R.drawable.ct_unselected_dot_circle);
        }
    }

    /**
     * Sets the same flag on every entry and pushes the whole list to the adapter so the rows
     * redraw.
     */
    fun updateAllItems(isselected: Boolean) {

        for (i in alldata) {
            i.selected = isselected;
        }
        adapter?.setListItems(alldata)

    }

    /**
     * Marks the preference as saved, then CLEAR_TASK with NEW_TASK clears the current task, so
     * Back from MainActivity does not return to this screen.
     */
    private fun getJOb(activity: Context?) {
        Utility.setBooleanValueinPrefs(activity, Constant.userPrefSave, true)
        var intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

    }


    /**
     * Utility.clearMemory runs both here and in onDestroy.
     */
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
     * Builds a SelectCategoryFragment, not this class, carrying the tag item under the "data"
     * argument key.
     */
    fun newInstance(item: ActiveJobsCountByTag): SelectCategoryFragment {

        val selectCategoryFragment = SelectCategoryFragment()
        val bundle = Bundle(3)
        bundle.putSerializable("data", item)
        selectCategoryFragment.arguments = bundle
        return selectCategoryFragment
    }

    override fun onDestroy() {
        Utility.clearMemory()
        super.onDestroy()

    }

    /**
     * Copies the clicked item's flag into alldata at position, then counts the selected entries.
     * If there are more than three, the click is undone: with three already picked, a fourth gives
     * a count of 4, the flag is reset, the count drops back to 3 and the list is pushed again.
     */
    override fun itemclick(selectedValue: Any, clicked_data: List<Any>, position: Int) {

        slectedCount=0
        alldata.get(position).selected = (selectedValue as Cat).selected
        for (i in alldata) {
            if (i.selected) {
                slectedCount++
            }
        }
        if (slectedCount > 3)
        {
            MyToast.getToast(context, this@SelectLocationFragment.context?.resources?.getString(R.string.select3loc))
            alldata.get(position).selected=false
            slectedCount--
            adapter?.setListItems(alldata)
        } else {

            updateAllItems1();
        }
    }

    /**
     * Screen view for this screen, tagged with the fragment's class name.
     */
    private fun sengGA4ScreenView(context: Context) {
        val mBundle1 = Bundle()
        mBundle1.putString("screen_name", "select_location_screen_ga4")
        mBundle1.putString("screen_class", javaClass.name)
        mBundle1.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, mBundle1, true)
    }


    private fun sendGA4Event(select_type: String?) {
        val mBundle = Bundle()
        mBundle.putString("cta_text", "next")
        mBundle.putString(
            "screen_Type",
            "listing"
        )
        try {
            if (select_type!=null && select_type.length>0) {
                // Values longer than 99 characters are cut to their first 99, e.g. a 120-character
                // pipe list keeps characters 0 to 98; null or empty becomes "na".
                if (select_type.length > 99) {
                    mBundle.putString(
                        "select_type",
                        select_type.substring(0, 99)
                    )
                } else {
                    mBundle.putString("select_type", select_type)
                }
            } else {
                mBundle.putString("select_type","na")
            }
        } catch (e: Exception) {
        }


        // The event is sent only while the fragment is attached to an activity.
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(
                it,
                mBundle,
                "select_location"
            )
        }
    }
}
