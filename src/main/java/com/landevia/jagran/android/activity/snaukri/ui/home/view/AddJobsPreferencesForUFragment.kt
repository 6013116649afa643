/*
 * Lets the user name a job preference, pick locations and categories from lists read out of stored
 * home data, and save the result as a UserPref row in the local database before moving to the
 * preferences listing. onCreateView builds the view and loads both lists. In Edit mode it also
 * marks the stored choices as selected and fills the two labels. Tapping a label opens
 * CustomDialogClass with this fragment as the SelectedData receiver, and selectedData rewrites
 * that label and replaces selectedCatList or selectedLocList. The save button reads those two
 * lists, inserts or updates the row in a coroutine, then navigates. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.AddJobsPreferencesBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Doc
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view.CustomDialogClass
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import kotlinx.coroutines.launch

/**
 * selectedData(tag, position, clicked_data) is the override that turns a picked list into label
 * text and selection state. The other two callbacks are empty.
 */
class AddJobsPreferencesForUFragment : Fragment() , clickonItem, SelectedData{


    /**
     * Set in onCreateView and nulled in onDestroyView, so the binding getter throws if it is
     * reached outside that window, including from a late selectedData call.
     */
    private var _binding: AddJobsPreferencesBinding? = null
    private var adapter: MainAdapter? = null

    lateinit var viewModel: AllHomeJobViewModelNew
    var mLoadMoreIndex: Int = 0
    var mTotlaSize: Int = 0
    private var tabdata: AppCategory? = null
    private var data: HomeDataModel? = null
    private var isVisibleToMe = false
    var position = 0
     var listopened = false
    /**
     * Filled from the "data" argument. In Edit mode the same object is changed in place and
     * written back, so its id picks the row to update.
     */
    var userPref : UserPref? = null
    /**
     * Holds Cat items, either matched from the stored preference in Edit mode or replaced
     * wholesale by selectedData. The save button writes it as the category column.
     */
    val selectedCatList = ArrayList<Any>()
    val allselectedList = ArrayList<Any>()
    val selectedLocList = ArrayList<Any>()
    /**
     * Stays empty if the stored home data is missing or the cast fails, and then a tap on the
     * location label only shows the no-data toast.
     */
    var allLocList = ArrayList<Any>()
    var allcatList = ArrayList<Any>()
    val alldata = java.util.ArrayList<Any>()
    var baseurl = ""
    var suburl = ""
    var title = ""
    private var start = 0
    var scrollDist: Int = 0
    var tagtype= ""
    val alldataLOCALCount = java.util.ArrayList<Any>()
    private val binding get() = _binding!!
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = AddJobsPreferencesBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        binding.selectLanguage.visibility = View.GONE
        EventAndScreenAnalytic.setGAScreen(activity, 22, "Add  Criteria", "All", "Landing", "page_url")

        adapter = activity?.let { MainAdapter(it, this) }

        try {
            // If data or its response is null, the cast of null to ArrayList throws and is
            // swallowed here. A failure on LOCATION also skips the category line, leaving both
            // lists empty.
            data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)

