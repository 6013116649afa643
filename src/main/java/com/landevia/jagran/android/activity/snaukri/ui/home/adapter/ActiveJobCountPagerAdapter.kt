/*
 * Supplies one AllActiveJobFragment page per ActiveJobsCountByTag, each built from its position,
 * the category string, the Sub from the latest setItems call and its own tag. setItems swaps the
 * list and gives every item a new id from a counter that only grows; getItemId and containsItem
 * report those ids, so ViewPager2 drops fragments of replaced lists instead of reusing them. Each
 * fragment created is also added to MainAdapter.allactiveFragmentList.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Sub
import com.landevia.jagran.android.activity.snaukri.ui.home.model.ActiveJobsCountByTag
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AllActiveJobFragment

class ActiveJobCountPagerAdapter(
    private val activity: FragmentActivity?, private val category: String
) : FragmentStateAdapter(activity!!) {
    private val items = ArrayList<ActiveJobsCountByTag>()

    private var subdata: Sub? = null

    private val itemIds = ArrayList<Long>()

    /**
     * Never reset, so ids stay unique across calls: two setItems calls of 3 items give ids 0 to 2,
     * then 3 to 5.
     */
    private var nextItemId = 0L

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        val result = AllActiveJobFragment().newInstance(position,category,subdata,items[position])
        try {
            // A failure to record the fragment is ignored; the page is still returned.
            MainAdapter.allactiveFragmentList.add(result)
        } catch (e: Exception) {

        }
        return result
    }

    fun setItems(data: Sub,newItems: List<ActiveJobsCountByTag>) {
        this.subdata = data
        items.clear()
        items.addAll(newItems)
        itemIds.clear()
        newItems.forEach { _ -> itemIds.add(nextItemId++) }
        notifyDataSetChanged()
    }

    /**
     * Empties the pages but keeps subdata and the id counter.
     */
    fun setItemsBlank() {
        items.clear()
        itemIds.clear()
        notifyDataSetChanged()
    }

}
