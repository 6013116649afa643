package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The star at the foot of an article page (ArticleDetail, NotifySDetail): does what the star of
 * the screen's top bar does, saving or removing the article shown.
 */
class DetailBookmarkClickListener implements View.OnClickListener {

    private final Fragment page;

    DetailBookmarkClickListener(Fragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        View topStar = page.getActivity() == null ? null : page.getActivity().findViewById(R.id.bookmark);
        if (topStar != null) {
            topStar.performClick();
        }
    }
}
