/*
 * Wraps one Response object under a response property, Java-serializable.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.model

import java.io.Serializable

data class JobLIstDataModel(
    val response: Response
) : Serializable
