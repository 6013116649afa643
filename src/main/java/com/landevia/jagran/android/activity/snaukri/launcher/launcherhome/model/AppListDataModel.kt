/*
 * Wraps a list of Applist entries in one immutable value.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

data class AppListDataModel(
    val applist: List<Applist>
)
