package com.landevia.jagran.android.activity.snaukri

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityMainBinding
import com.landevia.jagran.android.activity.snaukri.databinding.BottomSheetNewsletterPopupBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.Rateit
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.SideMenuAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItemWithView
import com.landevia.jagran.android.activity.snaukri.ui.home.model.SideMenuModels
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityJobListing
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoginActivity
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * The main screen: the toolbar, the side menu and the host of the main navigation graph. It also
 * opens what its intent carries (a web story link, a web page, a pushed article), offers the rate
 * dialog on leaving, and the newsletter sheet once per language.
 */
class MainActivity : ActivityBase(), clickonItemWithView, LoginListener {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var settingsMenuAdapter: SideMenuAdapter
    private var data: HomeDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Utility.getTheme(this)) {
            setTheme(R.style.ThemeDark)
        } else {
            setTheme(R.style.ThemeLight)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBar = binding.appBarMain
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        saveJobimage = appBar.saveJobimage
        fontimageview = appBar.fontimageview
        shareimageview = appBar.shareimageview
        darkmodeimageview = appBar.darkmodeimageview

        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, appBar.toolbar, R.string.app_name, R.string.app_name
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            showToolbarFor(destination.id, arguments)
        }

        try {
            data = Utility.getHomeValueFromPrefs(this, Constant.homeData, HomeDataModel::class.java)
        } catch (e: Exception) {
        }
        // The splash screen has acted on a language change by now.
        Utility.setBooleanValueinPrefs(this, Constant.UpdateHomeJson, false)

        setUpSideMenu()
        setUpNavHeader()
        appBar.profile.setOnClickListener { navController.navigate(R.id.userProfileFragmentNew) }

        if (savedInstanceState == null) {
            handleIntent(intent)
            showNewsletterIfDue()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * The toolbar shows the screen's "Title" argument; the four detail icons show only on the
     * job detail pagers, which wire them for the job on screen.
     */
    private fun showToolbarFor(destinationId: Int, arguments: Bundle?) {
        val appBar = binding.appBarMain
        val detail = destinationId == R.id.jobDetailsHomeFragment || destinationId == R.id.bookmarkJobHomeFragment
        val visibility = if (detail) View.VISIBLE else View.GONE
        saveJobimage.visibility = visibility
        shareimageview.visibility = visibility
        fontimageview.visibility = visibility
        darkmodeimageview.visibility = visibility
        appBar.profile.visibility = if (detail) View.GONE else View.VISIBLE
        @Suppress("DEPRECATION")
        val title = arguments?.get("Title")?.toString()
        appBar.toolbarTitle.text =
            if (destinationId == R.id.nav_home || title.isNullOrEmpty()) getString(R.string.app_name) else title
    }

    /**
     * Extras sent by the deep-link, push and notification screens.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val notificationid = intent.getIntExtra("notificationid", 0)
        if (notificationid != 0) {
            Utility.clearNotification(this, notificationid)
        }
        // A web story link, from an app link or a dynamic link: its last path segment is the
        // story, which the story screen turns back into the story's address.
        val storyLink = intent.getStringExtra("webstorydata") ?: intent.data?.toString()
        if (!storyLink.isNullOrEmpty() && storyLink.contains("/web-stories/")) {
            val story = Uri.parse(storyLink).lastPathSegment
            if (!story.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("data", story)
                navController.navigate(R.id.webstorywebviewFragment, bundle)
            }
        }
        // Any other page of the site opens in the in-app browser; the site root is this screen.
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty() && url != SITE_ROOT) {
            val page = Intent(this, LoadHtml::class.java)
            page.putExtra("url", url)
            page.putExtra("linkTitle", intent.getStringExtra("linkTitle") ?: getString(R.string.app_name))
            startActivity(page)
        }
        // A pushed article goes to the notification article screen.
        val msg = intent.getStringExtra("msg")
        if (!msg.isNullOrEmpty()) {
            val article = Intent(this, ActivityJobListing::class.java)
            article.putExtra("msg", msg)
            article.putExtra("title", intent.getStringExtra("title"))
            article.putExtra("articleType", intent.getStringExtra("articleType"))
            article.putExtra("notificationid", notificationid)
            article.putExtra("clevertapbundle", intent.getBooleanExtra("clevertapbundle", false))
            startActivity(article)
        }
        // The preference picker opens a home tab (posInxed) or the jobs-for-you list (isj4U).
        val tab = intent.getIntExtra("posInxed", 0)
        if (tab > 0) {
            openTab(tab)
        }
        if (intent.getBooleanExtra("isj4U", false)) {
            navController.navigate(R.id.preferencesListingFragment)
        }
    }

    /**
     * Main list: the home tabs, the job sections of the "Jobs" tab and its handpicked cards, and
     * the notification centre. Settings list: language, dark mode, notifications, contact us and
     * logout (shown only while signed in).
     */
    private fun setUpSideMenu() {
        val rows = ArrayList<Any>()
        val categories = data?.response?.appCategorys ?: emptyList()
        rows.addAll(categories)
        for (category in categories) {
            if (!category.component_type.equals("Jobs", ignoreCase = true)) continue
            for (sub in category.sub.orEmpty()) {
                if (sub.design_type.equals("Slider", ignoreCase = true)) {
                    rows.addAll(sub.sliding_data.orEmpty())
                } else if (MENU_SECTIONS.any { it.equals(sub.component_type, ignoreCase = true) }) {
                    rows.add(sub)
                }
            }
        }
        rows.add(menuRow(R.string.title_activity_nc))
        val mainAdapter = SideMenuAdapter(this, this)
        binding.lstMenuItems.layoutManager = LinearLayoutManager(this)
        binding.lstMenuItems.adapter = mainAdapter
        mainAdapter.setMovieList(rows)

        settingsMenuAdapter = SideMenuAdapter(this, this)
        binding.settingslstMenuItems.layoutManager = LinearLayoutManager(this)
        binding.settingslstMenuItems.adapter = settingsMenuAdapter
        settingsMenuAdapter.setMovieList(
            listOf(R.string.selectLanugae, R.string.dark_mode, R.string.title_notification,
                R.string.contact_us, R.string.logout).map { menuRow(it) }
        )

        binding.backDialogue.setOnClickListener { closeDrawer() }
        binding.settings.setOnClickListener { showSettingsList(true) }
        binding.backbuttonfromsettings.setOnClickListener { showSettingsList(false) }
        binding.notification.setOnClickListener {
            closeDrawer()
            openNotificationCentre()
        }
        binding.savedjobs.setOnClickListener {
            closeDrawer()
            openSavedJobs()
        }
    }

    private fun menuRow(title: Int): SideMenuModels {
        val row = SideMenuModels()
        row.title = getString(title)
        return row
    }

    private fun showSettingsList(show: Boolean) {
        binding.settingslstMenuItems.visibility = if (show) View.VISIBLE else View.GONE
        binding.backbuttonfromsettings.visibility = if (show) View.VISIBLE else View.GONE
        binding.lstMenuItems.visibility = if (show) View.GONE else View.VISIBLE
        binding.settings.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * The header names the signed-in user, or the app when nobody is signed in.
     */
    private fun setUpNavHeader() {
        val header = binding.navHeaderMainLayout
        val userName = Utility.getPrefrences(this).getString("userName", "")
        header.textView.text =
            if (FirebaseAuth.getInstance().currentUser != null && !userName.isNullOrEmpty()) userName
            else getString(R.string.app_name)
        header.appVersion.text = getString(R.string.app_version) + "  " + BuildConfig.VERSION_NAME
    }

    override fun itemclick(view: View, selectedValue: Any, movies: MutableList<Any>, position: Int) {
        when (selectedValue) {
            is AppCategory -> {
                closeDrawer()
                openTab(data?.response?.appCategorys?.indexOf(selectedValue) ?: 0)
            }
            is SlidingData -> {
                closeDrawer()
                openHandpicked(selectedValue)
            }
            is Sub -> {
                closeDrawer()
                openSection(selectedValue)
            }
            is SideMenuModels -> openMenuRow(selectedValue)
        }
    }

    private fun isHindi() = SarkariNaukriApp.localeManager!!.language == "hi"

    /**
     * Shows a home tab; the first one counts as "home" for the tab analytics.
     */
    private fun openTab(index: Int) {
        if (index < 0) return
        CommonUtils.sidemenuhomeclick = index == 0
        val bundle = Bundle()
        bundle.putString("selected_item", index.toString())
        navController.navigate(
            R.id.nav_home, bundle, NavOptions.Builder().setPopUpTo(R.id.nav_home, true).build()
        )
    }

    /**
     * Handpicked cards, as on the home feed: "Jobs For You" opens the saved preferences (or a new
     * one when there is none); the others list their jobs.
     */
    private fun openHandpicked(slidingData: SlidingData) {
        val title = if (isHindi()) slidingData.label else slidingData.label_en
        if (slidingData.component_type.equals("Jobs For You", ignoreCase = true)) {
            val prefs = DatabaseClient.getInstance(this).appDatabase.userPrefDao()?.getAllUserPref()
            if (!prefs.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("Title", getString(R.string.pref_listing))
                navController.navigate(R.id.preferencesListingFragment, bundle)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("data", null)
                bundle.putString("tag", "Add")
                bundle.putString("Title", "Add Preference")
                bundle.putBoolean("openList", false)
                navController.navigate(R.id.addJobsPreferencesForUFragment, bundle)
            }
            return
        }
        SarkariNaukriApp.setData(slidingData)
        val bundle = Bundle()
        bundle.putString("Title", title)
        bundle.putString("GACategory", slidingData.component_type)
        bundle.putString("sectionname", "side menu")
        navController.navigate(R.id.viewAllJobFragment, bundle)
    }

    /**
     * "Latest Jobs" lists its jobs; the category, location and qualification sections open the
     * browse screen, which builds its picker from the home data (listtype, no preselected key).
     */
    private fun openSection(sub: Sub) {
        val title = if (isHindi()) sub.sub_label else sub.sub_label_en
        val bundle = Bundle()
        bundle.putString("Title", title)
        if (sub.component_type.equals("Latest Jobs", ignoreCase = true)) {
            SarkariNaukriApp.data = sub
            bundle.putString("GACategory", "Latest Job")
            bundle.putString("sectionname", "side menu")
            navController.navigate(R.id.viewAllJobFragment, bundle)
            return
        }
        bundle.putSerializable("data", sub)
        bundle.putString("ViewTag", sub.component_type)
        bundle.putInt("SelectedPosition", 0)
        bundle.putString("Titlega4", sub.sub_label_en)
        bundle.putString("listtype", sub.component_type.replace(" ", ""))
        bundle.putString("key", "")
        navController.navigate(R.id.viewMoreByCategoryFragment, bundle)
    }

    /**
     * Rows of SideMenuModels. The language and notification rows act inside the adapter.
     */
    private fun openMenuRow(row: SideMenuModels) {
        when (row.title) {
            getString(R.string.title_activity_nc) -> {
                closeDrawer()
                openNotificationCentre()
            }
            getString(R.string.dark_mode) -> Utility.setTheme(this, !Utility.getTheme(this))
            getString(R.string.contact_us) -> {
                closeDrawer()
                Utility.contactUs(this, data?.response?.contact_us_email ?: "")
            }
            getString(R.string.logout) -> {
                closeDrawer()
                CommonUtils.logoutDialog(this, false)
            }
        }
    }

    private fun openNotificationCentre() {
        val bundle = Bundle()
        bundle.putString("Title", getString(R.string.title_activity_nc))
        navController.navigate(R.id.notificationSIdeMenuFragment, bundle)
    }

    /**
     * Saved jobs need a signed-in user; the login screen comes first otherwise.
     */
    private fun openSavedJobs() {
        if (FirebaseAuth.getInstance().currentUser != null) {
            val bundle = Bundle()
            bundle.putString("Title", getString(R.string.mySavedJob))
            navController.navigate(R.id.bookMarkListingFragment, bundle)
        } else {
            val login = Intent(this, LoginActivity::class.java)
            login.putExtra("requestCode", Constant.savedJobs)
            @Suppress("DEPRECATION")
            startActivityForResult(login, Constant.savedJobs)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        loginListener(FirebaseAuth.getInstance().currentUser != null)
        if (requestCode == Constant.savedJobs && FirebaseAuth.getInstance().currentUser != null) {
            openSavedJobs()
        }
    }

    /**
     * After a login or logout: the header and the logout row follow the new state.
     */
    override fun loginListener(isLogin: Boolean) {
        setUpNavHeader()
        settingsMenuAdapter.notifyDataSetChanged()
    }

    /**
     * Back closes the side menu first, then walks back through the screens. Leaving from home
     * offers the rate dialog at most once a day until the app is rated (prefs "rateApp" and
     * "smstimestamp", written by Rateit).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
            return
        }
        if (navController.currentDestination?.id == R.id.nav_home && isRateDue()) {
            Rateit.newInstance(this, true, object : URLResponce() {
                override fun onReceived(responceData: String) {
                    if (responceData == "yes") {
                        openStorePage()
                    } else if (responceData == "no") {
                        finish()
                    }
                }
            }).show(supportFragmentManager, "rateit")
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    private fun isRateDue(): Boolean {
        val prefs = Utility.getPrefrences(this)
        return prefs.getString("rateApp", "") != "yes" &&
            System.currentTimeMillis() - prefs.getLong("smstimestamp", 0) > DAY_MS
    }

    private fun openStorePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Each language counts its own launches; the sheet shows on the third one unless that
     * language's newsletter is already subscribed (flag set by addContactstoPiano).
     */
    private fun showNewsletterIfDue() {
        val hindi = isHindi()
        val shownKey = if (hindi) Constant.ISNEWSLETTERSHOWN else Constant.ISNEWSLETTERSHOWNENGLISH
        val countKey = if (hindi) Constant.NEWSLETTER_LAUNCH_COUNT else Constant.NEWSLETTER_LAUNCH_COUNTENGLISH
        if (Utility.getBooleanValueFromPrefs(this, shownKey)) return
        val count = Utility.getIntPref(this, countKey) + 1
        Utility.setIntPref(this, countKey, count)
        val response = data?.response ?: return
        if (count != NEWSLETTER_LAUNCH || response.piano_baseurl.isEmpty()) return
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetNewsletterPopupBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.closeImg.setOnClickListener { sheet.dismiss() }
        sheetBinding.subscribeBtn.setOnClickListener {
            ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java).addContactstoPiano(
                this, response.piano_baseurl, response.piano_add_contacts, response.piano_mlids,
                sheetBinding.emailEditText.text.toString().trim(), sheet
            )
        }
        sheet.show()
    }

    companion object {
        /** Toolbar icons of the job detail screens, wired by the detail page on screen. */
        lateinit var saveJobimage: ImageView
        lateinit var fontimageview: ImageView
        lateinit var shareimageview: ImageView
        lateinit var darkmodeimageview: ImageView

        private const val SITE_ROOT = "https://www.jobnews.example/"
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private const val NEWSLETTER_LAUNCH = 3
        private val MENU_SECTIONS =
            listOf("Latest Jobs", "Jobs By Category", "Jobs By Location", "Jobs By Qualification")
    }
}
