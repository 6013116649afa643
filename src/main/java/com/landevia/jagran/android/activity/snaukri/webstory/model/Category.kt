/*
 * Serializable record for one web story category, holding names and a sub_key.
 */
package com.landevia.jagran.android.activity.snaukri.webstory.model

import java.io.Serializable

data class Category(
    val category_name: String,
    val category_name_en: String,
    val sub_key: String
):Serializable
