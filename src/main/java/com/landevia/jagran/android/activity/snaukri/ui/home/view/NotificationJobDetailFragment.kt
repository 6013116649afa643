/*
 * Fills the notification detail layout from the notification Doc passed as "data", using the
 * shared helpers detailSpan and showDetailBody. Nothing loads here, so the progress bar and the
 * related-news parts are hidden first. The binding is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.landevia.jagran.android.activity.snaukri.databinding.NotificationJobDetailsBinding
import com.landevia.jagran.android.activity.snaukri.notification.model.Doc
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils

/**
 * The article a push or an app link points to (ActivityJobListing, DeepLinkingDetail): its
 * title, date and body, from the "data" argument.
 */
class NotificationJobDetailFragment : Fragment() {
    /**
     * Holds the view only between onCreateView and onDestroyView; reading binding outside that
     * span throws.
     */
    private var _binding: NotificationJobDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NotificationJobDetailsBinding.inflate(inflater, container, false)
        binding.progressBar.visibility = View.GONE
        binding.llLabelRelatedNews.visibility = View.GONE
        binding.relatedTextvwLayout.visibility = View.GONE
        // The cast gives null when "data" is absent or of another type; the views then keep their
        // layout text.
        @Suppress("DEPRECATION")
        val doc = arguments?.getSerializable("data") as? Doc
        if (doc != null) {
            binding.titleTextView.text = detailSpan(doc.TITLE)
            binding.newsTime.text = CommonUtils.convertDate(doc.PUBLISH_DATE)
            // showDetailBody returns without touching either view when the body is null or empty.
            showDetailBody(binding.tvNewsDetailContent1, binding.paragraph2, doc.BODY)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
