/*
 * Converts list columns to and from JSON text with Gson, so that Room can store an ArrayList of
 * Doc in a single column.
 */
package com.landevia.jagran.android.activity.snaukri.db.tables

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landevia.jagran.android.activity.snaukri.launcher.launcherhome.model.Doc
import java.lang.reflect.Type

object Converters {
    @TypeConverter
    fun fromString(value: String?): ArrayList<Doc> {
        // The anonymous TypeToken keeps the generic Doc element type, which a plain class literal
        // would erase.
        val listType: Type =
            object : TypeToken<ArrayList<Doc>>() {}.getType()
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<Any?>?): String {
        return Gson().toJson(list)
    }
}
