/*
 * Keeps BookmarkArticle's static position in step with the pager, and rewrites its page counter
 * each time a page is selected.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.view.ViewPager;

/** BookmarkArticle's pager: the page swiped to becomes the current article. */
class ArticlePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final BookmarkArticle activity;

    ArticlePageChangeListener(BookmarkArticle activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        BookmarkArticle.position = position;
        // The counter is one-based: the third of five pages shows "3/5".
        activity.pageCounter.setText((position + 1) + "/" + BookmarkArticle.articles.size());
    }
}
