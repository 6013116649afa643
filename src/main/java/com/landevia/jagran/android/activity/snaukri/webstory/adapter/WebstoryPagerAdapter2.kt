/*
 * Supplies one WebStoryFragment per web story category to a ViewPager, passing each its position,
 * its category and the shared Sub. Tab titles use the Hindi or English category name, depending on
 * the app language. setItems replaces the list and forces every page to rebuild.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.webstory.model.Category
import com.landevia.jagran.android.activity.snaukri.webstory.view.WebStoryFragment

class WebstoryPagerAdapter2(fm: FragmentManager, behaviour: Int) :
    FragmentStatePagerAdapter(fm, behaviour) {
    private val items = ArrayList<Category>()
    /**
     * setItems sets this together with the list. While the list is empty getCount is 0, so getItem
     * never reads it before initialization.
     */
    private lateinit var sub: Sub
    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment {
        return WebStoryFragment()
            .newInstance(position, items[position], sub)
    }

    /**
     * Replaces the list, not appending to it, and notifies the pager so every page is rebuilt.
     */
    fun setItems(newItems: List<Category>, sub: Sub) {
        this.sub = sub
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
            return items[position].category_name
        } else {
            return items[position].category_name_en
        }
    }

    /**
     * POSITION_NONE makes every existing fragment be recreated after setItems, so no page keeps an
     * old category.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
