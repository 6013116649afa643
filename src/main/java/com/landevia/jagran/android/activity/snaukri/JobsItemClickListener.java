/*
 * Turns a tapped A-Z row into a SearchListActivity query: the row's name looks up its id in
 * itemIds, and the list's categoryName picks the query key.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** A tap on a category, location or qualification of the A-Z list opens its jobs. */
class JobsItemClickListener implements AdapterView.OnItemClickListener {

    private final ActivtiyJobs activity;

    JobsItemClickListener(ActivtiyJobs activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = activity.titles.get(position);
        // Locations is checked before Qualification, and anything else counts as a category; a
        // location row whose id is 7 gives "location=7".
        String key = activity.categoryName.contains("Locations") ? "location="
                : activity.categoryName.contains("Qualification") ? "qualification=" : "category=";
        Intent intent = new Intent(activity, SearchListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("subcategory_url", key + activity.itemIds.get(name));
        intent.putExtra("title", name);
        intent.putExtra("isShow", true);
        activity.startActivity(intent);
    }
}
