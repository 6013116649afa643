package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_ADMOB

@Dao
interface admobsDao {
    @Insert
    fun insert(admob: TABLE_ADMOB): Long

    @Query("DELETE FROM TABLE_ADMOB")
    fun deleteAllAds()

    /**
     * The ad unit id stored under the slot key, or null when the AMS data had none.
     */
    @Query("SELECT AD_Value FROM TABLE_ADMOB WHERE AD_ID = :key LIMIT 1")
    fun getAdID(key: String): String?
}
