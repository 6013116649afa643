package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.landevia.jagran.android.activity.snaukri.db.tables.Quotes

@Dao
interface quotesDao {
    @Insert
    fun insert(quotes: Quotes): Long

    /**
     * The quotes already shown (seen = true) or still to show (false), oldest first.
     */
    @Query("SELECT * FROM quotes WHERE isSeen = :seen ORDER BY id")
    fun getAll(seen: Boolean): List<Quotes>

    @Query("SELECT COUNT(*) FROM quotes")
    fun getCount(): Int

    @Query("SELECT * FROM quotes WHERE id = :id LIMIT 1")
    fun getQuotesWIthId(id: Int): Quotes?

    /**
     * Writes the row with the same id; returns the number of rows changed.
     */
    @Update
    fun updateQuotesWIthId(quotes: Quotes): Int

    @Delete
    fun deletequotes(quotes: Quotes)
}
