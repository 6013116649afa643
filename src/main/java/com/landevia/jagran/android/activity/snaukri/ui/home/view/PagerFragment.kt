/*
 * Displays a title and a numeric value in a layout inflated through view binding. The title is
 * read from the arguments once the view exists, while the value is pushed later through setValue.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.databinding.FragmentPagerBinding

class PagerFragment : Fragment(R.layout.fragment_pager) {
    companion object {
        const val EXTRA_TITLE = "title"

        /**
         * Ignores item and stores an empty bundle, so EXTRA_TITLE is absent and onViewCreated sets
         * the title to null unless a caller adds it.
         */
        fun newInstance(item: Any): PagerFragment {
            return PagerFragment().apply {
                arguments = Bundle(3)
            }
        }
    }

    private var _binding: FragmentPagerBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPagerBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.txtTitle?.text = requireArguments().getString(EXTRA_TITLE)
    }


    /**
     * Does nothing until onCreateView has inflated the binding, since both accesses are safe
     * calls.
     */
    fun setValue(newValue: Int) {
        _binding?.txtValue?.text = newValue.toString()
    }
}
