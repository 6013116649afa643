/*
 * Reports whether the device has a connected active network. checkConnection returns false for a
 * null context. Otherwise it asks the ConnectivityManager obtained from the app-wide context, not
 * the passed one, and returns true only when an active network exists in the CONNECTED state.
 */
package com.landevia.jagran.android.activity.snaukri.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.landevia.jagran.android.activity.snaukri.SarkariNaukriApp

class CheckInternet(context: Context?) {

    companion object{

        var context: Context?=null
        fun checkConnection(mContext: Context?): Boolean {
            val internetConnectionError = false

            if (mContext == null)
                return false

            val cm = SarkariNaukriApp.applicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            val activeNetwork = cm.activeNetworkInfo
            return (activeNetwork != null && activeNetwork.state == NetworkInfo.State.CONNECTED
                    && activeNetwork.state == NetworkInfo.State.CONNECTED)
        }
    }

    init {
        // Every instance overwrites the one shared companion context; checkConnection does not
        // read it.
        Companion.context = context;
    }

}
