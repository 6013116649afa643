/*
 * Shows a mixed list in a RecyclerView and picks each row's layout from the runtime type of the
 * item and, for Cat and LOCATION items, from the screen class passed as classid. setListItems
 * appends to the shared movies list, getItemViewType maps each entry to one of four integer codes,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it. Doc rows show a
 * title and a converted publish date, String rows show their text, and Cat rows show a localized
 * name with a checkbox or a selectable card. Taps go back through clickonItem; Cat taps also pass
 * tag and position so the caller can tell which list and row changed.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.landevia.jagran.android.activity.snaukri.LocaleManager
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.BookmarkListWhiteBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ContentTypeItemcCardvieBinding
import com.landevia.jagran.android.activity.snaukri.databinding.ItemLayoutBinding
import com.landevia.jagran.android.activity.snaukri.databinding.SelectCatItemBinding
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Cat
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.LOCATION
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.SelectedCategoriesViewHolder
import com.landevia.jagran.android.activity.snaukri.ui.home.model.Doc
import com.landevia.jagran.android.activity.snaukri.ui.home.view.AddJobsPreferencesForUFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.SearchJobsFragment
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import kotlin.reflect.KClass

/**
 * classid decides both the layout used for Cat and LOCATION rows and whether a tap toggles a Cat's
 * selected flag; tag is not read here and is only handed back on each Cat callback.
 */
