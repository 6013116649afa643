/*
 * Shows a long toast and keeps at most one of its own on screen. The single stored Toast is
 * cancelled before a new one replaces it, so quick successive calls do not queue messages. Any
 * exception is swallowed.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.content.Context
import android.widget.Toast
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp

object MyToast {
    private var toast: Toast? = null
    fun getToast(context1: Context?, str: String?) {
        try {
            val context = SarkariNaukriApp.applicationContext()
            // The application context is preferred; context1 is used only when that is null.
            val context12: Context? = context?:context1
            if (toast == null) {
                toast = Toast.makeText(context12,str,Toast.LENGTH_LONG)
                toast?.show()
            }else{
                toast!!.cancel()
                toast = Toast.makeText(context12,str,Toast.LENGTH_LONG)
                toast?.show()
            }
        } catch (ignored: Exception) {
        }
    }

}
