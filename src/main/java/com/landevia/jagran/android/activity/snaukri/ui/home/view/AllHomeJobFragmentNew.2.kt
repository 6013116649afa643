package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.clevertap.android.sdk.PushPermissionResponseListener
import com.landevia.jagran.android.activity.snaukri.PlacementInfo
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.UserPrefDao
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Doc
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.network.ResponseCallback
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobLIstDataModel
import com.landevia.jagran.android.activity.snaukri.ui.home.model.JobsForUHandbokedjob
import com.landevia.jagran.android.activity.snaukri.ui.home.model.PianoWidgetResponse
import com.landevia.jagran.android.activity.snaukri.utils.CheckInternet
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.io.Serializable

/**
 * This home fragment builds each row from its tab section according to the section's component
 * type. Loaded sections are written into alldata at the index that hashMap gives for that type.
 */
class AllHomeJobFragmentNew : Fragment(), clickonItem, Serializable, PushPermissionResponseListener {
    companion object {
        /**
         * These companion fields are shared by all instances. Each starts as an empty Sub until
         * the matching section is built.
         */
        var subcategory: Sub = Sub()

        var sublocation: Sub = Sub()

        var subqualification: Sub = Sub()
    }

    private var sub: Sub? = null

    // Loads or builds the list of the tab section at [pos] according to its component type and refreshes that row.
    private fun bindCustomView( pos: Int) {

        // Any exception in building the row is swallowed, including a pos outside the range of
        // tabdata.sub or a null tabdata reached through !!. The row is then left as it was.
        try{

            // These component_type checks are case-sensitive, except the qualification check,
            // which ignores case. A null component_type matches none of them and falls through to
            // the last branch.
            if(tabdata?.sub?.get(pos)?.component_type.equals("Quotes")){
                getBinding().progressBar.visibility = View.VISIBLE
                // The loader is marked busy while the quotes request is in flight.
                loadingLoadMore = true
                viewModel!!.getQuotes(tabdata!!.sub?.get(pos)!!.base_url, tabdata?.sub?.get(pos)!!.sub_key, object : ResponseCallback {
                    override fun getResponseResult(response: Any?) {
                        println("call function"+ tabdata?.sub?.get(pos)?.component_type)
                        getBinding().progressBar.visibility = View.GONE
                        if (response != null) {
                            // A non-null response of any other type is ignored: the progress bar
                            // is hidden and the row is not refreshed.
                            if (response is com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes) {
                                val inspirationalQuotes = response as com.landevia.jagran.android.activity.snaukri.ui.home.model.InspirationalQuotes
                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(inspirationalQuotes.response)
                                try {
                                    alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!
                                } catch (e: Exception) {
                                }
                                // Only the row at pos is refreshed, not the whole list.
                                reftreshAdapterWithPosition(pos)

                            }
                        } else {
                            // A null response marks the loader busy and, only when online, moves
                            // on to the section at mLoadMoreIndex. Offline, the flag stays set and
                            // nothing more is requested here.
                            loadingLoadMore = true
                            if(CheckInternet.checkConnection(activity)){
                                println("call function"+ tabdata?.sub?.get(pos)?.component_type)
                                getDataOnScrollChange(mLoadMoreIndex)
                            }
                        }

                    }
                }
                )

            }
            else{

                if(tabdata?.sub?.get(pos)?.component_type.equals("Latest Jobs")){
                    // Only a Hindi locale adds "&lang=2". Every other locale sends no lang
                    // parameter.
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang=""
                    }
                    getBinding().progressBar.visibility = View.VISIBLE
                    try {
                        // The section is put into its alldata slot before the request is made, and
                        // again at the second store once the list is filled. hashMap maps the
                        // component type to that slot's index as text, hence toInt(). A missing
                        // key makes !! throw, and the catch leaves the slot unchanged.
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!

                    } catch (ignored: Exception) {
                    }

                    // The query is built by plain concatenation: sub_key + "active=true&start=0" +
                    // lang. So sub_key must already end in a separator. For example, "q?" gives
                    // "q?active=true&start=0&lang=2" under Hindi and "q?active=true&start=0"
                    // otherwise.
                    viewModel!!.getLatestJob(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+"active=true&start=0"+lang, object : ResponseCallback {
                        override fun getResponseResult(response: Any?) {

                            getBinding().progressBar.visibility = View.GONE
                            // The flag is cleared as soon as any response arrives, before parsing,
                            // so a parse failure below does not leave it set.
                            loadingLoadMore = false
                            try {


                                    if (response != null) {
                                        val data = response as JobLIstDataModel
                                        if (data.response.docs.isNotEmpty()) {
                                            // item_count is parsed as an integer, and "0" means no
                                            // cap. For example, with 12 docs, "5" keeps the first
                                            // 5 and "0" keeps all 12. With 3 docs and "5", all 3
                                            // are kept. A non-numeric item_count throws here; the
                                            // surrounding catch swallows it, so the section gets
                                            // no list and the row is not refreshed.
                                            if ((Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)) == 0 || data.response.docs.size <= Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)) {

                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(data.response.docs)

                                            } else {
                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel( data.response.docs.subList(0, Integer.parseInt(tabdata!!.sub?.get(pos)!!.item_count)))
                                            }

                                            try {
                                                alldata.set(hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt(), tabdata?.sub?.get(pos)!!)

                                            } catch (e: Exception) {
                                            }

                                            reftreshAdapterWithPosition(pos)
                                        }
                                    } else {
                                        loadingLoadMore = true
                                        if(CheckInternet.checkConnection(activity)){
                                            getDataOnScrollChange(mLoadMoreIndex)
                                        }
                                    }



                            } catch (ignored: Exception) {

                            }
                        }
                    }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Location")){
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    // This list is built from data that is already loaded, with no request, so no
                    // progress bar is shown. If data is null, the !! throws into the outer catch
                    // and the row is left empty.
                    for (cat in data!!.response.LOCATION) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        // tagType and component_type both receive the section's component type.
                        // The "" + prefix turns a null into the text "null" rather than leaving
                        // the field null.
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name

                        activeJobsCountByTag.name_en = cat.name_en
                        // Each optional field is copied inside its own try, so one failing field
                        // does not stop the entry from being added.
                        try {
                            // The url is prefixed with the filter key. For example, a cat.url of
                            // "abc" becomes "location=abc".
                            activeJobsCountByTag.url = "location=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        // Every entry carries the section's category_wise_base_url and
                        // category_wise_subkey, so an entry holds them without needing the
                        // section.
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey

                        // A "hi" locale filters on showin_hindi, and every other locale filters on
                        // showin_english.
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                // An entry is hidden only when showin_hindi equals "false",
                                // ignoring case. A missing value or any other text keeps it. The
                                // catch also keeps it, so a failure here never drops an entry.
                                if (!cat.showin_hindi.equals("false",true) ) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true) ) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }
                    // Only the entries kept by the language filter are assigned, so an empty
                    // result leaves the section with an empty list.
                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }

                    try {
                        // The companion field outlives this instance, so the last location section
                        // built stays visible to every instance.
                        sublocation = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        // hashMap keeps a second key, "tabola" plus the component type, which
                        // gives the alldata slot for the unit placed with this section. TAG is
                        // base_url + sub_key of the section. If that key is absent, the !! throws,
                        // the catch swallows it, and no unit is placed.
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(this.context, PlacementInfo.classicFeedProperties(), TAG)
                    } catch (ignored: Exception) {
                    }

                    // The row is refreshed only after both the section and its unit slot are
                    // stored.
                    reftreshAdapterWithPosition(pos)

                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Location")){

                    getBinding().progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                getBinding().progressBar.visibility = View.GONE
                                loadingLoadMore = false
                                try {
                                    if (response == null) {
                                        loadingLoadMore = true
                                        if(CheckInternet.checkConnection(activity)){
                                            getDataOnScrollChange(mLoadMoreIndex)
                                        }
                                        return
                                    }
                                    val activeJobsCountByTag = response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                    if (activeJobsCountByTag.isEmpty()) {
                                        return
                                    }
                                    val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    list2.addAll(activeJobsCountByTag)
                                    try {
                                        for (cat in location!!) {
                                            for (dataa in activeJobsCountByTag) {
                                                if (dataa.name == (cat as Doc).name) {
                                                    if (dataa.count.isNullOrEmpty()) {
                                                        continue
                                                    }
                                                    if (Integer.parseInt(dataa.count) > 0) {
                                                        list.add(dataa)
                                                        list2.remove(dataa)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        list.sortWith(Comparator { u1, u2 ->
                                            u1.count.toInt().compareTo(u2.count.toInt())
                                        })
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        list2.sortWith(Comparator { u1, u2 ->
                                            u1.count.toInt().compareTo(u2.count.toInt())
                                        })
                                    } catch (ignored: Exception) {
                                    }
                                    val list23: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                    list.reverse()
                                    list2.reverse()
                                    list23.addAll(list)
                                    list23.addAll(list2)
                                    for (dataa in list23) {
                                        dataa.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                                        dataa.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                                    }

                                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(list23 as java.util.ArrayList<Any>)
                                    try {
                                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                                    } catch (ignored: Exception) {
                                    }
                                    try {
                                        sublocation = tabdata!!.sub!![pos]
                                    } catch (ignored: Exception) {
                                    }
                                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                    try {
                                        alldata[hashMap["tabola" + tabdata?.sub?.get(pos)!!.component_type]!!.toInt()] =
                                            Utility.getMidTaboolaUnit(
                                                context, PlacementInfo.classicFeedProperties(),
                                                TAG
                                            )
                                    } catch (ignored: Exception) {
                                    }

                                    reftreshAdapterWithPosition(pos)

                                } catch (e: Exception) {
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                    print(e)
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Qualification",true)){
                    // This list is built from data.response.QUALIFICATION without a request. The
                    // filtering and slot handling follow the location branch.
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    for (cat in data!!.response.QUALIFICATION) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name
                        try {
                            activeJobsCountByTag.name_en = (cat.name_en)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        try {
                            // The key is written as "Qualification=" with a capital Q, and this
                            // text is what gets stored on each entry.
                            activeJobsCountByTag.url = "Qualification=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                if (!cat.showin_hindi.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }
                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    try {
                        // The companion field is shared by all instances and keeps the last
                        // qualification section built.
                        subqualification = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(
                                this.context, PlacementInfo.classicFeedProperties(),
                                TAG
                            )
                    } catch (ignored: Exception) {
                    }

                    reftreshAdapterWithPosition(pos)



                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Qualification",true)){

                    getBinding().progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                getBinding().progressBar.visibility = View.GONE
                                try {
                                    if (response != null) {
                                        val activeJobsCountByTag =
                                            response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                        if (!activeJobsCountByTag.isEmpty()) {
                                            val list1: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list2.addAll(response)
                                            try {
                                                for (cat in location!!) {
                                                    for (dataa in activeJobsCountByTag) {
                                                        if (dataa.name == (cat as Doc).name) {
                                                            if (dataa.count.isNullOrEmpty()) {
                                                                continue
                                                            }
                                                            if (Integer.parseInt(dataa.count) > 0) {
                                                                list1.add(dataa)
                                                                list2.remove(dataa)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list1.sortWith(Comparator { u1, u2 ->
                                                    u1.count.toInt().compareTo(u2.count.toInt())
                                                })
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list2.sortWith(Comparator { u1, u2 ->
                                                    u1.count.toInt().compareTo(u2.count.toInt())
                                                })
                                            } catch (ignored: Exception) {
                                            }
                                            val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list1.reverse()
                                            list2.reverse()
                                            list.addAll(list1)
                                            list.addAll(list2)
                                            for (dataa in list) {
                                                dataa.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                                                dataa.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                                            }

                                            tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(list as java.util.ArrayList<Any>)

                                            try {
                                                alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                subqualification = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                            try {
                                                alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                                                    Utility.getMidTaboolaUnit(
                                                        context, PlacementInfo.classicFeedProperties(),
                                                        TAG
                                                    )
                                            } catch (ignored: Exception) {
                                            }

                                            reftreshAdapterWithPosition(pos)

                                        }
                                    }
                                } catch (e: Exception) {
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                    print(e)
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Category")){
                    loadingLoadMore = false
                    val temp = ArrayList<Any>()
                    // This list is built from data.response.cat without a request, and the same
                    // language filter decides which entries are kept.
                    for (cat in data!!.response.cat) {
                        val activeJobsCountByTag = com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag()
                        activeJobsCountByTag.tagType = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.component_type = "" + tabdata!!.sub?.get(pos)!!.component_type
                        activeJobsCountByTag.name = cat.name
                        activeJobsCountByTag.name_en = cat.name_en
                        try {
                            activeJobsCountByTag.showin_english = (cat.showin_english)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.showin_hindi = (cat.showin_hindi)
                        } catch (ignored: Exception) {
                        }
                        try {
                            // For example, a cat.url of "abc" is stored as "category=abc".
                            activeJobsCountByTag.url = "category=" + cat.url
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName_dark = (cat.imgName_dark)
                        } catch (ignored: Exception) {
                        }
                        try {
                            activeJobsCountByTag.imgName = (cat.imgName)
                        } catch (ignored: Exception) {
                        }
                        activeJobsCountByTag.category_wise_base_url = tabdata!!.sub?.get(pos)!!.category_wise_base_url
                        activeJobsCountByTag.category_wise_subkey = tabdata!!.sub?.get(pos)!!.category_wise_subkey
                        if (SarkariNaukriApp.localeManager!!.language.equals(
                                "hi")) {
                            try {
                                if (!cat.showin_hindi.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        } else {
                            try {
                                if (!cat.showin_english.equals("false",true)) {
                                    temp.add(activeJobsCountByTag)
                                }
                            } catch (e: Exception) {
                                temp.add(activeJobsCountByTag)
                            }
                        }
                    }

                    tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(temp)

                    try {
                        alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata!!.sub?.get(pos)!!
                    } catch (ignored: Exception) {
                        println("listt")
                    }

                    try {
                        // The companion field is shared by all instances and keeps the last
                        // category section built.
                        subcategory = tabdata!!.sub!![pos]
                    } catch (ignored: Exception) {
                    }
                    val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                    try {
                        alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                            Utility.getMidTaboolaUnit(
                                this.context, PlacementInfo.classicFeedProperties(),
                                TAG
                            )
                    } catch (ignored: Exception) {
                        println("zorvan")
                    }

                    reftreshAdapterWithPosition(pos)

                }else if(tabdata?.sub?.get(pos)?.component_type.equals("Jobs By Category")){
                    getBinding().progressBar.visibility = View.VISIBLE
                    var lang="&lang=2"
                    if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                        lang="&lang=2"
                    }else{
                        lang="&lang=1"
                    }
                    viewModel!!.getACtiveJobCount(tabdata!!.sub?.get(pos)!!.base_url, tabdata!!.sub?.get(pos)!!.sub_key+lang,
                        object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                getBinding().progressBar.visibility = View.GONE
                                try {
                                    if (response != null) {
                                        val activeJobsCountByTag =
                                            response as List<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>
                                        if (!activeJobsCountByTag.isEmpty()) {
                                            val list1: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            val list2: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list2.addAll(response)
                                            try {
                                                for (cat in category!!) {
                                                    for (dataa in activeJobsCountByTag) {
                                                        if (dataa.name == (cat as Doc).name) {
                                                            if (dataa.count.isNullOrEmpty()) {
                                                                continue
                                                            }
                                                            if (Integer.parseInt(dataa.count) > 0) {
                                                                list1.add(dataa)
                                                                list2.remove(dataa)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list1.sortWith(
                                                    Comparator { u1, u2 -> u1.count.toInt().compareTo(u2.count.toInt()) },
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                            try {
                                                list2.sortWith(
                                                    Comparator { u1, u2 -> u1.count.toInt().compareTo(u2.count.toInt()) },
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                            val list: java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag> = java.util.ArrayList<com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag>()
                                            list1.reverse()
                                            list2.reverse()
                                            list.addAll(list1)
                                            list.addAll(list2)
                                            try {
                                                for (dataa in list) {
                                                    dataa.category_wise_base_url = tabdata?.sub?.get(pos)!!.category_wise_base_url
                                                    dataa.category_wise_subkey = tabdata?.sub?.get(pos)!!.category_wise_subkey
                                                }
                                            } catch (e: Exception) {
                                                print(e)
                                            }

                                            tabdata?.sub?.get(pos)!!.setAllListAgainstSublebel(list as java.util.ArrayList<Any>)

                                            try {
                                                alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata?.sub?.get(pos)!!
                                            } catch (ignored: Exception) {
                                                println("listt")
                                            }

                                            try {
                                                subcategory = tabdata!!.sub!![pos]
                                            } catch (ignored: Exception) {
                                            }
                                            val TAG = "" + tabdata!!.sub?.get(pos)!!.base_url + tabdata!!.sub?.get(pos)!!.sub_key
                                            try {
                                                alldata[hashMap["tabola" + tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] =
                                                    Utility.getMidTaboolaUnit(
                                                        context, PlacementInfo.classicFeedProperties(),
                                                        TAG
                                                    )
                                            } catch (ignored: Exception) {
                                                println("zorvan")
                                            }

                                            reftreshAdapterWithPosition(pos)
                                        }
                                    }
                                } catch (e: Exception) {
                                    println("Zorvan$e")
                                    loadingLoadMore = true
                                    if(CheckInternet.checkConnection(activity)){
                                        getDataOnScrollChange(mLoadMoreIndex)
                                    }
                                }
                            }
                        }
                    )
                }else if(tabdata?.sub?.get(pos)?.design_type.equals("Slider")){
                    // The "Takes these quiz" slider makes no request here. Its row is neither
                    // filled nor refreshed by this method.
                    if (!tabdata?.sub?.get(pos)?.component_type.equals("Takes these quiz")) {
                        getBinding().progressBar.visibility = View.VISIBLE
                        viewModel!!.getHandpickedJob(tabdata?.sub?.get(pos)!!, tabdata!!.sub!!.get(pos).base_url, object : ResponseCallback {
                            override fun getResponseResult(response: Any?) {

                                try {
                                    // The callback's thread is not fixed by this code, so every
                                    // view and list change is posted to the UI thread. If the
                                    // fragment has no activity, the ?. skips the whole block: the
                                    // progress bar stays visible and nothing is refreshed.
                                    activity?.runOnUiThread(Runnable {
                                        getBinding().progressBar.visibility = View.GONE
                                        loadingLoadMore = false
                                        if (response != null) {
                                            // The array holds one result per slider entry, and the
                                            // element's type decides how its count is taken.
                                            // JobLIstDataModel uses the docs size,
                                            // JobsForUHandbokedjob uses its own size, and
                                            // PianoWidgetResponse uses the widgetList size. An Int
                                            // instead counts the UserPref rows stored in the local
                                            // database.
                                            if (response is Array<*>) {
                                                // The sliding_data entries are appended first, and
                                                // then the count for response element i is written
                                                // into alldataLOCALCount[i]. The order of elements
                                                // in the response array must therefore match the
                                                // order of the section's sliding_data, and that slot
                                                // must hold a SlidingData, or the cast throws.
                                                alldataLOCALCount.addAll(tabdata?.sub?.get(pos)!!.sliding_data)
                                                for (i in response.indices) {
                                                    if (response[i] is JobLIstDataModel) {
                                                        val data: JobLIstDataModel = response[i] as JobLIstDataModel
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.response.docs.size
                                                        println(response[i])
                                                    } else if (response[i] is  JobsForUHandbokedjob) {
                                                        val data = response[i] as JobsForUHandbokedjob
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.size
                                                        println(response[i])
                                                    } else if (response[i] is PianoWidgetResponse) {
                                                        val data: PianoWidgetResponse = response[i] as PianoWidgetResponse
                                                        (alldataLOCALCount[i] as SlidingData).count = "" + data.widgetList.size
                                                        println(response[i])
                                                    } else if (response[i] is Int) {
                                                        try {

                                                            val handbokedjob = ArrayList<Any>()
                                                            val userPrefDao: UserPrefDao? =
                                                                DatabaseClient.getInstance(activity as Context).appDatabase.userPrefDao()
                                                            val list : ArrayList<UserPref> = userPrefDao?.getAllUserPref() as ArrayList<UserPref>
                                                            // The count is only overwritten when at least one
                                                            // UserPref row exists. With zero rows the entry
                                                            // keeps whatever count it already had. A database
                                                            // failure is caught below, and the loop carries on
                                                            // with the next element.
                                                            if (list!=null&&list.size!=0) {
                                                                (alldataLOCALCount[i] as SlidingData).count = "" + list.size
                                                            }
                                                        } catch (e: Exception) {
                                                            print(e)
                                                        }
                                                        println(response[i])
                                                    }
                                                }
                                                // The section's list is replaced with the slider
                                                // entries, which now carry their counts.
                                                tabdata!!.sub?.get(pos)!!.setAllListAgainstSublebel(alldataLOCALCount)
                                                try {
                                                    alldata[hashMap[tabdata!!.sub?.get(pos)!!.component_type]!!.toInt()] = tabdata?.sub?.get(pos)!!
                                                } catch (e: Exception) {
                                                    println("a:$alldata")
                                                    print("")
                                                }
                                                reftreshAdapterWithPosition(pos)
                                            } else {
                                                // A response that is not an array is treated like a
                                                // failed load. When online, the loader moves on to
                                                // the section at mLoadMoreIndex.
                                                if(CheckInternet.checkConnection(activity)){
                                                    getDataOnScrollChange(mLoadMoreIndex)
                                                }
                                            }
                                        } else {
                                            loadingLoadMore = true
                                            if(CheckInternet.checkConnection(activity)){
                                                getDataOnScrollChange(mLoadMoreIndex)
                                            }
                                        }
                                    })
                                } catch (e: Exception) {
                                }
                            }
                        })
                    }


                }else{
                    // An unknown component type loads nothing for this position and, when online,
                    // goes straight on to the section at mLoadMoreIndex.
                    loadingLoadMore = false
                    if(CheckInternet.checkConnection(activity)){
                        getDataOnScrollChange(mLoadMoreIndex)
                    }
                }

            }


        }catch (e:java.lang.Exception){

        }
    }

}
