package com.landevia.jagran.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landevia.jagran.android.pojo.Artical;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles the older screens save ("My Saved Jobs"), in SQLite, keyed by the title with its
 * apostrophes turned into spaces (the form the screens pass). The screens keep the limit: they add
 * only while at most 50 are saved.
 */
public final class BookmarkStore extends SQLiteOpenHelper {

    private static BookmarkStore instance;

    private BookmarkStore(Context context) {
        super(context.getApplicationContext(), "legacy_bookmarks.db", null, 1);
    }

    private static synchronized SQLiteDatabase db(Context context) {
        if (instance == null) {
            instance = new BookmarkStore(context);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT UNIQUE NOT NULL, article TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The new row's id, or -1 when an article of that title is saved already. */
    public static long addBookmark(Context context, Artical article) {
        ContentValues values = new ContentValues();
        values.put("title", article.getTitle().replace("'", " "));
        values.put("article", article.toJson().toString());
        return db(context).insertWithOnConflict("bookmarks", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static void removeBookmark(Context context, String title) {
        db(context).delete("bookmarks", "title = ?", new String[]{title});
    }

    /** 0 when an article of this title is saved, 1 when not (the screens show the saved star for 0). */
    public static int checkBookmark(Context context, String title) {
        return DatabaseUtils.queryNumEntries(db(context), "bookmarks", "title = ?", new String[]{title}) > 0 ? 0 : 1;
    }

    public static int getBookmarkCount(Context context) {
        return (int) DatabaseUtils.queryNumEntries(db(context), "bookmarks");
    }

    /** The saved articles, the latest first. */
    public static List<Artical> getBookmarks(Context context) {
        List<Artical> list = new ArrayList<Artical>();
        Cursor cursor = db(context).query("bookmarks", new String[]{"article"}, null, null, null, null, "id DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(Artical.fromJson(new JSONObject(cursor.getString(0))));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return list;
    }
}
