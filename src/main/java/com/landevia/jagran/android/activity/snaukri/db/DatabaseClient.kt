package com.landevia.jagran.android.activity.snaukri.db

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Wraps the one Room database, named SNData, used for the whole process.
 */
class DatabaseClient
//Constructor for DatabaseClient
private constructor(mCtx: Context) {


    // A field, so that Kotlin callers can write both appDatabase and getAppDatabase().
    @JvmField
    val appDatabase: AppDatabase
    private val mCtx: Context

    /*
       creating the app database with Room database builder
       SNData is the name of our database
    */init {
        // Built but never registered with the database builder
        val migration_11_12 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Since we didn't alter the table, there's nothing else to do here.
            }
        }
        this.mCtx = mCtx
        // allowMainThreadQueries lets the non-suspend DAO methods run on the UI thread; without it
        // Room throws on those calls.
        appDatabase =
            Room.databaseBuilder(mCtx, AppDatabase::class.java, "SNData")
                .allowMainThreadQueries()
                .build()
    }

    fun getAppDatabase(): AppDatabase = appDatabase

    companion object {
        private var mInstance: DatabaseClient? = null

        //this method will give us the instance of the class
        @Synchronized
        fun getInstance(mCtx: Context?): DatabaseClient {
            // If the first call passes a null context, mInstance stays null and the !! below
            // throws. A later call with a context can still create it.
            if (mInstance == null) {
                mInstance = if (mCtx != null) DatabaseClient(mCtx) else null
            }
            return mInstance!!
        }
    }


}
