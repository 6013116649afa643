package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

/** The back arrow of BookmarkArticle: back to the saved jobs. */
class BackClickListener implements View.OnClickListener {

    private final BookmarkArticle activity;

    BackClickListener(BookmarkArticle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
