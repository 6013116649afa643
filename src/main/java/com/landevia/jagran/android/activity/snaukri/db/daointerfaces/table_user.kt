/*
 * Room DAO for the signed-in user table: insert adds one row and returns its row id, and deleteAll
 * empties the table.
 */
package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_USER

@Dao
interface table_user {
    /**
     * A plain insert never replaces a row, so without deleteAll first the table can hold several
     * users.
     */
    @Insert
    fun insert(user: TABLE_USER): Long

    /** Logout: forgets the signed-in user. */
    @Query("DELETE FROM TABLE_USER")
    fun deleteAll()
}
