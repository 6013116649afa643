/*
 * Keeps ArticleDetail's shared static position, its "n/total" counter and its bookmark icon in
 * step with the pager on each page change.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.view.ViewPager;

/** ArticleDetail's pager: the page swiped to becomes the current article. */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final ArticleDetail activity;

    PageChangeListener(ArticleDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ArticleDetail.currentPosition = position;
        // The position is zero-based, so the first of 12 articles shows "1/12".
        activity.pageCounter.setText((position + 1) + "/" + ArticleDetail.articles.size());
        activity.updateBookmarkState(ArticleDetail.articles.get(position));
    }
}