class SelectedDataAdapter(private val context: Context, private val tag:String, private val classid:  KClass<*>?,   private val clickonItem: SelectedData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by every override; it is public and mutable, and setListItems only adds to
     * it.
     */
    var movies: MutableList<Any> = mutableListOf()
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for String,
     * 1 for Doc and unknown types, 2 for Cat or LOCATION on other screens, 3 for Cat or LOCATION
     * on the preference and search screens.
     */
    private val contentdesigntype = 1
    private val designtype = 0
    private val launcher_selection = 2
    private val launcher_selection_new = 3
    /**
     * Refreshed from Utility.getTheme on each onCreateViewHolder call and read during binding to
     * choose text colours and images.
     */
    private var isdarkmodeenabled: Boolean = false
    /**
     * Holds whichever binding was inflated last; each branch casts it back to the concrete binding
     * type it just created.
     */
    private lateinit var binding: ViewBinding

    @SuppressLint("NotifyDataSetChanged")
    fun setListItems(movies: List<Any>) {
        // Appends rather than replaces, so passing the same list twice shows every row twice;
        // notifyDataSetChanged then redraws all rows.
        this.movies.addAll(movies)
        notifyDataSetChanged()
    }


    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            isdarkmodeenabled = Utility.getTheme(context)
            return if (contentdesigntype == viewType) {
                binding = ItemLayoutBinding.inflate(inflater, parent, false)
                MainViewHolder(binding as ItemLayoutBinding)
            } else if (designtype == viewType) {
                binding = ContentTypeItemcCardvieBinding.inflate(inflater, parent, false)
                DesignTypeViewHolder(binding as ContentTypeItemcCardvieBinding)
            }
            else if (launcher_selection == viewType) {
                binding = BookmarkListWhiteBinding.inflate(inflater, parent, false)
                BookmarkViewHolder(binding as BookmarkListWhiteBinding)
            } else if(launcher_selection_new == viewType){
                binding = SelectCatItemBinding.inflate(inflater, parent, false)
                SelectedCategoriesViewHolder(binding as SelectCatItemBinding)
            } else {
                return MainViewHolder(binding as ItemLayoutBinding)
            }
    }

    /**
     * Example: a Cat with classid SearchJobsFragment::class gets 3 and the category card; the same
     * Cat with any other classid gets 2 and the bookmark row.
     */
    override fun getItemViewType(position: Int): Int {
            return if (movies[position] is String) {
                designtype
            } else if (movies[position] is Doc) {
                contentdesigntype
            } else if( movies[position] is Cat  )
            {
                if( classid==AddJobsPreferencesForUFragment::class || classid==SearchJobsFragment::class   ) launcher_selection_new else launcher_selection

            }  else if( movies[position] is LOCATION )
            {
              if( classid==AddJobsPreferencesForUFragment::class || classid==SearchJobsFragment::class   ) launcher_selection_new else launcher_selection

            }
            else{
                    // Any other type gets the Doc code, but the MainViewHolder branch only fills
                    // the row when the item is a Doc, so such a row keeps whatever it showed
                    // before.
                    1
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position: Int) {
        // Each holder branch re-checks the item's type, so a holder paired with an unexpected item
        // leaves the row unchanged.
        val item = movies[position]
        when (holder2) {
            is MainViewHolder -> if (item is Doc) {
                val ref = item
                // Both language branches and the exception path set the same tITLE, so the row
                // gets a title even if the locale lookup throws.
                try {
                    val res: Resources = context.resources
                    val defaultLocale= LocaleManager.getLocale(res).language
                    if(defaultLocale=="hi")
                    {
                        holder2.binding.jobNameTextView.text=ref.tITLE
                    }
                    else
                    {
                        holder2.binding.jobNameTextView.text=ref.tITLE
                    }
                }catch (e:Exception)
                {
                    holder2.binding.jobNameTextView.text=ref.tITLE
                }
                holder2.binding.timeTextView.text = Utility.convertDate(ref.pUBLISH_DATE)
                // Only the title text is clickable, and it passes the Doc itself through the
                // one-argument selectedData, unlike Cat rows.
                holder2.binding.jobNameTextView.setOnClickListener {
                    clickonItem.selectedData(ref)
                }
            }
            is DesignTypeViewHolder -> if (item is String) {
                holder2.binding.jobNameTextView.text = item
            }

            is BookmarkViewHolder -> {
                // Both branches set the visibility explicitly, so a recycled row never keeps the
                // checkbox state from another screen.
                if( classid==ActivityJobForU::class  || classid==SearchJobsFragment::class || classid==AddJobsPreferencesForUFragment::class   )
                {
                    holder2.binding.check.visibility= View.VISIBLE
                    // Only a Cat sets the check state here. Any other item in this row leaves it
                    // as it was.
                    if( item is Cat)
                    {
                        // Either branch calls setChecked with item.selected, so the checkbox
                        // simply mirrors the flag.
                        if(item.selected)
                        {
                            holder2.binding.check.setChecked(item.selected)
                        }
                        else
                        {
                            holder2.binding.check.setChecked(item.selected)
                        }
                    }
                }
                else holder2.binding.check.visibility= View.GONE

                // A Cat's title shows on every screen; other items leave it as it was.
                if( item is Cat)
                {
                    try {
                        val res: Resources = context.resources
                        val defaultLocale= LocaleManager.getLocale(res).language
                        // Hindi shows name and every other language shows name_en; if the locale
                        // lookup throws, name_en is used.
                        if(defaultLocale=="hi")
                        {
                            holder2.binding.title.text=item.name
                        }
                        else
                        {
                            holder2.binding.title.text=item.name_en
                        }
                    }catch (e:Exception)
                    {
                        holder2.binding.title.text=item.name_en
                    }
                }

                holder2.binding.bookmarkId.setOnClickListener {

                   // The item is re-read from movies at click time, and non-Cat items return
                   // without any callback.
                   val item:Cat= movies.get(position) as? Cat ?: return@setOnClickListener

                    // On these three screens the flag is flipped before the callback, so the
                    // caller sees the new value: a selected Cat at position 4 becomes false and
                    // selectedData(tag, 4, item) follows. The checkbox itself only changes when
                    // the row is bound again.
                    if( classid==ActivityJobForU::class  || classid==SearchJobsFragment::class  || classid==AddJobsPreferencesForUFragment::class  )
                    {
                        if (  (movies.get(position) as Cat).selected)
                        {
                            item.selected=false
                             clickonItem.selectedData(tag, position, item)
                        }else
                        {
                            item.selected=true
                            clickonItem.selectedData(tag, position, item)
                        }
                    }
                    else{
                        clickonItem.selectedData(tag, position, item)
                    }
                }

            }

            is SelectedCategoriesViewHolder -> {
                // Only a Cat is drawn here; a LOCATION item mapped to this layout returns early
                // and keeps the recycled row's content.
                val ref = item as? Cat ?: return
                // Selected rows get the selected background and dot plus white text in dark mode
                // or black in light mode; unselected rows get grey text and the unselected
                // drawables in both themes.
                if ( ref.selected) {
                    holder2.binding.catItem.setBackgroundResource(R.drawable.select_category_round_select)
                    holder2.binding.roundcircle.setBackgroundResource(R.drawable.ct_selected_dot_circle)

                    if(isdarkmodeenabled)
                    {
                        context?.let {
                            holder2.binding.tvCatName.setTextColor(it.getColor(R.color.white))

                        }
                    }
                    else
                    {
                        context?.let {
                            holder2.binding.tvCatName.setTextColor(it.getColor(R.color.black))
                        }
                    }

                }
                else {
                    context?.let {
                        holder2.binding.tvCatName.setTextColor(it.getColor(R.color.unselected_grey))
                    }
                    holder2.binding.roundcircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle)
                    holder2.binding.catItem.setBackgroundResource(R.drawable.unselect_category_round_select)
                }

                // The language here comes from SarkariNaukriApp.localeManager rather than
                // LocaleManager.getLocale, and the !! means it must be set before any card is
                // bound.
                val pref = SarkariNaukriApp.localeManager
                if(pref!!.language=="hi")
                {
                    holder2.binding.tvCatName.text = ref.name
                }
                else
                {
                    holder2.binding.tvCatName.text = ref.name_en
                }
                // Dark mode loads imgName_dark and light mode loads imgName through
                // Utility.setsvgImage; any exception is caught, so a failed load only leaves the
                // image view as it was.
                if(isdarkmodeenabled)
                {
                    try {
                        context?.let { Utility.setsvgImage(it,holder2.binding.tvCatImg,ref.imgName_dark) }
                    }catch (e:Exception)
                    {
                        print("")
                    }
                }
                else
                {
                    try {
                        context?.let { Utility.setsvgImage(it,holder2.binding.tvCatImg,ref.imgName) }
                    }catch (e:Exception)
                    {
                        print("")
                    }

                }
                // ref is the same object held in movies at this position, so flipping either one
                // flips both. The callback then reports the new state and the card is repainted at
                // once.
                holder2.binding.catItem.setOnClickListener{
                    if (ref.selected) {
                        ref.selected=false
                        (  movies.get(position) as Cat).selected=false
                        clickonItem.selectedData(tag, position,  item)
                        holder2.binding.catItem.setBackgroundResource(R.drawable.unselect_category_round_select)
                        holder2.binding.roundcircle.setBackgroundResource(R.drawable.ct_unselected_dot_circle)
                        context?.let {
                            holder2.binding.tvCatName.setTextColor(it.getColor(R.color.unselected_grey))
                        }
                    }
                    else
                    {
                        // Selecting sets black text even in dark mode; the rebind from
                        // notifyItemChanged below then applies white when isdarkmodeenabled is
                        // true.
                        context?.let {
                            (holder2).binding.tvCatName.setTextColor(it.getColor(R.color.black))
                        }


                        ref.selected=true
                        (  movies.get(position) as Cat).selected=true

                        clickonItem.selectedData(tag, position,  item)
                        holder2.binding.catItem.setBackgroundResource(R.drawable.select_category_round_select)
                        holder2.binding.roundcircle.setBackgroundResource(R.drawable.ct_selected_dot_circle)
                    }
                    // Rebinds this position through onBindViewHolder, which reapplies the colours,
                    // name and image from the updated flag.
                    notifyItemChanged(position)

                }

                if(isdarkmodeenabled)
                {
                    try {
                        context?.let { Utility.setsvgImage(it,holder2.binding.tvCatImg,ref.imgName_dark) }
                    }catch (e:Exception)
                    {
                        print("")
                    }

                }
                else
                {
                    try {
                        context?.let { Utility.setsvgImage(it,holder2.binding.tvCatImg,ref.imgName) }
                    }catch (e:Exception)
                    {
                        print("")
                    }


                }
            }

        }
    }

    override fun getItemCount(): Int {

       // Row count follows movies directly, so an empty list shows no rows.
       return  movies.size
    }
}
