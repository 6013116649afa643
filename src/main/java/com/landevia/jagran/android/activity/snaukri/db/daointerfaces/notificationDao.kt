/*
 * Room DAO for the notification table: insert adds a row and returns its row id, and
 * deleteallNotification empties the table.
 */
package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification

@Dao
interface notificationDao {
    @Insert
    fun insert(notification: Notification): Long

    @Query("DELETE FROM notification")
    fun deleteallNotification()
}
