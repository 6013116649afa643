/*
 * Serializable holder for a list of Doc with the numFound and start integers.
 */
package com.landevia.jagran.android.activity.snaukri.notification.model

import java.io.Serializable

data class Response(
	val docs: List<Doc>,
	val numFound: Int,
	val start: Int
) : Serializable
