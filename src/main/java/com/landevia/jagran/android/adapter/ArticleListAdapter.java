/*
 * Fills rows of Artical items in a row layout given by the caller, or news_item_bookmark by
 * default. getView reuses a recycled row or inflates a new one, then writes the HTML title and a
 * date line.
 */
package com.landevia.jagran.android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.pojo.Artical;

import java.util.List;

/**
 * Rows of job articles: the title, and the published and closing dates.
 */
public class ArticleListAdapter extends ArrayAdapter<Artical> {

    /**
     * The row layout used for every new row.
     */
    private final int layout;

    public ArticleListAdapter(Context context, List<Artical> articles) {
        this(context, R.layout.news_item_bookmark, articles);
    }

    public ArticleListAdapter(Context context, int layout, List<Artical> articles) {
        super(context, layout, articles);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and all its texts are rewritten below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        Artical article = getItem(position);
        ((TextView) row.findViewById(R.id.newsTitle)).setText(Html.fromHtml(article.getTitle()));
        // A null published date becomes an empty string.
        String date = article.getPublishedDate() == null ? "" : article.getPublishedDate();
        // A non-empty closing date gives "P  |  Last date: C"; an empty one leaves only the
        // published date.
        if (article.getClosingDate().length() > 0) {
            date = date + "  |  Last date: " + article.getClosingDate();
        }
        ((TextView) row.findViewById(R.id.newsDate)).setText(date);
        return row;
    }
}