            allLocList  = data?.response?.LOCATION as ArrayList<Any>
            allcatList  = data?.response?.cat as ArrayList<Any>
        } catch (e: Exception) {

        }
        activity?.let { sengGA4ScreenView(it, "Search Jobs Preferences") }

        try {

            // getBoolean gives false for a missing key, and requireArguments throws when there are
            // no arguments at all. Either way listopened stays false.
            listopened = requireArguments().getBoolean("openList")

        } catch (e: Exception) {
        }
        try {
            // A missing tag throws on !! and skips the whole Edit fill, leaving tagtype as "".
            // Saving then takes the insert path and the non-Add navigation branch.
            tagtype = requireArguments().getString("tag")!!

            userPref = requireArguments().getSerializable("data") as UserPref

            if (tagtype.equals("Edit",ignoreCase = true)) {
                binding.jobPrefName.setText(userPref!!.user_pref_name)
                try {
                    val seleceLocation = StringBuilder()
                    if (userPref != null){
                        // Each stored entry is matched to a Cat in allLocList by case-insensitive
                        // name. Only the first match counts because of the break below.
                        val converters = Converters.fromString(userPref?.user_pref_location)
                        for (i in converters){
                            for ( j in allLocList) {
                                if (i.getName().equals((j as Cat).name,ignoreCase = true)){
                                    selectedLocList.add(j)
                                    try {
                                        // The label uses name under the "hi" locale and name_en
                                        // otherwise. A null localeManager throws on !!, and the
                                        // catch falls back to name_en.
                                        SarkariNaukriApp.localeManager!!.let {

                                            val language = if (it.getLanguage().equals("hi", ignoreCase = false)) {
                                                "Hindi"
                                            } else {
                                                "English"
                                            }
                                            if (language == "Hindi"){
                                                seleceLocation.append(j.name).append(",")
                                            }else{
                                                seleceLocation.append(j.name_en).append(",")

                                            }
                                        }
                                    } catch (e: Exception) {
                                        seleceLocation.append(j.name_en).append(",")

                                    }
                                    // The flag is set on the very Cat object held in allLocList,
                                    // and that same list is handed to the location dialog later.
                                    j.isSelected = true
                                    break
                                }
                            }

                        }

                        try {
                            // Strips the trailing comma, for example "Delhi,Patna," becomes
                            // "Delhi,Patna". With no matches lastIndexOf returns -1, deleteCharAt
                            // throws, and the label is set to an empty string.
                            seleceLocation.deleteCharAt(seleceLocation.lastIndexOf(","))
                        }catch (e:Exception){

                        }
                        binding.seleceLocation.text = seleceLocation.toString()
                    }
                }catch (e:Exception){

                }
                // Mirrors the location fill for categories. On a locale failure the fallback
                // appends name here, not name_en.
                val seleceCategory = StringBuilder()
                if (userPref != null){
                    val converters = Converters.fromString(userPref?.user_pref_category)

                    for (i in converters) {
                        for ( j in allcatList) {
                            if (i.getName().equals((j as Cat).name,ignoreCase = true)){
                                try {
                                    SarkariNaukriApp.localeManager!!.let {

                                        val language = if (it.getLanguage().equals("hi", ignoreCase = false)) {
                                            "Hindi"
                                        } else {
                                            "English"
                                        }
                                        if (language == "Hindi"){
                                            seleceCategory.append(j.name).append(",")
                                        }else{
                                            seleceCategory.append(j.name_en).append(",")

                                        }
                                    }
                                } catch (e: Exception) {
                                    seleceCategory.append(j.name).append(",")

                                }
                                selectedCatList.add(j)
                                j.isSelected = true

                                break
                            }
                        }

                    }

                    try {
                        seleceCategory.deleteCharAt(seleceCategory.lastIndexOf(","))
                    }catch (e:Exception){

                    }
                    binding.selectCategories.text = seleceCategory.toString()
                }



            }
        }catch (e:Exception){

        }

        // Scoped to this fragment, so it is recreated along with it.
        viewModel = ViewModelProvider(this)[AllHomeJobViewModelNew::class.java]

        // The dialog gets Constant.location both as its type and as the tag it reports back, plus
        // the full list with any isSelected flags set during the Edit fill.
        binding.seleceLocation.setOnClickListener{
            if (allLocList.isNotEmpty()){
                activity?.let { it1 ->
                    CustomDialogClass(it1,Constant.location,allLocList,getString(R.string.select_location),Constant.location,AddJobsPreferencesForUFragment::class,this) .show() }
            }else{
                MyToast.getToast(activity,activity?.resources?.getString(R.string.no_data_found))
            }

        }
        binding.selectCategories.setOnClickListener{
            if (allcatList.isNotEmpty()){
                activity?.let { it1 ->
                    CustomDialogClass(it1,Constant.category,allcatList,getString(R.string.selectCategory),Constant.category,AddJobsPreferencesForUFragment::class,this) .show() }
            }else{
                MyToast.getToast(activity,activity?.resources?.getString(R.string.no_data_found))
            }
        }

        // allselectedList holds the two selection lists themselves, not their items, and is only
        // read for emptiness. It is cleared at the start of each tap.
        binding.btSelect.setOnClickListener {
            allselectedList.clear()
            if (selectedCatList.isNotEmpty()){
                allselectedList.add(selectedCatList)
            }
            if (selectedLocList.isNotEmpty()){
                allselectedList.add(selectedLocList)
            }
            // The name is checked before the selections. For example, name "Bank jobs" with no
            // categories and one location leaves one entry in allselectedList and passes.
            if (binding.jobPrefName.text.toString().isEmpty()){
                MyToast.getToast(activity,activity?.resources?.getString(R.string.enter_pref_name))
            }else if (allselectedList.isEmpty()){
                MyToast.getToast(activity,activity?.resources?.getString(R.string.select_atleast1_pref))
            }else {
                try {

                    // cat holds the selected locations, location the selected categories
                    val cat = Converters.fromArrayList(selectedLocList)
                    val location = Converters.fromArrayList(selectedCatList)
                    // Only a case-insensitive "Edit" updates the stored row. Any other tag,
                    // including an empty one, inserts a new row.
                    if (tagtype.equals("Edit",ignoreCase = true)){
                        lifecycleScope.launch {
                            // The row is found by its id alone, so a renamed preference keeps its
                            // row and takes the new name.
                            userPref?.let {
                                it.user_pref_name = binding.jobPrefName.text.toString()
                                it.user_pref_category = location
                                it.user_pref_location = cat
                                DatabaseClient.getInstance(activity).appDatabase.userPrefDao()
                                    ?.updateUserPrefWIthId(it)
                            }!!
                        }

                    }else {
                        // This local UserPref shadows the field, so the field stays as it came
                        // from the arguments.
                        val userPref = UserPref()
                        userPref.user_pref_location = cat
                        userPref.user_pref_category = location
                        userPref.user_pref_name = binding.jobPrefName.text.toString()

                        // The insert runs in the fragment's lifecycleScope, and the navigation
                        // below runs right after the launch, without waiting for the write to
                        // finish.
                        lifecycleScope.launch {
                            DatabaseClient.getInstance(activity).appDatabase.userPrefDao()
                                ?.insert(userPref)!!

                        }

                    }

                }catch (e:Exception){

                }

                // Both locale branches below put the same pref_listing string under "Title", so
                // the language does not change the bundle.
                val bundle = Bundle()
                // In Add mode the fragment pops itself, inclusive, and navigates to the listing
                // only when openList was false. When it was true, the pop alone is the whole
                // navigation.
                if (tagtype.equals("Add",ignoreCase = true)) {

                    SarkariNaukriApp.localeManager!!.let {

                        if (it.getLanguage().equals("hi", ignoreCase = false)) {
                            bundle.putString(
                                "Title",
                                activity?.getString(R.string.pref_listing)
                            )
                        } else {
                            bundle.putString(
                                "Title",
                                activity?.getString(R.string.pref_listing)

                                )
                        }
                    }

                    try {
                        // Here it is the clicked button view, which findNavController uses to
                        // locate the NavController. A failing pop is ignored and navigation still
                        // goes ahead.
                        Navigation.findNavController(it)
                            .popBackStack(R.id.addJobsPreferencesForUFragment, true)
                    }catch (e:java.lang.Exception){}
                    if (!listopened) {
                        Navigation.findNavController(it).navigate(
                            R.id.preferencesListingFragment,
                            bundle
                        )
                    }
                }else {
                    // Edit and any other tag always pop this fragment and then open the listing,
                    // whatever openList said.
                    SarkariNaukriApp.localeManager!!.let {

                        if (it.getLanguage().equals("hi", ignoreCase = false)) {
                            bundle.putString(
                                "Title",
                                activity?.getString(R.string.pref_listing)
                            )
                        } else {
                            bundle.putString(
                                "Title",
                                activity?.getString(R.string.pref_listing)

                            )
                        }
                    }
                    try {
                        Navigation.findNavController(it)
                            .popBackStack(R.id.addJobsPreferencesForUFragment, true)
                    }catch (e:java.lang.Exception){}
                    Navigation.findNavController(it)
                        .navigate(R.id.preferencesListingFragment,bundle)


                }

            }
        }


        return  root
    }
    private fun onBackPressed() {
        requireActivity().onBackPressed()
        System.out.print("")    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone, so the view tree is not held past its
        // lifetime.
        _binding = null
    }
    /**
     * clicked_data must be a list of Cat. Labels are built per item in the current language, and
     * then the matching selection list is replaced. Any other tag changes nothing. The
     * StringBuilder named seleceLocation is used for categories too.
     */
    override fun selectedData(
        tag: String,
        position: Int,
        clicked_data: Any
    ) {
        super.selectedData(tag, position, clicked_data)

        val seleceLocation = StringBuilder()
            when (tag) {
                Constant.category -> {
                    try {
                        // A cast or label failure here is swallowed and the label keeps its old
                        // text, but the list replacement further down still runs.
                        for ( seqence in clicked_data as MutableList<Cat>) {
                            try {
                                SarkariNaukriApp.localeManager!!.let {

                                    val language = if (it.getLanguage().equals("hi", ignoreCase = false)) {
                                        "hi"
                                    } else {
                                        "english"
                                    }
                                    // This branch compares against "hi" while the location branch
                                    // compares against "Hindi". Each is consistent within itself,
                                    // so both pick name under the Hindi locale.
                                    if (language == "hi"){
                                        seleceLocation.append(seqence.name).append(",")
                                    }else{
                                        seleceLocation.append(seqence.name_en).append(",")

                                    }
                                }
                            } catch (e: Exception) {
                                seleceLocation.append(seqence.name_en).append(",")

                            }

                        }

                        try {
                            // Same trailing-comma strip as in onCreateView. An empty pick makes
                            // deleteCharAt throw, and the label becomes an empty string.
                            seleceLocation.deleteCharAt(seleceLocation.lastIndexOf(","))
                        }catch (e:Exception){

                        }
                        binding.selectCategories.text = seleceLocation.toString()
                    }catch (e:Exception){

                    }
                }
                Constant.location -> {
                    try {
                        // Same per-item labelling as for categories, with name_en as the fallback
                        // when localeManager is missing.
                        for (locationData in clicked_data as List<Cat>) {
                            try {
                                SarkariNaukriApp.localeManager!!.let {
                                    val language =
                                        if (it.getLanguage().equals("hi", ignoreCase = false)) {
                                            "Hindi"
                                        } else {
                                            "English"
                                        }
                                    if (language == "Hindi") {
                                        seleceLocation.append(locationData.name).append(",")
                                    } else {
                                        seleceLocation.append(locationData.name_en).append(",")
                                    }
                                }
                            } catch (e: Exception) {
                                seleceLocation.append(locationData.name_en).append(",")
                            }
                        }
                        try {
                            seleceLocation.deleteCharAt(seleceLocation.lastIndexOf(","))
                        } catch (e: Exception) {
                        }
                        binding.seleceLocation.text = seleceLocation.toString()
                    } catch (e: Exception) {
                        System.out.print("e")
                    }
                }





            }
        // The list is replaced, not merged. For example, a previous selection [A, B] followed by a
        // pick of [C] leaves [C]. This cast is outside any try, so a non-list clicked_data throws
        // here.
        if (tag == Constant.category) {
            selectedCatList.clear()
            selectedCatList.addAll((clicked_data) as MutableList<Any>)


        } else if (tag == Constant.location) {
            selectedLocList.clear()
            selectedLocList.addAll((clicked_data) as MutableList<Any>)
        }


    }

    /**
     * No-op. The adapter's item clicks have no effect in this fragment.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
    }

    /**
     * Sends a GA4 screen view. The screen_name is the given name plus "_screen_ga4", for example
     * "Search Jobs Preferences_screen_ga4", and screen_class is this fragment's class name.
     */
    private fun sengGA4ScreenView(context: Context, categoryname: String) {
        val bundle = Bundle().apply {
            putString("screen_name", "${categoryname}_screen_ga4")
            putString(
                "screen_class", javaClass
                    .name
            )
            putString("screen_Type", "listing")


        }
        EventAndScreenAnalytic.sendGA4DefaultScreenView(
            context, bundle, true
        )
    }

    /**
     * No-op overload. Only the tagged selectedData above updates the form.
     */
    override fun selectedData(clicked_data: Any) {
    }

}
