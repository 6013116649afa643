package com.landevia.jagran.android.adapter;

import android.content.Context;

import com.landevia.jagran.android.pojo.Artical;

import java.util.List;

/**
 * Rows of the saved articles, in the day or night row layout the screen passes.
 */
public class BookmarkListAdapter extends ArticleListAdapter {

    public BookmarkListAdapter(Context context, int layout, List<Artical> bookmarks) {
        super(context, layout, bookmarks);
    }
}
