package com.landevia.jagran.android.activity.snaukri;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.landevia.jagran.android.util.AppSession;

/** A new choice in one of the job list's filters loads the list again from its first page. */
abstract class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final SearchListActivity activity;
    /** The choice the list was loaded with; the spinner reports it once more when laid out. */
    private int loaded;

    FilterSpinnerListener(SearchListActivity activity, int spinnerId) {
        this.activity = activity;
        this.loaded = ((Spinner) activity.findViewById(spinnerId)).getSelectedItemPosition();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == loaded) {
            return;
        }
        loaded = position;
        activity.articles.clear();
        activity.articleList.setAdapter(null);
        AppSession.setStart(0);
        activity.fetchArticles(SearchListActivity.searchUrl + "&start=0");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
