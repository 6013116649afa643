/*
 * Copies each page change in NotifySDetail's pager into its static position, its page counter and
 * the bookmark icon for the article now shown.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.view.ViewPager;

/** NotifySDetail's pager: the page swiped to becomes the current article. */
class PagerPageListener extends ViewPager.SimpleOnPageChangeListener {

    private final NotifySDetail activity;

    PagerPageListener(NotifySDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        NotifySDetail.position = position;
        activity.pageCounterView.setText((position + 1) + "/" + NotifySDetail.articles.size());
        // This relies on the pager's pages matching the articles list index for index.
        activity.updateBookmarkIcon(NotifySDetail.articles.get(position));
    }
}
