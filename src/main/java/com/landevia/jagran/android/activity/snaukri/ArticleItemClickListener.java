package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AppSession;

import java.util.ArrayList;

/** A tap on a job of the list opens it in ArticleDetail, which pages through the whole list. */
class ArticleItemClickListener implements AdapterView.OnItemClickListener {

    private final SearchListActivity activity;

    ArticleItemClickListener(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppSession.setArticleList(new ArrayList<Artical>(activity.articles));
        Intent intent = new Intent(activity, ArticleDetail.class);
        intent.putExtra("position", position);
        intent.putExtra("title", activity.title);
        activity.startActivity(intent);
    }
}
