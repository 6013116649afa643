package com.landevia.jagran.android.activity.snaukri.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "notification",indices = [Index(value = ["id"],unique = true)])
class Notification : Serializable {
    /**
     * With autoGenerate, Room treats the initial 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "notification_id")
    var notification_id: String? = null

    @ColumnInfo(name = "indexed_type")
    var INDEXED_TYPE: String? = null

    @ColumnInfo(name = "title")
    var TITLE: String? = null

    @ColumnInfo(name = "profile_type")
    var PROFILE_TYPE: String? = null


    /**
     * defaultValue only sets the SQL column default; Kotlin objects already start at 0.
     */
    @ColumnInfo(name = "notification_status_bar_id", defaultValue = "0")
    var NOTIFICATION_StatusBar_ID: Int = 0
}
