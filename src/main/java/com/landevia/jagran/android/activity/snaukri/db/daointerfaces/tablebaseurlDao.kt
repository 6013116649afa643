package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_BASEURL

@Dao
interface tablebaseurlDao {
    @Insert
    fun insert(row: TABLE_BASEURL): Long

    @Query("DELETE FROM TABLE_BASEURL")
    fun deletetablebaseurl()

    /**
     * The value (MAIN_CAT_URL) of the newest entry named name in list table ("cat" or "doc"),
     * e.g. getURl("JAGRAN_ANALATICS_ACCOUNT", "doc") gives the analytics account id.
     */
    @Query("SELECT mAIN_CAT_URL FROM TABLE_BASEURL WHERE mAIN_CAT_NAME = :name AND cAT_TABLE = :table ORDER BY id DESC LIMIT 1")
    fun getURl(name: String, table: String): String?
}
