/*
 * Builds one detail page per entry in a ViewPager2 of job results. A Doc with a non-empty ID
 * becomes a JobDetailFragment carrying the adapter's title, category and subcategory plus its page
 * index; a Taboola unit becomes an empty Fragment; any other entry is read as a Doc and shown in
 * SNWebviewFragment by URL_TITLE. setItems filters out every AdManagerAdView, records the selected
 * position and replaces the list without notifying the adapter. Any exception while building a
 * page yields an empty Fragment.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.view.JobDetailFragment
import com.landevia.jagran.android.activity.snaukri.webview.SNWebviewFragment
import com.taboola.android.TBLClassicUnit

class DetailsPagerAdapter(
    private val activity: FragmentActivity?,
    private val title: String, private val category: String, private val subcategory: String
) : FragmentStateAdapter(activity!!) {
    private val items = ArrayList<Any>()
    private var selectedposition = 0

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        try {
            if (items[position] !=null && items[position] is Doc && (items[position] as Doc).getID() !=null && (items[position] as Doc).getID().length>0 && (items[position] as Doc).getID().length>0){
                // The index passed is the page index after ad views were removed, not the index in
                // the caller's list.
                val result = JobDetailFragment().newInstance(title,items[position],category,subcategory,position)
                return result
            }else if (items[position] is AdManagerAdView){
                return Fragment()
            }else if (items[position] is TBLClassicUnit){
                return Fragment()
            }else{
                // A Doc with an empty ID gets here; any other type fails the cast, and the catch
                // returns an empty Fragment.
                var result = SNWebviewFragment().newInstance((items[position] as Doc).URL_TITLE,"")
                return result
            }

        } catch (e: Exception) {

        }
        return Fragment()
    }

    fun setItems(newItems: List<Any>,selectedposition:Int) {
        items.clear()
        this.selectedposition = selectedposition
        val list = ArrayList<Any>()
        for(obj in newItems){
            // Example: [doc, ad, doc] becomes two pages, and the second doc moves from index 2 to
            // 1.
            if (obj!=null && obj is AdManagerAdView){

            }else{
                list!!.add(obj)
            }
        }
        items.addAll(list)
    }
}
