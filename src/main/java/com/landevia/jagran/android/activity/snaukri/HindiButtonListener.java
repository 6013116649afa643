package com.landevia.jagran.android.activity.snaukri;

import android.view.View;

import com.landevia.jagran.android.util.AppSession;

/** "Hindi" in the header of the Hindi jobs list: loads the list again in Hindi. */
class HindiButtonListener implements View.OnClickListener {

    private final SearchListActivity activity;

    HindiButtonListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSession.getInstance().setLanguageId(2);
        activity.articles.clear();
        activity.articleList.setAdapter(null);
        AppSession.setStart(0);
        activity.fetchArticles(SearchListActivity.searchUrl + "&start=0");
    }
}
