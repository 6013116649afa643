/*
 * Shows one job or article passed in as a serialized Doc. onCreate reads the Doc argument and the
 * cached home configuration. onCreateView fills the header fields, splits the HTML body into a
 * first paragraph for a TextView and the rest for a WebView, and asks the view model for the job
 * detail. onResume rewires the host activity's shared toolbar icons (font size, save, share, dark
 * mode) to act on this page; saving toggles a row in the local database and goes through the login
 * screen when no Firebase user is signed in. Banner slots are filled from ad ids stored locally,
 * and selected_Data, read by nearly every method, must be set from the arguments before
 * onCreateView runs.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.AmdConstatnt
import com.landevia.jagran.android.activity.snaukri.DeepLinkingDetail
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.customview.CustomFontDialogClass
import com.landevia.jagran.android.activity.snaukri.databinding.ActivityRelatedArticleDetailBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobDetailsDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements SelectedData so that the font dialog opened from onResume can report the chosen size
 * back through selectedData(tag, position, clicked_data). The class is open, so subclasses inherit
 * the whole detail flow.
 */
open class RelatedJobDetailFragment : Fragment(), SelectedData {
    lateinit var viewModel: AllHomeJobViewModelNew
    val alldata = ArrayList<Any>()
    /**
     * The Doc being shown, set once in onCreate from the "data" argument. Display, save, share and
     * analytics all read it, and if the argument was missing it stays uninitialised, so the first
     * read throws.
     */
    private lateinit var selected_Data: Doc
    var nightmode = "Off"
    /**
     * Cached home configuration. Only its article_detail_base_url and article_detail_sub_url are
     * used, to build the detail request; it stays null if the preference read fails, and then the
     * request is skipped.
     */
    private var data: HomeDataModel? = null

    /**
     * Holds the inflated layout from onCreateView on; the getter's !! throws if anything touches
     * binding before inflation.
     */
    private var _binding: ActivityRelatedArticleDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Time of the last accepted share tap, taken from SystemClock.elapsedRealtime so wall-clock
     * changes cannot affect the one-second debounce in onResume.
     */
    private var mLastClickTime: Long = 0
    override fun selectedData(clicked_data: Any) {

    }

    /**
     * Hands back navigation to the activity; the callback registered in onCreate disables itself
     * before calling this, so the activity's dispatch does not route back into that same callback.
     */
    private fun onBackPressed() {
        activity?.onBackPressed()
        print("")
    }

    private val backPressedDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        backPressedDispatcher.remove() // Remove callback
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fontimageview is a static view on MainActivity shared by every page, so it is only shown
        // when this fragment is hosted there.
        if (activity is MainActivity) MainActivity.fontimageview.visibility = View.VISIBLE

        // Failure leaves data null, which later skips the detail API call while the page still
        // renders from the Doc.
        try {
            //---------Fetching Data From SharedPreferences----------//

            data = Utility.getHomeValueFromPrefs(context, Constant.homeData, HomeDataModel::class.java)
        } catch (e: Exception) {
        }

        // requireNotNull throws when there are no arguments and the cast throws when "data" is not
        // a Doc; both are swallowed here, leaving selected_Data unset.
        try {
            val bundle = requireNotNull(arguments)
            selected_Data = bundle.getSerializable("data") as Doc
        } catch (e: Exception) {
        }

