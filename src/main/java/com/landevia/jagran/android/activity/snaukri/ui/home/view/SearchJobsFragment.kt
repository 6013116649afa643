/*
 * Runs a job search form with a keyword, a from/to date pair, an active-or-all radio choice and
 * four multi-select pickers (qualification, location, category, functional) whose options come
 * from home data cached in prefs. Each picker dialog reports back through selectedData, which
 * stores the chosen items and shows their names joined by commas. Both date dialogs share
 * onDateSet, which uses dateselectedTag to decide which field to fill. On search, the form state
 * becomes a query string appended to search_sub_url, the comma-joined url values are kept in the
 * StringBuilder fields, analytics events go out, and the listing screen opens. The root view is
 * kept, so setup and listeners run once per fragment instance.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.GetDataFromServerWIthTag
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.SearchJobsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view.CustomDialogClass
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PagerItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the listener for its own picker dialogs (SelectedData), its date dialogs
 * (OnDateSetListener) and list item taps (clickonItem).
 */
class SearchJobsFragment : Fragment(), clickonItem, GetDataFromServerWIthTag, SelectedData,
    DatePickerDialog.OnDateSetListener {


    private var _binding: SearchJobsLayoutBinding? = null
    /**
     * Throws if read before the first onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when prefs hold no home data. The pickers then show no_data_found, and so does
     * the search button, because it needs search_base_url from this object.
     */
    private var data: HomeDataModel? = null
    var mLoadMoreIndex = 0
    var mTotlaSize = 0



    /**
     * Once set, onCreateView returns this same view, so inflation and listener setup are skipped
     * on later calls, and the widgets keep the text the user entered.
     */
    var root: View? = null
    var scrollDist = 0
    private var start = 0

    lateinit var viewModel: AllHomeJobViewModelNew


    /**
     * Holds "FromDate" or "ToDate". It is set just before a dialog is shown, because both dialogs
     * call the same onDateSet and this is how that method knows which field to fill.
     */
    private var dateselectedTag = "FromDate"
    var adapter = MainAdapter(activity, this)
    /**
     * Holds "All" or "true". It goes into the URL as active=..., and the Title and the GA
     * select_type compare it to "All" ignoring case.
     */
    var activeTag = "All"
    val alldata = ArrayList<Any>()
    var locspinnerData: List<Any> = ArrayList()
    /**
     * This list and the three below hold the items last confirmed in each picker. selectedData
     * replaces their contents on each callback, the clear button empties them, and the search
     * handler casts every element to Cat.
     */
    var selectedlocspinnerData =ArrayList<Any>()

    var selectedfunctionalSpinnerData =ArrayList<Any>()
    var selectedCategoryspinnerData =ArrayList<Any>()
    var selectedqualificationspinnerData =ArrayList<Any>()

    var catUrlKey = ""
    var viewTag = ""
    val alldataLOCALCount = ArrayList<Any>()
    var qualificationspinnerData: List<Any> = ArrayList()
    var categoryspinnerData: List<Any> = ArrayList()
    var functionalspinnerData: List<Any> = ArrayList()
    /**
     * These builders are reused across searches and cleared at the start of each one. They hold
     * the comma-joined url values of the selections, and sendGA4Event reads them after the search
     * handler fills them.
     */
    val qualificationBuilder = StringBuilder()
    val functionalBuilder = StringBuilder()
    val locationBuilder = StringBuilder()
    val categoryBuilder = StringBuilder()
    /**
     * Holds the English names of the chosen categories, joined by commas. Only sendGA4Event uses
     * it.
     */
    val categoryBuilderga = StringBuilder()
    var cal = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Guards all setup, so the listeners and cached data below are created once per fragment
        // instance, not once per view creation.
        if (root == null) {
            _binding = SearchJobsLayoutBinding.inflate(inflater, container, false)
            root = binding.root
            binding.lifecycleOwner = viewLifecycleOwner

            viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)

            // The picker lists below are read from this cached copy, not from a network call.
            data = Utility.getHomeValueFromPrefs(
                context,
                Constant.homeData,
                HomeDataModel::class.java
            )

            if(data!=null) {

                // Each list is read in its own try, so a null list only throws into its own empty
                // catch and keeps its empty default, while the other lists still load.
                try {
                    qualificationspinnerData = data?.response?.QUALIFICATION!!
                }catch (e:Exception){

                }
                try {
                    locspinnerData = data?.response?.LOCATION!!
                } catch (e: Exception) {
                }

                try {
                    categoryspinnerData = data?.response?.cat!!
                }catch (e:Exception){

                }
                try {
                    functionalspinnerData = data?.response?.FUNCTIONAL!!
                }catch (e:Exception){

                }
            }

            // Sends the clear event to Firebase and CleverTap, then resets the radios, dates,
            // keyword, picker labels and stored selections.
            binding.clearsearch.setOnClickListener {
                val bundleHomePage = Bundle()
                bundleHomePage.putString("language_selected",
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) "Hindi" else "English")
                bundleHomePage.putString("screen_name", "Search JOb")
                activity?.let { EventAndScreenAnalytic.sendFirebaseEvent(it, "Search JOb", "clear_selection_job_search",bundleHomePage) }

                try {
                    val hashMap = HashMap<String?, Any?>()
                    hashMap["Screen Name"] = "Search JOb"
                    Utility.sendEventOnCleverTap(
                        activity,
                        "Clear Search",
                        hashMap
                    )
                } catch (ex: Exception) {
                }
                binding.radioButton.isChecked = false
                binding.radioButton2.isChecked = false
                // Set after both radios are unchecked, so this value wins over anything the radio
                // change listener assigned while they were being reset.
                activeTag = "All"

                binding.todateTv.text = ""
                binding.fromdateTv.text = ""
                binding.seacrhKeyword.text?.clear()
                binding.selectLocation.text = ""
                binding.selectqualification.text = ""
                binding.selectCategory.text = ""
                binding.selectfunctional.text = ""

                // The pickers open on these same items, so they are unticked there too.
                (selectedlocspinnerData + selectedCategoryspinnerData + selectedqualificationspinnerData +
                        selectedfunctionalSpinnerData).forEach { (it as Cat).selected = false }
                // The lists are cleared only after the forEach above, which needs the items still
                // in them to untick them.
                selectedlocspinnerData.clear()

                selectedCategoryspinnerData.clear()
                selectedqualificationspinnerData.clear()
                selectedfunctionalSpinnerData.clear()


            }


            // The end date can only be picked once a start date exists. Both dialogs open on
            // today's date, and onDateSet blanks the end date whenever a new start date is picked,
            // so the two are always chosen in order.
            binding.todate.setOnClickListener {
                if (binding.fromdateTv.text.toString().isEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please select start date first.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    dateselectedTag = "ToDate"
                    val myCalendar: Calendar = Calendar.getInstance()
                    val startYear = myCalendar.get(Calendar.YEAR)
                    val startMonth: Int = myCalendar.get(Calendar.MONTH)
                    val startDay: Int = myCalendar.get(Calendar.DAY_OF_MONTH)

                    DatePickerDialog(
                        this.activity!!,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth,
                        this,
                        startYear,
                        startMonth,
                        startDay
                    ).show()


                }
            }

            binding.fromdate.setOnClickListener {
                dateselectedTag = "FromDate"
                val myCalendar: Calendar = Calendar.getInstance()
                val startYear = myCalendar.get(Calendar.YEAR)
                val startMonth: Int = myCalendar.get(Calendar.MONTH)
                val startDay: Int = myCalendar.get(Calendar.DAY_OF_MONTH)

                DatePickerDialog(
                    this.activity!!,
                    android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth,
                    this,
                    startYear,
                    startMonth,
                    startDay
                ).show()


            }


            // Opens the picker over the cached QUALIFICATION list with this fragment as listener.
            // The result comes back through the Constant.qualification branch of selectedData.
            binding.searchQualificationLV.setOnClickListener {

                if(data!=null &&  data?.response!=null && data?.response?.QUALIFICATION!=null && activity!=null  ) {
                    CustomDialogClass(
                        activity!!,
                        Constant.qualification, data?.response?.QUALIFICATION!!,
                        getString(R.string.select_qualification),
                        Constant.location,
                        SearchJobsFragment::class,this
                    ).show()
                } else {
                    MyToast.getToast(
                        activity,
                        activity?.resources?.getString(R.string.no_data_found)
                    )
                }






            }

            // Opens the picker over the cached category list. The result comes back through the
            // Constant.category branch of selectedData.
            binding.selectCategory.setOnClickListener {

                if(data!=null &&  data?.response!=null && data?.response?.cat!=null && activity!=null  ) {

                    CustomDialogClass(
                        activity!!,
                        Constant.category, data?.response?.cat!!,
                        getString(R.string.select_category),
                        Constant.category,
                        SearchJobsFragment::class, this
                    ).show()
                } else {
                    MyToast.getToast(
                        activity,
                        activity?.resources?.getString(R.string.no_data_found)
                    )
                }



            }
            // Opens the picker over the cached FUNCTIONAL list. The result comes back through the
            // Constant.functional branch of selectedData.
            binding.selectfunctional.setOnClickListener {

                if(data!=null &&  data?.response!=null && data?.response?.FUNCTIONAL!=null && activity!=null  ) {

                    CustomDialogClass(
                        activity!!,
                        Constant.functional, data?.response?.FUNCTIONAL!!,
                        getString(R.string.select_functional_area),
                        Constant.functional,
                        SearchJobsFragment::class, this
                    ).show()
                } else {
                    MyToast.getToast(
                        activity,
                        activity?.resources?.getString(R.string.no_data_found)
                    )
                }

            }
            // Opens the picker over the cached LOCATION list. The result comes back through the
            // Constant.location branch of selectedData.
            binding.locationLayout.setOnClickListener {

                if(data!=null &&  data?.response!=null && data?.response?.LOCATION!=null && activity!=null  ) {

                    CustomDialogClass(
                        activity!!,
                        Constant.location, data?.response?.LOCATION!!,
                        getString(R.string.select_location),
                        Constant.location,
                        SearchJobsFragment::class, this
                    ).show()
                } else {
                    MyToast.getToast(
                        activity,
                        activity?.resources?.getString(R.string.no_data_found)
                    )
                }


            }
            // Maps the checked button to activeTag. radioButton gives "true", which later picks
            // the active_job title, and radioButton2 gives "All".
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->

                val checkedRadioButton = binding.root.findViewById(checkedId) as RadioButton
                if (checkedRadioButton == binding.radioButton) {
                    activeTag = "true"
                } else if (checkedRadioButton == binding.radioButton2) {
                    activeTag = "All"
                }
            }

            // Builds the search URL from the form, sends analytics, and opens the listing screen
            // if a base URL exists and the device is online.
            binding.searchbtnLayout.setOnClickListener {
                val bundle = Bundle()

                var seacrhtext = binding.seacrhKeyword.text.toString()

                var fromdate = binding.fromdateTv.text.toString()
                var todateTv = binding.todateTv.text.toString()
                try {
                    // spaces become dashes and the keyword is URL-encoded
                    seacrhtext = URLEncoder.encode(seacrhtext.trim().replace(" ".toRegex(), "-"), "UTF-8")
                }catch (e:Exception){}

                // Each part gets its parameter name only when it is non-empty, so an empty field
                // adds nothing to the URL.
                if (seacrhtext.isNotEmpty()) {
                    seacrhtext = "&param=$seacrhtext"
                }
                // The dates are already in yyyy-MM-dd form, as written by onDateSet, and are sent
                // unencoded.
                if (fromdate.isNotEmpty()) {
                    fromdate = "&startdate=$fromdate"
                }
                if (todateTv.isNotEmpty()) {
                    todateTv = "&enddate=$todateTv"
                }



                bundle.putString("base_url", data?.response?.search_base_url)
                // With the active radio checked and a keyword "clerk", this gives search_sub_url +
                // "active=true&param=clerk". A null search_sub_url becomes the text "null" under
                // Kotlin string concatenation.
                var sub_url = data?.response?.search_sub_url + "active=" + activeTag + fromdate + todateTv + seacrhtext

                // Clearing first stops the values of an earlier search from carrying into this
                // one.
                try {
                    locationBuilder.clear()
                    categoryBuilder.clear()
                    categoryBuilderga.clear()
                    qualificationBuilder.clear()

                    functionalBuilder.clear()
                    }catch (e:Exception){}
                // Joins the url values of the selected items with commas. Two items with urls a
                // and b give "a,b", which is later appended as "&location=a,b".
                selectedlocspinnerData.forEach {

                    val selectedItem = it as Cat
                    if(locationBuilder.toString().isEmpty()) {
                        locationBuilder.append(selectedItem.url)
                    }else{
                        locationBuilder.append(","+selectedItem.url)
                    }


                }

                selectedfunctionalSpinnerData.forEach {

                    val selectedItem = it as Cat
                    if(functionalBuilder.toString().isEmpty()) {
                        functionalBuilder.append(selectedItem.url)
                    }else{
                        functionalBuilder.append(","+selectedItem.url)
                    }


                }



                selectedCategoryspinnerData.forEach {

                    val selectedItem = it as Cat
                    if(categoryBuilder.toString().isEmpty()) {
                        categoryBuilder.append(selectedItem.url)
                    }else{
                        categoryBuilder.append(","+selectedItem.url)
                    }

                    // Uses name_en whatever the app language, so the analytics value is in English
                    // even when the labels are shown in Hindi.
                    if(categoryBuilderga.toString().isEmpty()) {
                        categoryBuilderga.append(selectedItem.name_en)
                    }else{
                        categoryBuilderga.append(","+selectedItem.name_en)
                    }


                }



                selectedqualificationspinnerData.forEach {

                    val selectedItem = it as Cat
                    if(qualificationBuilder.toString().isEmpty()) {
                        qualificationBuilder.append(selectedItem.url)
                    }else{
                        qualificationBuilder.append(","+selectedItem.url)
                    }




                }
                // The filters are appended in a fixed order: qualification, location, functional,
                // then category. These url values are added as they are, while only the keyword
                // went through URLEncoder.
                if (qualificationBuilder.toString().isNotEmpty()) {
                    sub_url += "&qualification=$qualificationBuilder"
                }

                if (locationBuilder.toString().isNotEmpty()) {
                    sub_url += "&location=$locationBuilder"
                }

                if (functionalBuilder.toString().isNotEmpty()) {
                    sub_url += "&functional=$functionalBuilder"
                }

                if (categoryBuilder.toString().isNotEmpty()) {
                    sub_url += "&category=$categoryBuilder"
                }


                // The String is stored with putSerializable, so the receiver must read the
                // "sub_url" key in a way that matches.
                bundle.putSerializable("sub_url", sub_url)

                // Without a base URL nothing is sent or opened, and only no_data_found is shown.
                // The title follows activeTag: "All" in any case gives all_job, anything else
                // gives active_job.
                if (!data?.response?.search_base_url.isNullOrEmpty()) {
                    if (activeTag.equals("All", true)) {
                        bundle.putString("Title", getString(R.string.all_job))


                    } else {
                        bundle.putString("Title", getString(R.string.active_job))
                    }

                    // When offline, only a toast is shown: no analytics are sent and no navigation
                    // happens.
                    if (!CheckInternet.checkConnection(activity)) {
                        MyToast.getToast(activity, activity?.resources?.getString(R.string.noInternet))
                    } else {

                        val bundleHomePage = Bundle()

                        var lang_selected =
                            if (SarkariNaukriApp.localeManager!!.language.equals("hi")) "Hindi" else "English"
                        bundleHomePage.putString("search_term",sub_url)
                        bundleHomePage.putString("language_selected", lang_selected)
                        bundleHomePage.putString("screen_name", "Search JOb")
                        activity?.let { EventAndScreenAnalytic.sendFirebaseEvent(it, "Search JOb", "search_job_cta",bundleHomePage) }
                        //send Event on Clever Tap
                        try {
                            val hashMap = HashMap<String?, Any?>()
                            hashMap["Screen Name"] = "Search JOb"
                            hashMap["Search Term"] = sub_url
                            Utility.sendEventOnCleverTap(
                                activity,
                                "Search Job",
                                hashMap
                            )
                        } catch (ex: Exception) {
                        }
                        // Must run after the builders above are filled, because it reads them.
                        sendGA4Event()
                        // The listing screen receives base_url, sub_url and Title in the bundle.
                        findNavController().navigate(R.id.searchJobsListingFragment, bundle)
                    }



                } else {
                    MyToast.getToast(activity, activity?.resources?.getString(R.string.no_data_found))
                }
            }

        }
        return root
    }

    /**
     * Resets catUrlKey to empty and start to 0.
     */
    private fun clearPreviousData() {

        catUrlKey = ""

        start = 0

    }


    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Runs on an existing instance and returns a new fragment whose arguments hold three values
     * from the PagerItem. The keys are the literal strings shown, prefix included.
     */
    fun newInstance(item: PagerItem): SearchJobsFragment {
        val pagerFragment = SearchJobsFragment()
        val args = Bundle(3)
        args.putString("PagerFragment.EXTRA_TITLE", item.title)
        args.putString("PagerFragment.EXTRA_COLOR", item.color)
        args.putInt("PagerFragment.EXTRA_VALUE", item.value)
        pagerFragment.arguments = args


        return pagerFragment
    }


    /**
     * Puts the tapped item and its position in the bundle, and stores the whole list in the static
     * SarkariNaukriApp.listdata field. The cast throws ClassCastException if the item is not a
     * Doc. Both language branches put the same job_detail title.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putSerializable("data", selectedValue as Doc)
        SarkariNaukriApp.listdata = movies as Serializable


        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
            bundle.putString("Title", getString(R.string.job_detail))
        } else {
            bundle.putString("Title", getString(R.string.job_detail))
        }
        findNavController().navigate(R.id.jobDetailsHomeFragment, bundle)
    }

    /**
     * Chooses a branch by tag. Each branch builds the label from name in Hindi or name_en
     * otherwise, replaces the matching selection list, and drops the trailing comma. Items named A
     * and B give "A,B," and then "A,B". An empty list makes lastIndexOf return -1, so deleteCharAt
     * throws into the inner catch, and the label becomes empty.
     */
    override fun selectedData(
        tag: String,
        position: Int,
        clicked_data: Any
    ) {
        // Calls the interface's own implementation before handling the tag here.
        super.selectedData(tag, position, clicked_data)
        val selectedData = StringBuilder()
        when (tag) {
            Constant.qualification -> {
                try {
                    (clicked_data as List<*>).forEach {
                        val selectedItem = it as Cat
                        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {

                            selectedData.append(selectedItem.name + ",")

                        } else {
                            selectedData.append(selectedItem.name_en + ",")
                        }


                    }

                    // The stored list is replaced, not merged. This runs after the loop above, so
                    // an element that is not a Cat throws out of the loop into the outer catch
                    // first, and the previous selection stays as it was.
                    selectedqualificationspinnerData.clear()

                    selectedqualificationspinnerData.addAll(clicked_data as Collection<Any>)

                    try {
                        selectedData.deleteCharAt(selectedData.lastIndexOf(","))
                    }catch (e:Exception){}

                    binding.selectqualification.text = selectedData.toString()
                } catch (e: Exception) {
                }
            }
            Constant.location -> {
                try {
                    (clicked_data as List<*>).forEach {
                        val selectedItem = it as Cat
                        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {

                            selectedData.append(selectedItem.name + ",")

                        } else {
                            selectedData.append(selectedItem.name_en + ",")
                        }


                    }


                    // Same replace-after-loop order as the qualification branch, so a failed cast
                    // leaves the earlier locations in place.
                    selectedlocspinnerData.clear()

                    selectedlocspinnerData.addAll(clicked_data as Collection<Any>)

                    try {
                        selectedData.deleteCharAt(selectedData.lastIndexOf(","))
                    }catch (e:Exception){}

                    binding.selectLocation.text = selectedData.toString()
                } catch (e: Exception) {
                }
            }
            Constant.category -> {
                try {
                    (clicked_data as List<*>).forEach {
                        val selectedItem = it as Cat
                        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {

                            selectedData.append(selectedItem.name + ",")

                        } else {
                            selectedData.append(selectedItem.name_en + ",")
                        }


                    }


                    // Same replace-after-loop order, so a failed cast leaves the earlier
                    // categories in place.
                    selectedCategoryspinnerData.clear()

                    selectedCategoryspinnerData.addAll(clicked_data as Collection<Any>)

                    try {
                        selectedData.deleteCharAt(selectedData.lastIndexOf(","))
                    }catch (e:Exception){}

                    binding.selectCategory.text = selectedData.toString()
                } catch (e: Exception) {
                }
            }
            Constant.functional -> {
                try {
                    (clicked_data as List<*>).forEach {
                        val selectedItem = it as Cat
                        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {

                            selectedData.append(selectedItem.name + ",")

                        } else {
                            selectedData.append(selectedItem.name_en + ",")
                        }


                    }


                    // Same replace-after-loop order, so a failed cast leaves the earlier
                    // functional areas in place.
                    selectedfunctionalSpinnerData.clear()

                    selectedfunctionalSpinnerData.addAll(clicked_data as Collection<Any>)

                    try {
                        selectedData.deleteCharAt(selectedData.lastIndexOf(","))
                    }catch (e:Exception){}

                    binding.selectfunctional.text = selectedData.toString()
                } catch (e: Exception) {
                }
            }


        }


    }

    /**
     * Left empty, so calls through this callback do nothing in this fragment.
     */
    override fun getDataWithTag(
        tag: String,
        position: Int,
        clicked_data: Any
    ) {

    }

    /**
     * Left empty, so this one-argument callback has no effect here.
     */
    override fun selectedData(clicked_data: Any) {

    }

    /**
     * The month from DatePicker is zero-based, hence the +1. Month index 0 with day 5 gives
     * "Y-1-5", which SimpleDateFormat parses even without leading zeros and formats back as
     * "Y-01-05".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        var selecteddate = Date()
        if (dateselectedTag == "FromDate") {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)


            val stringDate = "$year-${month + 1}-$dayOfMonth"
            val date = simpleDateFormat.parse(stringDate)
            binding.fromdateTv.text = simpleDateFormat.format(date!!.time)
            // Picking a new start date blanks the end date, so an end date chosen against an older
            // start date cannot stay on screen.
            binding.todateTv.text = ""
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)


            val stringDate = "$year-${month + 1}-$dayOfMonth"
            val date = simpleDateFormat.parse(stringDate)
            binding.todateTv.text = simpleDateFormat.format(date!!.time)

            val sdfdate1 = binding.fromdateTv.text.toString()
            val sdfdate2 = binding.todateTv.text.toString()


            // If the start text fails to parse, selecteddate keeps the current time from Date().
            // The end dialog only opens when a start date is present.
            try {
                selecteddate = simpleDateFormat.parse(sdfdate1)
            } catch (e: Exception) {
            }

            // Both dates are parsed at midnight from yyyy-MM-dd text. An end date equal to or
            // after the start date is kept, and one before it is blanked with the noSDAFDate
            // toast.
            if (sdfdate1 == sdfdate2) {
                binding.todateTv.text = sdfdate2
            } else if (selecteddate.before(date)) {
                println("yesterday is before today")
                binding.todateTv.text = sdfdate2
            } else if (selecteddate.after(date)) {
                binding.todateTv.text = ""

                println("yesterday is after today")
                Toast.makeText(
                    activity,
                    resources.getString((R.string.noSDAFDate)),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    /**
     * Sends the search_success event built from the form and the builders filled by the last
     * search. Empty values are sent as "na", and commas become pipes, so "a,b" is sent as "a|b".
     */
    private fun sendGA4Event() {

        val bundleGA = Bundle()

        bundleGA.putString("cta_text", "search")
        bundleGA.putString("screen_Type",
            "search job"
        )
        if (activeTag.equals("All", true)) {

            bundleGA.putString("select_type","all jobs")

        } else {
            bundleGA.putString("select_type","active jobs")
        }


        // Sends the raw keyword, not the "&param=" form used in the URL.
        if (binding.seacrhKeyword.text.toString().isEmpty() ) {
            bundleGA.putString("search_text","na")
        } else {
            bundleGA.putString("search_text",binding.seacrhKeyword.text.toString())
        }




        // Tests categoryBuilder but sends categoryBuilderga. Both are filled from the same items,
        // so they are empty or non-empty together.
        if (categoryBuilder.toString().isNotEmpty()) {
            bundleGA.putString("category_value",categoryBuilderga.toString().replace(",","|"))
        } else {
            bundleGA.putString("category_value","na")
        }


        if (locationBuilder.toString().isNotEmpty()) {
            bundleGA.putString("location_value",locationBuilder.toString().replace(",","|"))
        } else {
            bundleGA.putString("location_value","na")
        }

        if (qualificationBuilder.toString().isNotEmpty()) {
            bundleGA.putString("qualification",qualificationBuilder.toString().replace(",","|"))
        } else {
            bundleGA.putString("qualification","na")
        }

        if (functionalBuilder.toString().isNotEmpty()) {
            bundleGA.putString("job_type",functionalBuilder.toString().replace(",","|"))
        } else {
            bundleGA.putString("job_type","na")
        }


        // Skipped when the fragment has no activity.
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundleGA,
                "search_success")
        }

    }

}
