/*
 * Shows the user's saved job preferences from the local database in a list, lets them add another
 * criterion, delete one after a confirmation dialog, or open a job listing for a tapped item.
 * onCreateView inflates the layout, reports the screen to analytics, reads every saved preference
 * through the DatabaseClient user-preference DAO and hands that list to MainAdapter. The adapter
 * calls back into itemclick and deleteItem through the clickonItem interface. allpref is shared by
 * all of these: the adapter shows it, the add button checks its size, and deleteItem removes
 * entries from it and from the database together.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.GetDataFromServerWIthTag
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.JobsForYouListingBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.SlidingData
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem
import com.landevia.jagran.android.activity.snaukri.ui.home.viewmodel.AllHomeJobViewModelNew
import com.landevia.jagran.android.activity.snaukri.utils.MyToast

class PreferencesListingFragment : Fragment(), clickonItem, GetDataFromServerWIthTag,
    SelectedData {
    private var _binding: JobsForYouListingBinding? = null
    var mLoadMoreIndex = 0
    var mTotlaSize = 0
    var position: Int = 0
    var root: View? = null
    var scrollDist = 0
    private var start = 0
    lateinit var viewModel: AllHomeJobViewModelNew
    /**
     * Non-null view of _binding; it throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    var adapter = MainAdapter(activity, this)
    val alldata: ArrayList<Any> = ArrayList<Any>()
    var baseurl = ""
    var suburl = ""
    var title = ""
    /**
     * Replaced by the database result in onCreateView and shrunk by deleteItem; its size decides
     * whether more criteria may be added.
     */
    var allpref: ArrayList<UserPref> = ArrayList<UserPref>()
    val alldataLOCALCount: ArrayList<Any> = ArrayList<Any>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = JobsForYouListingBinding.inflate(inflater, container, false)
        root = binding.root
        // Puts the adapter on an empty list first, so no rows from an earlier view show before the
        // database read below.
        allpref.clear()
        adapter.setListItems(allpref)
        binding.editPreferences.setText(
            activity?.resources?.getString(R.string.add_more_criteria)
        )
        EventAndScreenAnalytic.setGAScreen(
            activity as Activity?, 24, "Jobs", "Jobs For You", "Listing", "page_url"
        )

        binding.setLifecycleOwner(viewLifecycleOwner)
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment only.
        viewModel = ViewModelProvider(this).get(AllHomeJobViewModelNew::class.java)
        binding.recyclerView.adapter = adapter
        activity?.let { sengGA4ScreenView(it) }
        // The read runs on the calling thread, and the returned list becomes allpref, so later
        // size checks and deletions act on this same instance.
        val localPref: ArrayList<UserPref>?

        localPref = DatabaseClient.getInstance(activity as Context?).appDatabase.userPrefDao()
            ?.getAllUserPref() as ArrayList<UserPref>
        allpref = localPref
        try {
            // An empty result leaves the adapter on the empty list it was given above.
            if (!allpref.isEmpty()) {
                adapter.setListItems(allpref)
            }
        } catch (r: Exception) {
            print(r)
        }

        binding.editPreferences.setOnClickListener {
            // A size above 2 means three criteria are already saved. For example, with 3 saved the
            // select3cat toast shows; with 2 saved, navigation goes ahead. This keeps the total at
            // three.
            if (allpref.size > 2) {
                MyToast.getToast(
                    context, activity?.resources?.getString(R.string.select3cat)
                );
            } else {
                // The destination reads these keys; a null "data" entry means no existing
                // preference is passed for editing.
                val bundle = Bundle()
                bundle.putSerializable("data", null)
                bundle.putString("tag", "Add")
                bundle.putBoolean("openList", true)
                activity?.resources?.getString(R.string.add_criteria)

                findNavController().navigate(
                    R.id.addJobsPreferencesForUFragment, bundle
                )
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getDataWithTag(tag: String, position: Int, clicked_data: Any) {
    }

    /**
     * Casts the tapped item to SlidingData and builds the title from label when the app language
     * is "hi", otherwise from label_en. Any exception, such as an item that is not SlidingData, is
     * caught, so the tap then does nothing.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        try {
            val bundle = Bundle()
            bundle.putSerializable("data", selectedValue as SlidingData)
            if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
                bundle.putString("Title", selectedValue.label)
            } else {
                bundle.putString("Title", selectedValue.label_en)

            }
            findNavController().navigate(R.id.jobsForUListingFragment, bundle)
        } catch (r: Exception) {
        }
    }

    override fun selectedData(clicked_data: Any) {
        print("")
        if (SarkariNaukriApp.localeManager!!.language.equals("hi")) {
        }
    }

    /**
     * Shows the dialog only while the fragment has an activity. On "Yes" the row is deleted from
     * the database by id first, then removed from allpref at position and the adapter is reloaded.
     * If the database call throws, the list is left unchanged. position must index allpref, as the
     * adapter was given that list.
     */
    override fun deleteItem(selectedValue: Any, movies: MutableList<Any>, position: Int) {
        val builder = activity?.let { AlertDialog.Builder(it) }
        if (builder != null) {
            builder.setMessage(getString(R.string.delete_preferences_message))
            builder.setPositiveButton("Yes") { dialog, which ->
                try {
                    val mSelectedDelete_UserPref = selectedValue as UserPref
                    DatabaseClient.getInstance(activity as Context?).appDatabase.userPrefDao()
                        ?.deleteByUserPrefId(mSelectedDelete_UserPref.id)
                    allpref.removeAt(position)
                    var reportSize: Int = allpref.size
                      adapter.setListItems(allpref)
                } catch (e: Exception) {
                }
            }
            builder.setNegativeButton("No") { dialogInterface, i -> }

            builder.show()
        }
    }

    /**
     * Returns the index of the last fully visible row, or -1 when none is. The RecyclerView must
     * use a LinearLayoutManager or the cast throws.
     */
    private fun getCurrentItem(): Int {
        return (binding.recyclerView.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()
    }

    /**
     * Sends a GA4 screen view whose name is "Jobs for you_screen_ga4", with this class's name as
     * screen_class and type "listing".
     */
    private fun sengGA4ScreenView(context: Context) {
        val logFireBaseEvent = Bundle();
        logFireBaseEvent.putString("screen_name", "Jobs for you" + "_" + "screen_ga4");
        logFireBaseEvent.putString("screen_class", javaClass.name);
        logFireBaseEvent.putString("screen_Type", "listing");
        EventAndScreenAnalytic.sendGA4DefaultScreenView(context, logFireBaseEvent, true);
    }

}
