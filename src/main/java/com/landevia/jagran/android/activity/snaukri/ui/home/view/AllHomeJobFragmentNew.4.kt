package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.view.View
import androidx.fragment.app.Fragment
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Converters
import com.landevia.jagran.android.activity.snaukri.db.tables.Quotes
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.HomeDataModel
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
import com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotesData
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import com.taboola.android.TBLClassicUnit
import java.io.Serializable

/**
 * Fragment for the home job feed. It builds a position list from the cached HomeDataModel,
 * reserves indexes for ad slots between sections, and fills in the quote section from the local
 * quotes table or the network.
 */
class AllHomeJobFragmentNew : Fragment(), clickonItem, Serializable,
    PushPermissionResponseListener {

    /**
     * Maps each section key ("googlead2", "googlead4", "tabola" plus component_type, or a bare
     * component_type) to the index reserved for it in alldata. A duplicate component_type
     * overwrites the key, so the later index wins.
     */
    private val hashMap = HashMap<String, Int>()

    private var sub: Sub? = null
    private var mLoadMoreIndex: Int = 0

    private var loadingLoadMore: Boolean = false

    private var tabdata: AppCategory? = null

    /**
     * Positions of the home list. Each reserved slot first holds its own index as an Int
     * placeholder, which is swapped for the section object once that section is loaded.
     */
    private val alldata = ArrayList<Any>()

    /**
     * Left uninitialized when the prefs read or the cast fails. loadhomeData checks
     * ::data.isInitialized before touching it.
     */
    private lateinit var data: HomeDataModel

    private var adapter: MainAdapter? = null

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var subcategory: Sub
        lateinit var sublocation: Sub
        lateinit var subqualification: Sub
    }

    private var category = ArrayList<Any>()
    private var location = ArrayList<Any>()

    /**
     * Picks the notification language, then reserves list slots for the first app category. It
     * also loads the user's saved categories and locations and fills the quote section. The quote
     * section shows the stored quote for up to 8 hours, then the next stored quote, then fetches a
     * new batch.
     */
    private fun loadhomeData() {
        val lang = SarkariNaukriApp.localeManager!!.language
        // Hindi maps to 1 and every other locale maps to 0.
        if(lang=="hi"){
            setNotification_Lang(1)
        }else{
            setNotification_Lang(0)
        }
        try {
            // A missing or mismatched cached value throws here. The empty catch leaves data
            // uninitialized, and the isInitialized check below then skips all loading.
            data = Utility.getHomeValueFromPrefs(
                context,
                Constant.homeData,
                HomeDataModel::class.java
            ) as HomeDataModel
        } catch (e: Exception) {
        }
        if (::data.isInitialized) {
            if (data.response!!.appCategorys!!.isNotEmpty()) {
                try {
                    val cat: AppCategory = data.response!!.appCategorys!![0]
                    // Reserve a slot index for every section, with ad slots placed in between
                    var i = 0
                    for (sub in cat.sub) {
                        // The slot check runs before the skip test below. A skipped section
                        // arriving at i == 2 still takes the ad slot.
                        if (i == 2) {
                            if (alldata[alldata.size - 1] !is AdManagerAdView) {
                                hashMap.put("googlead" + i, i)
                                alldata.add(i)
                                i++
                            }
                        } else if (i == 4) {
                            if (alldata[alldata.size - 1] !is AdManagerAdView) {
                                hashMap.put("googlead" + i, i)
                                alldata.add(i)
                                i++
                            }
                        } else if (i > 5) {
                            if (alldata[alldata.size - 1] !is TBLClassicUnit) {
                                hashMap.put("tabola" + sub.component_type, i)
                                alldata.add(i)
                                i++
                            }
                        }

                        // Sections of these two types get no slot, so no index is reserved for
                        // them.
                        if (!sub.component_type.equals(
                                "Government Job Videos",
                                true
                            ) && !sub.component_type.equals("Private Jobs", true)
                        ) {
                            hashMap.put(sub.component_type, i)
                            alldata.add(i)
                            i++

                        }
                    }
                } catch (e: Exception) {
                    // If reserving fails partway, the indexes already added stay in place. Later
                    // sections get no key in hashMap, so their lookup below throws and is
                    // swallowed.
                    System.out.print("")
                }
                //List of All user interrested

                try {
                    val all: ArrayList<UserPref> = ArrayList()
                    val db = DatabaseClient.getInstance(activity).getAppDatabase()
                    // A null result from the DAO fails this cast. The catch then leaves category
                    // and location unchanged.
                    all.addAll(db.userPrefDao()?.allUserPref as ArrayList<UserPref>)

                    if (all.isNotEmpty()) {

                        for (pref in all) {
                            // Values from every saved pref are appended, duplicates included. This
                            // method never clears category or location first.
                            category.addAll(Converters.fromString(pref.user_pref_category))
                            location.addAll(Converters.fromString(pref.user_pref_location))
                        }

                    }
                } catch (e: Exception) {
                    System.out.print(e)
                }

                try {
                    tabdata = data.response?.appCategorys?.get(0)
                    if (tabdata != null) {


                        // Only the first Sub element decides what happens, because both branches
                        // end with break. Non-Sub elements are passed over.
                        for (subc in tabdata!!.sub) {
                            if (subc is Sub) {
                                if (subc.component_type.equals("Quotes", true)) {
                                    //sarkari quotes
                                    var db = DatabaseClient.getInstance(activity).getAppDatabase()
                                    val quotes =
                                        db.quotesDao()?.getAll(true) as ArrayList<Quotes>
                                    if (quotes.size > 0) {
                                        // Only the first row from getAll(true) is used. A null or
                                        // 0 showTime means it has not been shown yet.
                                        val lastShow = quotes[0].showTime
                                        // Without a Hindi text the quote is not built, and the
                                        // section is given an empty list. The !! on quote and
                                        // quotes_id throw on null, and the outer catch then skips
                                        // the rest of the quote handling.
                                        val tempquote =
                                            if (quotes[0].quote_hn != null) InspirationalQuotesData(
                                                quotes[0].quote!!,
                                                quotes[0].quote_hn!!,
                                                quotes[0].authorName,
                                                quotes[0].authorName_hn,
                                                quotes[0].quotes_id!!
                                            ) else null

                                        if (lastShow != null && lastShow != 0L) {
                                            //Logic to display change quote after every 8 hours
                                            var currentTime: Long = System.currentTimeMillis()
                                            var diff: Long = currentTime - lastShow
                                            // 8 * 60 * 60 * 1000 = 28,800,000 ms, which is 8
                                            // hours. It fits in an Int before being compared with
                                            // the Long diff.
                                            if (diff > (8 * 60 * 60 * 1000)) {
                                                //sarkari quotes

                                                println("old time extended")
                                                db = DatabaseClient.getInstance(activity)
                                                    .getAppDatabase()
                                                // The expired quote is deleted before the remaining
                                                // rows are read, so it cannot come back in
                                                // getAll(false).
                                                db.quotesDao()?.deletequotes(quotes[0])
                                                val unseenquotes =
                                                    db.quotesDao()?.getAll(false) as ArrayList<Quotes>
                                                // No stored quotes remain, so a new batch is fetched
                                                // and shown when the callback runs.
                                                if (unseenquotes.size == 0) {


                                                    getViewModel().getQuotes(
                                                        subc.base_url,
                                                        subc.sub_key,
                                                        object : ResponseCallback {
                                                            override fun getResponseResult(strJson: Any?) {
                                                                // The callback clears the loading state and the
                                                                // progress bar before checking the result. A null or
                                                                // unexpected response still stops the spinner.
                                                                loadingLoadMore = false
                                                                binding.progressBar.visibility =
                                                                    View.GONE
                                                                if (strJson != null) {
                                                                    if (strJson is InspirationalQuotes) {
                                                                        val quotes = strJson


                                                                        for (i in quotes.response!!) {
                                                                            // Each row has its own try, so one failed insert
                                                                            // skips only that quote and the rest are still
                                                                            // stored.
                                                                            try {
                                                                                val quotesi =
                                                                                    Quotes()
                                                                                quotesi.authorName =
                                                                                    i.authorName
                                                                                quotesi.authorName_hn =
                                                                                    i.authorName_hn
                                                                                quotesi.quote =
                                                                                    i.quote
                                                                                quotesi.quote_hn =
                                                                                    i.quote_hn
                                                                                // The numeric id is stored as a string in quotes_id.
                                                                                quotesi.quotes_id =
                                                                                    "" + i.iD
                                                                                quotesi.seen =
                                                                                    false
                                                                                quotesi.showTime =
                                                                                    0
                                                                                val db =
                                                                                    DatabaseClient.getInstance(
                                                                                        activity
                                                                                    ).getAppDatabase()
                                                                                db.quotesDao()
                                                                                    ?.insert(
                                                                                        quotesi
                                                                                    )
                                                                            } catch (e: Exception) {
                                                                            }
                                                                        }

                                                                        val db =
                                                                            DatabaseClient.getInstance(
                                                                                activity
                                                                            ).getAppDatabase()
                                                                        if (db
                                                                                .quotesDao()
                                                                                ?.getCount()!! > 0
                                                                        ) {
                                                                            // The section shows the first item of the fresh
                                                                            // response as returned, not an
                                                                            // InspirationalQuotesData.
                                                                            val data =
                                                                                ArrayList<Any>()
                                                                            if (quotes.response != null) data.add(
                                                                                quotes.response!![0]
                                                                            )
                                                                            subc.allListAgainstSublebel =
                                                                                data
                                                                            if (!quotes.response!!.isNullOrEmpty()) {
                                                                                try {
                                                                                    // This replaces the Int placeholder reserved for
                                                                                    // this component_type. If no slot was reserved, !!
                                                                                    // throws, the catch swallows it, and the section is
                                                                                    // not shown.
                                                                                    getAlldata()[getHashMap()[subc.component_type]!!] =
                                                                                        subc
                                                                                } catch (e: Exception) {
                                                                                }
                                                                            }

                                                                            // Records when the fetched quote was first
                                                                            // displayed.
                                                                            Utility.setLongPref(
                                                                                activity,
                                                                                "LastShowTime",
                                                                                System.currentTimeMillis()
                                                                            )

                                                                            adapter?.setListItems(
                                                                                getAlldata()
                                                                            )

                                                                            updateQuotes(1)
                                                                        }

                                                                    }
                                                                }
                                                            }

                                                        })
                                                } else {
                                                    //update selected quote
                                                    val quote =
                                                        db.quotesDao()
                                                            ?.getQuotesWIthId(unseenquotes[0].id)
                                                    // The next stored quote is marked seen and
                                                    // timestamped so the 8-hour window restarts from
                                                    // now.
                                                    quote?.let {
                                                        quote.seen = true
                                                        quote.showTime =
                                                            System.currentTimeMillis()
                                                        updateQuotes(unseenquotes[0].id)
                                                    }

                                                    var data = ArrayList<Any>()
                                                    val tempquote =
                                                        if (unseenquotes[0].quote_hn != null) InspirationalQuotesData(
                                                            unseenquotes[0].quote!!,
                                                            unseenquotes[0].quote_hn!!,
                                                            unseenquotes[0].authorName,
                                                            unseenquotes[0].authorName_hn,
                                                            unseenquotes[0].quotes_id!!
                                                        ) else null

                                                    // As above, a quote without a Hindi text leaves the
                                                    // section empty.
                                                    if (tempquote != null) data.add(tempquote)

                                                    subc.allListAgainstSublebel =
                                                        ArrayList<Any>()
                                                    subc.allListAgainstSublebel = data
                                                    try {
                                                        getAlldata()[getHashMap()[subc.component_type]!!] =
                                                            subc
                                                    } catch (e: Exception) {
                                                    }
                                                    // Every path that fills the quote section
                                                    // synchronously clears the loading flag and hides
                                                    // the progress bar itself.
                                                    loadingLoadMore = false
                                                    binding.progressBar.visibility = View.GONE
                                                    if (adapter != null) {
                                                        adapter?.setListItems(getAlldata())
                                                    }
                                                }
                                            } else {
                                                // Keep showing the last saved quote
                                                val data = ArrayList<Any>()
                                                if (tempquote != null) data.add(tempquote)
                                                subc.allListAgainstSublebel =
                                                    ArrayList<Any>()
                                                subc.allListAgainstSublebel = data


                                                try {
                                                    getAlldata()[getHashMap()[subc.component_type]!!] =
                                                        subc
                                                } catch (e: Exception) {
                                                }
                                                loadingLoadMore = false
                                                binding.progressBar.visibility = View.GONE
                                                if (adapter != null) {
                                                    adapter?.setListItems(getAlldata())
                                                }
                                            }
                                        } else {
                                            // Quote not shown yet: mark it and show it
                                            updateQuotes(quotes[0].id)
                                            val data = ArrayList<Any>()
                                            if (tempquote != null) data.add(tempquote)
                                            subc.allListAgainstSublebel =
                                                ArrayList<Any>()
                                            subc.allListAgainstSublebel = data


                                            try {
                                                getAlldata()[getHashMap()[subc.component_type]!!] =
                                                    subc
                                            } catch (e: Exception) {
                                            }
                                            loadingLoadMore = false
                                            binding.progressBar.visibility = View.GONE
                                            if (adapter != null) {
                                                adapter?.setListItems(getAlldata())
                                            }
                                        }
                                    } else {
                                        // The quotes table is empty, so a batch is fetched. The
                                        // section keeps its placeholder until the callback
                                        // replaces it.
                                        getViewModel().getQuotes(
                                            subc.base_url, subc.sub_key,
                                            object : ResponseCallback {
                                                override fun getResponseResult(strJson: Any?) {
                                                    loadingLoadMore = false
                                                    binding.progressBar.visibility = View.GONE
                                                    if (strJson != null) {
                                                        if (strJson is InspirationalQuotes) {
                                                            val quotes = strJson
                                                            // Same per-row insert as the other fetch path. A
                                                            // failed row is skipped without stopping the loop.
                                                            for (i in quotes.response!!) {
                                                                try {
                                                                    val quotesi = Quotes()
                                                                    quotesi.authorName =
                                                                        i.authorName
                                                                    quotesi.authorName_hn =
                                                                        i.authorName_hn
                                                                    quotesi.quote = i.quote
                                                                    quotesi.quote_hn = i.quote_hn
                                                                    quotesi.quotes_id =
                                                                        "" + i.iD
                                                                    quotesi.seen = false
                                                                    quotesi.showTime = 0
                                                                    val db =
                                                                        DatabaseClient.getInstance(
                                                                            activity
                                                                        ).getAppDatabase()
                                                                    db.quotesDao()?.insert(quotesi)
                                                                } catch (e: Exception) {
                                                                }
                                                            }

                                                            val db =
                                                                DatabaseClient.getInstance(activity)
                                                                    .getAppDatabase()
                                                            // Nothing is shown unless at least one row ended up
                                                            // in the table.
                                                            if (db.quotesDao()?.getCount()!! > 0) {
                                                                val data = ArrayList<Any>()
                                                                if (quotes.response != null) data.add(
                                                                    quotes.response!![0]
                                                                )
                                                                subc.allListAgainstSublebel = data
                                                                if (!quotes.response!!.isNullOrEmpty()) {
                                                                    try {

                                                                        getAlldata()[getHashMap()[subc.component_type]!!] =
                                                                            subc

                                                                    } catch (e: Exception) {
                                                                    }

                                                                }

                                                                Utility.setLongPref(
                                                                    activity,
                                                                    "LastShowTime",
                                                                    System.currentTimeMillis()
                                                                )
                                                                adapter?.setListItems(getAlldata())
                                                                updateQuotes(1)
                                                            }
                                                        }
                                                    }
                                                }

                                            })
                                    }
                                    // The network paths return before their callback runs. The
                                    // loading flag is cleared here so the list is not left waiting
                                    // on them.
                                    loadingLoadMore = false
                                    try {
                                        // posting defers the refresh to the RecyclerView's message
                                        // queue, after the current layout work. A later callback
                                        // refreshes the list again with the loaded quote.
                                        binding.recyclerView.post {
                                            adapter?.setListItems(getAlldata())
                                        }
                                    } catch (e: Exception) {
                                    }
                                    break

                                } else {
                                    // When the first Sub is not a quote section, loading starts
                                    // through getDataOnScrollChange with index -1 instead.
                                    mLoadMoreIndex = -1
                                    getDataOnScrollChange(mLoadMoreIndex)
                                    break
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    // Any failure while handling the first category lands here. Slots already
                    // filled stay filled, and the rest keep their placeholders.
                    System.out.print(e)
                    e.printStackTrace()
                    println("exception=${Unit}")
                }
            }
        }


    }



}
