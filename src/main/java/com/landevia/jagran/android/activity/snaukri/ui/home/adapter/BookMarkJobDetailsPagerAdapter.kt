/*
 * Builds the detail pages for saved jobs in a ViewPager2. An ARTICAL_TABLE with a non-empty ID
 * opens BookMarkJobDetailFragment tagged "Saved Job", a Taboola unit gets an empty Fragment, and
 * any other entry is read as an ARTICAL_TABLE and opened in SNWebviewFragment by its urltitle.
 * setItems strips every AdManagerAdView and replaces the list without notifying the adapter. Any
 * exception while building a page gives an empty Fragment.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs.BookMarkJobDetailFragment
import com.landevia.jagran.android.activity.snaukri.webview.SNWebviewFragment
import com.taboola.android.TBLClassicUnit

class BookMarkJobDetailsPagerAdapter(
    private val activity: FragmentActivity?
) : FragmentStateAdapter(activity!!) {
    private val items = ArrayList<Any>()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        try {
            if (items[position] !=null && items[position] is ARTICAL_TABLE && (items[position] as ARTICAL_TABLE).getID() !=null && (items[position] as ARTICAL_TABLE).getID().length>0 && (items[position] as ARTICAL_TABLE).getID().length>0){
                val result = BookMarkJobDetailFragment().newInstance(items[position],"Saved Job")
                return result
            }else if (items[position] is AdManagerAdView){
                return Fragment()
            }else if (items[position] is TBLClassicUnit){
                return Fragment()
            }else{
                // An ARTICAL_TABLE with an empty ID reaches this point; any other type fails the
                // cast, and the catch returns an empty Fragment.
                var result = SNWebviewFragment().newInstance((items[position] as ARTICAL_TABLE).urltitle,"")
                return result
            }

        } catch (e: Exception) {

        }
        return Fragment()
    }

    fun setItems(newItems: List<Any>) {
        items.clear()
        val list = ArrayList<Any>()
        for(obj in newItems){
            // Dropping ad views shifts later items down, so page indexes count only the kept
            // items.
            if (obj!=null && obj is AdManagerAdView){

            }else{
                list!!.add(obj)
            }
        }

        items.addAll(list)
    }
}
