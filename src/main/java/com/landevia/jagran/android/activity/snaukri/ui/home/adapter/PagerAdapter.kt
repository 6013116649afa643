/*
 * Turns each AppCategory into a top-level tab fragment for ViewPager2, choosing by component_type
 * ignoring case: Jobs gets AllHomeJobFragmentNew, Admit Card gets AdmitCardFragment, and Results
 * or any other value gets ResultsFragment. Each fragment receives its position and category.
 * setItems replaces the categories, assigns new ids from a counter that is never reset, and
 * redraws. getItemId and containsItem report those ids, so ViewPager2 drops the fragments of a
 * replaced list instead of reusing them by position.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.AppCategory
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AdmitCardFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AllHomeJobFragmentNew
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ResultsFragment

class PagerAdapter(
    private val activity: FragmentActivity?
) : FragmentStateAdapter(activity!!) {

    private val items = ArrayList<AppCategory>()
    private val itemIds = ArrayList<Long>()
    /**
     * Grows across calls: setItems with 4 items and then 2 items yields ids 0 to 3, then 4 and 5.
     */
    private var nextItemId = 0L

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment
        if (items[position].component_type.equals("Jobs",true)) {
            fragment = AllHomeJobFragmentNew().newInstance(position,items[position])
        } else if (items[position].component_type.equals("Admit Card",true)) {
            fragment = AdmitCardFragment().newInstance(position,items[position])
        } else if (items[position].component_type.equals("Results",true)) {
            fragment = ResultsFragment().newInstance(position,items[position])
        }else{
            // Unmatched values fall back to the results page.
            fragment = ResultsFragment().newInstance(position,items[position])
        }
        return fragment
    }

    fun setItems(newItems: List<AppCategory>) {
        items.clear()
        items.addAll(newItems)
        itemIds.clear()
        newItems.forEach { _ -> itemIds.add(nextItemId++) }
        notifyDataSetChanged()
    }
}
