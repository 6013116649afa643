/*
 * Lets the user choose job categories, locations and an app language, then sends them to the main
 * screen. On open it shows the cached home feed and fetches a fresh one, which it saves to
 * preferences, writes as "cat" and "doc" rows to the local base-URL table, and uses to load ad
 * settings. The category and location dialogs report picks back through selectedData, which
 * updates the field labels and fills the lists that the submit handler saves to preferences and to
 * a UserPref row before opening MainActivity. Confirming a changed language swaps locale and push
 * topics, clears the cached tables and restarts the app at the splash screen.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.landevia.jagran.android.activity.snaukri.ActivityBase
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.JobsForUBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_BASEURL
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.model.AmsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

/**
 * Implements SelectedData so CustomDialogClass, given this activity as its listener, can hand back
 * the checked items with the tag the dialog was opened with.
 */
class ActivityJobForU : ActivityBase(), SelectedData {
    private lateinit var binding: JobsForUBinding
    /**
     * Starts as the copy cached in preferences under Constant.homeData, so the pickers work before
     * the feed returns or when offline; a fresh feed replaces it.
     */
    var data: HomeDataModel? = null
    /**
     * Index into R.array.lang of the confirmed language; the code treats index 1 as Hindi ("hi")
     * and any other index as English.
     */
    private var item_lang = 0
    /**
     * Index ticked in the language dialog but not yet confirmed; it only takes effect when Submit
     * is pressed.
     */
    private var new_lang = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    private var isLangSelected = true
    /**
     * Letter "E" or "H" that setNotification_Lang uses to pick the locale and the push topics.
     */
    private var saveLang = "E"
    /**
     * Current category picks, replaced in full each time the category dialog reports back.
     */
    val selectedCatList = ArrayList<Any>()
    /**
     * Each non-empty pick list is added to this as a single element, so it holds lists rather than
     * items; only its emptiness is checked.
     */
    val allselectedList = ArrayList<Any>()
    val selectedLocList = ArrayList<Any>()

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        val con = this

