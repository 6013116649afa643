/*
 * Pages SearchListActivity's list: each scroll records the first visible row, and once the last
 * row is on screen the next page is requested at the count of jobs already loaded.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.widget.AbsListView;

import com.landevia.jagran.android.util.AppSession;

/** Scrolling to the end of the job list fetches its next page. */
class ArticleScrollListener implements AbsListView.OnScrollListener {

    private final SearchListActivity activity;

    ArticleScrollListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.scrollOffset = firstVisibleItem;
        // Skips an empty list, the last page and a fetch already running; ArticleResponseCallback
        // clears the loading flag.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && !activity.isLastPage && !AppSession.getInstance().isLoading()) {
            // With 20 jobs loaded, the next request uses start=20.
            AppSession.setStart(activity.articles.size());
            activity.fetchArticles(SearchListActivity.searchUrl + "&start=" + AppSession.getStart());
        }
    }
}
