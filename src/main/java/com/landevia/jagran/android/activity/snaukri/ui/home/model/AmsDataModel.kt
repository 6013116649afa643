/*
 * Wraps a single AMD value in a serializable holder.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class AmsDataModel(
    val AMD: AMD
) : Serializable
