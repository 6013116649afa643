package com.landevia.jagran.android.activity.snaukri;

import android.text.Html;

import com.landevia.jagran.android.listener.ResponseListener;
import com.landevia.jagran.android.pojo.Artical;

/**
 * Shows the notified article at the head of the notification screen's list, then loads the
 * latest jobs below it.
 */
class ArticleLoadCallback implements ResponseListener {

    private final NotificationOpen activity;

    ArticleLoadCallback(NotificationOpen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Artical article = (Artical) response;
        activity.article = article;
        activity.titleView.setText(Html.fromHtml("<b>" + article.getTitle() + "</b>"));
        activity.dateView.setText(article.getPublishedDate() == null ? "" : article.getPublishedDate());
        activity.contentView.setText(Html.fromHtml(article.getDescription()));
        activity.latestList.addHeaderView(activity.articleLayout, null, false);
        activity.loadLatest();
    }
}
