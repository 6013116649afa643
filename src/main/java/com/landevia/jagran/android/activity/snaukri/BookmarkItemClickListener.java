/*
 * Opens a tapped saved job in BookmarkArticle. The bookmark list goes to AppSession along with the
 * tapped index, so the pager can start there and swipe through the rest.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AppSession;

import java.util.ArrayList;

/** A tap on a saved job opens it in BookmarkArticle, which pages through all saved jobs. */
class BookmarkItemClickListener implements AdapterView.OnItemClickListener {

    private final BookMark activity;

    BookmarkItemClickListener(BookMark activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedPosition = position;
        // Handed over as a copy, so clearing or changing activity.bookmarks later leaves the list
        // given to AppSession as it was.
        AppSession.setArticles(new ArrayList<Artical>(activity.bookmarks));
        Intent intent = new Intent(activity, BookmarkArticle.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
