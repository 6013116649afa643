/*
 * Wraps a single HomeResponse in a Serializable data class.
 */
package com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model

import java.io.Serializable

/**
 * Java serialization throws NotSerializableException unless HomeResponse is also Serializable.
 */
data class HomeDataModel(
   val response: HomeResponse
) : Serializable
