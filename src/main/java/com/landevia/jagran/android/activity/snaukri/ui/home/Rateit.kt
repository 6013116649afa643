/*
 * Shows a rating dialog whose settings live in static companion fields, so newInstance must run
 * before the dialog is shown, and each call replaces the values for every instance. The Yes and No
 * buttons store a choice under rateApp through btnListener and then dismiss; the close image only
 * dismisses. Whenever Yes was not the last tap, onDismiss reports "Close" to the callback and
 * stores today's date and the current time. With the finish flag set, the callback also hears
 * "yes" on Yes or "no" on any other dismissal.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.URLResponce
import com.landevia.jagran.android.activity.snaukri.utils.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Rateit : DialogFragment() {
    /**
     * Set true only by Yes; while true, onDismiss skips the close bookkeeping entirely.
     */
    private var isClicked = false

    companion object {
        private var mActivity: Activity? = null
        private var isFinish: Boolean = false
        private var mResponce: URLResponce? = null


        fun newInstance(mContext: Activity?, finish: Boolean, responce: URLResponce?): Rateit {
            mActivity = mContext
            isFinish = finish
            mResponce = responce
            return Rateit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_layout, container, false)

        // Window features must be requested before the dialog's content view is set, so this runs
        // while the view is still being created.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)

        view.findViewById<View>(R.id.btnYes).setOnClickListener(btnListener)
        view.findViewById<View>(R.id.btnNo).setOnClickListener(btnListener)
        // Leaves isClicked false, so the dismissal is recorded as a close like No.
        view.findViewById<ImageView>(R.id.imageView1).setOnClickListener {
            dismiss()
            isClicked = false
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Without an activity from newInstance, nothing is stored or reported and super.onDismiss
        // is not reached.
        if (mActivity == null) {
            return
        }
        if (!isClicked) {
            try {
                mResponce?.onReceived("Close")

                // The dismissal day is stored as year/month/day text in the default locale,
                // alongside the time in epoch milliseconds.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                val date = Date()
                Utility.setStringValueinPrefs(
                    activity, "checkrated", dateFormat.format(date)
                        .toString() + ""
                )
                Utility.setLongPref(
                    activity, "smstimestamp", System.currentTimeMillis()
                )
                Utility.setStringValueinPrefs(activity, "rateApp", "")
                // With the finish flag the callback hears "Close" first and then "no".
                if (isFinish) {
                    mResponce?.onReceived("no")
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                super.onDismiss(dialog)
            }
        }
        super.onDismiss(dialog)
    }

    /**
     * Either button stores its choice and then dismisses; any other id just dismisses.
     */
    private val btnListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnYes -> {
                Utility.setStringValueinPrefs(activity, "rateApp", "yes")
                // Only Yes reports to the callback here; No gets its reports from onDismiss.
                if (isFinish) {
                    mResponce?.onReceived("yes")
                }
                isClicked = true
            }
            R.id.btnNo -> {
                Utility.setStringValueinPrefs(activity, "rateApp", "")
                isClicked = false
            }
            else -> {}
        }
        dismiss()
    }
}
