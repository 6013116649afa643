package com.landevia.jagran.android.activity.snaukri.db.daointerfaces

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.landevia.jagran.android.activity.snaukri.db.tables.UserPref

//It is a interface, we can use it as abstract class too.
//There abstract methods which we can override from Dao
//Here is how we can use Room Annotations
@Dao
interface UserPrefDao {
    /**
     * An id of 0 makes Room assign a new user_pref_id. On a conflict, the default strategy aborts
     * the insert.
     */
    @Insert
    suspend fun insert(user_pref:UserPref)
    @Query("DELETE FROM UserPref")
    suspend fun deleteAll():Unit


    /**
     * Matches the row by primary key and returns the count changed, 0 when no row has that id.
     */
    @Update
    fun updateUserPrefWIthId(tour: UserPref):Int

    @Query("SELECT * FROM UserPref")
    fun getAllUserPref():MutableList<UserPref>

    /**
     * Both name and id must match. A row whose name differs is left unchanged.
     */
    @Query("UPDATE UserPref SET  user_pref_category = :prefcat, user_pref_location = :preflocation WHERE user_pref_name=:prefname and user_pref_id=:id")
    fun update(prefname:String,prefcat:String,preflocation:String,id:Int)

    @Query("SELECT * FROM UserPref WHERE user_pref_id= :user_pref_id limit 1")
    fun getuserPrefWIthId(user_pref_id: Int): UserPref?


    /**
     * user_pref_name has no unique index, so this returns whichever matching row SQLite yields
     * first.
     */
    @Query("SELECT * FROM UserPref WHERE user_pref_name= :user_pref_name limit 1")
    fun getuserPrefWIthName(user_pref_name: String): UserPref?

    @Query("DELETE  FROM  UserPref WHERE user_pref_id= :user_pref_id ")
    suspend fun deletewithId(user_pref_id: Int)


    /**
     * Same delete as deletewithId, but blocking instead of suspend.
     */
    @Query("DELETE  FROM  UserPref WHERE user_pref_id = :user_pref_id ")
    fun deleteByUserPrefId(user_pref_id: Int)

}
