/*
 * Opens a tapped job of NotificationOpen's latest list in NotifySDetail, passing the jobs through
 * AppSession along with the tapped job's index.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AppSession;

import java.util.ArrayList;

/** A tap on one of the latest jobs opens it in NotifySDetail, which pages through them all. */
class LatestItemClickListener implements AdapterView.OnItemClickListener {

    private final NotificationOpen activity;

    LatestItemClickListener(NotificationOpen activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object tapped = parent.getItemAtPosition(position);
        // Rows that are not an Artical are ignored, such as the notified article's header, which
        // was added with null data.
        if (!(tapped instanceof Artical)) {
            return;
        }
        // Positions include the header, so the jobs are collected again and the index is taken
        // within that list: with a header, position 3 becomes index 2.
        ArrayList<Artical> latest = new ArrayList<Artical>();
        for (int i = 0; i < parent.getCount(); i++) {
            if (parent.getItemAtPosition(i) instanceof Artical) {
                latest.add((Artical) parent.getItemAtPosition(i));
            }
        }
        AppSession.setArticleList(latest);
        Intent intent = new Intent(activity, NotifySDetail.class);
        intent.putExtra("position", latest.indexOf(tapped));
        intent.putExtra("title", activity.getString(R.string.letestJob));
        activity.startActivity(intent);
    }
}
