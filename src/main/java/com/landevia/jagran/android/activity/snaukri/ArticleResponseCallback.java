/*
 * Handles each page of SearchListActivity's job list. It clears the shared loading flag that
 * ArticleScrollListener checks and appends the parsed jobs. It then works out the page counts and
 * the last-page flag, and creates the adapter on a fresh load or refreshes it on later pages. On
 * failure it only clears the flag and shows a network toast.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.landevia.jagran.android.adapter.ArticleListAdapter;
import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AppSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A page of the job list arrived: its jobs join the list, and the count is shown. */
class ArticleResponseCallback implements OnResultResponse {

    /**
     * Jobs per server page, used only to turn counts into page numbers.
     */
    private static final int PAGE_SIZE = 10;

    private final SearchListActivity activity;

    ArticleResponseCallback(SearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        AppSession.getInstance().setLoading(false);
        List<Artical> page = Artical.listFrom(result);
        int found = page.size();
        // numFound is the total across all pages; if it is missing or the body is not a JSON
        // object, the size of this page is used instead.
        try {
            found = new JSONObject(result).optInt("numFound", found);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppSession.getInstance().setResultCount(String.valueOf(found));
        activity.articles.addAll(page);
        // Both round up: 23 found gives (23 + 9) / 10 = 3 pages, and 13 jobs loaded gives
        // currentPage 2.
        activity.totalPages = (found + PAGE_SIZE - 1) / PAGE_SIZE;
        activity.currentPage = (activity.articles.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        // Employment news is one list, not paged.
        activity.isLastPage = activity.isEmploymentNews || page.isEmpty() || activity.articles.size() >= found;
        // A null adapter marks a fresh load, because the filters and the Hindi button set it to
        // null, so a new adapter is built over the same articles list.
        if (activity.articleList.getAdapter() == null) {
            activity.listHelper = new ArticleListAdapter(activity, activity.articles);
            activity.articleList.setAdapter(activity.listHelper);
        } else {
            activity.listHelper.notifyDataSetChanged();
        }
        activity.totalJobsText.setText("Total Jobs Found : " + found);
        int none = activity.articles.isEmpty() ? View.VISIBLE : View.GONE;
        activity.noMatchFoundText.setVisibility(none);
        activity.noMatchText.setVisibility(none);
    }

    @Override
    public void onError(VolleyError error) {
        // Clearing the flag lets the next scroll to the end try the fetch again.
        AppSession.getInstance().setLoading(false);
        Toast.makeText(activity, activity.getString(R.string.networkIsuue), Toast.LENGTH_LONG).show();
    }
}
