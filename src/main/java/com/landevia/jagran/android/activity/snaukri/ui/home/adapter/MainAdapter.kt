/*
 * Drives the home screen's mixed RecyclerView, and is reused for the lists nested inside its
 * cards. getItemViewType maps each item's class, and for a Sub its design_type and component_type,
 * to a view-type number; onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it according to the holder's class. Cards build a child MainAdapter or
 * SliderMainHandpickedAdapterdapter for their inner list with the same clickonItem, so taps from
 * nested rows reach one callback. Screens open through the tapped view's NavController with Bundle
 * arguments. The companion's Sub fields are written when a tab section binds and read when its tag
 * rows are tapped, so a section must have been bound before its tags open anything.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.databinding.ActiveJobItemCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ActiveJobViewPagerBinding
import com.landevia.jagran.android.activity.snaukri.databinding.AddJobsForYouItemCardBinding
import com.landevia.jagran.android.activity.snaukri.databinding.AdsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.BlankPageCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.BookmarkJobItemCardviewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.DownloadOtherAppItemBinding
import com.landevia.jagran.android.activity.snaukri.databinding.HomeCatLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.HomeCatLayoutNightBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ItemLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.JobCardViewBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SelectCatItemBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SliderHomeBinding
import com.landevia.jagran.android.activity.snaukri.databinding.TabolaadslayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.WebStoryItemBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Applist
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobCountDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityJobListing
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityShowVideo
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStroy
import com.taboola.android.TBLClassicUnit

import java.io.Serializable

@SuppressLint("NewApi")
class MainAdapter(
    activity: FragmentActivity?,
    clickonItem: clickonItem
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding being inflated in onCreateViewHolder; each holder keeps its own binding,
     * so this field only points at the latest one and nothing reads it after the holder is
     * returned.
     */
    private lateinit var binding: ViewBinding
    /**
     * Re-read from Utility.getTheme at the start of every onCreateViewHolder and used by the bind
     * code for colours and icons, so it reflects the theme at the most recent holder creation, not
     * at the current bind.
     */
    private var isdarkmodeenabled: Boolean=false;

    private var clickonItem: clickonItem? = null
    private var activity: FragmentActivity? = null
    /**
     * View-type numbers shared by getItemViewType and onCreateViewHolder. They must stay distinct
     * and nonzero, because 0 is the fallback for the plain item layout. seacrhEditTextData has no
     * inflate branch, so String items also end in that plain layout.
     */
    private val contentdesigntype = 1
    private val inspirationalQuotes = 2
    private val handpickedJobs = 3
    private val activeJobTabs = 4
    private val activeJobsList = 5
    private val showAds = 6
    private val NotificationListing = 7
    /**
     * Replaced as a whole by the setters below with a copy of the caller's list; click handlers
     * hand this same list to the callback along with a position into it.
     */
    private var datalist: MutableList<Any> = ArrayList<Any>()
    private val jobsfouU = 8
    private val bookmarkjob = 9
    private val tabolaAds = 10
    private val blankData = 11
    private val seacrhEditTextData = 12
    private val downloadOtherApps = 13
    private val webstory = 14
    /**
     * One label for the whole adapter, set by the heading setters; Doc rows copy it into a hidden
     * view and web-story rows show it as their category.
     */
    private var heading: String = ""
    /**
     * Public view types continuing the numbering at 15 and 16; setting either to a number already
     * used above would send items to the wrong layout.
     */
    var selected_categories = 15;
    var SingleSelectionActiveJobsCountByTag = 16;

    init {
        this.activity = activity;
        this.clickonItem = clickonItem
    }


    /**
     * Takes a copy, so later edits to the caller's list show only after another call; if anything
     * throws, the previous list and display stay.
     */
    fun setListItems(datalist: List<Any>) {
        try {
            this.datalist = datalist.toMutableList()
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }

    /**
     * The heading applies to every row of this adapter, not to one item; Doc rows tapped while it
     * is set report it through itemclickWithHeading.
     */
    fun setListItemsWithHeading(datalist: List<Any>, heading: String) {
        try {
            this.datalist = datalist.toMutableList()
            this.heading = heading
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }

    /**
     * Behaves exactly like setListItemsWithHeading: copy the list, store the heading, redraw every
     * row.
     */
    fun setListWebstoryHeading(datalist: List<Any>, heading: String) {
        try {
            this.datalist = datalist.toMutableList()
            this.heading = heading
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the whole list but redraws only position, so it fits updates that change just that
     * index; other rows keep their old content until they are rebound.
     */
    fun setListItemsWithPosition(datalist: List<Any>, position: Int) {
        try {
            this.datalist = datalist.toMutableList()
            notifyItemChanged(position)
        } catch (e: Exception) {
        }

    }

    /**
     * Lists a Sub's children: the adapter's list becomes a copy of allListAgainstSublebel and
     * every row is redrawn, with heading left as it was.
     */
    fun setListItems(sub: Sub) {
        try {
            this.datalist = this.datalist.toMutableList()
            this.datalist = sub.allListAgainstSublebel.toMutableList()
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The theme is read before inflating, so the tag layout chosen below matches the current
        // setting.
        isdarkmodeenabled= Utility.getTheme(activity)
        val inflater = LayoutInflater.from(parent.context)

        // Each branch matches one view-type number; inspirationalQuotes and handpickedJobs share
        // the SliderHome layout and HandpickedjobViewHolder, and the bind code tells them apart by
        // the Sub's design_type.
        if (jobsfouU == viewType) {
            binding = AddJobsForYouItemCardBinding.inflate(inflater, parent, false)
            return (AddJobsForU(binding as AddJobsForYouItemCardBinding))
        } else if (selected_categories == viewType) {
            binding = SelectCatItemBinding.inflate(inflater, parent, false)
            return (SelectedCategoriesViewHolder(binding as SelectCatItemBinding))
        } else if (showAds == viewType) {
            binding = AdsLayoutBinding.inflate(inflater, parent, false)
            return (AdsTypeViewHolder(binding as AdsLayoutBinding))
        } else if (tabolaAds == viewType) {
            binding = TabolaadslayoutBinding.inflate(inflater, parent, false)
            return (TabolaViewHolder(binding as TabolaadslayoutBinding))
        } else if (contentdesigntype == viewType) {
            binding = JobCardViewBinding.inflate(inflater, parent, false)
            return (JobMainViewHolder(binding as JobCardViewBinding))
        } else if (activeJobsList == viewType) {
            binding = ActiveJobItemCardviewBinding.inflate(inflater, parent, false)
            return (ActiveJobViewHolder(binding as ActiveJobItemCardviewBinding))
        } else if (bookmarkjob == viewType) {
            binding = BookmarkJobItemCardviewBinding.inflate(inflater, parent, false)
            return (BookmarkJobViewHolder(binding as BookmarkJobItemCardviewBinding))
        } else if (NotificationListing == viewType) {
            binding = ItemLayoutBinding.inflate(inflater, parent, false)
            return (MainViewHolder(binding as ItemLayoutBinding))
        } else if (inspirationalQuotes == viewType) {
            binding = SliderHomeBinding.inflate(inflater, parent, false)
            return (HandpickedjobViewHolder(binding as SliderHomeBinding))
        } else if (handpickedJobs == viewType) {
            binding = SliderHomeBinding.inflate(inflater, parent, false)
            return (HandpickedjobViewHolder(binding as SliderHomeBinding))
        } else if (activeJobTabs == viewType) {
            binding = ActiveJobViewPagerBinding.inflate(inflater, parent, false)
            return (ActiveJobCountViewPagerHolder(binding as ActiveJobViewPagerBinding))
        }
        else if (downloadOtherApps == viewType) {
            binding = DownloadOtherAppItemBinding.inflate(inflater, parent, false)
            return (DownloadOtherAppsHolder(binding as DownloadOtherAppItemBinding))
        }
        else if (webstory == viewType) {
            binding = WebStoryItemBinding.inflate(inflater, parent, false)
            return (WebStoryViewHolder(binding as WebStoryItemBinding))
        } else if (SingleSelectionActiveJobsCountByTag == viewType) {
            // The holder class stays fixed for the holder's life, and onBindViewHolder dispatches
            // on it, so a holder keeps its day or night layout until RecyclerView creates a new
            // one.
            if (isdarkmodeenabled){
            binding = HomeCatLayoutNightBinding.inflate(inflater, parent, false)
            return (SingleSelectionActiveJobsCountByTagNightViewHolder(binding as HomeCatLayoutNightBinding))
            }
            else{
                binding = HomeCatLayoutBinding.inflate(inflater, parent, false)
                return (SingleSelectionActiveJobsCountByTagViewHolder(binding as HomeCatLayoutBinding))
            }
        } else if (blankData == viewType) {
            binding = BlankPageCardviewBinding.inflate(inflater, parent, false)
            return (BlankPageViewHolder(binding as BlankPageCardviewBinding))
        }
        // Reached only for view types with no branch above. It inflates the plain item layout.
        binding = ItemLayoutBinding.inflate(inflater, parent, false)
        return MainViewHolder(binding as ItemLayoutBinding)
    }

    /**
     * The first matching class wins, so the order of these checks decides the layout. An item
     * matching nothing, and a Sub whose design_type and component_type pair is not listed, gets 0.
     * onCreateViewHolder gives 0 the plain item layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (datalist[position] is Cat) {
            return selected_categories
        } else if (datalist[position] is UserPref) {
            return jobsfouU
        } else if (datalist[position] is AdManagerAdView) {
            // Ad views and Taboola units are checked before the model classes, so an ad item
            // always gets an ad layout.
            return showAds
        } else if (datalist[position] is TBLClassicUnit) {
            return tabolaAds
        } else if (datalist[position] is Sub) {
            // A Sub's layout comes from design_type and, for Listing, Slider and Tabs, also from
            // component_type, each compared ignoring case.
            var sub: Sub = (datalist[position] as Sub)
            // Worked cases: design_type "LISTING_BIGIMAGE" gives 1 whatever the component_type;
            // "Listing" with "Quotes" gives 2; "Listing" with any other component_type passes
            // every branch and returns 0.
            if (sub.design_type.equals("Listing_bigImage", true)) {
                return contentdesigntype
            } else if (sub.design_type.equals("Listing", true)) {
                if (sub.component_type.equals("Quotes", true)) {
                    return inspirationalQuotes
                }
            } else if (sub.design_type.equals("Slider", true)) {
                // The expected text has two spaces between Jobs and For; a value with one space
                // does not match and the Sub gets 0.
                if (sub.component_type.equals("Handpicked Jobs  For You", true)) {
                    return handpickedJobs
                }
            } else if (sub.design_type.equals("Tabs", true)) {
                // This component_type comparison ignores case, like the location and qualification
                // comparisons below.
                if (sub.component_type.equals("Jobs By Category", true)) {
                    return activeJobTabs
                } else if (sub.component_type.equals("Jobs By Location", true)) {
                    return activeJobTabs
                } else if (sub.component_type.equals("Jobs By Qualification", true)) {
                    return activeJobTabs
                }
            }
        } else if (datalist[position] is InspirationalQuotes) {
            return inspirationalQuotes
        } else if (datalist[position] is ActiveJobCountDataModel) {
            // Shares the tab layout with Tabs Subs; the tab bind code fills only Sub items.
            return activeJobTabs
        } else if (datalist[position] is Doc) {
            return activeJobsList
        } else if (datalist[position] is TABLE_NOTI_CENTER) {
            return NotificationListing
        } else if (datalist[position] is ARTICAL_TABLE) {
            return bookmarkjob
        } else if (datalist[position] is TBLClassicUnit) {
            return tabolaAds
        } else if (datalist[position] is Int) {
            return blankData
        } else if (datalist[position] is String) {
            return seacrhEditTextData
        } else if (datalist[position] is Applist) {
            return downloadOtherApps
        } else if (datalist[position] is WebStroy) {
            return webstory
        } else if (datalist[position] is ActiveJobsCountByTag) {
            return SingleSelectionActiveJobsCountByTag
        }
        return 0

    }

    /**
     * Branches on the holder class chosen in onCreateViewHolder, then reads the item at the same
     * position; most branches re-check the item's class and skip binding on a mismatch. Click
     * handlers capture the position as it was at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = datalist[position]
        if (holder is SelectedCategoriesViewHolder) {
            var data = item as Cat
            // Appearance follows Cat.selected, so any rebind restores it: selected rows get the
            // selected drawables and white text in dark mode or black otherwise, and unselected
            // rows get grey text in both themes.
            if (data.selected) {
                holder.binding.catItem.setBackgroundResource(R.drawable.select_category_round_select);
                holder.binding.roundcircle.setBackgroundResource(R.drawable.ct_selected_dot_circle);
                if (isdarkmodeenabled){
                    activity?.getColor(R.color.white)?.let {
                        holder.binding.tvCatName.setTextColor(
                            it
                        )
                    };

                }
                else {
                    activity?.getColor(R.color.black)?.let {
                        holder.binding.tvCatName.setTextColor(
                            it
                        )
                    };
                }
            } else {
                activity?.getColor(R.color.unselected_grey)?.let {
                    holder.binding.tvCatName.setTextColor(
                        it
                    )
                };
                holder.binding.roundcircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle);
                holder.binding.catItem.setBackgroundResource(R.drawable.unselect_category_round_select);
            }
            // localeManager must be set before any row binds, since the !! throws otherwise; "hi"
            // picks the Hindi name and every other language the English one.
            val localeManager = SarkariNaukriApp.localeManager!!
            if (localeManager.language == "hi") {
                holder.binding.tvCatName.setText(data.name);
            } else {
                holder.binding.tvCatName.setText(data.name_en);
            }

            // Dark mode loads imgName_dark and light mode imgName; a loading exception is
            // swallowed and the image keeps what it had.
            if (isdarkmodeenabled) {
                try {
                    activity?.let {
                        Utility.setsvgImage(
                            it,
                            holder.binding.tvCatImg, data.imgName_dark
                        )
                    };

                } catch (e: Exception) {
                    print("")
                }
            } else {
                try {
                    activity?.let { Utility.setsvgImage(it, holder.binding.tvCatImg, data.imgName) };
                } catch (e: Exception) {
                    print("")
                }
            }

            // A tap flips Cat.selected, redraws the row at once, hands the Cat, the list and the
            // position to the callback, then asks for a rebind of this row. The rebind matters in
            // dark mode: this handler colours selected text black, and the bind replaces it with
            // white.
            holder.binding.catItem.setOnClickListener(View.OnClickListener { v ->
                if (data.selected) {
                    data.selected = false;
                    (datalist[position] as Cat).selected = false;
                    clickonItem!!.itemclick(data, datalist, position);
                    holder.binding.catItem.setBackgroundResource(R.drawable.unselect_category_round_select);
                    holder.binding.roundcircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle);
                    activity?.getColor(R.color.unselected_grey)?.let {
                        holder.binding.tvCatName.setTextColor(
                            it
                        )
                    };
                } else {
                    activity?.getColor(R.color.black)?.let {
                        holder.binding.tvCatName.setTextColor(
                            it
                        )
                    };
                    data.selected = true;
                    (datalist[position] as Cat).selected = true;
                    clickonItem!!.itemclick(data, datalist, position);
                    holder.binding.catItem.setBackgroundResource(R.drawable.select_category_round_select);
                    holder.binding.roundcircle.setBackgroundResource(R.drawable.ct_selected_dot_circle);
                }
                notifyItemChanged(position);
            })
        } else if (holder is BlankPageViewHolder) {

        } else if (holder is AddJobsForU) {
            // UserPref rows offer open, view jobs, delete and edit; any other item in this holder
            // is left unbound.
            if ((item as? UserPref) != null) {
                var data = item
                holder.binding.jobNameTextView.setText((item as? UserPref)!!.user_pref_name)


                // Both the name and the view-jobs button open the same listing, with the UserPref
                // as data and its name as Title in either language.
                holder.binding.jobNameTextView.setOnClickListener(View.OnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("data", data as Serializable)
                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", data.user_pref_name)
                    } else {
                        bundle.putString("Title", data.user_pref_name)
                    }
                    // findNavController walks up from the tapped view, so this list must sit
                    // inside a navigation host or the call throws.
                    Navigation.findNavController(it).navigate(R.id.jobsForUListingFragment, bundle)
                })

                // Only the text colour follows the theme; the background always uses the selected
                // drawable.
                holder.binding.viewJobs.setBackgroundResource(R.drawable.select_category_round_select)
                if (isdarkmodeenabled){
                    activity?.getColor(R.color.white)?.let {
                        holder.binding.viewJobs.setTextColor(
                            it
                        )
                    };
                }
                else {
                    activity?.getColor(R.color.black)?.let {
                        holder.binding.viewJobs.setTextColor(
                            it
                        )
                    };
                }
                holder.binding.viewJobs.setOnClickListener(View.OnClickListener {
                    val bundle = Bundle()
                    bundle.putSerializable("data", data as Serializable)
                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", data.user_pref_name)
                    } else {
                        bundle.putString("Title", data.user_pref_name)
                    }
                    Navigation.findNavController(it).navigate(R.id.jobsForUListingFragment, bundle)

                })

                // Delete logs the screen, then passes the UserPref, list and position to the
                // callback; this adapter does not remove the row itself.
                holder.binding.delete.setOnClickListener(View.OnClickListener {
                    EventAndScreenAnalytic.setGAScreen(
                        activity,
                        23,
                        "Delete  Criteria",
                        "All",
                        "Landing",
                        "page_url"
                    )

                    clickonItem!!.deleteItem(data, datalist, position)
                })


                // Opens the preferences editor with this UserPref, tag Edit and openList true; if
                // storing the data throws, the editor still opens without it.
                holder.binding.edit.setOnClickListener(View.OnClickListener {
                    EventAndScreenAnalytic.setGAScreen(
                        activity,
                        1,
                        "Job For You",
                        "Edit Criteria ",
                        "Landing",
                        "page_url"
                    )

                    val bundle = Bundle()
                    try {
                        bundle.putSerializable("data", item as Serializable)
                        bundle.putString("tag", "Edit");

                    } catch (e: Exception) {
                    }

                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", "Edit Preference")
                    } else {
                        bundle.putString("Title", "Edit Preference")
                    }
                    bundle.putBoolean("openList", true)
                    Navigation.findNavController(it).navigate(R.id.addJobsPreferencesForUFragment, bundle)

                })


            }
        }
        else if (holder is AdsTypeViewHolder) {
            // Ad Manager rows: the ad view object is itself the list item and is re-added to this
            // holder's container on every bind.
            val adsMainLayout = holder.binding.adsMainLayout
            val adsContainer = holder.binding.adsContainer

            if ((item as? TBLClassicUnit) != null) {
                adsMainLayout.visibility = View.VISIBLE
                adsContainer.visibility = View.VISIBLE
                try {
                    adsContainer.removeAllViews()
                    adsContainer.addView(datalist[position] as View)
                    (datalist[position] as TBLClassicUnit).fetchContent()
                } catch (e: java.lang.Exception) {
                }
            } else {
                // Old children are removed first; addView throws if the ad view still has another
                // parent, and the catch then leaves the container empty while loading still goes
                // ahead.
                adsContainer.removeAllViews()
                try {
                    adsContainer.addView(datalist[position] as View)
                } catch (e: java.lang.Exception) {
                }
                // A new request is built on every bind, so scrolling a banner back into view
                // requests a new ad.
                val adRequest = AdManagerAdRequest.Builder().build()

                // Offline, no ad is requested and no listener is set; the container just holds the
                // attached view.
                if (CheckInternet.checkConnection(activity)) {
                    (datalist[position] as AdManagerAdView).loadAd(adRequest)
                    try {
                        val adView = datalist[position] as AdManagerAdView
                        // The listener is replaced on each bind, so only the layouts of the latest
                        // holder react. On success both layouts show; on failure the outer layout
                        // is hidden and Utility.showGreedyGameAds is handed the container, the
                        // layout, the unit id and the view's current height.
                        adView.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                println("ad unit id loaded " + adView.adUnitId as String)

                                adsMainLayout.visibility = View.VISIBLE
                                adsContainer.visibility = View.VISIBLE
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                println("ad unit id loaded failed " + adView.adUnitId as String)
                                adsMainLayout.visibility = View.GONE
                                Utility.showGreedyGameAds(activity, adsContainer, adsMainLayout,adView.adUnitId,adView.height)
                                super.onAdFailedToLoad(adError)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }

                }
            }


        } else if (holder is TabolaViewHolder) {
            // Taboola rows re-attach the unit's view and call fetchContent on every bind;
            // fetchContent runs even when addView failed, because only the outer try surrounds it.
            if ((item as? TBLClassicUnit) != null) {
                val adsContainer = holder.binding.adsContainer
                try {
                    adsContainer.removeAllViews()
                    try {
                        adsContainer.addView(datalist[position] as View)
                    } catch (e: java.lang.Exception) {
                    }
                    (datalist[position] as TBLClassicUnit).fetchContent()
                } catch (e: java.lang.Exception) {
                }
            }

        } else if (holder is JobMainViewHolder) {
            if ((item as? Sub) != null) {

                // Sub job cards show a title, a header that opens the full listing, and an inner
                // list of the Sub's children.
                val data = (item as? Sub)!!

                // sub_label in Hindi and sub_label_en otherwise; the header tap makes the same
                // choice for Title.
                val localeManager = SarkariNaukriApp.localeManager!!
                if (localeManager.language == "hi") {
                    holder.binding.jobNameTextView.setText(data.sub_label)
                } else {
                    holder.binding.jobNameTextView.setText(data.sub_label_en)
                }
                // The tap offers an interstitial, logs analytics, stores the Sub in the global
                // SarkariNaukriApp.data and then navigates; the Bundle carries only Title and
                // GACategory, so the Sub travels through that global alone.
                holder.binding.selectLayout.setOnClickListener {
                    showIntertitialads()
                    EventAndScreenAnalytic.setGAScreen(
                        activity,
                        3,
                        "Jobs",
                        "Latest Job",
                        "Listing",
                        "page_url"
                    )

                    val bundle = Bundle()
                    try {
                        SarkariNaukriApp.data = item
                    } catch (e: java.lang.Exception) {
                    }

                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", data.sub_label)
                    } else {
                        bundle.putString("Title", data.sub_label_en)
                    }
                    bundle.putString("GACategory", "Latest Job")
                    activity?.let { it1 -> sendGA4Event(it1, "latest job") }

                    Navigation.findNavController(it).navigate(R.id.viewAllJobFragment, bundle)
                }
                // A new child MainAdapter is built on every bind with the same clickonItem, so
                // taps inside the card reach the same callback; with no activity the inner list
                // gets a null adapter.
                val mainAdapter = activity?.let { MainAdapter(it, clickonItem!!) }
                holder.binding.recyclerView.adapter = mainAdapter
                // With children the card gets a 15 px top margin and the list, headed Latest Job;
                // with none it gets zero margin, a hidden list and the no-data string. setMargins
                // takes pixels, not dp.
                if (data.allListAgainstSublebel.size > 0) {

                    val layoutParams = holder.binding.jobcardview.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.setMargins(0, 15, 0, 0)

                    holder.binding.jobcardview.layoutParams = layoutParams

                    holder.binding.nodata.visibility = View.GONE
                    holder.binding.recyclerView.visibility = View.VISIBLE
                    // The heading makes each Doc child copy Latest Job into its hidden heading
                    // view, so taps on those children go through itemclickWithHeading.
                    mainAdapter?.setListItemsWithHeading(
                        data.allListAgainstSublebel,
                        "Latest Job"
                    )
                } else {
                    val layoutParams = holder.binding.jobcardview.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.setMargins(0, 0, 0, 0)

                    holder.binding.jobcardview.layoutParams = layoutParams
                    holder.binding.recyclerView.visibility = View.GONE
                    holder.binding.nodata.visibility = View.VISIBLE
                    holder.binding.nodata.setText(activity?.getResources()?.getString(R.string.no_data_found))
                }


            } else if ((item as? Doc) != null) {
                val data = (item as? Doc)!!

                holder.binding.jobNameTextView.setText(data.tITLE)
                holder.binding.selectLayout.setOnClickListener {
                    EventAndScreenAnalytic.setGAScreen(
                        activity,
                        3,
                        "Latest Job",
                        "Latest Job",
                        "Listing_Side Menu",
                        "page_url"
                    )
                    showIntertitialads()

                    val bundle = Bundle()
                    try {
                        SarkariNaukriApp.data = item
                    } catch (e: java.lang.Exception) {
                    }
                    val localeManager = SarkariNaukriApp.localeManager!!
                    val language = localeManager.language
                    if (language == "hi") {
                        bundle.putString("Title", "Latest Job")
                    } else {
                        bundle.putString("Title", "Latest Job")
                    }
                    bundle.putString("GACategory", "Latest Job")
                    activity?.let { it1 -> sendGA4Event(it1, "latest job") }
                    Navigation.findNavController(it).navigate(R.id.viewAllJobFragment, bundle)
                }

                val mainAdapter = activity?.let { MainAdapter(it, clickonItem!!) }
                holder.binding.recyclerView.adapter = mainAdapter
                mainAdapter?.setListItemsWithHeading(data.allListAgainstSublebel, "Latest Job")

            }

        } else if (holder is ActiveJobCountViewPagerHolder) {
            val sub: Sub
            try {
                // A non-Sub item makes the !! throw; the catch prints it and returns, so the
                // holder keeps its inflated or previous content.
                sub = (item as? Sub)!!

                if (sub.design_type != "Tabs") {
                    return;
                }
                try {
                    // bottomcrop1 is hidden for every section; the qualification branch then
                    // switches it to INVISIBLE, so it keeps its space.
                    holder.binding.bottomcrop1.visibility = View.GONE
                } catch (e: Exception) { }
                if (sub.component_type.equals("Jobs By Category", true)) {
                    // The category header opens the view-more screen with the Sub as data,
                    // ViewTag, the tab currently selected in activeJobTabs as SelectedPosition,
                    // the localized Title and the English Titlega4.
                    holder.binding.selectLayout.setOnClickListener {
                        showIntertitialads()

                        val bundle = Bundle()
                        bundle.putSerializable("data", item as Serializable)
                        bundle.putString("ViewTag", "Jobs By Category")
                        bundle.putInt(
                            "SelectedPosition",
                            holder.binding.activeJobTabs.getSelectedTabPosition()
                        )
                        val localeManager = SarkariNaukriApp.localeManager!!
                        if (localeManager.language == "hi") {
                            bundle.putString("Title", sub.sub_label)
                        } else {
                            bundle.putString("Title", sub.sub_label_en)
                        }
                        bundle.putString("Titlega4", sub.sub_label_en)
                        activity?.let { it1 -> sendGA4Event(it1, "jobs by category") }

                        Navigation.findNavController(it).navigate(R.id.viewMoreByCategoryFragment, bundle)

                    }
                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        holder.binding.jobNameTextView.setText(sub.sub_label)
                    } else {
                        holder.binding.jobNameTextView.setText(sub.sub_label_en)
                    }
                } else if (sub.component_type.equals("Jobs By Qualification", true)) {
                    holder.binding.bottomcrop1.visibility = View.INVISIBLE
                    // Same header flow as categories, with ViewTag Jobs By Qualification and its
                    // own analytics text.
                    holder.binding.selectLayout.setOnClickListener {
                        showIntertitialads()

                        val bundle = Bundle()
                        bundle.putSerializable("data", item as Serializable)
                        bundle.putString("ViewTag", "Jobs By Qualification")
                        bundle.putInt(
                            "SelectedPosition",
                            holder.binding.activeJobTabs.getSelectedTabPosition()
                        )
                        val localeManager = SarkariNaukriApp.localeManager!!
                        if (localeManager.language == "hi") {
                            bundle.putString("Title", sub.sub_label)
                        } else {
                            bundle.putString("Title", sub.sub_label_en)
                        }
                        bundle.putString("Titlega4", sub.sub_label_en)
                        activity?.let { it1 -> sendGA4Event(it1, "Jobs By Qualification") }

                        Navigation.findNavController(it).navigate(R.id.viewMoreByCategoryFragment, bundle)

                    }
                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        holder.binding.jobNameTextView.setText(sub.sub_label)
                    } else {
                        holder.binding.jobNameTextView.setText(sub.sub_label_en)
                    }
                } else if (sub.component_type.equals("Jobs By Location", true)) {

                    // Location sets the title before the click handler; otherwise its header
                    // matches the other two sections.
                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        holder.binding.jobNameTextView.setText(sub.sub_label)
                    } else {
                        holder.binding.jobNameTextView.setText(sub.sub_label_en)
                    }
                    holder.binding.selectLayout.setOnClickListener {
                        showIntertitialads()

                        val bundle = Bundle()
                        bundle.putSerializable("data", item as Serializable)
                        bundle.putString("ViewTag", "Jobs By Location")
                        bundle.putInt(
                            "SelectedPosition",
                            holder.binding.activeJobTabs.getSelectedTabPosition()
                        )
                        val localeManager = SarkariNaukriApp.localeManager!!
                        if (localeManager.language == "hi") {
                            bundle.putString("Title", sub.sub_label)
                        } else {
                            bundle.putString("Title", sub.sub_label_en)
                        }
                        bundle.putString("Titlega4", sub.sub_label_en)
                        activity?.let { it1 -> sendGA4Event(it1, "jobs by location") }

                        Navigation.findNavController(it).navigate(R.id.viewMoreByCategoryFragment, bundle)

                    }
                } else {
                    // Any other component_type returns here, before the inner list is built.
                    return
                }
            } catch (e: Exception) {
                print("" + e)
                return
            }

            if (sub.component_type.equals("Jobs By Category", true)) {
                try {
                    // Each section builds a new child MainAdapter, tags every child with the
                    // section's labels and component_type, stores the Sub in the companion, then
                    // applies the collapsed or expanded list.
                    val mainAdapter = activity?.let { MainAdapter(it, clickonItem!!) }
                    holder.binding.recyclerView.adapter = mainAdapter
                    // The cast needs every child to be an ActiveJobsCountByTag; any other child
                    // throws, the catch ends setup, and the child adapter already attached stays
                    // empty.
                    for (t in sub.allListAgainstSublebel) {
                        (t as ActiveJobsCountByTag).tagType = sub.sub_label
                        t.tagType_en = sub.sub_label_en
                        t.component_type = sub.component_type
                    }
                    // Stored for the tag rows: their tap handler picks this companion Sub by
                    // component_type.
                    jobs_by_category_sub = sub
                    // More than 8 children shows the toggle and, unless expanded, only the first
                    // 8; e.g. 12 children show 8 until view more is tapped. The expanded flag is a
                    // field of this adapter, so the choice survives rebinds of the section.
                    if (sub.allListAgainstSublebel.size > 8) {
                        holder.binding.viewmoreTV.visibility = View.VISIBLE
                        if (showallcategoryjobs) {
                            mainAdapter?.setListItems(sub.allListAgainstSublebel)
                            activity?.resources?.getString(R.string.strCategory)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }

                            holder.binding.viewmoreimg.setRotation(180F)
                            showallcategoryjobs = true
                        } else {
                            holder.binding.viewmoreimg.setRotation(0F)
                            mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                            activity?.resources?.getString(R.string.strCategory)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }

                            showallcategoryjobs = false
                        }
                    } else {
                        holder.binding.viewmoreTV.visibility = View.GONE
                    }

                    // The tap switches between all children and the first 8, flips the label and
                    // turns the arrow by 180 degrees. The toggle is hidden at 8 or fewer, so this
                    // runs only above 8 and subList(0, 8) stays in range.
                    holder.binding.viewmoreTV.setOnClickListener {
                        if (sub.allListAgainstSublebel.size > 6) {
                            if (showallcategoryjobs) {
                                mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                                activity?.resources?.getString(R.string.strCategory)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }
                                holder.binding.viewmoreimg.setRotation(0F)
                                showallcategoryjobs = false
                            } else {
                                holder.binding.viewmoreimg.setRotation(180F)
                                mainAdapter?.setListItems(sub.allListAgainstSublebel)
                                activity?.resources?.getString(R.string.strCategory)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }
                                showallcategoryjobs = true
                            }
                        }

                    }


                } catch (e: java.lang.Exception) {
                }

            } else if (sub.component_type.equals("Jobs By Qualification", true)) {
                try {
                    val mainAdapter = activity?.let { MainAdapter(it, clickonItem!!) }
                    holder.binding.recyclerView.adapter = mainAdapter
                    for (t in sub.allListAgainstSublebel) {
                        (t as ActiveJobsCountByTag).tagType = sub.sub_label
                        t.tagType_en = sub.sub_label_en
                        t.component_type = sub.component_type
                    }
                    jobs_by_qualification_sub = sub
                    // The full list is set first and then replaced by the first 8 when collapsed;
                    // the visible result matches the category section.
                    mainAdapter?.setListItems(sub.allListAgainstSublebel)
                    if (sub.allListAgainstSublebel.size > 8) {
                        holder.binding.viewmoreTV.visibility = View.VISIBLE
                        if (showallqualificationjobs) {
                            holder.binding.viewmoreimg.setRotation(180F)
                            mainAdapter?.setListItems(sub.allListAgainstSublebel)
                            activity?.resources?.getString(R.string.Qualification)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }
                            showallqualificationjobs = true
                        } else {
                            holder.binding.viewmoreimg.setRotation(0F)
                            mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                            activity?.resources?.getString(R.string.Qualification)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }
                            showallqualificationjobs = false
                        }
                    } else {
                        holder.binding.viewmoreTV.visibility = View.GONE
                    }

                    holder.binding.viewmoreTV.setOnClickListener {
                        if (sub.allListAgainstSublebel.size > 6) {
                            if (showallqualificationjobs) {
                                mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                                activity?.resources?.getString(R.string.Qualification)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }
                                holder.binding.viewmoreimg.setRotation(0F)
                                showallqualificationjobs = false
                            } else {
                                mainAdapter?.setListItems(sub.allListAgainstSublebel)
                                activity?.resources?.getString(R.string.Qualification)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }
                                holder.binding.viewmoreimg.setRotation(180F)
                                showallqualificationjobs = true
                            }
                        }

                    }


                } catch (e: java.lang.Exception) {
                }
            } else if (sub.component_type.equals("Jobs By Location", true)) {

                try {
                    val mainAdapter = activity?.let { MainAdapter(it, clickonItem!!) }
                    holder.binding.recyclerView.adapter = mainAdapter
                    for (t in sub.allListAgainstSublebel) {
                        (t as ActiveJobsCountByTag).tagType = sub.sub_label
                        t.tagType_en = sub.sub_label_en
                        t.component_type = sub.component_type
                    }
                    jobs_by_location_sub = sub

                    // Location follows the same 8-row rule with showalllocationjobs and the
                    // Location label.
                    if (sub.allListAgainstSublebel.size > 8) {
                        holder.binding.viewmoreTV.visibility = View.VISIBLE
                        if (showalllocationjobs) {
                            holder.binding.viewmoreimg.setRotation(180F)
                            mainAdapter?.setListItems(sub.allListAgainstSublebel)
                            activity?.resources?.getString(R.string.Location)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }
                            showalllocationjobs = true
                        } else {
                            holder.binding.viewmoreimg.setRotation(0F)
                            mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                            activity?.resources?.getString(R.string.Location)
                                ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }
                            showalllocationjobs = false
                        }
                    } else {
                        holder.binding.viewmoreTV.visibility = View.GONE
                    }

                    holder.binding.viewmoreTV.setOnClickListener {
                        if (sub.allListAgainstSublebel.size > 6) {
                            if (showalllocationjobs) {
                                mainAdapter?.setListItems(sub.allListAgainstSublebel.subList(0, 8))
                                activity?.resources?.getString(R.string.Location)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, false, it) }
                                holder.binding.viewmoreimg.setRotation(0F)
                                showalllocationjobs = false
                            } else {
                                mainAdapter?.setListItems(sub.allListAgainstSublebel)
                                activity?.resources?.getString(R.string.Location)
                                    ?.let { setviewTextView(holder.binding.viewmoreTV, true, it) }
                                holder.binding.viewmoreimg.setRotation(180F)
                                showalllocationjobs = true
                            }
                        }

                    }


                } catch (e: java.lang.Exception) {
                }

            }


        } else if (holder is HandpickedjobViewHolder) {
            try {

                // design_type is compared ignoring case here, as in getItemViewType.
                var sub: Sub = (item as? Sub)!!
                if (sub.design_type.equals("Tabs", true)) {
                    if (sub.component_type.equals("Jobs By Category", true)) {
                        val mainAdapter =
                            activity?.let { SliderMainHandpickedAdapterdapter(it, clickonItem!!) }
                        holder.binding.recyclerView.adapter = mainAdapter
                        mainAdapter?.setListItems(sub.allListAgainstSublebel)
                    }
                } else if (sub.design_type.equals("Listing", true)) {
                    // Quotes header: a thought icon on the left, a fixed 12 sp caption in Hindi or
                    // English, and a slider filled with the Sub's children.
                    if (sub.component_type.equals("Quotes", true)) {

                        holder.binding.msg.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_thought,
                            0,
                            0,
                            0
                        );
                        holder.binding.msg.setTextSize(12f)
                        holder.binding.msg.visibility = View.VISIBLE

                        val localeManager = SarkariNaukriApp.localeManager!!
                        if (localeManager.language == "hi") {
                            holder.binding.msg.setText("आज का विचार")
                        } else {
                            holder.binding.msg.setText("TODAY'S THOUGHT")
                        }


                        val mainAdapter =
                            activity?.let { SliderMainHandpickedAdapterdapter(it, clickonItem!!) }
                        holder.binding.recyclerView.adapter = mainAdapter
                        mainAdapter?.setListItems(sub.allListAgainstSublebel)
                    }
                } else if (sub.design_type.equals("Slider", true)) {
                    // Handpicked jobs: the header view is hidden and a styled greeting becomes
                    // item 0 of the slider, ahead of the Sub's children, so the slider adapter
                    // receives a CharSequence as its first item.
                    if (sub.component_type.equals("Handpicked Jobs  For You", true)) {
                        val mainAdapter =
                            activity?.let { SliderMainHandpickedAdapterdapter(it, clickonItem!!) }
                        holder.binding.msg.visibility = View.GONE

                        holder.binding.msg.setTextSize(18f)

                        holder.binding.recyclerView.adapter = mainAdapter
                        val spannableString: SpannableStringBuilder
                        val str = "Dear user, \n"
                        spannableString = SpannableStringBuilder()
                        var start = spannableString.length
                        spannableString.append(str)
                        spannableString.setSpan(
                            RelativeSizeSpan(0.9f),
                            start,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val biggerSizeSpan = RelativeSizeSpan(1.3f)
                        start = spannableString.length
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        // Span trace: "Dear user, \n" is 12 characters, so the 0.9 size span
                        // covers 0 to 12. start, bold and italicEnd are all 12, so the colour,
                        // bold and 1.3 size spans each cover just the welcome sentence that
                        // follows.
                        val bold = spannableString.length
                        val italicEnd = spannableString.length
                        val colorGreen = ForegroundColorSpan(Color.parseColor("#000000"))


                        val goodjob = "Welcome here are handpicked Jobs for you. "
                        start = spannableString.length
                        spannableString.append(goodjob)
                        spannableString.setSpan(
                            colorGreen,
                            start,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            boldSpan,
                            bold,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            biggerSizeSpan,
                            italicEnd,
                            spannableString.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val data = java.util.ArrayList<Any>()
                        holder.binding.msg.setTextSize(18f)
                        holder.binding.msg.setTypeface(null, Typeface.BOLD)
                        data.add(spannableString);
                        data.addAll(sub.allListAgainstSublebel);
                        mainAdapter?.setListItems(
                            data
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        } else if (holder is ActiveJobViewHolder) {

            if ((item as? Doc) != null) {
                // headinghidden gets the adapter heading only when one is set; the tap handler
                // reads it back to choose between the two callback methods.
                if (heading.length > 0) {
                    holder.binding.headinghidden.setText(heading)
                }

                val data = (item as? Doc)!!

                holder.binding.jobNameTextView.setText(data.tITLE)
                try {
                    // A null date or the zero date string hides the line; otherwise the localized
                    // label and converted date are shown, and a conversion error also hides it.
                    if (data.SUBMISSION_DATE != null && data.SUBMISSION_DATE != "0000-00-00T00:00:00Z") {
                        holder.binding.closingDate.visibility = View.VISIBLE

                        holder.binding.closingDate?.setText(
                            "${
                                activity?.resources?.getString(R.string.last_date_name)
                            } : ${
                                Utility.convertDate(
                                    data.SUBMISSION_DATE
                                )
                            }"
                        )

                        // Jobs for which CommonUtils.isSevenDayClosing holds show the date in
                        // redtext, the rest in grayText; the theme-aware getColor is used from API
                        // 23.
                        if (CommonUtils.isSevenDayClosing(data.SUBMISSION_DATE)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity?.getResources()?.getColor(R.color.redtext, activity?.getTheme())?.also { color ->
                                    holder.binding.closingDate.setTextColor(color)
                                }

                            } else {
                                activity?.getResources()?.getColor(R.color.redtext)?.also { color ->
                                    holder.binding.closingDate.setTextColor(color)
                                }
                            }

                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity?.getColor(R.color.grayText)?.also { color ->
                                    holder.binding.closingDate.setTextColor(color)
                                }

                            } else {
                                activity?.getResources()?.getColor(R.color.grayText)
                                    ?.also { color ->
                                        holder.binding.closingDate.setTextColor(color)
                                    }
                            }

                        }
                    } else {
                        holder.binding.closingDate.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    holder.binding.closingDate.visibility = View.GONE
                }

                try {
                    // Organisations are joined with commas, and an empty first name drops out:
                    // ["", "B", "C"] becomes "B,C". The text is then parsed as HTML with trailing
                    // whitespace trimmed, and an empty join hides the line.
                    if (data.oRGANIZATION != null) {
                        var sb = ""
                        for (i in data.oRGANIZATION) {
                            if (sb.length == 0) {
                                sb = i
                            } else {
                                sb = "$sb,$i"
                            }
                        }
                        if (sb.length > 0) {
                            holder.binding.tvOrgnaization.visibility = View.VISIBLE
                            holder.binding.tvOrgnaization.text = getSpanValue(sb)
                        } else {
                            holder.binding.tvOrgnaization.visibility = View.GONE
                        }
                    } else {
                        holder.binding.tvOrgnaization.visibility = View.GONE
                    }

                } catch (e: java.lang.Exception) {
                    holder.binding.tvOrgnaization.visibility = View.GONE
                }

                try {
                    // Same join for qualifications; a null or empty list hides the line.
                    if (data.qUALIFICATION != null && data.qUALIFICATION.size != 0) {
                        var sb = ""
                        for (i in data.qUALIFICATION) {
                            if (sb.length == 0) {
                                sb = i
                            } else {
                                sb = "$sb,$i"
                            }
                        }
                        if (sb.length > 0) {
                            holder.binding.tvQualtification.visibility = View.VISIBLE
                            holder.binding.tvQualtification.text = getSpanValue(sb)
                        } else {
                            holder.binding.tvQualtification.visibility = View.GONE
                        }
                    } else {
                        holder.binding.tvQualtification.visibility = View.GONE
                    }

                } catch (e: java.lang.Exception) {
                    holder.binding.tvQualtification.visibility = View.GONE
                }

                try {
                    // Same join for locations; a null or empty list hides the line.
                    if (data.lOCATION != null && data.lOCATION.size != 0) {
                        var sb = ""
                        for (i in data.lOCATION) {
                            if (sb.length == 0) {
                                sb = i
                            } else {
                                sb = "$sb,$i"
                            }
                        }
                        if (sb.length > 0) {
                            holder.binding.tvLocation.visibility = View.VISIBLE
                            holder.binding.tvLocation.text = getSpanValue(sb)
                        }
                    } else {
                        holder.binding.tvLocation.visibility = View.GONE
                    }

                } catch (e: java.lang.Exception) {
                    holder.binding.tvLocation.visibility = View.GONE
                }

                try {
                    // An image failure is swallowed and leaves the image view as it was.
                    activity?.let { Utility.setImage(it, holder.binding.articleImage, data.PATH_s); }
                } catch (e: java.lang.Exception) {
                    print("")
                }
                try {
                    // A publish date of NA hides the time; other values are converted by
                    // Utility.convertDate, and an error leaves the line as it was.
                    if (data.pUBLISH_DATE.equals("NA")) {
                        holder.binding.timeTextView.visibility = View.GONE
                    } else {
                        holder.binding.timeTextView.visibility = View.VISIBLE
                        holder.binding.timeTextView.setText("" + Utility.convertDate(data.pUBLISH_DATE))
                    }
                } catch (e: java.lang.Exception) {
                }

                // A tap offers the interstitial, then reports the Doc, the whole list and the
                // bound position through itemclickWithHeading when headinghidden has text, or
                // through itemclick otherwise.
                holder.binding.container.setOnClickListener {
                    try {
                        showIntertitialads()
                        if (holder.binding.headinghidden.getText().toString().length > 0) {
                            clickonItem!!.itemclickWithHeading(
                                data,
                                datalist,
                                position,
                                holder.binding.headinghidden.getText().toString()
                            )
                        } else {
                            clickonItem!!.itemclick(
                                data,
                                datalist,
                                position
                            )
                        }

                    } catch (e: Exception) {
                    }
                }

            }

        } else if (holder is BookmarkJobViewHolder) {

            if ((item as? ARTICAL_TABLE) != null) {
                val data = (item as? ARTICAL_TABLE)!!

                // Bookmark rows show the title, the converted publish date, an image and a delete
                // checkbox; a null PUBLISHDATE shows an empty time.
                holder.binding.jobNameTextView.setText(data.TITLE)

                holder.binding.jobNameTextView.setText(data.TITLE)
                try {
                    holder.binding.timeTextView.setText("" + (data.PUBLISHDATE?.let {
                        Utility.convertDate(
                            it
                        )
                    } ?: ""))
                } catch (e: java.lang.Exception) {
                }
                try {
                    Utility.setImage(activity!!, holder.binding.articleImage, data.PATH_s);
                } catch (e: java.lang.Exception) {
                    print("")
                }


                // The checkbox is set from isSelected on every bind, so a recycled row shows this
                // item's state.
                if (data.isSelected == true) {
                    holder.binding.deletejobs.setChecked(data.isSelected!!)
                } else {
                    holder.binding.deletejobs.setChecked(data.isSelected!!)
                }


                holder.binding.container.setOnClickListener {
                    try {
                        showIntertitialads()

                        // Opening a bookmark passes the item, a Title, and a position and list
                        // that count only ARTICAL_TABLE entries.
                        val bundle = Bundle()
                        bundle.putInt("position", position)
                        bundle.putSerializable("data", item as Serializable)
                        // These first values are overwritten by the filtered list and position
                        // below; they remain only if that filtering throws.
                        bundle.putSerializable("listdata", datalist as Serializable)
                        val localeManager = SarkariNaukriApp.localeManager!!
                        val language = localeManager.language
                        if (language == "hi") {
                            bundle.putString("Title", "Bookmark Jobs")
                        } else {
                            bundle.putString("Title", "Bookmark Jobs")
                        }

                        try {
                            // Worked case: [job, ad, job, job] tapped at index 3 keeps the three
                            // jobs and counts the two before index 3, so position 2 points at the
                            // same job in the filtered list.
                            var fillterlIDataList: MutableList<ARTICAL_TABLE> = ArrayList()
                            var i = 0
                            var finalposition = 0
                            while (i < datalist.size) {
                                if (datalist[i] is ARTICAL_TABLE) {
                                    fillterlIDataList.add(datalist[i] as ARTICAL_TABLE)
                                    if (i < position) {
                                        finalposition++;
                                    }

                                }
                                i++
                            }
                            bundle.putInt("position", finalposition)
                            bundle.putSerializable("listdata", fillterlIDataList as Serializable)
                        } catch (e: java.lang.Exception) {
                        }


                        Navigation.findNavController(it).navigate(R.id.bookmarkJobHomeFragment, bundle)

                    } catch (e: Exception) {
                    }
                }

                // Flips isSelected on the item at the bound position and reports the item to the
                // callback either way; the checkbox changes its own checked state on click.
                holder.binding.deletejobs.setOnClickListener(View.OnClickListener { v ->
                    val data1 =
                        datalist[position] as ARTICAL_TABLE
                    val isSelected = (datalist[position] as ARTICAL_TABLE)
                        .isSelected
                    if (isSelected == true) {
                        data1.isSelected = false
                        clickonItem!!.itemclick(
                            data,
                            datalist,
                            position
                        )
                    } else {
                        data1.isSelected = true
                        clickonItem!!.itemclick(
                            data,
                            datalist,
                            position
                        )
                    }


                })
                if (datalist.size > 0) {
                }
            }


        } else if (holder is MainViewHolder) {
            if ((item as? TABLE_NOTI_CENTER) != null) {


                var data = (item as? TABLE_NOTI_CENTER)!!

                // Seen notifications get a muted colour on title and time and an underlined title;
                // unseen ones only clear the underline.
                if (data.isSeen == true) {
                    holder.binding.jobNameTextView.setTextColor(
                        Color.parseColor(
                            "#aaa7a7"
                        )
                    )
                    holder.binding.jobNameTextView.getPaint().setUnderlineText(true);
                    holder.binding.timeTextView.setTextColor(
                        Color.parseColor(
                            "#aaa7a7"
                        )
                    )
                } else {
                    holder.binding.jobNameTextView.getPaint().setUnderlineText(false);
                }
                holder.binding.jobNameTextView.setText(data.TITLE)


                try {
                    holder.binding.timeTextView.setText(("" + data.PUBLISHDATE).trim())

                } catch (e: java.lang.Exception) {

                }
                // A tap offers the interstitial, then, only when notificationID is set, marks it
                // seen in the database, marks the item seen and rebinds the row, and clears its
                // status-bar notification. Routing by PROFILE_TYPE follows.
                holder.binding.itemLayout.setOnClickListener {

                    showIntertitialads()
                    try {

                        println(data.notificationID?.let { obj ->
                            DatabaseClient.getInstance(activity).getAppDatabase()
                                .tablenoticenterDao()?.updateForSeen(
                                    true,
                                    obj
                                )
                            try {
                                if (item is TABLE_NOTI_CENTER) {
                                    item.isSeen = true

                                    notifyItemChanged(position)
                                }
                            } catch (e: Exception) {}

                            try {
                                activity?.let { it1 ->
                                    Utility.clearNotification(
                                        it1,
                                        item.NOTIFICATION_StatusBar_ID
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        })
                    } catch (e: Exception) {
                    }

                    try {

                        val data = item
                        // Routing needs a notificationID and a connection; without either, a
                        // no-internet toast shows and MainActivity starts with fromNotify while
                        // the current task is finished.
                        if (data.notificationID != null && CheckInternet.checkConnection(activity)) {
                            // Listing is compared case-sensitively and multiple ignoring case;
                            // both open the notification listing screen with the whole record and
                            // empty URLs.
                            if (data.PROFILE_TYPE.equals(
                                    "Listing"
                                ) || data.PROFILE_TYPE.equals("multiple", true)
                            ) {
                                val bundle = Bundle()
                                bundle.putSerializable("data", data as java.io.Serializable?)
                                bundle.putString("tag", "NotificationListing")
                                bundle.putString("sub_url", "")
                                bundle.putString("base_url", "")
                                val localeManager = SarkariNaukriApp.localeManager!!
                                val language = localeManager.language
                                if (language == "hi") {
                                    bundle.putString("Title", "Notification List")
                                } else {
                                    bundle.putString("Title", "Notification List")
                                }
                                Navigation.findNavController(it)
                                    .navigate(R.id.notificationsearchJobListingFragment, bundle)
                            } else if (data.PROFILE_TYPE.equals(
                                    "Existing",
                                    true
                                ) || data.PROFILE_TYPE.equals("single", true)
                            ) {
                                // Existing or single opens ActivityJobListing with the id as msg,
                                // the title, and articleType single.
                                var myIntent =
                                    Intent(activity, ActivityJobListing::class.java);
                                myIntent.putExtra("msg", data.notificationID);
                                myIntent.putExtra("title", data.TITLE);
                                myIntent.putExtra("articleType", "single");
                                activity?.startActivity(myIntent);

                            } else if (data.PROFILE_TYPE.equals("video", true)) {

                                // the push's data, kept as notificationID, is the video id
                                val myIntent = Intent(activity, ActivityShowVideo::class.java);
                                myIntent.putExtra("msg", data.notificationID);
                                myIntent.putExtra("title", data.TITLE)
                                activity?.startActivity(myIntent);

                            } else if (data.PROFILE_TYPE.equals("Launch", true)) {
                                // Launch restarts MainActivity with fromNotify and finishes every
                                // activity in the task; any other PROFILE_TYPE does nothing beyond
                                // the seen marking.
                                var myIntent =
                                    Intent(activity, MainActivity::class.java);
                                myIntent.putExtra("fromNotify", true);
                                activity?.startActivity(myIntent);
                                activity?.let { ActivityCompat.finishAffinity(it) };
                            }
                        } else {

                            MyToast.getToast(
                                activity,
                                activity?.getResources()?.getString(R.string.noInternet)
                            );
                            var myIntent = Intent(activity, MainActivity::class.java);
                            myIntent.putExtra("fromNotify", true);
                            activity?.startActivity(myIntent);
                            activity?.let { ActivityCompat.finishAffinity(it) };
                        }
                    } catch (e: Exception) {
                    }

                }

            } else if ((item as? Doc) != null) {
                val data = (item as? Doc)!!
                holder.binding.jobNameTextView.setText(data.tITLE)
                try {
                    holder.binding.timeTextView.setText("" + Utility.convertDate(data.pUBLISH_DATE))
                } catch (e: java.lang.Exception) {
                }

                holder.binding.jobNameTextView.setOnClickListener {
                    try {
                        showIntertitialads()
                        clickonItem!!.itemclick(
                            data,
                            datalist,
                            position
                        )
                    } catch (e: Exception) {
                    }
                }

            }


        } else if (holder is DownloadOtherAppsHolder) {

            if ((item as? Applist) != null) {
                val localeManager = SarkariNaukriApp.localeManager!!
                // Hindi shows app_namehn and summaryhn, other languages app_name and summary; the
                // summary is trimmed and parsed as HTML, in compact mode from API 24.
                if (localeManager.language == "hi") {
                    holder.binding.appname.setText(item.app_namehn)
                    holder.binding.appdesc.setText(item.summaryhn)
                    holder.binding.downloadbtn.setText("डाउनलोड")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.appdesc.setText(
                            Html.fromHtml(
                                item.summaryhn?.trim(),
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        )
                    } else {
                        holder.binding.appdesc.setText(Html.fromHtml(item.summaryhn?.trim()))
                    }
                } else {
                    holder.binding.appname.setText(item.app_name)
                    holder.binding.downloadbtn.setText("Download")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.appdesc.setText(
                            Html.fromHtml(
                                item.summary?.trim(),
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        )
                    } else {
                        holder.binding.appdesc.setText(Html.fromHtml(item.summary?.trim()))

                    }
                }

                // The image side alternates by position: even positions show the left image and
                // hide the right, odd ones the opposite, e.g. 0 and 2 left and 1 right. An empty
                // URL loads nothing new but still switches visibility.
                if (position % 2 == 0) {
                    if (!TextUtils.isEmpty(item.image_url_android)) {
                        try {
                            activity?.let {
                                Utility.setImage(
                                    it,
                                    holder.binding.ivAppImageLeft,
                                    item.image_url_android
                                );
                            }
                        } catch (e: java.lang.Exception) {
                            print("")
                        }
                    }
                    holder.binding.ivAppImageLeft.visibility = View.VISIBLE
                    holder.binding.ivAppImageRight.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(item.image_url_android)) {
                        try {
                            activity?.let {
                                Utility.setImage(
                                    it,
                                    holder.binding.ivAppImageRight,
                                    item.image_url_android
                                );
                            }
                        } catch (e: java.lang.Exception) {
                            print("")
                        }
                    }
                    holder.binding.ivAppImageLeft.visibility = View.GONE
                    holder.binding.ivAppImageRight.visibility = View.VISIBLE
                }

                holder.binding.downloadbtn.setOnClickListener(View.OnClickListener {
                    var data = item;
                    // Only a non-empty app_url_android acts, used as a package id: the market URI
                    // is tried first, and if no activity can handle it the store's web page opens
                    // instead.
                    if (data.app_url_android != null && data.app_url_android?.length!! != 0) {
                        try {
                            var map = HashMap<String, Any>()
                            map.put("Screen Name", "Home");
                            map.put("Clicked Url", item.app_url_android);
                            // The logged Name is always the Hindi app name, whatever the language.
                            map.put("Name", item.app_namehn);
                            Utility.sendEventOnCleverTap(
                                activity,
                                "Download Other Apps Clicked",
                                map
                            )
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + data?.app_url_android))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                            it.context.startActivity(intent)
                        } catch (e: Exception) {
                            it.context.startActivity( Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + data?.app_url_android)
                            ))
                        }
                    }

                })
            }

        } else if (holder is WebStoryViewHolder) {
            if ((item as? WebStroy) != null) {

                // Layout params are rebuilt on every bind with 10 px side margins and no top or
                // bottom margin.
                var param = RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(10,0,10,0)
                holder.binding.cvWebstoryParent.setLayoutParams(param);

                val localeManager = SarkariNaukriApp.localeManager!!
                // title for Hindi and title_en otherwise; a null or empty value hides the title
                // view.
                if (localeManager.language == "hi") {
                    if ((item as? WebStroy)!!.title != null && (item as? WebStroy)!!.title!!.length != 0) {
                        holder.binding.tvTitleWebstory.setText((item as? WebStroy)!!.title);
                        holder.binding.tvTitleWebstory.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvTitleWebstory.setVisibility(View.GONE);
                    }
                } else {
                    if ((item as? WebStroy)!!.title_en != null && (item as? WebStroy)!!.title_en!!.length != 0) {
                        holder.binding.tvTitleWebstory.setText((item as? WebStroy)!!.title_en);
                        holder.binding.tvTitleWebstory.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.tvTitleWebstory.setVisibility(View.GONE);
                    }
                }
                // The adapter-wide heading is every story's category label; an empty heading hides
                // it.
                if (heading != null && heading!!.length != 0) {
                    holder.binding.tvCategoryWebstory.setText(heading);
                    holder.binding.tvCategoryWebstory.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvCategoryWebstory.setVisibility(View.GONE);
                }
                // created_date is shown as given, at 12 sp in the default typeface; null or empty
                // hides it.
                if ((item as? WebStroy)!!.created_date != null && (item as? WebStroy)!!.created_date!!.length != 0) {
                    holder.binding.tvTimeWebstory.setText((item as? WebStroy)!!.created_date!!);
                    holder.binding.tvTimeWebstory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                    holder.binding.tvTimeWebstory.setTypeface(Typeface.DEFAULT)
                    holder.binding.tvTimeWebstory.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvTimeWebstory.setVisibility(View.GONE);
                }
                var imgUrl = ""
                if ((item as? WebStroy)!!.thumbnail_url != null && (item as? WebStroy)!!.thumbnail_url!!.length != 0) {
                    imgUrl = (item as? WebStroy)!!.thumbnail_url!!;
                }
                try {
                    activity?.let {
                        Utility.setImage(
                            it,
                            holder.binding.ivWebstory,
                            imgUrl
                        )
                    };

                } catch (e: java.lang.Exception) {
                    print("")
                }
                holder.binding.ivWebstory.setVisibility(View.VISIBLE);

                holder.binding.ivWebstoryShare.setOnClickListener(View.OnClickListener {

                    // Analytics fires on every tap, before the debounce; the share itself is
                    // skipped within 1000 ms of the last accepted share, e.g. taps at 0 ms and 600
                    // ms share once.
                    activity?.let { sendGA4Event2(it,"share",(item as? WebStroy)!!,heading) }
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return@OnClickListener
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    if (activity != null) {
                        val localeManager = SarkariNaukriApp.localeManager!!
                        if (localeManager.language == "hi") {
                            // The deep link pairs the story's webstory_url with title in Hindi or
                            // title_en otherwise.
                            activity?.let { Utility.buildWebStoryDeepLink(it,
                                Uri.parse("https://links.example"),
                                (item as? WebStroy)!!.webstory_url,
                                (item as? WebStroy)!!.title
                            ) };
                        } else {
                            activity?.let { Utility.buildWebStoryDeepLink(it,
                                Uri.parse("https://links.example"),
                                (item as? WebStroy)!!.webstory_url,
                                (item as? WebStroy)!!.title_en
                               ) };
                        }
                    }
                })
                // Opening a story is left to the callback, which gets the item, the list and the
                // position.
                holder.binding.cvWebstoryParent.setOnClickListener(View.OnClickListener {
                    clickonItem!!.itemclick(
                        item,
                        datalist,
                        position
                    )
                })
            }

        }
        else if (holder is SingleSelectionActiveJobsCountByTagViewHolder) {
            if ((item as? ActiveJobsCountByTag) != null) {
                // This can be true for a light holder only if the theme flag changed after the
                // holder was created, since creation picks the night holder whenever it is set.
                if (isdarkmodeenabled) {
                    try {
                        activity?.let {
                            Utility.setsvgImage(
                                it,
                                holder.binding.catImage, item.imgName_dark
                            )
                        };

                    } catch (e: java.lang.Exception) {
                        print("")
                    }
                } else {
                    activity?.let { Utility.setsvgImage(it, holder.binding.catImage, item.imgName) };
                }

                val localeManager = SarkariNaukriApp.localeManager!!
                if (localeManager.language == "hi") {
                    holder.binding.tvCatName.setText(item.name)
                }
                else {
                    holder.binding.tvCatName.setText(item.name_en)
                }


                // The tap offers the interstitial, logs component_type and tagType, then opens the
                // view-more screen. data is the Sub that the matching tab section saved in the
                // companion; if none was saved the cast throws, the catch prints, and the screen
                // opens without data.
                holder.binding.catItem.setOnClickListener {

                    showIntertitialads()

                    // The event carries component_type and tagType.
                    activity?.let { it1 ->
                        sendGA4Event12(
                            it1, item.component_type,
                            item.tagType
                        )
                    }
                    val bundle = Bundle()
                    try {
                        if (item.component_type.equals(
                                "Jobs By Category",
                                true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_category_sub as Serializable
                            )
                        } else if (item.component_type.equals(
                                "Jobs By Location", true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_location_sub as Serializable
                            )
                        } else if (item.component_type.equals(
                                "Jobs By Qualification", true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_qualification_sub as Serializable
                            )
                        }
                    } catch (e: java.lang.Exception) {

                        println("test")
                    }


                    bundle.putString("ViewTag", item.component_type)
                    // SelectedPosition is this row's index in the tag list, which holds only the
                    // first 8 tags while the section is collapsed.
                    bundle.putInt("SelectedPosition", position)

                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", item.tagType)
                    } else {
                        bundle.putString("Title", item.tagType_en)
                    }
                    // Titlega4 is always tagType_en; only Title follows the language.
                    bundle.putString("Titlega4", item.tagType_en)

                    // A navigation failure is caught and printed, so the tap then does nothing
                    // more.
                    try {
                        Navigation.findNavController(it)
                            .navigate(R.id.viewMoreByCategoryFragment, bundle)
                    } catch (e: java.lang.Exception) {
                        println("test exception")
                    }
                }


            }
        }
        else if (holder is SingleSelectionActiveJobsCountByTagNightViewHolder) {
            if ((item as? ActiveJobsCountByTag) != null) {
                // The night holder binds like the day one; its tap differs only in logging the
                // localized tag name instead of component_type, after the Bundle is built.
                if (isdarkmodeenabled) {
                    try {
                        activity?.let {
                            Utility.setsvgImage(
                                it,
                                holder.binding.catImage, item.imgName_dark
                            )
                        };

                    } catch (e: java.lang.Exception) {
                        print("")
                    }
                } else {
                    try {
                        activity?.let { Utility.setsvgImage(it, holder.binding.catImage, item.imgName) };
                    } catch (e: java.lang.Exception) {
                        print("")
                    }
                }

                val localeManager = SarkariNaukriApp.localeManager!!
                if (localeManager.language == "hi") {
                    holder.binding.tvCatName.setText(item.name)
                }
                else {
                    holder.binding.tvCatName.setText(item.name_en)
                }


                holder.binding.catItem.setOnClickListener {

                    showIntertitialads()


                    val bundle = Bundle()
                    try {
                        if (item.component_type.equals(
                                "Jobs By Category",
                                true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_category_sub as Serializable
                            )
                        } else if (item.component_type.equals(
                                "Jobs By Location", true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_location_sub as Serializable
                            )
                        } else if (item.component_type.equals(
                                "Jobs By Qualification", true
                            )
                        ) {
                            bundle.putSerializable(
                                "data",
                                jobs_by_qualification_sub as Serializable
                            )
                        }
                    } catch (e: java.lang.Exception) {

                        println("test")
                    }


                    bundle.putString("ViewTag", item.component_type)
                    bundle.putInt("SelectedPosition", position)

                    val localeManager = SarkariNaukriApp.localeManager!!
                    if (localeManager.language == "hi") {
                        bundle.putString("Title", item.tagType)
                    } else {
                        bundle.putString("Title", item.tagType_en)
                    }
                    bundle.putString("Titlega4", item.tagType_en)


                    val localeManager1 = SarkariNaukriApp.localeManager!!
                    if (localeManager1.language == "hi") {
                        activity?.let { it1 ->
                            sendGA4Event12(
                                it1, item.name,
                                item.tagType
                            )
                        }
                    } else {
                        activity?.let { it1 ->
                            sendGA4Event12(
                                it1, item.name_en,
                                item.tagType
                            )
                        }
                    }
                    try {
                        Navigation.findNavController(it)
                            .navigate(R.id.viewMoreByCategoryFragment, bundle)
                    } catch (e: java.lang.Exception) {
                        println("test exception")
                    }
                }


            }
        }


    }


    /**
     * true means the list is expanded, so the label offers view less; false offers view more.
     */
    private fun setviewTextView(viewmoreTV: TextView, viewmore: Boolean, type: String) {

        if (viewmore) {

            viewmoreTV.setText(activity?.resources?.getString(R.string.view_less))

        } else {


            viewmoreTV.setText(activity?.resources?.getString(R.string.view_more))

        }
    }

    /**
     * Parses the text as HTML, in legacy mode from API 24, and trims the trailing whitespace that
     * fromHtml can leave after block tags; null or empty input gives an empty string.
     */
    private fun getSpanValue(html: String?): CharSequence {
        return if (html != null && html.length != 0) {
            try {
                var sequence: CharSequence = ""
                sequence =
                    if (Build.VERSION.SDK_INT >= 24) trimTrailingWhitespace(
                        Html.fromHtml(
                            html,
                            Html.FROM_HTML_MODE_LEGACY
                        )
                    ) else trimTrailingWhitespace(
                        Html.fromHtml(html)
                    )
                sequence
            } catch (e: NullPointerException) {
                e.printStackTrace()
                ""
            }
        } else ""
    }

    /**
     * e.g. "ab \n": i moves down from 4 past the newline and the space to 1, the b, and the result
     * is "ab". All-whitespace input ends with i at -1 and returns an empty subsequence.
     */
    fun trimTrailingWhitespace(source: CharSequence): CharSequence {
        if (source.length == 0) {
            return ""
        }
        var i = source.length

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source[i])) {
        }
        return source.subSequence(0, i + 1)
    }

    private fun setTabTextcolor(tabTextView: TextView, textcolor: String) {
        tabTextView.setTextColor(Color.parseColor(textcolor))
        tabTextView.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Exceptions from showing the ad are swallowed, so the caller's click flow always goes on.
     */
    private fun showIntertitialads() {
        try {
            activity?.let { CommonUtils.displayInterstitial(it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by every MainAdapter in the process: each tab section writes its Sub when bound, and
     * tag rows in child adapters read it on tap, so the most recently bound section of each type
     * wins.
     */
    companion object {
        var jobs_by_category_sub: Sub?=null
        var jobs_by_location_sub: Sub?=null
        var jobs_by_qualification_sub: Sub?=null
        var jobs_by_category_selected_position:Int=-1
        var jobs_by_location_selected_position:Int=-1
        var jobs_by_qualification_selected_position:Int=-1

        /**
         * ActiveJobCountPagerAdapter appends every fragment it creates; nothing in this file
         * removes them.
         */
        var allactiveFragmentList: MutableList<Fragment> = mutableListOf()

    }

    /**
     * One timestamp for the whole adapter, so the share debounce spans every story row it holds.
     */
    private var mLastClickTime: Long = 0


    var selected_position = 0;


    /**
     * Expanded state of the three tab sections, kept by the adapter that binds them, so it
     * survives rebinds but starts false in a new adapter.
     */
    var showallcategoryjobs = false;
    var showalllocationjobs = false;
    var showallqualificationjobs = false;


    override fun getItemCount(): Int = datalist.size
}

/**
 * File-private GA4 helpers; this one sends section_header_click with only cta_text.
 */
private fun sendGA4Event(context: Context, cta_text: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "section_header_click")

}

private fun sendGA4Event1(context: Context, cta_text: String,sectionname:String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "home")
    bundle.putString("section_name", sectionname)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "section_header_click ")

}

/**
 * job_icon_click event for tag rows with screen_Type home; a null text or section goes into the
 * Bundle as null.
 */
private fun sendGA4Event12(context: Context, cta_text: String?,sectionname:String?) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("screen_Type", "home")
    bundle.putString("section_name", sectionname)
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "job_icon_click")

}

/**
 * Web-story event with fixed na fields. content_title is title_en cut to 99 characters, e.g. a
 * 150-character title sends its first 99; a null or empty title sends na.
 */
private fun sendGA4Event2(context: Context, cta_text: String, listItem:WebStroy, heading: String) {
    val bundle = Bundle()
    bundle.putString("cta_text", cta_text)
    bundle.putString("publish_date", listItem.created_date)
    bundle.putString("update_date", "na")
    bundle.putString("author", "na")
    bundle.putString("category", heading)
    bundle.putString("story_id", listItem.webstory_url)
    bundle.putString("sub_category","na")
    try {
        if (listItem.title_en!=null && listItem.title_en!!.length>0) {
            if (listItem.title_en!!.length>99) {
                var text = listItem.title_en!!.substring(0,99)
                bundle.putString("content_title", text)
            } else {
                bundle.putString("content_title", listItem.title_en)
            }
        } else {
            bundle.putString("content_title", "na")
        }
    } catch (e: java.lang.Exception) {

    }
    bundle.putString("screen_Type", "detail")
    bundle.putString("location_value", "na")
    bundle.putString("job_type", "na")
    bundle.putString("select_type", "webstory")
    bundle.putString("qualification", "na")
    bundle.putString("qualification", "na")
    EventAndScreenAnalytic.sendGA4ScreenEvent(context, bundle, "content_icon_interaction")

}

private fun generatePagerItems(activeJobsCountByTag: List<ActiveJobsCountByTag>): List<ActiveJobsCountByTag>? {
    return activeJobsCountByTag
}
