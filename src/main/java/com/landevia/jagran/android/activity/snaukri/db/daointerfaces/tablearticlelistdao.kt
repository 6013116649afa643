package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Query

/**
 * The article list is the saved-jobs table (ARTICAL_TABLE); a language change empties it.
 */
@Dao
interface tablearticlelistdao {
    @Query("DELETE FROM ARTICAL_TABLE")
    fun deletearticleList()
}
