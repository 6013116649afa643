package com.landevia.jagran.android.activity.snaukri;

/** A new choice in the job list's sort filter loads the list again from its first page. */
class SortSpinnerListener extends FilterSpinnerListener {

    SortSpinnerListener(SearchListActivity activity) {
        super(activity, R.id.btClosePublish);
    }
}
