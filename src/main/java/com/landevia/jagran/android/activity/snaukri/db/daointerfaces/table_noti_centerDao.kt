/*
 * Room DAO for the notification centre: it inserts pushes, reads them all newest first, counts
 * them, trims old rows, marks rows seen and clears the table. Calling deleteLast100 before insert
 * keeps the table at 100 rows at most.
 */
package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER

/**
 * The notification centre, newest push first.
 */
@Dao
interface table_noti_centerDao {
    @Insert
    fun insert(notification: TABLE_NOTI_CENTER): Long

    /**
     * A property getter, so Room runs the query again on every read.
     */
    @get:Query("SELECT * FROM TABLE_NOTI_CENTER ORDER BY id DESC")
    val aLlNotification: List<TABLE_NOTI_CENTER>

    @Query("SELECT COUNT(*) FROM TABLE_NOTI_CENTER")
    fun getNotificationCount(): Int

    /**
     * Keeps the 99 newest rows, so with the push inserted next the centre holds 100.
     */
    @Query("DELETE FROM TABLE_NOTI_CENTER WHERE id NOT IN (SELECT id FROM TABLE_NOTI_CENTER ORDER BY id DESC LIMIT 99)")
    fun deleteLast100()

    /**
     * Updates every row carrying that notificationID and returns how many there were; 0 means none
     * matched.
     */
    @Query("UPDATE TABLE_NOTI_CENTER SET isSeen = :seen WHERE notificationID = :notificationID")
    fun updateForSeen(seen: Boolean, notificationID: String): Int

    @Query("DELETE FROM TABLE_NOTI_CENTER")
    fun deleteNotiCenter()
}
