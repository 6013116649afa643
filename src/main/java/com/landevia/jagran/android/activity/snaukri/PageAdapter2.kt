/*
 * Feeds a fragment pager from a list of app categories. setItems replaces the list and notifies
 * the pager. getItem builds a fragment from each category's component type, and getPageTitle picks
 * a Hindi or English label from the current locale. Because every item reports POSITION_NONE, each
 * data change makes the pager rebuild all pages instead of reusing existing fragments.
 */
package com.landevia.jagran.android.activity.snaukri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AdmitCardFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AllHomeJobFragmentNew
import com.landevia.jagran.android.activity.snaukri.ui.home.view.PagerFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ResultsFragment
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryHomeFragment

class PageAdapter2(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    private val items = ArrayList<AppCategory>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {

        // Component types are compared ignoring case, so "jobs" and "JOBS" both get the jobs
        // fragment. Any unmatched type falls back to PagerFragment.
        return when {

            items[position].component_type.equals("Jobs", ignoreCase = true) -> AllHomeJobFragmentNew().newInstance(position, items[position])
            items[position].component_type.equals("Admit Card", ignoreCase = true) -> AdmitCardFragment().newInstance(position, items[position])
            items[position].component_type.equals("Results", ignoreCase = true) -> ResultsFragment().newInstance(position, items[position])
            items[position].component_type.equals("Webstory", ignoreCase = true) -> WebStoryHomeFragment().newInstance(position, items[position])
            else -> PagerFragment.newInstance(items[position])
        }
    }


    fun setItems(newItems: List<AppCategory>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Only an exact lowercase "hi" selects label. Any other language, including "HI", shows
        // label_en.
        return if (SarkariNaukriApp.localeManager!!.language.equals("hi",ignoreCase = false)) items[position].label
        else items[position].label_en
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
