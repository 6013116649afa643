/*
 * Shows a saved ARTICAL_TABLE row, read once from "data" in onCreate, through the shared
 * showJobDetail. onResume hands MainActivity's toolbar to this page with wireDetailToolbar. Its
 * bookmark and the post-login result both go to toggleSavedJob. The text-size dialog answers
 * through selectedData, which resizes the text via setDetailTextSize.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view.bookmarkJobs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.databinding.DetailsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.ui.home.view.JobDetailFragment
import com.landevia.jagran.android.activity.snaukri.ui.home.view.setDetailTextSize
import com.landevia.jagran.android.activity.snaukri.ui.home.view.showJobDetail
import com.landevia.jagran.android.activity.snaukri.ui.home.view.toggleSavedJob
import com.landevia.jagran.android.activity.snaukri.ui.home.view.wireDetailToolbar
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * One page of the saved-jobs pager: the job as it was saved. The toolbar bookmark removes it (or
 * saves it again).
 */
class BookMarkJobDetailFragment : Fragment(), SelectedData {
    private var _binding: DetailsLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Null when "data" is missing or not an ARTICAL_TABLE; the page then stays empty and the
     * toolbar is not wired.
     */
    private var job: ARTICAL_TABLE? = null

    /**
     * Builds a new fragment; an item of another type leaves "data" out, so only "Title" is set.
     */
    fun newInstance(item: Any, title: String): BookMarkJobDetailFragment {
        val fragment = BookMarkJobDetailFragment()
        val args = Bundle()
        if (item is ARTICAL_TABLE) {
            args.putSerializable("data", item)
        }
        args.putString("Title", title)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        job = arguments?.getSerializable("data") as? ARTICAL_TABLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DetailsLayoutBinding.inflate(inflater, container, false)
        val row = job
        if (row != null) {
            // Organization is passed as null, so that row is always hidden; LASTDATE becomes the
            // closing date.
            showJobDetail(binding, row.TITLE, null, row.QUALIFICATION, row.FUNCTIONALAREA, row.LASTDATE, row.PUBLISHDATE, row.DESC)
            // The image is requested only for a non-empty path.
            if (!row.PATH_s.isNullOrEmpty()) Utility.setImage(requireContext(), binding.articleImage, row.PATH_s)
        }
        return binding.root
    }

    /**
     * MainActivity's toolbar icons are shared by all pages, so each page claims them again when it
     * comes on screen.
     */
    override fun onResume() {
        super.onResume()
        val row = job ?: return
        if (activity !is MainActivity) return
        wireDetailToolbar(this, row.ID, { toggleSavedJob(requireContext(), row) }, { Utility.shareJob(requireContext(), row) })
    }

    override fun selectedData(clicked_data: Any) {
    }

    override fun selectedData(tag: String, position: Int, clicked_data: Any) {
        super.selectedData(tag, position, clicked_data)
        // The dialog sends the chosen size as position. For example, 18 gives 18sp text and a 120
        // web zoom.
        setDetailTextSize(binding, position)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val row = job
        // After the login screen this toggles the row only if a user is now signed in: it removes
        // the row when its ID is stored and saves it otherwise.
        if (requestCode == JobDetailFragment.LOGIN_FOR_SAVE && row != null && FirebaseAuth.getInstance().currentUser != null) {
            toggleSavedJob(requireContext(), row)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view so binding is not used after the view is gone.
        _binding = null
    }
}
