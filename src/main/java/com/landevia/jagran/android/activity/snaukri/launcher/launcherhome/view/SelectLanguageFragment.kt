/*
 * Lets the user choose English or Hindi. When Next is pressed, the choice is applied to the app
 * locale, to Utility.changeLanguageOnCleverTap and to the Firebase push topics, and the screen
 * then navigates on. When the view is created, it also fetches the home feed through
 * AllHomeJobViewModelNew. A HomeDataModel result is saved to preferences, starts an ad-config
 * fetch picked by the current locale, and has its cat and doc lists written as TABLE_BASEURL rows
 * to the local database. The saveLang field is the only state shared by the two language listeners
 * and the Next listener.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.SelectlanguagelLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_BASEURL
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class SelectLanguageFragment : Fragment(), clickonItem {
    /**
     * Backing field for the view binding. It is assigned in onCreateView, and everything else
     * reads it through the binding getter below.
     */
    private var _binding: SelectlanguagelLayoutBinding? = null

    /**
     * The !! throws NullPointerException if this is read while _binding is null, so every caller,
     * including the network callbacks, relies on onCreateView having run first.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only when the feed callback returns a HomeDataModel. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: HomeDataModel
    private var isVisibleToMe = false
    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    var scrollDist = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    var adapter: MainAdapter = MainAdapter(activity, this)
    var alldata: ArrayList<Any> = ArrayList()
    private val MINIMUM = 25.toFloat()
    /**
     * Starts as "English", which matches the English row that onCreateView styles as selected.
     * Only the exact value "Hindi" is tested later, so any other value takes the English path.
     */
    var saveLang = "English"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment does rather than the activity.
        viewModel =
            ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        _binding = SelectlanguagelLayoutBinding.inflate(inflater, container, false)
        val root = binding.root
        activity?.let { sengGA4ScreenView(it) }
        // The initial styling marks English as selected and Hindi as unselected, in line with the
        // default saveLang.
        binding.englishLV.setBackgroundResource(R.drawable.select_category_round_select)
        binding.roundcircleenglish.setBackgroundResource(R.drawable.ct_selected_dot_circle)
        binding.hindiLV.setBackgroundResource(R.drawable.unselect_category_round_select)
        binding.roundhindicircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle)
        activity?.getColor(R.color.black)?.let {
            binding.englishTextView.setTextColor(it)
        }
        // The feed request starts only while the fragment is attached, because GetAllData needs a
        // Context for the connectivity check.
        activity?.let { GetAllData(it) }

        // Each language listener sets saveLang, then swaps the text colours, row backgrounds and
        // dot circles, so exactly one row looks selected at a time.
        binding.hindiLV.setOnClickListener {
            saveLang = "Hindi"

            activity?.getColor(R.color.black)
                ?.let { it1 -> binding.hindiTextView.setTextColor(it1) }
            activity?.getColor(R.color.unselected_grey)
                ?.let { it1 -> binding.englishTextView.setTextColor(it1) }

            binding.englishLV.setBackgroundResource(R.drawable.unselect_category_round_select)
            binding.roundcircleenglish.setBackgroundResource(R.drawable.ct_unselected_dot_circle)

            binding.hindiLV.setBackgroundResource(R.drawable.select_category_round_select)
            binding.roundhindicircle.setBackgroundResource(R.drawable.ct_selected_dot_circle)
        }

        binding.englishLV.setOnClickListener {
            saveLang = "English"

            activity?.getColor(R.color.black)
                ?.let { it1 -> binding.englishTextView.setTextColor(it1) }
            activity?.getColor(R.color.unselected_grey)
                ?.let { it1 -> binding.hindiTextView.setTextColor(it1) }

            binding.hindiLV.setBackgroundResource(R.drawable.unselect_category_round_select)
            binding.roundhindicircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle)

            binding.englishLV.setBackgroundResource(R.drawable.select_category_round_select)
            binding.roundcircleenglish.setBackgroundResource(R.drawable.ct_selected_dot_circle)
        }

        // Nothing is applied until Next is pressed: tapping a row only changes saveLang and the
        // styling.
        binding.nextLV.setOnClickListener {

            if(saveLang.equals("Hindi")) {
                // Any exception from the analytics-profile update is swallowed, so the locale
                // change, topic changes and navigation still run.
                try {
                    activity?.let { it1 ->
                        Utility.changeLanguageOnCleverTap(
                            it1,
                            "Hindi"
                        )
                    }
                } catch (e: Exception) {
                }
                // localeManager!! throws if the application's localeManager is null. Hindi maps to
                // the locale code "hi", and every other value maps to "en".
                activity?.let { it1 ->
                    SarkariNaukriApp.localeManager!!.setNewLocale(
                        it1, "hi"
                    )
                }
            }else{
                try {
                    activity?.let { it1 ->
                        Utility.changeLanguageOnCleverTap(
                            it1,
                            "English"
                        )
                    }
                } catch (e: Exception) {
                }
                activity?.let { it1 ->
                    SarkariNaukriApp.localeManager!!.setNewLocale(
                        it1, "en"
                    )
                }
            }

            // Push topics follow the chosen language
            if(saveLang.equals("Hindi")){
                // For Hindi, the device subscribes to SN_H and unsubscribes from SN_E. The else
                // branch does the reverse, so each press leaves the device in one language topic.
                FirebaseMessaging.getInstance().subscribeToTopic("SN_H")
                Firebase.messaging.subscribeToTopic("SN_H")
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                        }
                    }
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
            }else{
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
                FirebaseMessaging.getInstance().subscribeToTopic("SN_E")
            }

            // These four topics are subscribed on every press, whichever language was chosen.
            FirebaseMessaging.getInstance().subscribeToTopic("SN_EmploymentNews")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_All")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_1.0")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_2.0")
            // The click event is sent before navigating away, while activity is still non-null for
            // the activity?.let guard inside sendGA4Event.
            sendGA4Event()
            findNavController().navigate(R.id.appstartlogin)
        }
        return root
    }

    /**
     * Builds a bundle with cta_text "next" and screen_Type "listing" and sends it under the event
     * name select_language_click. The send is skipped if the fragment is detached.
     */
    private fun sendGA4Event() {
        val params = Bundle()
        params.putString("cta_text", "next")
        params.putString("screen_Type", "listing")
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(
                it, params,
            "select_language_click")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
    }


    /**
     * When offline, this hides the progress bar and shows the noInternet toast, and no request is
     * made. When online, it asks the view model for the feed at a fixed base URL plus JSON path,
     * and all follow-up work happens in the callback.
     */
    fun GetAllData(context: Context) {
        if (!CheckInternet.checkConnection(context)) {
            binding.progressBar.setVisibility(View.GONE)
            MyToast.getToast(activity, resources.getString(R.string.noInternet))
        } else {
            viewModel.getJobsForUData(
                "https://appfeeds.example/sarkarimobileapp/",
                "json/sarkarinaukri/sn_home_4_sep_2023.json",
                object : ResponseCallback {
                    // The progress bar is hidden first, whatever the outcome. Only
                    // WindowManager.BadTokenException is caught here, so any other exception from
                    // the binding propagates.
                    override fun getResponseResult(strJson: Any?) {
                        try {
                            binding.progressBar.setVisibility(View.GONE)
                        } catch (e: WindowManager.BadTokenException) {
                            e.printStackTrace()
                        }
                        if (strJson != null) {
                            // Only a HomeDataModel result is processed. A non-null result of any
                            // other type is ignored, and a null result hides the progress bar
                            // again in the else branch.
                            if (strJson is HomeDataModel) {
                                data = strJson

                                // The whole model is saved under Constant.homeData before the ad
                                // and database steps, so it is stored even if those steps fail.
                                Utility.setHomeValueinPrefs(
                                    activity,
                                    Constant.homeData, data
                                )

                                // The ad sub-URL is chosen by the language already held by
                                // localeManager, not by saveLang, because this runs at view
                                // creation, before Next is pressed. For example, "hi" uses
                                // ams_sub_url and any other value uses ams_sub_url_en, each paired
                                // with ams_base_url. A null sub-URL skips the ad fetch.
                                try {
                                    if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
                                        if (data.response.ams_sub_url != null) {
                                            val amsBaseUrl = data.response.ams_base_url
                                            setadsValues(amsBaseUrl, data.response.ams_sub_url)
                                        }
                                    } else {
                                        if (data.response.ams_sub_url_en != null) {
                                            val amsBaseUrl = data.response.ams_base_url
                                            setadsValues(amsBaseUrl, data.response.ams_sub_url_en)
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Exceptions here, including a null localeManager, are
                                    // swallowed, and the database step still runs.
                                    System.out.print("")
                                }

                                // Nothing is stored if cat is null. Doc rows are stored only when cat is
                                // non-empty, even if doc itself has entries.
                                if (data.response?.cat?.isNotEmpty() == true) {
                                    val appDatabasccat: List<Cat>? =
                                        data.response?.cat
                                    val appDatabaseccdoc: List<Cat>? =
                                        data.response?.doc

                                    if (appDatabasccat != null) {
                                        try {
                                            // Each cat entry becomes one row tagged "cat" with the
                                            // current timestamp. An exception ends this loop early
                                            // but does not stop the doc loop.
                                            for (a in appDatabasccat) {
                                                val categoryObj = TABLE_BASEURL()
                                                categoryObj.setMAIN_CAT_URL(a.url)
                                                categoryObj.setIMAGE_NAME(a.imgName)
                                                categoryObj.setIS_PAPULAR(a.isPopular)
                                                categoryObj.setMAIN_CAT_NAME(a.name)
                                                categoryObj.setCAT_TABLE("cat")
                                                // getDateTime is called for each row, so rows from
                                                // one batch can carry timestamps a second apart.
                                                categoryObj.setDATE(getDateTime())
                                                val taskList =
                                                    DatabaseClient.getInstance(activity).appDatabase.tablebaseurlDao()
                                                taskList?.insert(categoryObj)!!
                                            }
                                        } catch (e: java.lang.Exception) {
                                        }
                                    }
                                    if (appDatabaseccdoc != null) {
                                        try {
                                            // The doc entries use the same field mapping as cat,
                                            // but with the table tag "doc".
                                            for (b in appDatabaseccdoc) {
                                                val categoryObj = TABLE_BASEURL()
                                                categoryObj.setMAIN_CAT_URL(b.url)
                                                categoryObj.setIMAGE_NAME(b.imgName)
                                                categoryObj.setIS_PAPULAR(b.isPopular)
                                                categoryObj.setMAIN_CAT_NAME(b.name)
                                                categoryObj.setCAT_TABLE("doc")
                                                categoryObj.setDATE(getDateTime())
                                                val taskList =
                                                    DatabaseClient.getInstance(activity).appDatabase.tablebaseurlDao()
                                                taskList?.insert(categoryObj)!!
                                            }
                                        } catch (e: java.lang.Exception) {
                                            // A failed doc insert also hides the progress bar, and
                                            // the rows inserted before the failure stay in the
                                            // database.
                                            binding.progressBar.setVisibility(View.GONE)
                                        }
                                    }
                                }
                            }
                        } else {
                            binding.progressBar.setVisibility(View.GONE)
                        }
                    }
                })
        }
    }

    /**
     * Requests the ad configuration from the given base and sub URL. Only an AmsDataModel result
     * is stored, under Constant.adsData, and then passed to Utility.setAMSVAlues. Failures in the
     * request and in applying the values are swallowed separately.
     */
    private fun setadsValues(amsBaseUrl: String, amsSubUrl: String) {
        try {
            viewModel.getAMS(
                amsBaseUrl,
                amsSubUrl,
                object : com.landevia.jagran.android.activity.snaukri.network.ResponseCallback {
                    override fun getResponseResult(strJson: Any?) {
                        if (strJson != null) {
                            if (strJson is AmsDataModel) {
                                // Saving to preferences comes before setAMSVAlues, so the stored
                                // copy stays even if applying the values throws.
                                Utility.setHomeValueinPrefs(activity, Constant.adsData, strJson)
                                try {
                                    activity?.let {
                                        (Utility.setAMSVAlues(it, strJson))
                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }

                })
        } catch (ee: Exception) {

        }
    }

    /**
     * Formats the current time in the default time zone and locale, with no zone suffix. For
     * example, a moment at 14:05:09 gives a string ending "T14:05:09".
     */
    private fun getDateTime(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * Sends one screen view with a fixed screen_name and screen_type, using this fragment's fully
     * qualified class name as screen_class. The true flag is passed through to
     * EventAndScreenAnalytic.sendGA4DefaultScreenView.
     */
    private fun sengGA4ScreenView(context: Context) {
        val params = Bundle()
        params.putString("screen_name", "select_language_screen_ga4")
        params.putString("screen_class", this.javaClass.name)
        params.putString("screen_Type", "choose language")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, params, true)
    }
}
