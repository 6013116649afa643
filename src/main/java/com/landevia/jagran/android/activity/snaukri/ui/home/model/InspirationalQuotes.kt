/*
 * Wraps the list of quote entries under one response property, serializable.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class InspirationalQuotes(
    val response: List<InspirationalQuotesData>
) : Serializable