        // The theme has to be set before super.onCreate and before inflation, or the inflated
        // views would keep the default theme.
        if (Utility.getTheme(this)) {

            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }

        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this)[AllHomeJobViewModelNew::class.java]
        EventAndScreenAnalytic.setGAScreen(this, 0, "Job For You", "Selection Criteria ", "Landing", "page_url")
        data = Utility.getHomeValueFromPrefs(
            applicationContext,
            Constant.homeData,
            HomeDataModel::class.java
        )
        binding = JobsForUBinding.inflate(layoutInflater)
        // Stays visible until the feed callback or the offline branch below hides it.
        binding.progressBar.visibility = View.VISIBLE
        setContentView(binding.getRoot())
        binding.title.setText(resources.getString(R.string.jobPrifT))
        binding.btSelect.setOnClickListener {
            // This only shows a toast and does not return, so the rest of the handler still runs
            // without a connection.
            if (!CheckInternet.checkConnection(con)) {
                MyToast.getToast(con, resources.getString(R.string.noInternet))
            }
            if (selectedCatList.isNotEmpty()) {
                allselectedList.add(selectedCatList)
            }
            if (selectedLocList.isNotEmpty()) {
                allselectedList.add(selectedLocList)
            }

            // With nothing chosen, the saved-preference flag is still set and navigation still
            // starts; the toast is raised after getJOb has begun finishing the activity.
            if (allselectedList.isEmpty()) {
                Utility.setBooleanValueinPrefs(
                    applicationContext,
                    Constant.userPrefSave,
                    true
                )
                getJOb(con)
                MyToast.getToast(con, resources.getString(R.string.select_your_pref))
            } else {
                Utility.setBooleanValueinPrefs(
                    applicationContext,
                    Constant.userPrefSave,
                    true
                )
                EventAndScreenAnalytic.setGAScreen(
                    this,
                    2,
                    "Job For You",
                    "&category=" + binding.selectCategories.text,
                    "Landing",
                    "page_url"
                )
                // Both lists are written under their own keys, including an empty one when only
                // the other kind was picked.
                Utility.setHomeValueinPrefs(
                    applicationContext, Constant.category,
                    selectedCatList
                )
                Utility.setHomeValueinPrefs(
                    applicationContext, Constant.location,
                    selectedLocList
                )

                try {
                    // Builds a single row named "Default", with each list turned into a stored
                    // column value by Converters.fromArrayList.
                    val pref = UserPref()
                    pref.user_pref_name = "Default"
                    pref.user_pref_category = Converters.fromArrayList(selectedCatList)
                    pref.user_pref_location = Converters.fromArrayList(selectedLocList)
                    // The surrounding try covers building the row and launching the coroutine; an
                    // exception thrown by the insert itself is raised inside the coroutine, not in
                    // that catch.
                    lifecycleScope.launch {
                        val instance = DatabaseClient.getInstance(applicationContext)
                        instance.appDatabase.userPrefDao()?.insert(pref)!!
                    }
                } catch (ex: Exception) {
                }

                getJOb(con)
            }
        }
        // Opens the multi-select dialog over the feed's LOCATION list; the picks come back through
        // selectedData tagged Constant.location.
        binding.seleceLocation.setOnClickListener {
            val catResponce = data?.response
            if (catResponce != null) {
                CustomDialogClass(
                    con,
                    Constant.location,
                    catResponce.LOCATION,
                    getString(R.string.select_location),
                    Constant.location,
                    ActivityJobForU::class,
                    this as SelectedData
                ).show()
            } else {
                // Reached when neither the cached nor a fetched feed is available yet.
                MyToast.getToast(this, resources.getString(R.string.no_data_found))
            }
        }

        // Same flow as the location picker, over the feed's cat list and tagged Constant.category.
        binding.selectCategories.setOnClickListener {
            val catResponce = data?.response
            if (catResponce != null) {
                CustomDialogClass(
                    con,
                    Constant.category,
                    catResponce.cat,
                    getString(R.string.select_category),
                    Constant.category,
                    ActivityJobForU::class,
                    this as SelectedData

                ).show()
            } else {
                MyToast.getToast(this, resources.getString(R.string.no_data_found))
            }
        }
        binding.selectLanguage.setOnClickListener { AlertDialogView() }
        // Offline: no request is made and the cached data, if any, stays in use.
        if (!CheckInternet.checkConnection(con)) {
            binding.progressBar.visibility = View.GONE
            MyToast.getToast(con, resources.getString(R.string.noInternet))
        } else {
            // The callback receives an untyped result, so each branch below checks the type before
            // using it.
            viewModel.getJobsForUData(
                "https://appfeeds.jobsfeed.example/mobileapp/",
                "feedjson/sarkarinaukri/sn_home_4_sep_2023.json",
                object : ResponseCallback {
                    override fun getResponseResult(strJson: Any?) {
                        try {
                            // Closing the progress window after the activity's window is gone can
                            // throw BadTokenException, which is caught so the result is still
                            // processed.
                            binding.progressBar.visibility = View.GONE
                            closeProgress()
                        } catch (e: WindowManager.BadTokenException) {
                            e.printStackTrace()
                        }
                        if (strJson != null) {
                            // Only a HomeDataModel is used; any other non-null result is ignored.
                            if (strJson is HomeDataModel) {
                                // Stored back to preferences so the next launch and the offline
                                // path start from this feed.
                                data = strJson
                                Utility.setHomeValueinPrefs(
                                    applicationContext, Constant.homeData, data
                                )

                                try {
                                    // The ad sub-path follows the current locale: "hi" uses
                                    // ams_sub_url, anything else ams_sub_url_en; both share
                                    // ams_base_url.
                                    if (SarkariNaukriApp.getLocaleManager()!!.getLanguage()
                                            .equals("hi")
                                    ) {
                                        if (data!!.response.ams_sub_url != null) {
                                            setadsValues(
                                                data!!.response.ams_base_url,
                                                data!!.response.ams_sub_url
                                            )
                                        }
                                    } else {
                                        if (data!!.response.ams_sub_url_en != null) {
                                            setadsValues(
                                                data!!.response.ams_base_url,
                                                data!!.response.ams_sub_url_en
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    print("")
                                }

                                // The doc rows are written only when cat is non-empty, so a feed
                                // with 0 categories and 3 docs writes no rows at all.
                                if (data != null && !data!!.response.cat.isEmpty()) {
                                    val cat = data?.response?.cat
                                    val doc = data?.response?.doc
                                    if (cat != null) {
                                        try {
                                            // The try wraps the whole loop, so one failing insert
                                            // skips the remaining categories.
                                            for (std in cat) {
                                                val singleObj = TABLE_BASEURL()
                                                singleObj.setMAIN_CAT_URL(std.url)
                                                singleObj.setIMAGE_NAME(std.imgName)
                                                singleObj.setIS_PAPULAR(std.isPopular)
                                                singleObj.setMAIN_CAT_NAME(std.name)
                                                singleObj.setCAT_TABLE("cat")
                                                // dateTime formats the current time on every read,
                                                // so rows written in one pass can carry timestamps a
                                                // second apart.
                                                singleObj.setDATE(dateTime)
                                                val instance = DatabaseClient.getInstance(applicationContext)
                                                instance.appDatabase.tablebaseurlDao()?.insert(singleObj)!!
                                            }
                                        } catch (ex: java.lang.Exception) {
                                        }
                                    }
                                    // Same row layout as the category loop, tagged "doc" so the
                                    // two kinds can be told apart in the shared table.
                                    if (doc != null) {
                                        try {
                                            for (std in doc) {
                                                val singleObj = TABLE_BASEURL()
                                                singleObj.setMAIN_CAT_URL(std.url)
                                                singleObj.setIMAGE_NAME(std.imgName)
                                                singleObj.setIS_PAPULAR(std.isPopular)
                                                singleObj.setMAIN_CAT_NAME(std.name)
                                                singleObj.setCAT_TABLE("doc")
                                                singleObj.setDATE(dateTime)
                                                val instance = DatabaseClient.getInstance(applicationContext)
                                                instance.appDatabase.tablebaseurlDao()?.insert(singleObj)!!
                                            }
                                        } catch (ex: java.lang.Exception) {
                                            binding.progressBar.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        } else {
                            // A null result only hides the progress bar; data keeps its cached
                            // value.
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                })
        }

    }

    /**
     * Loads the ad configuration; a null base or sub URL makes the !! throw before the request,
     * and that is caught, so no ad data is loaded. A returned AmsDataModel is saved under
     * Constant.adsData and then applied through Utility.setAMSVAlues.
     */
    private fun setadsValues(ads_base_url: String?, ams_sub_url: String?) {
        try {
            viewModel.getAMS(ads_base_url!!, ams_sub_url!!, object : ResponseCallback {
                override fun getResponseResult(strJson: Any?) {
                    if (strJson != null) {
                        if (strJson is AmsDataModel) {
                            Utility.setHomeValueinPrefs(applicationContext, Constant.adsData, strJson)
                            try {
                                Utility.setAMSVAlues(applicationContext, strJson)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    }
                }

            })
        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * Local time in the default time zone, with a literal T between date and time and no
     * milliseconds or zone suffix; a new formatter is built on each read.
     */
    private val dateTime: String
        get() {
            val dateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = Date()
            return dateFormat.format(date)
        }

    /**
     * Logs the submission to CleverTap and Firebase, then opens MainActivity at posInxed 0 with
     * isj4U false; CLEAR_TOP together with finish() keeps Back from returning here.
     */
    private fun getJOb(con: Context) {
        val bundle = Bundle()
        // The language label comes from the resources' locale, so "hi" is logged as "Hindi" and
        // every other language as "English".
        bundle.putString(
            "language_selected",
            if (LocaleManager.getLocale(resources).language == "hi") "Hindi" else "English"
        )
        bundle.putString("screen_name", "Landing_Selection Criteria")
        try {
            val eventValue: MutableMap<String, Any> = HashMap()
            // These are the field labels, so the placeholder text is logged when nothing was
            // picked.
            eventValue["Category Selected"] = binding.selectCategories.text.toString()
            eventValue["Location Selected"] = binding.seleceLocation.text.toString()
            eventValue["Screen Name"] = "Landing_Selection Criteria"
            Utility.sendEventOnCleverTap(this, "Submit Details", eventValue)
        } catch (ignored: java.lang.Exception) {
        }
        EventAndScreenAnalytic.sendFirebaseEvent(
            this,
            "User Preference Selection",
            "submit_start",
            bundle
        )
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("posInxed", 0)
        intent.putExtra("isj4U", false)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Left empty; the picker dialogs report back only through the tagged overload below.
     */
    override fun selectedData(clicked_data: Any) {
    }


    /**
     * Builds a comma-joined label from the picks, using name under a Hindi locale and name_en
     * otherwise. For picks A and B the builder holds "A,B," and the trailing comma is removed to
     * give "A,B"; for an empty list lastIndexOf returns -1, deleteCharAt throws and is caught, and
     * the length-0 builder leads to the placeholder text.
     */
    override fun selectedData(tag: String, position: Int, clicked_data: Any) {
        super.selectedData(tag, position, clicked_data)
        val stringBuilder: StringBuilder = StringBuilder()
        if (tag == Constant.category) {
            try {
                // If clicked_data is not a list, the cast throws, the outer catch swallows it and
                // the label keeps its previous text.
                for (post in clicked_data as List<Cat>) {
                    try {
                        if (LocaleManager.getLocale(resources).language == "hi") {
                            stringBuilder.append(post.name).append(",")
                        } else {
                            stringBuilder.append(post.name_en).append(",")
                        }
                    } catch (e: Exception) {
                        // If reading the locale fails, the English name is used for that item.
                        stringBuilder.append(post.name_en).append(",")
                    }
                }
                try {
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
                } catch (ignored: Exception) {
                }
                if (stringBuilder.length > 0) {
                    binding.selectCategories.setText(stringBuilder.toString())
                } else {
                    binding.selectCategories.setText(getString(R.string.selectCategory))
                }
            } catch (ignored: Exception) {
            }
        } else if (tag == Constant.location) {
            try {
                // Same label logic as the category branch, written to the location field.
                for (post in clicked_data as List<Cat>) {
                    try {
                        if (LocaleManager.getLocale(resources).language == "hi") {
                            stringBuilder.append(post.name).append(",")
                        } else {
                            stringBuilder.append(post.name_en).append(",")
                        }
                    } catch (e: Exception) {
                        stringBuilder.append(post.name_en).append(",")
                    }
                }
                try {
                    stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
                } catch (ignored: Exception) {
                }
                if (stringBuilder.length > 0) {
                    binding.seleceLocation.setText(stringBuilder.toString())
                } else {
                    binding.seleceLocation.setText(getString(R.string.selectlocation))
                }
            } catch (exception: Exception) {

            }
        }
        // The dialog reports every item checked in it, so its result replaces the earlier one.
        // Here the tag is matched ignoring case, while the label code above uses exact equality.
        if (tag.equals(Constant.category, ignoreCase = true)) {
            selectedCatList.clear()
            selectedCatList.addAll(clicked_data as Collection<Any>)
        } else if (tag.equals(Constant.location, ignoreCase = true)) {
            selectedLocList.clear()
            selectedLocList.addAll(clicked_data as Collection<Any>)
        }
    }

    /**
     * Shows a single-choice language list preselected at item_lang; the custom title view is
     * inflated but hidden. The dialog cannot be dismissed by outside touches, so Submit or the key
     * listener below closes it.
     */
    private fun AlertDialogView() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this,
                android.R.style.Theme_Holo_Light_Dialog
            )
        )
        builder.setCancelable(false)
        val customTitleView: View =
            layoutInflater.inflate(R.layout.custom_alert_title, null)
        val alertTitle =
            customTitleView.findViewById<TextView>(R.id.alertTitle)
        alertTitle.text = resources.getString(R.string.showSummary)
        builder.setCustomTitle(customTitleView)
        customTitleView.visibility = View.GONE
        // A tap only records the index; nothing is applied until Submit.
        builder.setSingleChoiceItems(
            resources.getStringArray(R.array.lang), item_lang
        ) { _, which -> new_lang = which }
        customTitleView.visibility = View.GONE
        builder.setPositiveButton(
            resources.getString(R.string.submit)
        ) { dialogInterface, _ ->

            if (dialogInterface != null && (dialogInterface as Dialog).isShowing) {
                dialogInterface.dismiss()
                isLangSelected = true
                if (item_lang != new_lang) {
                    item_lang = new_lang
                    setNotification_Lang(new_lang)
                } else {
                    binding.selectLanguage.text = resources.getStringArray(R.array.lang)[item_lang]
                    if (!SarkariNaukriApp.getLocaleManager()!!.getLanguage()
                            .equals(if (item_lang == 1) "hi" else "en")
                    ) {
                        setNotification_Lang(item_lang)
                    }
                }
            }
        }
        // Because setCancelable(false) stops Back from closing the dialog, this handles Back on
        // key-up, unless the key event was canceled, by cancelling it and consuming the key; other
        // keys keep their default handling.
        builder.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                dialog.cancel()
                return@setOnKeyListener true
            }
            false
        }
        // Showing a dialog while the activity is finishing can throw BadTokenException, so the
        // dialog is skipped then.
        if (!isFinishing) {
            setDialog(builder)
        }
    }

    @SuppressLint("ResourceType")
    private fun setDialog(builder: AlertDialog.Builder) {
        // Styling comes after show() because the dialog's button and divider views are not
        // available before then.
        val dialog = builder.create()
        dialog.show()
        if (dialog != null) {
            try {
                // If the platform has no view with this id, findViewById returns null and the
                // assignment to a non-null View throws; the catch leaves the divider unstyled.
                val dividerId = dialog.context.resources.getIdentifier(
                    "android:id/titleDivider",
                    null, null
                )
                val divider: View = dialog.findViewById(dividerId)
                divider.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            } catch (ignored: Exception) {
            }
        }
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    }

    /**
     * Applies a language index: offline it only shows a toast and changes nothing. Index 0 maps to
     * "E" and 1 to "H", while any other value keeps the previous letter. The locale is then set,
     * the push topics are moved to the matching language, the shared topics are subscribed, and
     * updateTexts restarts the app.
     */
    private fun setNotification_Lang(strflag: Int) {
        if (!CheckInternet.checkConnection(this)) {
            MyToast.getToast(this, resources.getString(R.string.noInternet))
            return
        }
        if (strflag == 0) {
            saveLang = "E"
        }
        if (strflag == 1) {
            saveLang = "H"
        }
        if ("H" == saveLang) {
            SarkariNaukriApp.getLocaleManager()!!.setNewLocale(this, "hi")
        } else {
            SarkariNaukriApp.getLocaleManager()!!.setNewLocale(this, "en")
        }
        // Subscribes to the topic for the chosen language and unsubscribes from the other, so a
        // device is meant to be in only one of "SN_H" and "SN_E".
        if (saveLang == "H") {
            FirebaseMessaging.getInstance().subscribeToTopic("SN_H")
            Firebase.messaging.subscribeToTopic("SN_H")
                .addOnCompleteListener { task ->

                    task.isSuccessful
                }
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_E")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("SN_H")
            FirebaseMessaging.getInstance().subscribeToTopic("SN_E")
        }
        // These topics are subscribed whatever language is chosen.
        FirebaseMessaging.getInstance().subscribeToTopic("SN_EmploymentNews")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_All")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_1.0")
        FirebaseMessaging.getInstance().subscribeToTopic("SN_2.0")
        updateTexts()
    }

    // Clears the cached tables and restarts from the splash screen
    @SuppressLint("StaticFieldLeak")
    private fun updateTexts() {
        // Each table is cleared in its own try, so a failure in one still lets the others be
        // cleared and the restart go ahead.
        try {
            val instance = DatabaseClient.getInstance(applicationContext)
            val admobsDao = instance.appDatabase.admobsDao()
            admobsDao?.deleteAllAds()
        } catch (e: Exception) {
        }

        try {
            val instance = DatabaseClient.getInstance(applicationContext)
            val table_baseurlDao = instance.appDatabase.tablebaseurlDao()
            table_baseurlDao?.deletetablebaseurl()
        } catch (e: Exception) {
        }
        try {
            val instance = DatabaseClient.getInstance(applicationContext)
            val table_articleListdao = instance.appDatabase.tablearticleListdaoo()
            table_articleListdao?.deletearticleList()
        } catch (e: Exception) {
        }
        try {
            val instance = DatabaseClient.getInstance(applicationContext)
            val table_noti_centerDao = instance.appDatabase.tablenoticenterDao()
            table_noti_centerDao?.deleteNotiCenter()
        } catch (e: Exception) {
        }
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the back stack, so every
        // screen is rebuilt under the new locale; isFJob4U tells the splash screen where the
        // restart came from.
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("isFJob4U", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

}
