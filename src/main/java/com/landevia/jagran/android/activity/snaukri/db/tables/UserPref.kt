package com.landevia.jagran.android.activity.snaukri.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

//we need to create a user class which has a table name UserPref
// as UserPreference in our database
@Entity(tableName = "UserPref",indices = [Index(value = ["user_pref_id"], unique = true)])
class UserPref : Serializable {
    //This variable id is the primary key of our table
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "user_pref_id")
    var id = 0

    /**
     * The primary key column is user_pref_id, the name every DAO query filters on, while the
     * property is id.
     */
    @ColumnInfo(name = "user_pref_name")
    var user_pref_name: String? = null

    @ColumnInfo(name = "user_pref_category")
    var user_pref_category: String? = null

    @ColumnInfo(name = "user_pref_location")
    var user_pref_location: String? = null


}
