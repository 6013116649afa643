/*
 * Lists the saved jobs held in the local database and deletes the ticked ones. loadSavedJobs reads
 * every saved row, clears its tick and gives the list to MainAdapter. The adapter reports tick
 * changes through itemclick, which shows or hides Delete. deleteTicked removes each ticked row by
 * ID and then reloads from the database.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevia.jagran.android.activity.snaukri.databinding.BookmaarkListingBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.MainAdapter
import com.landevia.jagran.android.activity.snaukri.ui.home.adapter.clickonItem

/**
 * The saved jobs. A row opens the saved-jobs pager (done by the row itself); its tick box marks
 * it for Delete, which removes the ticked jobs.
 */
class BookMarkListingFragment : Fragment(), clickonItem {
    private var _binding: BookmaarkListingBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: MainAdapter
    /**
     * The adapter's list, rebuilt from the database on each load.
     */
    private val savedJobs = ArrayList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BookmaarkListingBinding.inflate(inflater, container, false)
        adapter = MainAdapter(activity, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.deleteBtn.setOnClickListener { deleteTicked() }
        loadSavedJobs()
        return binding.root
    }

    private fun loadSavedJobs() {
        savedJobs.clear()
        // A null DAO gives no rows, so the no-record text shows.
        val rows = DatabaseClient.getInstance(requireContext()).appDatabase.articletabledao()?.getAllSavedJobs()
        // Ticks are reset, so each reload starts with none ticked; this matches Delete being
        // hidden below.
        rows?.forEach { it.isSelected = false }
        rows?.let { savedJobs.addAll(it) }
        adapter.setListItems(savedJobs)
        binding.noRecordTv.visibility = if (savedJobs.isEmpty()) View.VISIBLE else View.GONE
        binding.deleteBtn.visibility = View.GONE
    }

    /**
     * A row's tick box changed: Delete shows while any row is ticked.
     */
    override fun itemclick(selectedValue: Any, movies: List<Any>, position: Int) {
        // Checks the list the adapter passes in movies, not savedJobs.
        binding.deleteBtn.visibility =
            if (movies.any { it is ARTICAL_TABLE && it.isSelected == true }) View.VISIBLE else View.GONE
    }

    private fun deleteTicked() {
        // Without a DAO nothing is deleted and the list is not reloaded.
        val dao = DatabaseClient.getInstance(requireContext()).appDatabase.articletabledao() ?: return
        for (row in savedJobs) {
            if (row is ARTICAL_TABLE && row.isSelected == true) {
                dao.deletewithId(row.ID)
            }
        }
        // Rebuilding from the database drops the deleted rows and hides Delete again.
        loadSavedJobs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
