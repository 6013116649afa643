/*
 * Feeds a ViewPager with a mixed list of web story detail pages. Ad views become ad fragments,
 * WebStroy items become web view fragments titled in the current app language, and any other
 * object goes to PagerFragment. setItems replaces the whole list along with the category passed to
 * each story page. Because every page reports POSITION_NONE, each data change rebuilds all pages.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.view.PagerFragment
import com.landevia.jagran.android.activity.snaukri.webstory.model.WebStroy
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryDetailsAdViewFragment
import com.landevia.jagran.android.activity.snaukri.webview.WebStoryWebviewFragment

class WebstoryDetailsPagerAdapter2(fm: FragmentManager, behaviour: Int) :
    FragmentStatePagerAdapter(fm, behaviour) {
    /**
     * Holds AdManagerAdView, WebStroy or other objects; the runtime type of each entry decides
     * which fragment getItem builds.
     */
    private val items = ArrayList<Any>()
    private lateinit var sub: Sub
    private var category = ""
    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment {
        return if (items[position] is AdManagerAdView) {
            WebStoryDetailsAdViewFragment.newInstance(position, items[position] as AdManagerAdView)
        } else if (items[position] is WebStroy) {
            var title = ""
            // The Hindi locale uses title, and any other language uses title_en; localeManager
            // must be initialized or the !! throws.
            if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                title = (items[position] as WebStroy).title
            } else {
                title = (items[position] as WebStroy).title_en
            }
            // title_en is passed as well, whatever the current language.
            WebStoryWebviewFragment()
                .newInstance(
                    (items[position] as WebStroy).webstory_url,
                    title,
                    (items[position] as WebStroy).created_date,
                    (items[position] as WebStroy).title_en,
                    category
                )
        } else {
            PagerFragment.newInstance(items[position])
        }
    }

    /**
     * Replaces the list rather than appending to it. notifyDataSetChanged makes the pager re-read
     * the count and, through getItemPosition, recreate every page.
     */
    fun setItems(newItems: List<Any>, sub: Sub, category: String) {
        this.sub = sub
        this.category = category
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The cast assumes the entry at this position is a WebStroy; the title follows the same
     * Hindi/English rule as getItem.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
            return (items[position] as WebStroy).title
        } else {
            return (items[position] as WebStroy).title_en
        }
    }

    /**
     * POSITION_NONE makes FragmentStatePagerAdapter drop and recreate every existing fragment on
     * notifyDataSetChanged, so pages never keep showing items from the previous list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
