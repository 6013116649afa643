package com.landevia.jagran.android.activity.snaukri.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "quotes",indices = [Index(value = ["id"], unique = true)])
class Quotes {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "quotes_id")
    var quotes_id: String? = ""

    @ColumnInfo(name = "authorname")
    var authorName: String? = ""

    @ColumnInfo(name = "authorname_hn")
    var authorName_hn: String? = ""

    @ColumnInfo(name = "quote")
    var quote: String? = ""

    @ColumnInfo(name = "quote_hn")
    var quote_hn: String? = ""
    /**
     * Room stores this Boolean as 0 or 1, and a null as NULL.
     */
    @ColumnInfo(name = "isSeen")
    var seen: Boolean? = false

    @ColumnInfo(name = "showTime")
    var showTime: Long? = 0L
}
