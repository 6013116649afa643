package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE

/**
 * Saved jobs. A job counts as saved while a row with its ID exists.
 */
@Dao
interface article_table_Dao {
    @Insert
    fun insert(article: ARTICAL_TABLE): Long

    @Query("SELECT * FROM ARTICAL_TABLE WHERE ID = :id LIMIT 1")
    fun getArticleWIthId(id: String?): ARTICAL_TABLE?

    @Query("DELETE FROM ARTICAL_TABLE WHERE ID = :id")
    fun deletewithId(id: String?)

    @Query("DELETE FROM ARTICAL_TABLE")
    fun deleteallSavedJobs()
}
