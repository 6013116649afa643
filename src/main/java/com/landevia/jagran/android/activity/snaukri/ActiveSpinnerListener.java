package com.landevia.jagran.android.activity.snaukri;

/** A new choice in the job list's active filter loads the list again from its first page. */
class ActiveSpinnerListener extends FilterSpinnerListener {

    ActiveSpinnerListener(SearchListActivity activity) {
        super(activity, R.id.btActiveInactive);
    }
}
