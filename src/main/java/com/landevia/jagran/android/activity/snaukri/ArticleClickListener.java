package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.app.Fragment;
import android.view.View;

/** The share icon at the foot of a saved article's page. */
class ArticleClickListener implements View.OnClickListener {

    private final Fragment page;

    ArticleClickListener(Fragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        BookmarkArticle.shareArticle();
    }
}
