/*
 * Builds the profile and settings screen, showing either the Firebase-signed-in user or a guest
 * header, and wires each row to an action. Notification and dark-theme switches read and write
 * boolean preferences, language choice stores a new locale and restarts through SplashActivity,
 * and text size arrives back through the SelectedData callback. The cached home config loaded in
 * onCreateView feeds the contact, privacy and terms rows. Sign-in runs through
 * startActivityForResult, and onActivityResult refreshes the header and can replay the saved-jobs
 * tap. The view binding is only valid between onCreateView and onDestroyView, and a saved-state
 * flag keeps screen-view analytics from firing again after recreation.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.PrivacyPolicy
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.Settings
import com.landevia.jagran.android.activity.snaukri.customview.CustomFontDialogClass
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityUserProfileNewBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.splash.SplashActivity
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllActiveJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * Implements SelectedData so this fragment can be handed to dialogs as a callback. The
 * four-argument selectedData carries a chosen text size into setNewSize, and the one-argument form
 * re-runs setimage.
 */
class UserProfileFragmentNew : Fragment(),SelectedData {
    private var _binding: ActivityUserProfileNewBinding? = null

    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * code that may run outside that window should use _binding with safe calls instead.
     */
    private val binding get() = _binding!!
    private var isVisibleToMe = false
    lateinit var viewModel: AllActiveJobViewModelNew
    /**
     * This is an instance method, so calling it needs an existing fragment. It returns a separate
     * fresh fragment whose argument bundle is empty.
     */
    fun newInstance(): UserProfileFragmentNew {
        val userProgileFragment = UserProfileFragmentNew()

        val args = Bundle()
        userProgileFragment.arguments = args

        return userProgileFragment
    }
    /**
     * Cached home configuration read from preferences in onCreateView. It is null when nothing is
     * stored, which is why every read of it further down goes through safe calls.
     */
    private var data: HomeDataModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, for example while on the
        // back stack, and the old view hierarchy must not stay reachable.
        _binding = null
    }
    /**
     * True on a fresh creation. onSaveInstanceState stores false under "issend", so a recreated
     * instance reads false and skips the one-time screen analytics.
     */
    private var issend: Boolean =true
    /**
     * elapsedRealtime of the last accepted share tap. It starts at 0, so the first tap passes the
     * 1000 ms guard once the device has been up for more than a second.
     */
    private var mLastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         // A null savedInstanceState means a new fragment, so the elvis default of true lets the
         // GA4 event and screen view below go out.
         issend = savedInstanceState?.getBoolean("issend") ?: true
        _binding = ActivityUserProfileNewBinding.inflate(inflater, container, false)
        val view = binding.root
        if (issend) {
            if (activity != null) sendGA4Event("Profile", "Profile", "Listing")
            activity?.let { sengGA4ScreenView(it) }
        }
        // Unlike the GA4 pair above, this screen report is not gated by issend and runs on every
        // view creation, including recreations.
        EventAndScreenAnalytic.setGAScreen(
            activity as Activity?,
            27,
            "User Profile",
            "Profile",
            "Profile",
            "Profile"
        )
        // Deserialises the stored home JSON into HomeDataModel. Contact email, privacy-policy
        // address and terms address are later taken from its response field.
        data = Utility.getHomeValueFromPrefs(
            context,
            Constant.homeData,
            HomeDataModel::class.java
        )
        // Must follow the inflate, because setimage writes into the header views of the binding.
        setimage()
        // activity!! throws if the fragment is detached when the tap arrives. The fragment itself
        // is passed to the dialog, and its one-argument selectedData override refreshes the
        // header.
        binding.logout?.setOnClickListener(View.OnClickListener {
            sendGA4Event("Logout", "Account Settings", "Profile")
                sendClevertapEvent("Hamburger option", "Log Out")

            CommonUtils.logoutDialogProfile(
                activity!!,
                false,
                this
            )

        })
        binding.bookmarkLv.setOnClickListener {
            sendGA4Event("My saved jobs", "Saved Jobs", "Profile")
            // Saved jobs need a signed-in user. Without one, LoginActivity opens with request code
            // Constant.savedJobs, and onActivityResult clicks this row again after sign-in so the
            // user still ends up on the list.
            if (FirebaseAuth.getInstance().currentUser != null)
            {
                sendFirebaseTatvikEvent("hamburger_option_clicks", resources.getString(R.string.mySavedJob))
                sendClevertapEvent("Hamburger option", resources.getString(R.string.mySavedJob))
                val bundle = Bundle()
                // The title comes from a string resource either way, and getString resolves that
                // resource against the active locale.
                if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
                    bundle.putString(
                        "Title",
                        resources.getString(R.string.mySavedJob)
                    )

                } else {
                    bundle.putString(
                        "Title",
                        resources.getString(R.string.mySavedJob)
                    )
                }
                 findNavController().navigate(R.id.bookMarkListingFragment, bundle)

            } else {
                Log.i("Detail", "onStart: No one logged in :/")
                val intent = Intent(activity as Context?, LoginActivity::class.java)
                intent.putExtra("from", "detail")
                intent.putExtra("requestCode", Constant.savedJobs)
                startActivityForResult(intent, Constant.savedJobs)
            }
        }
        // Sets the switch icon from the stored preference so the screen opens showing the current
        // notification state.
        if (Utility.getBooleanValueFromPrefs(context, Constant.notificationEnabled)) {
            binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
        } else {
            binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
        }
        // Opens login under Constant.userLogin. When the result comes back with data,
        // onActivityResult re-runs setimage to show the signed-in header.
        binding.tvEmailProfile.setOnClickListener {
            Log.i("Detail", "onStart: No one logged in :/")
            val intent = Intent(activity as Context?, LoginActivity::class.java)
            intent.putExtra("from", "detail")
            intent.putExtra("requestCode", Constant.userLogin)
            startActivityForResult(intent, Constant.userLogin)
        }
        binding.selectrelativelayout.setOnClickListener(View.OnClickListener {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.title_notification)
            )
            // The stored value before the flip decides the direction, and the events report the
            // new state. This row also switches the app-wide notification setting.
            if (Utility.getBooleanValueFromPrefs(
                    activity as Context?,
                    Constant.notificationEnabled
                )
            ) {
                sendGA4Event("notification_off", "App Settings", "Profile")

                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.title_notification) + " OFF"
                )
                Utility.setBooleanValueinPrefs(
                    activity as Context?,
                    Constant.notificationEnabled,
                    false
                )
                binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
                activity?.let { Utility.setNotificationEnabled(it, false) }
            } else {
                sendGA4Event("notification_on", "App Settings", "Profile")

                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.title_notification) + " ON"
                )
                Utility.setBooleanValueinPrefs(
                    activity as Context?,
                    Constant.notificationEnabled,
                    true
                )
                binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
                activity?.let { Utility.setNotificationEnabled(it, true) }
            }
        })
        // The toggle itself also switches the app-wide notification setting
        binding.togglebuttonNotify.setOnClickListener {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.title_notification)
            )
            if (Utility.getBooleanValueFromPrefs(
                    activity as Context?,
                    Constant.notificationEnabled
                )
            ) {
                Utility.setBooleanValueinPrefs(
                    activity as Context?,
                    Constant.notificationEnabled,
                    false
                )
                binding.togglebuttonNotify.setImageResource(R.drawable.ic_offf_svg)
                activity?.let { Utility.setNotificationEnabled(it, false) }
                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.title_notification) + " Off"
                )
                sendGA4Event("notification_off", "App Settings", "Profile")
            } else {
                Utility.setBooleanValueinPrefs(
                    activity as Context?,
                    Constant.notificationEnabled,
                    true
                )
                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.title_notification) + " ON"
                )
                sendGA4Event("notification_on", "App Settings", "Profile")
                binding.togglebuttonNotify.setImageResource(R.drawable.ic_on_svg)
                activity?.let { Utility.setNotificationEnabled(it, true) }
            }
        }
        binding.selectLayout.setOnClickListener(View.OnClickListener {
            // The language dialog opens only when CheckInternet reports a connection. Otherwise a
            // toast shows the noInternet string and nothing changes.
            if (CheckInternet.checkConnection(activity as Context?)) {
                sendClevertapEvent("Hamburger option", "Select Language")

                activity?.let { it1 -> showCenteredMenu(it1) }

            } else {
                MyToast.getToast(activity as Context?,
                    activity?.getResources()?.getString(R.string.noInternet)
                )
            }


        })
        // Utility.getTheme returning true means dark mode is on, matching the branch comments in
        // the dark-mode listener below.
        if (Utility.getTheme(context)) {
            binding.darkbtnNotify.setImageResource(R.drawable.ic_on_svg)
        } else {
            binding.darkbtnNotify.setImageResource(R.drawable.ic_offf_svg)
        }
        binding.rateappLV.setOnClickListener(View.OnClickListener
        {
            sendGA4Event("Rate Now", "Support", "Profile")

            sendFirebaseTatvikEvent("hamburger_option_clicks", "Rate")
            sendClevertapEvent("Hamburger option", "Rate")
            try {
                // The market scheme targets an installed store app. NO_HISTORY keeps that store
                // activity out of the history stack, and MULTIPLE_TASK allows it to start in a new
                // task.
                val uri: Uri =Uri.parse("market://details?id=" + activity?.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                // If no app handles the market URI, startActivity throws and the catch retries
                // with a web store URL. The outer catch swallows a failure of that fallback too,
                // so the tap just does nothing.
                try {
                    startActivity(goToMarket)
                } catch (e: java.lang.Exception) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity?.packageName)
                        )
                    )
                }
            } catch (e: Exception) {
            }

        }
        )
        binding.darkmodeLv.setOnClickListener(View.OnClickListener {
            //when already dark mode is on
            if (Utility.getTheme(activity as Context?)) {
                Utility.setTheme(activity as Context?, false)
                binding.darkbtnNotify.setImageResource(R.drawable.ic_offf_svg)
                sendGA4Event("theme_light_select", "App Settings", "Profile")

                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.dark_mode) + " Off"
                )
            }
            //when light mode is on
            else {
                sendGA4Event("theme_dark_select", "App Settings", "Profile")

                sendClevertapEventSettingsClick(
                    "Settings",
                    resources.getString(R.string.dark_mode) + " On"
                )
                binding.darkbtnNotify.setImageResource(R.drawable.ic_on_svg)
                Utility.setTheme(activity as Context?, true)
            }
            // Sent after the branch, so both directions report the same option name. The GA4 and
            // CleverTap events inside the branches tell on from off.
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.dark_mode)
            )
        })
        binding.shareappLv.setOnClickListener {
            val now: Long = SystemClock.elapsedRealtime()
            // Drops taps less than a second apart. Example: an accepted tap at 50000 ms stores
            // 50000, a tap at 50600 gives 600 and returns early, and a tap at 51200 gives 1200 and
            // shares.
            if (now - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            sendGA4Event("Share the app", "Support", "Profile")
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.share_app_title)
            )
            sendClevertapEventSettingsClick(
                "Settings",
                resources.getString(R.string.share_app_title)
            )
            try {
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.shareApp) + " https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri"
                )
                shareIntent.setType("text/plain")
                // A plain ACTION_SEND with no chooser, so the system resolves the target. Any
                // exception, such as no handler, is caught and the tap has no effect.
                startActivity(shareIntent)

            } catch (e: Exception) {
                print("")
            }
        }
        binding.feedbackLayout.setOnClickListener(View.OnClickListener {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.contact_us)
            )
            sendGA4Event("Contact us", "Support", "Profile")
            sendClevertapEventSettingsClick(
                "Settings",
                resources.getString(R.string.contact_us)
            )
            try {
                // Passes an empty string as the address when the home config or its
                // contact_us_email is null.
                activity?.let { it1 -> Utility.contactUs(it1, data?.response?.contact_us_email ?: "") }
            } catch (e: Exception) {
                print("e")
            }
        })

        binding.privacyLV.setOnClickListener {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.PrivacyPolicy)
            )
            sendGA4Event("Privacy Policy", "Genaral Information", "Profile")

            sendClevertapEventSettingsClick(
                "Settings",
                resources.getString(R.string.PrivacyPolicy)
            )

            EventAndScreenAnalytic.setGAScreen(
                activity as Activity?,
                34,
                "WebView",
                resources.getString(R.string.PrivacyPolicy),
                "",
                "page_url"
            )
            // The web view destination receives the policy address under "data", a localized
            // "Title" and a "screenname" key.
            val bundle = Bundle()
            try {
                bundle.putString("data", data?.response?.privacy_policy)

            } catch (e: java.lang.Exception) {
            }
            if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
                bundle.putString(
                    "Title",
                    resources.getString(R.string.PrivacyPolicy)
                )

            } else {
                bundle.putString(
                    "Title",
                    resources.getString(R.string.PrivacyPolicy)
                )
            }
            bundle.putString("screenname", "privacy_policy_screen_ga4")

            // Without a policy address in the home config, the app's own policy text opens.
            if (data?.response?.privacy_policy.isNullOrEmpty()) {
                startActivity(Intent(activity, PrivacyPolicy::class.java))
            } else {
                findNavController().navigate(R.id.SNWebviewFragment, bundle)
            }
        }

        binding.tcLV.setOnClickListener(View.OnClickListener
        {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.termCondition)
            )
            sendGA4Event("Terms & conditions", "Genaral Information", "Profile")
            sendClevertapEventSettingsClick(
                "Settings",
                resources.getString(R.string.termCondition)
            )

            EventAndScreenAnalytic.setGAScreen(
                activity as Activity?,
                34,
                "WebView",
                resources.getString(R.string.termCondition),
                "Detail Page",
                "page_url"
            )
            val bundle = Bundle()
            // Unlike the privacy row, there is no fallback screen here. The web view is opened
            // with whatever terms_and_condition holds, null included.
            bundle.putString("data", data?.response?.terms_and_condition)

            if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
                bundle.putString(
                    "Title",
                    resources.getString(R.string.termCondition)
                )

            } else {
                bundle.putString(
                    "Title",
                    resources.getString(R.string.termCondition)
                )
            }
            bundle.putString("screenname", "terms_condition_screen_ga4")

           findNavController().navigate(R.id.SNWebviewFragment, bundle)
        })
        binding.downloadotherappLayout.setOnClickListener(View.OnClickListener
        {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                resources.getString(R.string.download_other_apps)
            )
            sendGA4Event("Download other app", "Genaral Information", "Profile")

            sendClevertapEventSettingsClick(
                "Settings",
                resources.getString(R.string.download_other_apps)
            )

            activity?.let { it1 -> downloadOtherApps(it1) }
        }
        )
        // The older generation's settings screen, and the older profile (the account's details
        // and logout).
        binding.appsettings.setOnClickListener {
            startActivity(Intent(activity, Settings::class.java))
        }
        binding.constraintLayout.setOnClickListener {
            val bundle = Bundle()
            // Passes the header's current name text as the title. For a signed-out user, setimage
            // has set this to "Guest".
            bundle.putString("Title", binding.jobNameTextView.text.toString())
            findNavController().navigate(R.id.userProfileFragment, bundle)
        }
        binding.changefontLayout.setOnClickListener {
            sendFirebaseTatvikEvent(
                "hamburger_option_clicks",
                "Text Size"
            )
            // The dialog receives this fragment as its SelectedData. The chosen value comes back
            // as the position of selectedData(tag, position, ...), which setNewSize treats as the
            // size number.
            activity?.let { it1 ->
                CustomFontDialogClass(
                    it1,
                    this.getString(R.string.selectSize),
                    getString(R.string.selectSize),
                    Constant.location,
                    SearchJobsFragment::class,
                    this@UserProfileFragmentNew
                ).show()
            }

        }

        return view
    }

    /**
     * Fills the header from three preference strings, each null when the fragment has no activity.
     * A signed-in Firebase user gets the account sections, photo, name and email, and a signed-out
     * user gets a "Login" link, the name "Guest" and the default picture. The outer try means an
     * exception partway through leaves whatever was already set.
     */
    private fun setimage() {
        val email = activity?.let {
            Utility.getStringPref(
                it,
                Constant.appPref,
                "userEmail"
            )
        }
        val firstName = activity?.let {
            Utility.getStringPref(
                it,
                Constant.appPref,
                "firstName"
            )
        }
        val lastName = activity?.let {
            Utility.getStringPref(
                it,
                Constant.appPref,
                "lastName"
            )
        }
        try {
            if (FirebaseAuth.getInstance().currentUser != null) {
                _binding?.tvEmailProfile?.setClickable(false)
                val user = FirebaseAuth.getInstance().currentUser
                // Kotlin's toString on a null photoUrl yields the text "null". Glide then fails to
                // load it and shows the profile1 error drawable.
                val picture = user?.photoUrl.toString()

                Log.e("info facebook photo", "$picture ")
                binding.accountsettingsDataLayout.setVisibility(View.VISIBLE)
                binding.accountSettingLV.setVisibility(View.VISIBLE)
                try {
                    activity?.let {
                        // skipMemoryCache forces a fresh fetch instead of a memory hit, so a
                        // changed account photo is not served from the cache. The image is
                        // circle-cropped and sized to 60 by 60.
                        Glide.with(it)
                            .load(picture).skipMemoryCache(true)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.profile1)
                            .error(R.drawable.profile1)
                            .override(60, 60)
                            .into(binding.tvUserProfile)
                    }
                } catch (ex: Exception) {
                }
                // The last name is only added when both names are non-empty. Example: first "Sam"
                // with an empty last name shows "Sam", while first "Sam" with last "Lee" shows
                // "Sam Lee".
                if (firstName != null && firstName.length > 0) {
                    _binding?.tvTitleFirstnameProfile?.setText(firstName)
                    if (lastName != null && lastName.length > 0) {
                        binding.tvTitleFirstnameProfile.setVisibility(View.VISIBLE)
                        _binding?.tvTitleFirstnameProfile?.setText(firstName + " " + lastName)
                    }
                }
                // Uses the underline extension declared in this class, which ORs in the underline
                // paint flag.
                _binding?.tvEmailProfile?.underline()
                // With a stored email, the text shows it and is made non-clickable. With no email,
                // it stays clickable so it can open login.
                if (email != null && email.length > 0) {
                    _binding?.tvEmailProfile?.setText(email)
                    _binding?.tvEmailProfile?.setClickable(false)
                } else {
                    _binding?.tvEmailProfile?.setClickable(true)
                }
            } else {
                _binding?.tvEmailProfile?.setClickable(true)
                _binding?.tvEmailProfile?.setText("Login")
                binding.tvTitleFirstnameProfile.setVisibility(View.VISIBLE)

                _binding?.tvTitleFirstnameProfile?.setText("Guest")
                binding.accountsettingsDataLayout.setVisibility(View.GONE)
                binding.accountSettingLV.setVisibility(View.GONE)
                binding.tvUserProfile.setImageResource(R.drawable.profile1)
            }
        } catch (ex: java.lang.Exception) {
            println("image exception")
        }
    }

    override fun onStop() {
        isVisibleToMe = true
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        Log.e("MainListingLifecycle", "OnDetach")
        isVisibleToMe = false
    }

    override fun onPause() {
        super.onPause()
        this.isVisibleToMe = true
    }

    /**
     * The language label comes from the locale of the fragment's resources, giving "Hindi" for
     * "hi" and "English" otherwise. screen_name is always "Home", and nothing is sent while the
     * fragment has no activity.
     */
    private fun sendFirebaseTatvikEvent(eventName: String?, option_selected: String) {
        val bundle = Bundle()
        bundle.putString(
            "language_selected",
            if (LocaleManager.getLocale(resources).getLanguage()
                    .equals("hi")
            ) "Hindi" else "English"
        )
        bundle.putString("option_selected", option_selected)
        bundle.putString("screen_name", "Home")
        activity?.let {
            EventAndScreenAnalytic.sendFirebaseEvent(
                it,
                "Home",
                eventName,
                bundle
            )
        }
    }

    /**
     * An empty option string leaves the "Selected Option Name" key out. Any exception from
     * building or sending is swallowed, so analytics cannot break the tap.
     */
    private fun sendClevertapEvent(eventName: String, option_selected: String) {
        try {
            val eventProperties: MutableMap<String, Any> = HashMap()
            eventProperties["Screen Name"] = "Home"
            if (option_selected.length > 0) {
                eventProperties["Selected Option Name"] = option_selected
            }
            Utility.sendEventOnCleverTap(activity as Context?, eventName, eventProperties)
        } catch (ex: Exception) {
        }
    }
    /**
     * Same pattern as sendClevertapEvent, but it reports screen "Settings" and uses the key
     * "Option Name".
     */
    private fun sendClevertapEventSettingsClick(eventName: String, option_selected: String) {
        try {
            val eventProperties: MutableMap<String, Any> = HashMap()
            eventProperties["Screen Name"] = "Settings"
            if (option_selected.length > 0) {
                eventProperties["Option Name"] = option_selected
            }
            Utility.sendEventOnCleverTap(activity as Context?, eventName, eventProperties)
        } catch (ex: Exception) {
        }
    }
    /**
     * Shows a centred dialog with the current language highlighted. The language rows
     * dismiss it before setLang finishes the host activity.
     */
    private fun showCenteredMenu(context: Context) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.popup_menu_layout)
        val window = dialog.window
        val layoutParams = window?.attributes
        // The dialog window's gravity is set to center, so the dialog opens in the middle of the
        // screen.
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
        val hindiLV = dialog.findViewById<LinearLayout>(R.id.hindiLV)
        val english = dialog.findViewById<LinearLayout>(R.id.englishlv1)
        val backDialogue = dialog.findViewById<ImageView>(R.id.backDialogue)
        val image=dialog.findViewById<ImageView>(R.id.roundcircle)
        val image1=dialog.findViewById<ImageView>(R.id.roundcircle2)
        // Highlights the stored language. With "hi", the Hindi row and its dot get the selected
        // drawables and the English ones get the unselected drawables; any other value highlights
        // English.
        if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
              hindiLV.setBackgroundResource(R.drawable.select_category_round_select)
               image.setBackgroundResource(R.drawable.ct_selected_dot_circle)
            english.setBackgroundResource(R.drawable.unselect_category_round_select)
            image1.setBackgroundResource(R.drawable.ct_unselected_dot_circle)}
        else{
            english.setBackgroundResource(R.drawable.select_category_round_select)
            image1.setBackgroundResource(R.drawable.ct_selected_dot_circle)
            hindiLV.setBackgroundResource(R.drawable.unselect_category_round_select)
            image.setBackgroundResource(R.drawable.ct_unselected_dot_circle)
        }

            hindiLV.setOnClickListener {
                try {
                    // The CleverTap language update is wrapped in try, so a failure there does not
                    // stop the dialog from closing and the language from switching.
                    activity?.let { it1 ->
                        Utility.changeLanguageOnCleverTap(
                            it1,"Hindi")
                    }
                } catch (e: Exception) {
                }

                dialog.dismiss()
                activity?.let { it1 -> setLang(it1,"Hindi") }
            }

        backDialogue.setOnClickListener {
            dialog.dismiss()
        }

        english.setOnClickListener {
            try {
                activity?.let { it1 ->
                    Utility.changeLanguageOnCleverTap(
                        it1,"English")
                }
            } catch (e: Exception) {
            }

                dialog.dismiss()
                activity?.let { it1 -> setLang(it1,"English") }
            }

        dialog.show()
    }


    /**
     * The context is cast to Activity, so passing a non-Activity context throws. The method sets
     * the "UpdateHomeJson" flag, stores the new locale and sends the GA4 event before finishing,
     * because sendGA4Eventselect_language_click needs the fragment's activity to still be present.
     * Any language other than "Hindi" maps to "en".
     */
    fun setLang(context: Context, language: String) {
        val activity = context as Activity
        Utility.setBooleanValueinPrefs(activity, "UpdateHomeJson", true)
        if ("Hindi" == language) {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "hi")
            sendGA4Eventselect_language_click(
                "language_hindi",
                "App Settings",
                "select_language_click"
            )
        } else {
            SarkariNaukriApp.localeManager!!.setNewLocale(context, "en")
            sendGA4Eventselect_language_click(
                "language_english",
                "App Settings",
                "select_language_click"
            )
        }
        // Closes this activity and those below it with the same affinity, then opens
        // SplashActivity with "isFJob4U" set. Both overridePendingTransition(0, 0) calls suppress
        // the exit and enter animations.
        ActivityCompat.finishAffinity(activity)
        val mainIntent1 = Intent(context, SplashActivity::class.java)
        mainIntent1.putExtra("isFJob4U", true)
        activity.finish()
        activity.overridePendingTransition(0, 0)
        context.startActivity(mainIntent1)
        activity.overridePendingTransition(0, 0)
    }

    /**
     * The menu-based counterpart of setLang. The item's title decides the locale, with exactly
     * "Hindi" giving "hi" and any other title "en", and it performs the same restart without
     * sending analytics.
     */
    private fun showPopUp(context: Context, textView: ImageView) {
        val popupMenu = PopupMenu(context, textView)
        popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)
        popupMenu.gravity = Gravity.CENTER
        popupMenu.setOnMenuItemClickListener { item ->
            val activity = context as Activity
            Utility.setBooleanValueinPrefs(activity, "UpdateHomeJson", true)
            if ("Hindi" == item.title) {
                SarkariNaukriApp.localeManager!!.setNewLocale(context, "hi")
            } else {
                SarkariNaukriApp.localeManager!!.setNewLocale(context, "en")
            }
            ActivityCompat.finishAffinity(activity)
            val mainIntent1 = Intent(context, SplashActivity::class.java)
            mainIntent1.putExtra("isFJob4U", true)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            context.startActivity(mainIntent1)
            activity.overridePendingTransition(0, 0)
            true
        }
        popupMenu.show()
    }

    /**
     * Sends a Firebase click event carrying the language and screen name and a screen report, then
     * navigates to the other-apps destination with "ViewTag" and a localized "Title".
     */
    private fun downloadOtherApps(context: Context) {
        Utility.clearMemory()
        val bundal =
            Bundle()
        bundal.putString(
            "language_selected",
            if (LocaleManager.getLocale(resources).getLanguage()
                    .equals("hi")
            ) "Hindi" else "English"
        )
        bundal.putString(
            "screen_name",
            "Home"
        )
        EventAndScreenAnalytic.sendFirebaseEvent(
            context,
            "Home",
            "download_otherapp_icon_click",
            bundal
        )
        EventAndScreenAnalytic.setGAScreen(
            activity as Activity?,
            13,
            "Download Other Apps",
            "Download Other Apps",
            "Listing",
            "page_url"
        )
        val bundle = Bundle()
        bundle.putString("ViewTag", "Download Other Apps")
        if (SarkariNaukriApp.localeManager!!.getLanguage().equals("hi")) {
            bundle.putString(
                "Title",
                getString(R.string.download_other_apps)
            )
        } else {
            bundle.putString(
                "Title",
                getString(R.string.download_other_apps)
            )
        }
       findNavController().navigate(R.id.downloadotherappsFragment, bundle)

    }

    /**
     * The position from the font dialog is the chosen size, which setNewSize both reports and
     * stores.
     */
    override fun selectedData(tag: String, position: Int, clicked_data: Any) {
        super.selectedData(tag, position, clicked_data)
        setNewSize(position)
    }

    /**
     * Maps 14, 16 and 18 to the small, medium and large labels for analytics, and any other number
     * keeps the default small label. The raw number is always saved under "font_size"; for
     * example, 20 is reported as fontsize_small but stored as 20.
     */
    fun setNewSize(num: Int) {
        var text_size = "fontsize_small"
        when (num) {
            14 -> {
                text_size = "fontsize_small"
            }
            16 -> {
                text_size = "fontsize_medium"
            }
            18 -> {
                text_size = "fontsize_large"
            }
        }
        sendGA4Eventselect_language_click(
            text_size,
            "App Settings",
            "select_textsize_click"
        )
        Utility.setIntPref(activity as Context?, "font_size", num)
    }

    /**
     * ORs in the underline flag so existing paint flags are kept, and calling it again changes
     * nothing.
     */
    fun TextView.underline() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Any result that carries data refreshes the header, whatever its request or result code. A
     * saved-jobs result with a signed-in user also replays the bookmark tap, which navigates to
     * the saved list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("call login")
        if (data != null) {
            setimage()
        }

        if (requestCode == Constant.savedJobs) {
            if (FirebaseAuth.getInstance().currentUser != null) {

binding.bookmarkLv.performClick()
            }
        }

    }

    /**
     * The one-argument callback only refreshes the header, ignoring the value passed in.
     */
    override fun selectedData(clicked_data: Any) {
        setimage()
    }

    /**
     * Reports the profile screen view with this fragment's class name and the "listing" screen
     * type.
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundle = Bundle()
        bundle.putString(
            "screen_name",
            "profile_screen_ga4"
        )
        bundle.putString("screen_class", javaClass.name)
        bundle.putString("screen_Type", "listing")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
         }

    /**
     * Every call uses the fixed event name "profile_interaction", and the CTA, section and screen
     * type go in as parameters. Nothing is sent while the fragment has no activity.
     */
    private fun sendGA4Event(cta_text: String,sectionName:String,screentype:String) {
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        bundle.putString("screen_Type", screentype)
        bundle.putString("section_name", sectionName)
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "profile_interaction")
        }
    }
    /**
     * Sends the given event name with a fixed "Listing" screen type. The sectionName argument is
     * not put into the bundle.
     */
    private fun sendGA4Eventselect_language_click(cta_text: String,sectionName:String,eventName:String) {
        val bundle = Bundle()
        bundle.putString("cta_text", cta_text)
        bundle.putString("screen_Type", "Listing")
        activity?.let {
            EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, eventName)
        }
    }
    /**
     * A parameterised form of sengGA4ScreenView, where the caller supplies the screen name and
     * type.
     */
    private fun sengGA4ScreenViewLanguage(context: Context,screenname:String,screentype:String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenname)
        bundle.putString("screen_class", javaClass.name)
        bundle.putString("screen_Type", screentype)
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
    }

    /**
     * Writes false so the instance recreated from this state skips the one-time GA4 event and
     * screen view in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("issend", false)
    }
}
