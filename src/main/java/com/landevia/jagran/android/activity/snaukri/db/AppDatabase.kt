/*
 * Defines the Room database schema: eight entity classes at schema version 1, with no exported
 * schema file. It also declares one abstract DAO accessor per interface, which Room's generated
 * subclass implements. DatabaseClient builds the single instance under the name "SNData", and
 * callers then fetch a DAO from it and query through it. Changing any entity's columns without
 * raising the version makes Room fail when it opens the existing database, and raising it needs a
 * migration supplied to the builder.
 */
package com.landevia.jagran.android.activity.snaukri.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.UserPrefDao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.admobsDao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.article_table_Dao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.notificationDao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.quotesDao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.table_noti_centerDao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.table_user
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.tablearticlelistdao
import com.landevia.jagran.android.activity.snaukri.db.daointerfaces.tablebaseurlDao
import com.landevia.jagran.android.activity.snaukri.db.tables.*

@Database(entities = [UserPref::class, TABLE_BASEURL::class, ARTICAL_TABLE::class, TABLE_ADMOB::class, TABLE_NOTI_CENTER::class, TABLE_USER::class, Quotes::class, Notification::class], version = 1,exportSchema = false)   //set entity classes
abstract class AppDatabase : RoomDatabase() {



    /*
     * Creating an abstract method for each Interface
     */
    abstract fun userPrefDao(): UserPrefDao
    // From here on the accessors are declared nullable, unlike userPrefDao above, so Kotlin
    // callers must unwrap each DAO with ?. or !! before querying.
    abstract fun tableuserdao(): table_user?
    abstract fun tablebaseurlDao(): tablebaseurlDao?
    abstract fun tablearticleListdaoo(): tablearticlelistdao?
    abstract fun articletabledao(): article_table_Dao?
    abstract fun admobsDao(): admobsDao?
    abstract fun quotesDao(): quotesDao?
    abstract fun tablenoticenterDao(): table_noti_centerDao?
    abstract fun notificationDao(): notificationDao?

}
