package com.landevia.jagran.android.activity.snaukri;

import android.support.v4.app.Fragment;
import android.view.View;

/** The share icon at the foot of an ArticleDetail page. */
class DetailShareClickListener implements View.OnClickListener {

    private final Fragment page;

    DetailShareClickListener(Fragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        ArticleDetail.shareArticle();
    }
}
