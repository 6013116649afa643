/*
 * Pairs an integer id with a name in an immutable data class.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

data class Language(
    val id: Int,
    val name: String
)
