package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.SelectedData
import com.landevia.jagran.android.activity.snaukri.customview.CustomFontDialogClass
import com.landevia.jagran.android.activity.snaukri.databinding.DetailsLayoutBinding
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

/**
 * One page of the job detail pager (DetailsPagerAdapter) and the notification listing's detail:
 * RelatedJobDetailFragment's detail of the job the arguments carry under "data".
 */
class JobDetailFragment : RelatedJobDetailFragment() {

    fun newInstance(title: String, item: Any, category: String, subcategory: String, position: Int): JobDetailFragment {
        val fragment = JobDetailFragment()
        fragment.arguments = newInstance(item).arguments
        return fragment
    }

    companion object {
        const val LOGIN_FOR_SAVE = 2
    }
}

// details_layout's helpers below serve the saved-job detail (BookMarkJobDetailFragment) and the
// notification detail (NotificationJobDetailFragment).

/**
 * Fills the detail layout. A missing value hides its row; the closing date is red within seven
 * days. The text size is the one chosen in the text-size dialog (prefs "font_size", 16 until
 * chosen).
 */
internal fun showJobDetail(
    binding: DetailsLayoutBinding, title: String?, organization: String?, qualification: String?,
    functionalArea: String?, closingDate: String?, publishDate: String?, body: String?
) {
    val context = binding.root.context
    binding.progressBar.visibility = View.GONE
    binding.llLabelRelatedNews.visibility = View.GONE
    binding.relatedTextvwLayout.visibility = View.GONE
    binding.titleTextView.text = detailSpan(title)
    showDetailRow(binding.jobOrganization, binding.lljobO, organization)
    showDetailRow(binding.jobQualifictionDetails, binding.lljobQuali, qualification)
    showDetailRow(binding.functionalAreajobdetails, binding.lljobfunctional, functionalArea)
    binding.newsTime.text = CommonUtils.convertDate(publishDate)
    if (closingDate.isNullOrEmpty()) {
        binding.lljobCD.visibility = View.GONE
    } else {
        binding.lljobCD.visibility = View.VISIBLE
        binding.closingDateJobDetails.text = " : " + CommonUtils.convertDate(closingDate)
        val colour = if (CommonUtils.isSevenDayClosing(closingDate)) R.color.redtext else R.color.grayText
        binding.txtCDateJobDetails.setTextColor(ContextCompat.getColor(context, colour))
    }
    showDetailBody(binding.tvNewsDetailContent1, binding.paragraph2, body)
    val size = Utility.getIntPref(context, "font_size")
    setDetailTextSize(binding, if (size != 0) size else 16)
}

private fun showDetailRow(value: TextView, row: View, text: String?) {
    if (text.isNullOrEmpty()) {
        row.visibility = View.GONE
    } else {
        row.visibility = View.VISIBLE
        value.text = detailSpan(text)
    }
}

internal fun setDetailTextSize(binding: DetailsLayoutBinding, size: Int) {
    for (view in listOf(
        binding.titleTextView, binding.tvNewsDetailContent1, binding.jobOrganization,
        binding.jobQualifictionDetails, binding.functionalAreajobdetails, binding.closingDateJobDetails
    )) {
        view.textSize = size.toFloat()
    }
    binding.paragraph2.settings.textZoom = when (size) {
        18 -> 120
        16 -> 100
        else -> 80
    }
}

internal fun detailSpan(html: String?): CharSequence {
    if (html.isNullOrEmpty()) return ""
    @Suppress("DEPRECATION")
    return Utility.trimTrailingWhitespace(Html.fromHtml(html))
}

/**
 * The body's first paragraph goes to the text view and the rest to the web view (images
 * dropped). Links in the web view open in the in-app browser, PDFs outside.
 */
internal fun showDetailBody(firstParagraph: TextView, rest: WebView, body: String?) {
    if (body.isNullOrEmpty()) return
    val html = body.replace("<img.+?>".toRegex(), "")
    val end = html.indexOf("</p>")
    firstParagraph.text = detailSpan(if (end >= 0) html.substring(0, end) else html)
    CommonUtils.showTextWithAdNewsArticleExcept1stPara(rest.context, if (end >= 0) html.substring(end + 4) else "", rest)
    rest.webViewClient = object : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val context = view.context
            if (url.endsWith(".pdf")) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                val page = Intent(context, LoadHtml::class.java)
                page.putExtra("url", url)
                page.putExtra("linkTitle", context.getString(R.string.app_name))
                context.startActivity(page)
            }
            return true
        }
    }
}

/**
 * Points MainActivity's detail icons at the page on screen: bookmark (after a login when signed
 * out), share, text size and dark mode. The bookmark icon shows whether the job is saved.
 */
internal fun <F> wireDetailToolbar(page: F, jobId: String?, save: () -> Unit, share: () -> Unit)
        where F : Fragment, F : SelectedData {
    val context = page.requireContext()
    var lastShare = 0L
    showSavedIcon(context, jobId)
    MainActivity.saveJobimage.setOnClickListener {
        if (FirebaseAuth.getInstance().currentUser != null) {
            save()
        } else {
            val login = Intent(context, LoginActivity::class.java)
            login.putExtra("from", "detail")
            @Suppress("DEPRECATION")
            page.startActivityForResult(login, JobDetailFragment.LOGIN_FOR_SAVE)
        }
    }
    MainActivity.shareimageview.setOnClickListener {
        // Taps within a second of the last share are ignored.
        if (SystemClock.elapsedRealtime() - lastShare >= 1000) {
            lastShare = SystemClock.elapsedRealtime()
            share()
        }
    }
    MainActivity.fontimageview.setOnClickListener {
        CustomFontDialogClass(
            context, context.getString(R.string.selectSize), context.getString(R.string.selectSize),
            Constant.location, SearchJobsFragment::class, page
        ).show()
    }
    MainActivity.darkmodeimageview.setOnClickListener {
        Utility.setTheme(page.requireActivity(), !Utility.getTheme(context))
    }
}

private fun showSavedIcon(context: Context, jobId: String?) {
    val saved = jobId != null && FirebaseAuth.getInstance().currentUser != null &&
        DatabaseClient.getInstance(context).appDatabase.articletabledao()?.getArticleWIthId(jobId) != null
    MainActivity.saveJobimage.setImageResource(if (saved) R.drawable.ic_bookmark1 else R.drawable.ic_bookmark_svg)
}

/**
 * Removes the saved job with the row's ID, or saves the row when there is none.
 */
internal fun toggleSavedJob(context: Context, row: ARTICAL_TABLE) {
    val dao = DatabaseClient.getInstance(context).appDatabase.articletabledao() ?: return
    if (dao.getArticleWIthId(row.ID) != null) {
        dao.deletewithId(row.ID)
    } else if (dao.insert(row) >= 0) {
        MyToast.getToast(context, context.getString(R.string.jobSaved))
    } else {
        MyToast.getToast(context, context.getString(R.string.bmkNotSaved))
    }
    showSavedIcon(context, row.ID)
}
