/*
 * A base activity that sets up each screen's context through the app's locale manager and manages
 * one progress dialog per activity. showProgress creates the dialog the first time it is needed
 * and reuses it until closeProgress dismisses it and drops the reference. onPause calls
 * closeProgress and clears mVisible, so leaving a screen closes its dialog. Both progress methods
 * do nothing while the process-wide isProgress flag is false, and they print and swallow any
 * exception they catch.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

open class ActivityBase : AppCompatActivity() {
    open var mProgress: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun attachBaseContext(base: Context) {
        // The context handed to the superclass is whatever
        // SarkariNaukriApp.localeManager?.setLocale returns for base.
        super.attachBaseContext(
            SarkariNaukriApp.localeManager?.setLocale(
                base
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        closeProgress()
        mVisible = false
    }

    @Throws(WindowManager.BadTokenException::class)
    fun showProgress() {
        try {
            // When isProgress is false, no dialog is created or shown.
            if (isProgress) {
                if (mProgress == null) {
                    mProgress = ProgressDialog(this)
                }
                mProgress!!.setMessage("Please wait...")
                mProgress!!.setCanceledOnTouchOutside(false)
                // The isShowing check means a second call made while the dialog is showing does
                // not show it again.
                if (mProgress != null && !mProgress!!.isShowing) {
                    mProgress!!.show()
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(WindowManager.BadTokenException::class)
    fun closeProgress() {
        try {
            // A dialog that exists but is not showing is kept rather than dismissed.
            if (isProgress && mProgress != null && mProgress!!.isShowing) {
                mProgress!!.dismiss()
                // Clearing the reference makes the next showProgress build a new dialog for this
                // activity.
                mProgress = null
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every activity in the process; this class only ever sets
         * mVisible to false.
         */
        var mVisible = false
        var isProgress = true
    }
}