        // Registered with the fragment as lifecycle owner, so the dispatcher drops this callback
        // when the fragment is destroyed.
        val callback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    println()
                    try {
                        // The host's own back handling follows, without this callback.
                        isEnabled = false
                        onBackPressed()
                    } catch (e: Exception) {
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation has to come before loadData because loadData writes straight into the binding.
        _binding = ActivityRelatedArticleDetailBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Fills header and body from the Doc handed in, before any network work, so the page shows
        // at once from the item's own data.
        loadData()

        // Scoped to this fragment, so each detail page gets its own view model instance.
        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        try {
            // Fallback page address for the feed ad when the Doc has no urL_TITLE; both url
            // arguments of setTabolaAds then receive the same value.
            var url: String? = "https://www.portal.example/government-jobs"
            if (!selected_Data.urL_TITLE.isNullOrEmpty()) url =
                selected_Data.urL_TITLE
            activity?.let { setTabolaAds(it, url) }
        } catch (e: Exception) {
        }
        var lang = ""
        if (selected_Data.iD != null) {
            // Hindi adds a language suffix to the request path. Example: with iD 123, Hindi gives
            // a sub path ending in 123&lang=2; any other language ends in 123.
            lang = if (SarkariNaukriApp.localeManager!!.language.equals("hi"))
                "&lang=2"
            else ""
            //------------- SetUp Detail API------------//
            val apiBaseUrl = data?.response?.article_detail_base_url
            val subUrl = data?.response?.article_detail_sub_url
            // Without a base URL no detail request is made, and the page keeps what loadData drew.
            if (apiBaseUrl != null) {
                viewModel.getJobDetails(
                    apiBaseUrl,
                    (subUrl + selected_Data.iD) + lang,
                    object : ResponseCallback {
                        // Only a JobDetailsDataModel holding at least one doc triggers setValues,
                        // which re-renders the body from selected_Data rather than from the
                        // response; any other result type is ignored.
                        override fun getResponseResult(strJson: Any?) {
                            if (strJson is JobDetailsDataModel) {
                                if (strJson.response.docs.isNotEmpty()) {
                                    if (strJson.response.docs != null && strJson.response.docs.size > 0) {
                                        (setValues())
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }

        try {
            // The content-click event is sent once per view creation, not on every resume.
            if (activity != null) sendGA4Event("Related Stories")
        } catch (e: Exception) {

        }

        try {
            // Screen-view analytics, likewise sent once per view creation; failures are swallowed
            // so the view is still returned.
            activity?.let { sengGA4ScreenView(it) }
        } catch (e: Exception) {

        }

        return root
    }

    /**
     * The host toolbar's icons act on the page on screen (a pager resumes only its current page).
     */
    override fun onResume() {
        super.onResume()
        // Without MainActivity there are no shared toolbar views to wire, so nothing below runs.
        if (activity !is MainActivity) return
        // The dialog receives this fragment as its SelectedData listener, so the chosen size
        // returns through selectedData and then reaches setNewSize.
        MainActivity.fontimageview.setOnClickListener {
            activity?.let {
                CustomFontDialogClass(
                    it, getString(R.string.selectSize), getString(R.string.selectSize),
                    Constant.location, SearchJobsFragment::class, this
                ).show()
            }
        }
        // Sent as the page title of the screen event; when urL_TITLE is null or empty, the literal
        // page_url is sent instead.
        val pageTitle = if (!selected_Data.urL_TITLE.isNullOrEmpty()) selected_Data.urL_TITLE else "page_url"
        // A lang code of 2 selects the Hindi screen label; both branches send screen id 18 and the
        // same two class labels, differing only in that label.
        if (CommonUtils.getInstance()?.lang == 2) {
            EventAndScreenAnalytic.setGAScreen(
                activity as Activity,
                18, "\u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0938\u094d\u091f\u094b\u0930\u0940", "Related Article Detail","Related Article Detail",
                pageTitle!!
            )
        }
        else {
            EventAndScreenAnalytic.setGAScreen(
                activity as Activity,
                18, "Related Story", "Related Article Detail","Related Article Detail",
                pageTitle!!
            )
        }
        try {
            // Ad slots are requested again on every resume; a failure is swallowed so the listener
            // wiring below still runs.
            addStickyBottomAds()
        } catch (e: Exception) {
        }
        MainActivity.saveJobimage.setOnClickListener(View.OnClickListener {
            // Signed-in users toggle the saved state at once; others are sent to LoginActivity
            // with request code 2, and onActivityResult finishes the toggle after a login.
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                Log.i("Detail", "onStart: Someone logged in <3")
                saveJobsAfterLogin()
            } else {
                Log.i("Detail", "onStart: No one logged in :/")
                val i = Intent(activity as Context, LoginActivity::class.java)
                i.putExtra("from", "detail")
                startActivityForResult(i, 2)
            }
        })

        MainActivity.shareimageview.setOnClickListener {
            // Debounce: a tap within 1000 ms of the last accepted tap is dropped. Example:
            // accepted at 5000, a tap at 5600 is ignored and one at 6200 is accepted; ignored taps
            // do not move the timestamp.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }

            // Shares the Doc only while attached to an activity.
            activity?.let { Utility.shareJob(it, selected_Data) }
        }

        MainActivity.darkmodeimageview.setOnClickListener {
            try {

                // Flips the stored boolean theme setting: true becomes false, false becomes true;
                // errors only print a message.
                if (Utility.getTheme(activity as Context)) {
                    Utility.setTheme(activity as Context, false)
                } else {
                    Utility.setTheme(activity as Context, true)
                }

            } catch (e: Exception) {
                println("dark theme error")
            }
        }
    }

    //------------------Save Data in Room Database-------//
    private fun saveJobs(showMessage: Boolean) {
        try {
            // Builds one row from selected_Data. List fields keep only their first entry, and each
            // field that may be absent has its own try, so a missing list or null string leaves
            // only that column unset.
            val artical_Table = ARTICAL_TABLE()
            try {
                // Single quotes become spaces in title, location and qualification; example:
                // Officer's Post is stored as Officer s Post.
                artical_Table.TITLE = selected_Data.tITLE.replace("'", " ")
            } catch (e: Exception) {
            }
            try {
                artical_Table.FUNCTIONALAREA =
                    selected_Data.functionaL_AREA[0]
            } catch (e: Exception) {
            }

            artical_Table.DATE = selected_Data.pUBLISH_DATE
            artical_Table.DELETE = "n"
            artical_Table.ID = selected_Data.iD
            artical_Table.PUBLISHDATE = selected_Data.pUBLISH_DATE
            artical_Table.URLTITLE = selected_Data.urL_TITLE
            artical_Table.INDEXED_TYPE = selected_Data.iNDEXED_TYPE
            artical_Table.SUMMARY = selected_Data.sUMMARY
            try {
                // GMT is stripped from the submission date before storing; loadData shows the same
                // value through convertDate.
                artical_Table.LASTDATE = selected_Data.submissioN_DATE.replace("GMT", "")
            } catch (e: Exception) {
            }
            artical_Table.DESC = selected_Data.bODY
            try {
                artical_Table.LOCATION = selected_Data.location[0].replace("'", " ")
            } catch (e: Exception) {
            }
            try {
                artical_Table.QUALIFICATION =
                    selected_Data.qualification[0].replace("'", " ")
            } catch (e: Exception) {
            }
            artical_Table.PROFILE_TYPE = selected_Data.pROFILE_TYPE
            artical_Table.CATTYPE = selected_Data.cAT_NAMES
            artical_Table.JOBIMPORTANCE = selected_Data.iMPORTANT
            artical_Table.PATH_s = selected_Data.PATH_s
            artical_Table.THUMBNAIL_PATH_s = selected_Data.tHUMBNAIL_PATH_s
            // insert yields a nullable row id; a null instance, dao or result makes a !! throw,
            // which lands in the outer catch and shows the not-saved toast.
            val l = DatabaseClient.getInstance(activity as Context)!!
                .appDatabase
                .articletabledao()?.
                    insert(artical_Table)
            // A non-negative id counts as saved. With showMessage false, as in the removal path of
            // saveJobsAfterLogin, there is no toast, analytics or icon change.
            if (l!! >= 0) {
                if (showMessage) {
                    try {
                        val eventProperties = HashMap<String, Any?>()
                        eventProperties["Screen Name"] = "Job Details"
                        eventProperties["Category Detail"] = selected_Data.cAT_NAMES
                        eventProperties["Page Title"] = selected_Data.tITLE
                        Utility.sendEventOnCleverTap(activity as Context, "Save", eventProperties)
                    } catch (e: Exception) {
                    }
                    MyToast.getToast(activity as Context?, activity?.resources?.getString(R.string.jobSaved))
                    // The saved icon depends on sign-in state: ic_bookmark1 for a signed-in user,
                    // ic_bookmark_svg otherwise.
                    if (FirebaseAuth.getInstance().currentUser != null) {
                        MainActivity.saveJobimage.setImageResource(R.drawable.ic_bookmark1)
                    } else {
                        MainActivity.saveJobimage.setImageResource(R.drawable.ic_bookmark_svg)
                    }
                }
            } else {
                MyToast.getToast(activity as Context?, activity?.resources?.getString(R.string.bmkNotSaved))
            }
        } catch (e: Exception) {
            MyToast.getToast(activity as Context?, activity?.resources?.getString(R.string.bmkNotSaved))
        }
    }

    //------------Create a new Instance with the given Item-------//
    fun newInstance(item: Any): RelatedJobDetailFragment {
        val fragment =
            RelatedJobDetailFragment()
        val args = Bundle(3)
        if (item is Doc) {
            args.putSerializable("data",
                item
            )
        }
        fragment.arguments = args
        return fragment

    }

    //----------------Add Ads On Bottom of the Job Detail----------//
    private fun addStickyBottomAds() {
        // Three slots, each in its own try so one failing lookup does not block the others: detail
        // bottom into bottomads, top vendor into adContainerTop, and article end into
        // bottomAdContainer. A missing id becomes NA and is still passed on.
        try {
            val adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
                .admobsDao()
                ?.getAdID(AmdConstatnt.detail_Bottom) ?: "NA"
            activity?.let {
                CommonUtils.showBannerAds(0,
                    it,
                    adID,
                    (binding).bottomads)
            }
        } catch (e: Exception) {
        }
        try {
            val adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
                .admobsDao()
                ?.getAdID(AmdConstatnt.article_detail_top_Ad_Vendor) ?: "NA"
            activity?.let {

                // The extra views and flags go to CommonUtils with the ad; both this call and the
                // next pass the same topview and topview2.
                CommonUtils.showBannerAdsWithViewsVisibility(
                    1, it, adID,
                    (binding).adContainerTop, (binding).topview, true,(binding).topview2, false
                )
            }
        }catch (e: Exception){}
        try {
            val adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
            .admobsDao()
            ?.getAdID(AmdConstatnt.article_Detail_End) ?: "NA"
            activity?.let {

                CommonUtils.showBannerAdsWithViewsVisibility(
                    1, it, adID,
                    (binding).bottomAdContainer, (binding).topview, true,(binding).topview2, false
                )
            }
        }catch (e: Exception){}

    }

    //---------------Set Tabola Ads--------------//
    private fun setTabolaAds(context: Context, taboolaFeedUrl: String?) {
        // The feed language label follows the app locale: hi gives Hindi, anything else English.
        val langauge: String
        langauge = if (SarkariNaukriApp.localeManager!!.language == "hi") {
            "Hindi"
        } else {
            "English"
        }
        try {
            val taboolaUnit = Utility.getTaboolaUnit(
                context,
                PlacementInfo.classicFeedProperties(),
                taboolaFeedUrl,
               "Job Details",
                taboolaFeedUrl,
                langauge
            )
            // The unit is attached to the tabolaUrl container and then asked to load; any
            // exception leaves the container as it was.
            binding.tabolaUrl.addView(taboolaUnit)
            taboolaUnit.fetchContent()
        } catch (e: Exception) {
        }
    }
    /**
     * Renders only a non-empty body; called both from loadData and from the detail API callback.
     */
    private fun setValues(){
        val articleBody = selected_Data.bODY
        if (!articleBody.isNullOrEmpty()) {
            setTextViewHTML(articleBody)
        }
    }
    //------------------------New Font Size Choose Method----------------//
    fun setNewSize(num: Int) {
        // setTextSize with a single float sets the size in sp, so every view below gets num sp
        // first.
        binding.tvNewsDetailContent1.setTextSize(num.toFloat())
        binding.titleofarticle.setTextSize(num.toFloat())
        binding.txtCDate.setTextSize(num.toFloat())
        binding.jobOrganization.setTextSize(num.toFloat())
        binding.jobQualifiction.setTextSize(num.toFloat())
        binding.functionalArea.setTextSize(num.toFloat())


        // WebView zoom follows the font choices: 18 gives 120 percent, 16 gives 100, and any other
        // value gives 80.
        if (binding.wvContentofarticle != null) {
            when (num) {
                18 -> binding.wvContentofarticle.settings.textZoom = 120
                16 -> binding.wvContentofarticle.settings.textZoom = 100
                else -> binding.wvContentofarticle.settings.textZoom = 80
            }
        }
        try {
            // The labels then get num plus the CommonUtils lang code. Example: lang 2 and num 16
            // set them to 18 sp. A null instance or lang skips this, keeping the plain num size
            // set above.
            val newsize = CommonUtils.getInstance()?.lang?.plus(num)
            if (newsize != null) {
                binding.jobOrganization.setTextSize(newsize.toFloat())
                binding.jobQualifiction.setTextSize(newsize.toFloat())
                binding.functionalArea.setTextSize(newsize.toFloat())
                binding.lableQualification.setTextSize(newsize.toFloat())
                binding.lableOrganization.setTextSize(newsize.toFloat())
                binding.lablefunctionalArea.setTextSize(newsize.toFloat())
                binding.closingDate.setTextSize(newsize.toFloat())
                binding.txtCDate.setTextSize(newsize.toFloat())
            }
        } catch (e: Exception) {
        }
    }

    var firstParagraph = ""
    var secondParagraph = ""

    private fun setTextViewHTML(html: String?) {
        // Null bodies and bodies shorter than two characters are ignored.
        if (html == null || html.length < 2) return
        var htmlString: String = html
        //----------Used to Remove Img tag Image
        htmlString = htmlString.replace("<img.+?>".toRegex(), "")

        // Splits at the first closing paragraph tag. Example: <p>A</p><p>B</p> gives index 4,
        // first part <p>A and rest <p>B</p>. With no </p> the index is -1, substring throws, and
        // both parts stay empty.
        val paraPosition = htmlString.indexOf("</p>")
        var dummyParagraph = ""
        var remainingParagraph = ""
        var isException = true
        try {
            dummyParagraph = htmlString.substring(0, paraPosition)
            dummyParagraph = dummyParagraph.trim { it <= ' ' }
            val paraStartPosition = paraPosition + 4
            remainingParagraph = htmlString.substring(paraStartPosition)
            isException = false
        } catch (e: StringIndexOutOfBoundsException) {
        }

        if (isException) {
            println("Exception occurred . . . . . . . . ")
        }

        // The first part goes to the TextView through Html.fromHtml with URLImageParser as the
        // image getter, so any image reference left in it would be fetched in the background.
        val htmlSpan = Html.fromHtml(
            dummyParagraph,
            URLImageParser(binding.tvNewsDetailContent1 as TextView), null
        )

        binding.tvNewsDetailContent1.text = htmlSpan

        try {
            // show text with ad code
            if (binding.wvContentofarticle != null) {
                // The remaining HTML goes to the WebView; it is empty when the body had no </p>.
                CommonUtils.showTextWithAdNewsArticleExcept1stPara(
                    activity as Context,
                    remainingParagraph,
                    binding.wvContentofarticle
                )
            }
            // Every link tap is intercepted, and every branch returns true, so the WebView itself
            // never navigates.
            binding.wvContentofarticle.setWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    var url = url
                    var paramValue: String? = null
                    // Removes the local asset file prefix followed by an encoded space, when
                    // present, before the checks below.
                    url = url.replace("file:///android_asset/%20", "")
                    // PDF links open outside the app through ACTION_VIEW.
                    if (url.endsWith(".pdf")) {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(browserIntent)
                    } else if (url.contains("https://applinks.example")) {
                        // Collects each optionally negative run of digits in the link and joins
                        // the last two. Example: runs -12345 and -2 give -12345-2, then _12345_2,
                        // then 12345_2 after the leading underscore is dropped; the final 2
                        // appends &lang=2. Fewer than two runs leaves paramValue null, and nothing
                        // opens.
                        val m: Matcher = Pattern.compile("-?\\d+").matcher(url)
                        val al: ArrayList<String> = ArrayList<String>()
                        while (m.find()) {
                            al.add(m.group())
                        }

                        if (al.size >= 2) {
                            paramValue = al[al.size - 2] + al[al.size - 1]
                            paramValue = paramValue.replace("-".toRegex(), "_")

                            if (paramValue[0] == '_') paramValue = paramValue.substring(1)
                            if (paramValue[paramValue.length - 1] == '2') paramValue += "&lang=2"
                        }
                    } else {
                        // Any other link is logged to analytics with the page's language, title,
                        // category and url title, then opened in LoadHtml under the app name.
                        val b = Bundle()
                        val lang: String = if (SarkariNaukriApp.localeManager!!.language == "hi") {
                            "Hindi"
                        } else {
                            "English"
                        }
                        b.putString("language_selected", lang)
                        b.putString("screen_name", "Job Details")
                        try {
                            b.putString("link_title", selected_Data.tITLE)
                            b.putString("category_detail", selected_Data.cAT_NAMES)
                            b.putString("page_title", selected_Data.urL_TITLE)
                        } catch (e: Exception) {
                        }
                        activity?.let { it1 ->
                            EventAndScreenAnalytic.sendFirebaseEvent(
                                it1,
                                "Job Details",
                                "related_article_link_click", b
                            )
                        }
                        try {
                            val eventProperties = HashMap<String, Any?>()
                            eventProperties["Screen Name"] = "Job Details"
                            eventProperties["Link Title"] = selected_Data.tITLE
                            Utility.sendEventOnCleverTap(
                                activity as Context,
                                "Related Article",
                                eventProperties
                            )
                        } catch (e: Exception) {
                        }
                        val intent = Intent(activity as Context, LoadHtml::class.java)
                        intent.putExtra("url", url)
                        val newsTitle: String? = activity?.resources?.getString(R.string.app_name)
                        intent.putExtra("linkTitle", newsTitle)
                        startActivity(intent)
                        return true
                    }
                    // Only the app-link branch reaches here with a value. DeepLinkingDetail
                    // receives the extracted id as msg and the whole link as appLinkData.
                    if (paramValue != null && paramValue.isNotEmpty()) {
                        val intent = Intent(activity as Context, DeepLinkingDetail::class.java)


                        intent.putExtra("msg", paramValue)

                        intent.putExtra("appLinkData", url)
                        val newsTitle: String? = activity?.resources?.getString(R.string.app_name)


                        intent.putExtra("title", newsTitle)


                        startActivity(intent)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // do nothing
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadData() {
        try {
            // Top detail slot into layoutAdTopDetail; a null id or the N/A marker skips it.
            val adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
                .admobsDao()
                ?.getAdID(AmdConstatnt.article_detail_top_Ad_Vendor)
            if (adID != null && adID != "N/A") {
                activity?.let {
                    CommonUtils.showBannerAds(
                        0,
                        it,
                        adID,
                        (binding).layoutAdTopDetail
                    )
                }
            }
        } catch (e: Exception) {
            print("ee")
        }
        // Organization entries are joined with commas in order; example: [A, B] shows A,B. A null
        // or empty list hides both the text and its row.
        if (selected_Data.oRGANIZATION == null || selected_Data.oRGANIZATION.isEmpty()) {
            binding.jobOrganization.visibility = View.GONE
            binding.lljobO.visibility = View.GONE
        } else {
            var organization = ""
            for (data in selected_Data.oRGANIZATION) {
                organization = if (organization.isEmpty()) {
                    data
                } else {
                    "$organization,$data"
                }
            }

            binding.jobOrganization.text = getSpanValue(organization)
            binding.jobOrganization.visibility = View.VISIBLE
            binding.lljobO.visibility = View.VISIBLE
        }

        // Only the first qualification entry is shown; a null list, an empty list or an empty
        // first string hides the text and its row.
        if (selected_Data.qualification != null) {
            if (selected_Data.qualification.size != 0) {
                if (selected_Data.qualification[0].length > 0) {
                    binding.jobQualifiction.text =getSpanValue(selected_Data.qualification[0])
                    binding.jobQualifiction.visibility = View.VISIBLE
                    binding.lljobQuali.visibility = View.VISIBLE

                } else {
                    binding.jobQualifiction.visibility = View.GONE
                    binding.lljobQuali.visibility = View.GONE

                }
            } else {
                binding.jobQualifiction.visibility = View.GONE
                binding.lljobQuali.visibility = View.GONE

            }
        } else {
            binding.jobQualifiction.visibility = View.GONE
            binding.lljobQuali.visibility = View.GONE
        }
        // When present, functional area sets the text but keeps the visibility from the layout;
        // the hiding cases mirror qualification.
        if (selected_Data.functionaL_AREA != null) {
            if (selected_Data.functionaL_AREA.size != 0) {
                if (selected_Data.functionaL_AREA[0].length > 0) {
                    binding.functionalArea.text =getSpanValue(selected_Data.functionaL_AREA[0])
                }  else {
                    binding.functionalArea.visibility = View.GONE
                    binding.lljobfunctional.visibility=View.GONE
                }
            } else {
                binding.functionalArea.visibility = View.GONE
                binding.lljobfunctional.visibility=View.GONE
            }
        } else {
            binding.functionalArea.visibility = View.GONE
            binding.lljobfunctional.visibility=View.GONE
        }

        // The publish date is shown through convertDate and hidden when null or empty.
        if (selected_Data.pUBLISH_DATE != null) {
            if (selected_Data.pUBLISH_DATE.length > 0) {
                binding.publishedDate.text=getSpanValue(CommonUtils.convertDate(selected_Data.pUBLISH_DATE))
            }  else {
                binding.publishedDate.visibility = View.GONE
            }
        } else {
            binding.publishedDate.visibility = View.GONE
        }
        // The top card shows only when the qualification and functional area lists are non-empty
        // and the publish date is non-empty; the entries' own text is not checked here.
        if (selected_Data.qualification != null) {
            if (selected_Data.qualification.size != 0) {
                if (selected_Data.functionaL_AREA != null) {
                    if (selected_Data.functionaL_AREA.size != 0) {
                        if (selected_Data.pUBLISH_DATE != null) {
                            if (selected_Data.pUBLISH_DATE.length > 0) {
                                binding.cardTop.visibility = View.VISIBLE

                            }  else {
                                binding.cardTop.visibility = View.GONE
                            }
                        } else {
                            binding.cardTop.visibility = View.GONE
                        }
                    } else {
                        binding.cardTop.visibility = View.GONE
                    }
                } else {
                    binding.cardTop.visibility = View.GONE
                }

            } else {
                binding.cardTop.visibility = View.GONE
            }
        } else {
            binding.cardTop.visibility = View.GONE
        }
        // The closing date shows as " : " followed by the convertDate output. isSevenDayClosing
        // picks red text, otherwise gray; on API 23 and up only txtCDate is recoloured, below that
        // both views are.
        if (selected_Data.submissioN_DATE != null) {
            if (selected_Data.submissioN_DATE.length > 0) {
                if (!selected_Data.submissioN_DATE.equals("")) {
                    binding.closingDate.visibility = View.VISIBLE
                    binding.txtCDate.visibility = View.VISIBLE
                    binding.closingDate.text =
                        " : " + CommonUtils.convertDate(selected_Data.submissioN_DATE)
                    val isSevenDays = CommonUtils.isSevenDayClosing(selected_Data.submissioN_DATE)
                    if (isSevenDays) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity?.resources?.let {
                                binding.txtCDate.setTextColor(it.getColor(R.color.redtext, activity?.theme))
                            }
                        } else {
                            activity?.resources?.let {
                                binding.closingDate.setTextColor(it.getColor(R.color.redtext))
                            }
                            activity?.resources?.let {
                                binding.txtCDate.setTextColor(it.getColor(R.color.redtext))
                            }
                        }
                        binding.txtCDate.setVisibility(View.VISIBLE)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            activity?.getColor(
                                R.color.grayText
                            )
                                ?.let { binding.txtCDate.setTextColor(it) }
                        } else {
                            activity?.resources?.let {
                                binding.txtCDate.setTextColor(it.getColor(R.color.grayText))
                            }
                            activity?.resources?.let {
                                binding.closingDate.setTextColor(it.getColor(R.color.grayText))
                            }
                        }
                    }
                }  else {
                    binding.closingDate.visibility = View.GONE
                    binding.txtCDate.visibility = View.GONE
                }
            } else {
                binding.closingDate.visibility = View.GONE
                binding.txtCDate.visibility = View.GONE
            }
        } else {
            binding.closingDate.visibility = View.GONE
            binding.txtCDate.visibility = View.GONE
        }
        // Body and title are filled here; the stored font size is then applied to them and to the
        // header.
        setValues()
        binding.titleofarticle.text = getSpanValue(selected_Data.tITLE)
        try {

            // A stored font_size of 0 means no choice was saved, so 16 is used, which also gives
            // 100 percent WebView zoom.
            val size = Utility.getIntPref(context, "font_size")
            var fontSize = 16
            if (size != 0) fontSize = size
            setNewSize(fontSize)
        } catch (e: Exception) {
        }

        //---------------------Banner Ads---------------//

        var adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
            .admobsDao()
            ?.getAdID(AmdConstatnt.article_Detail_Middle)
        // Middle slot into bottomAdContainer, skipped for a null id or the N/A marker.
        if (adID != null && adID != "N/A") {
            activity?.let {
                CommonUtils.showBannerAds(
                    0,
                    it,
                    adID,
                    binding.bottomAdContainer
                )
            }
        }



        val admobsDao =
            DatabaseClient.getInstance(activity as Context)!!.appDatabase.admobsDao()
        adID = admobsDao?.getAdID(AmdConstatnt.article_Detail_Middle)
        if (adID != null && adID != "N/A")
        {
            activity?.let {
                CommonUtils.showBannerAds(
                    0,
                    it,
                    adID,
                    (binding).bottomAdContainer
                )
            }
        }


        //----------------------Banner Detail Bottom Ads-------------------------//
        adID = DatabaseClient.getInstance(activity as Context)!!.appDatabase
            .admobsDao()
            ?.getAdID(AmdConstatnt.detail_Bottom)
        // Detail bottom slot into footerEndBottomBanner; addStickyBottomAds sends the same slot to
        // bottomads on each resume.
        if (adID != null && adID != "N/A") {
            activity?.let {
                CommonUtils.showBannerAds(
                    0,
                    it,
                    adID,
                    binding.footerEndBottomBanner
                )
            }
        }
    }



    /**
     * Returns an empty string for null, empty or unparsable HTML. Otherwise it returns the parsed
     * spans with trailing whitespace trimmed, using legacy mode on API 24 and up and the
     * one-argument call below that.
     */
    private fun getSpanValue(html: String?): CharSequence {
        var spanned: CharSequence = ""
        if (html != null && html.isNotEmpty()) {
            try {
                spanned = ""
                spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(html)
                }

                // remove trailing white space
                spanned = Utility.trimTrailingWhitespace(spanned)
            } catch (e: Exception) {
                e.printStackTrace()
                spanned = ""
            }
        }
        return spanned
    }

    //-----------Save Jobs After Coming From Login Activity----------//
    private fun saveJobsAfterLogin() {
        // Toggle keyed by iD. If a row exists, the icon switches to ic_bookmark_svg, the row is
        // written again quietly and then deleted by id, so the job ends up unsaved; if none
        // exists, the job is saved with a toast. A failed lookup falls back to saving.
        try {
            val jobdata =
                DatabaseClient.getInstance(activity as Context)!!.appDatabase.articletabledao()
                    ?.getArticleWIthId(selected_Data.iD)
            if (jobdata != null) {
                MainActivity.saveJobimage.setImageResource(R.drawable.ic_bookmark_svg)
                saveJobs(false)
                DatabaseClient.getInstance(activity as Context)!!.appDatabase.articletabledao()
                    ?.deletewithId(selected_Data.iD)
            } else {
                saveJobs(true)
            }
        } catch (e: Exception) {
            print("")
            saveJobs(true)
        }
    }

    /**
     * The font dialog reports the chosen size as position, and it is applied directly as the text
     * size.
     */
    override fun selectedData(tag: String, position: Int, clicked_data: Any) {
        super.selectedData(tag, position, clicked_data)
        // Font Size Alert Dialog
        setNewSize(position)
    }

    /**
     * The login screen, started with request code 2, runs the save toggle once a user is signed in.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; only the signed-in state decides whether the toggle
        // runs.
        if (requestCode == 2 && FirebaseAuth.getInstance().currentUser != null) saveJobsAfterLogin()
    }

    /**
     * Builds the content-click event, with every optional field falling back to na. Titles over 99
     * characters are cut to the first 99; example: a 150-character title sends characters 0 to 98.
     */
    private fun sendGA4Event(category: String) {
        val bundle = Bundle()
        try {
            if (selected_Data.pUBLISH_DATE != null) {
                if (selected_Data.pUBLISH_DATE.length > 0) {
                    bundle.putString("publish_date", selected_Data.pUBLISH_DATE)
                }  else {
                    bundle.putString("publish_date", "na")
                }
            } else {
                bundle.putString("publish_date", "na")
            }
        } catch (e: Exception) {
            bundle.putString("publish_date", "na")
        }
        bundle.putString("update_date", "na")
        bundle.putString("author", "na")
        bundle.putString("category", "Related Stories")
        bundle.putString("story_id", selected_Data.iD)
        bundle.putString("sub_category", "na")
        try {
            if (selected_Data.tITLE != null) {
                if (selected_Data.tITLE.length > 0) {
                    if (selected_Data.tITLE.length > 99) {
                        val cntTitle = selected_Data.tITLE.substring(0, 99)
                        bundle.putString("content_title", cntTitle)
                    } else {
                        bundle.putString("content_title", selected_Data.tITLE)
                    }
                } else {
                    bundle.putString("content_title", "na")
                }
            } else {
                bundle.putString("content_title", "na")
            }
        } catch (e: Exception) {
        }

        bundle.putString("screen_Type", "detail")
        // Location and qualification send their first entry rendered through getSpanValue, so
        // markup is stripped; a render that comes out empty also sends na.
        if (selected_Data.location != null) {
            if (selected_Data.location.size != 0) {
                if (selected_Data.location[0].length > 0) {
                    val local = getSpanValue(selected_Data.location[0])
                    if (local != null && local.length > 0) {
                        bundle.putString(
                            "location_value", "" + getSpanValue(
                                selected_Data.location[0]
                            )
                        )
                    } else {
                        bundle.putString("location_value", "na")
                    }
                } else bundle.putString("location_value", "na")
            } else bundle.putString("location_value", "na")
        } else bundle.putString("location_value", "na")
        bundle.putString("job_type", "na")
        bundle.putString("section_name", "Related Stories")
        bundle.putString("select_type", "article")
        if (selected_Data.qualification != null) {
            if (selected_Data.qualification.size != 0) {
                if (selected_Data.qualification[0].length > 0) {
                    val spanValue = getSpanValue(selected_Data.qualification[0])
                    if (spanValue != null && spanValue.length > 0) {
                        bundle.putString(
                            "qualification", "" + getSpanValue(
                                selected_Data.qualification[0]
                            )
                        )
                    } else {
                        bundle.putString("qualification", "na")
                    }
                } else {
                    bundle.putString("qualification", "na")
                }
            } else {
                bundle.putString("qualification", "na")
            }
        } else {
            bundle.putString("qualification", "na")
        }

        bundle.putString("select_type", "article")
        // Sent only while attached to an activity.
        activity?.let { EventAndScreenAnalytic.sendGA4ScreenEvent(it, bundle, "content_click") }
    }

    /**
     * Screen-view form of the same fields, with screen_name and this class's name added as
     * screen_class; word_count is always na.
     */
    private fun sengGA4ScreenView(context: Context) {
        val bundle = Bundle()
        bundle.putString("screen_name", "detail_screen_ga4")
        bundle.putString("screen_class", this.javaClass.name)
        try {
            if (selected_Data.pUBLISH_DATE != null) {
                if (selected_Data.pUBLISH_DATE.length > 0) {
                    bundle.putString("publish_date", selected_Data.pUBLISH_DATE)
                } else {
                    bundle.putString("publish_date", "na")
                }
            } else {
                bundle.putString("publish_date", "na")
            }
        } catch (e: Exception) {
            bundle.putString("publish_date", "na")
        }

        bundle.putString("update_date", "na")
        bundle.putString("word_count", "na")
        bundle.putString("author", "na")
        bundle.putString("category", "Related Stories")
        bundle.putString("sub_category", "Related Stories")
        bundle.putString("story_id", selected_Data.iD)
        try {
            if (selected_Data.tITLE != null) {
                if (selected_Data.tITLE.length > 0) {
                    if (selected_Data.tITLE.length > 99) {
                        val cntTitle = selected_Data.tITLE.substring(0, 99)
                        bundle.putString("content_title", cntTitle)
                    } else {
                        bundle.putString("content_title", selected_Data.tITLE)
                    }
                } else {
                    bundle.putString("content_title", "na")
                }
            } else {
                bundle.putString("content_title", "na")
            }
        } catch (e: Exception) {
        }
        bundle.putString("screen_Type", "detail")
        bundle.putString("select_type", "article")
        if (selected_Data.location != null) {
            if (selected_Data.location.size != 0) {
                if (selected_Data.location[0].length > 0) {
                    val local = getSpanValue(selected_Data.location[0])
                    if (local != null && local.length > 0) {
                        bundle.putString(
                            "location_value", "" + getSpanValue(
                                selected_Data.location[0]
                            )
                        )
                    } else {
                        bundle.putString("location_value", "na")
                    }
                } else bundle.putString("location_value", "na")
            } else bundle.putString("location_value", "na")
        } else bundle.putString("location_value", "na")
        if (selected_Data.qualification != null) {
            if (selected_Data.qualification.size != 0) {
                if (selected_Data.qualification[0].length > 0) {
                    val spanValue = getSpanValue(selected_Data.qualification[0])
                    if (spanValue != null && spanValue.length > 0) {
                        bundle.putString(
                            "qualification", "" + getSpanValue(
                                selected_Data.qualification[0]
                            )
                        )
                    } else {
                        bundle.putString("qualification", "na")
                    }
                } else {
                    bundle.putString("qualification", "na")
                }
            } else {
                bundle.putString("qualification", "na")
            }
        } else {
            bundle.putString("qualification", "na")
        }

        bundle.putString("job_type", "na")
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, bundle, true)
    }

    /**
     * Html.ImageGetter that hands back a placeholder at once and fills it from the network later;
     * container is the TextView that is redrawn and made taller when an image arrives.
     */
    class URLImageParser(var container: TextView) : Html.ImageGetter {
        /**
         * Each image starts its own AsyncTask; the URLDrawable returned draws nothing until its
         * download completes.
         */
        override fun getDrawable(source: String): Drawable {
            val urlDrawable =
                URLDrawable()
            val asyncTask =
                ImageGetterAsyncTask(
                    CheckInternet.context,
                    urlDrawable
                )
            asyncTask.execute(source)
            return urlDrawable
        }

        inner class ImageGetterAsyncTask(context: Context?, urlDrawable: URLDrawable) :
            AsyncTask<String?, Void?, Drawable?>() {


            var urlDrawable: URLDrawable

            /**
             * Runs on the main thread after the download. Bounds are 320 by 190 dp scaled by
             * density; example: density 2.0 gives 640 by 380 px. The container grows by the same
             * 190 dp, and its text is reassigned so it is laid out again.
             */
            override fun onPostExecute(result: Drawable?) {
                // set the correct bound according to the result from HTTP call
                if (result != null) {
                    val metrics: DisplayMetrics? = CheckInternet.context?.resources?.displayMetrics
                    val densityDpi: Float = metrics!!.density
                    if (CheckInternet.context != null) {
                        this.urlDrawable.setBounds(
                            0,
                            0,
                            0 + (320 * densityDpi).toInt(),
                            (190 * densityDpi).toInt()
                        )

                        // change the reference of the current drawable to the result from the HTTP call
                        this.urlDrawable.drawable = result

                        // redraw the image by invalidating the container
                        container.invalidate()
                        container.height =
                            container.height + (190 * densityDpi).toInt()
                        container.text = container.text
                    }
                }
            }

            /***
             * Get the Drawable from URL
             */
            fun fetchDrawable(urlString: String): Drawable? {
                try {
                    // Spaces in the source become %20 before the URL is opened. The image's own
                    // bounds are 320 by 170 dp, while onPostExecute sizes the placeholder at 190
                    // dp; any error returns null, and onPostExecute then changes nothing.
                    val drawable = Drawable.createFromStream(fetch(urlString.replace(" ", "%20")), "src")



                    val metrics: DisplayMetrics = CheckInternet.context!!.resources.displayMetrics
                    val densityDpi: Float = metrics.density

                    drawable?.setBounds(
                        0,
                        0,
                        (320 * densityDpi).toInt(),
                        (170 * densityDpi).toInt()
                    )
                    return drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }

            @Throws(MalformedURLException::class, IOException::class)
            private fun fetch(urlString: String): InputStream {
                val url = URL(urlString)
                // Opens a plain connection and returns its stream, which fetchDrawable reads
                // through Drawable.createFromStream.
                val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                return urlConnection.inputStream
            }

            init {
                this.urlDrawable = urlDrawable
            }

            /**
             * Runs off the main thread and uses only the first parameter; a null source gives
             * null.
             */
            override fun doInBackground(vararg params: String?): Drawable? {
                val source: String? = params[0]
                return if(source!= null){fetchDrawable(source)} else null
            }
        }

        /**
         * Placeholder given to the TextView, which keeps its reference while the downloaded image
         * is swapped in behind it.
         */
        inner class URLDrawable : BitmapDrawable() {
            // the drawable that you need to set, you could set the initial drawable
            // with the loading image if needed

            var drawable: Drawable? = null

            /**
             * While drawable is null nothing is painted, so the space stays blank until
             * onPostExecute sets it.
             */
            override fun draw(canvas: Canvas) {
                // override the draw to facilitate refresh function later
                if (drawable != null) {
                    drawable!!.draw(canvas)
                }
            }
        }




    }
}
