/*
 * Exercises the app's Room DAOs against an in-memory AppDatabase, so nothing reaches a file or the
 * DatabaseClient singleton. Each test inserts rows through one or more DAOs, then reads them back
 * by key, by count or by raw SQL to check lookups, updates and deletes.
 */
package com.landevia.jagran.android.activity.snaukri.db

import androidx.room.Room
import com.landevia.jagran.android.activity.snaukri.db.tables.ARTICAL_TABLE
import com.landevia.jagran.android.activity.snaukri.db.tables.Quotes
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_ADMOB
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_BASEURL
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_USER
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own empty database.
     * allowMainThreadQueries lets the DAO calls run synchronously on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Closing after each test releases the in-memory database and its rows.
     */
    @After
    fun close() = db.close()

    @Test
    fun notificationCentreKeepsTheNewest100AndMarksSeen() {
        val dao = db.tablenoticenterDao()!!
        // as the push service stores each push: prune at 100, then insert
        for (i in 1..150) {
            if (dao.getNotificationCount() >= 100) dao.deleteLast100()
            dao.insert(TABLE_NOTI_CENTER().apply { notificationID = "n$i"; TITLE = "t$i" })
        }
        // aLlNotification lists the newest first, so first() is n150 and last() is n51.
        val all = dao.aLlNotification
        assertEquals(100, all.size)
        assertEquals(listOf("n150", "n51"), listOf(all.first().notificationID, all.last().notificationID))
        // updateForSeen returns the count of changed rows: one id matches, so 1, and afterwards
        // only n120 is seen.
        assertEquals(1, dao.updateForSeen(true, "n120"))
        assertEquals(listOf("n120"), dao.aLlNotification.filter { it.isSeen == true }.map { it.notificationID })
        dao.deleteNotiCenter()
        assertEquals(0, dao.getNotificationCount())
    }

    @Test
    fun savedJobIsFoundAndDeletedById() {
        val dao = db.articletabledao()!!
        dao.insert(ARTICAL_TABLE().apply { ID = "42"; TITLE = "Clerk" })
        dao.insert(ARTICAL_TABLE().apply { ID = "43" })
        assertEquals("Clerk", dao.getArticleWIthId("42")?.TITLE)
        dao.deletewithId("42")
        assertNull(dao.getArticleWIthId("42"))
        // The article-list DAO's delete also removes row 43, which articletabledao can no longer
        // find.
        db.tablearticleListdaoo()!!.deletearticleList()
        assertNull(dao.getArticleWIthId("43"))
    }

    @Test
    fun adIdsUrlsUsersAndQuotesByKey() {
        val ads = db.admobsDao()!!
        ads.insert(TABLE_ADMOB().apply { setAD_ID("Bottom_Banner"); setAD_Value("unit-1") })
        assertEquals("unit-1", ads.getAdID("Bottom_Banner"))
        assertNull(ads.getAdID("Detail_Bottom"))
        ads.deleteAllAds()
        assertNull(ads.getAdID("Bottom_Banner"))

        val urls = db.tablebaseurlDao()!!
        // Both rows share a name and differ only in CAT_TABLE, so getURl needs both keys to pick
        // "doc-id".
        for (list in listOf("cat", "doc")) {
            urls.insert(TABLE_BASEURL().apply { setMAIN_CAT_NAME("JAGRAN_ANALATICS_ACCOUNT"); setMAIN_CAT_URL("$list-id"); setCAT_TABLE(list) })
        }
        assertEquals("doc-id", urls.getURl("JAGRAN_ANALATICS_ACCOUNT", "doc"))

        db.tableuserdao()!!.insert(TABLE_USER().apply { setUSERID("u1") })
        db.tableuserdao()!!.deleteAll()
        // The count is read with raw SQL, because the user DAO is only used here for insert and
        // deleteAll.
        db.query("SELECT COUNT(*) FROM TABLE_USER", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }

        val quotes = db.quotesDao()!!
        for (q in listOf("a", "b")) quotes.insert(Quotes().apply { quote = q; seen = false })
        // Quotes are inserted unseen, so getAll(false) returns both, with "a" first, as the later
        // check on getAll(true) shows.
        val unseen = quotes.getAll(false) as ArrayList<Quotes>
        val shown = quotes.getQuotesWIthId(unseen[0].id)!!.apply { seen = true; showTime = 5L }
        // After marking "a" seen, the update reports one row and only "a" is listed as seen.
        // Deleting it leaves "b", a count of 1.
        assertEquals(1, quotes.updateQuotesWIthId(shown))
        assertEquals(listOf("a"), quotes.getAll(true).map { it.quote })
        quotes.deletequotes(shown)
        assertEquals(1, quotes.getCount())
    }
}
