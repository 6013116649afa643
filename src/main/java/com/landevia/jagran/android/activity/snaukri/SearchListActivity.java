/*
 * Shows a list of job articles fetched from the server for one category or search, with one
 * spinner that sorts by closing date and one that filters active or inactive jobs. onCreate binds
 * the views and spinner adapters, then initFromIntent reads the launch extras to build searchUrl,
 * set up the header and the starting spinner positions, and request the first batch with start 0.
 * fetchArticles adds the sort, active and language parameters and runs an HttpRequestTask whose
 * callback, like the scroll, item-click and spinner listeners, is a separate class that takes this
 * activity. The start offset and the loading flag live in the shared AppSession.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.adapter.ArticleListAdapter;
import com.landevia.jagran.android.config.ApiUrls;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.pojo.Artical;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;
import com.landevia.jagran.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivity extends Activity implements View.OnClickListener {
	public ListView articleList;
	List<Artical> articles = new ArrayList<Artical>();
	ArticleListAdapter listHelper;
	boolean loading = false;
	boolean hasSortParam = false;
	Spinner sortSpinner;
	private Spinner activeSpinner;
	int currentPage = 0;
	int totalPages = 0;
	boolean isLastPage = false;
	int scrollOffset = 0;
	TextView totalJobsText;
	TextView newsText;
	String title;
	boolean isEmploymentNews = false;
	/**
	 * Static, so it is shared by every instance; each initFromIntent rebuilds it from the base URL
	 * plus the subcategory_url extra.
	 */
	static String searchUrl = "";
	/**
	 * Indexed by the active spinner's position: 0 gives "All", 1 gives "true" and 2 gives "false",
	 * so the activestatus array must keep that order.
	 */
	private static final String[] filterValues = { "All", "true", "false" };
	private TextView titleText;
	TextView noMatchFoundText;
	TextView noMatchText;
	/**
	 * The raw subcategory path; for Employment News it is sent on its own as the whole request
	 * URL.
	 */
	private static String subcategoryUrl = "";
	/**
	 * Set by initFromIntent from this instance's launch intent, and read by onBackPressed.
	 */
	boolean fromNotification = false;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replaces the process-wide default handler, so it covers crashes on any thread, not only
		// in this screen.
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(SearchListActivity.this, ActivityHome.class));

		setContentView(R.layout.search_layout);

		sortSpinner = (Spinner) findViewById(R.id.btClosePublish);
		activeSpinner = (Spinner) findViewById(R.id.btActiveInactive);

		noMatchFoundText = (TextView) findViewById(R.id.tv_nomatch_found);
		totalJobsText = (TextView) findViewById(R.id.tvTolatJobFound);
		newsText = (TextView) findViewById(R.id.tvEMPNews);
		titleText = (TextView) findViewById(R.id.title);
		noMatchText = (TextView) findViewById(R.id.tv_nomatch);

		ArrayAdapter<String> datesorAdapter = new ArrayAdapter<String>(
				SearchListActivity.this, R.layout.inflate_textview_white,
				this.getResources().getStringArray(R.array.shortByDate));

		sortSpinner.setAdapter(datesorAdapter);

		ArrayAdapter<String> activeInactiveAdapter = new ArrayAdapter<String>(
				SearchListActivity.this, R.layout.inflate_textview_white,
				this.getResources().getStringArray(R.array.activestatus));

		activeSpinner.setAdapter(activeInactiveAdapter);
		articleList = (ListView) findViewById(R.id.articalList);

		try {
			AnalyticsTracker.trackScreen(SearchListActivity.this,
					new String[] { "/Search listing", "", "", "" });
		} catch (Exception e) {

		}

		// Must come after both spinners get their adapters, because it sets selections and
		// fetchArticles reads the selected positions.
		initFromIntent();

		articleList
				.setOnItemClickListener(new ArticleItemClickListener(this));
		articleList.setOnScrollListener(new ArticleScrollListener(this));

		sortSpinner.setOnItemSelectedListener(new SortSpinnerListener(this));
		activeSpinner.setOnItemSelectedListener(new ActiveSpinnerListener(this));

		LinearLayout l = (LinearLayout) findViewById(R.id.footerEnd);
		AppSession.getInstance().setupFooter(this, l);

	}


	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
	}

	private void initFromIntent() {

		// Starts the filter at position 1 ("true"); the isShow branch below may override it.
		activeSpinner.setSelection(1);

		searchUrl = ApiUrls.getBaseUrl(this);

		subcategoryUrl = getIntent().getStringExtra("subcategory_url");
		searchUrl = searchUrl + subcategoryUrl;
		title = getIntent().getStringExtra("title");

		// Removes repeated words from the Hindi title
		if (title.contains("जॉब्स जॉब्स")) {
			title = title.replaceAll("जॉब्स जॉब्स", "जॉब्स");
		}
		if (title.contains("जॉब्स क्लोजिंग जॉब्स")) {
			title = "जॉब्स क्लोजिंग";
		}

		AppSession.getInstance().setCategoryTitle(title);

		String sortBy = getIntent().getStringExtra("sortBy");
		fromNotification = getIntent().getBooleanExtra("isNotification",
				false);

		findViewById(R.id.imgBack).setVisibility(View.VISIBLE);
		findViewById(R.id.imgBack).setOnClickListener(
				new BackButtonListener(this));
		// Any sortBy extra, even an empty one, sets hasSortParam; only a non-empty value also
		// preselects position 1, which sorts by closing date.
		if (sortBy != null) {
			hasSortParam = true;
			if (sortBy.length() > 0) {
				sortSpinner.setSelection(1);
			}
		} else {
			hasSortParam = false;
		}

		// When isShow is false, the top bar holding the spinners is hidden and the filter is
		// forced to "All"; fetchArticles checks the same extra and ignores the spinner.
		if (!getIntent().getBooleanExtra("isShow", true)) {
			findViewById(R.id.layoutTop).setVisibility(View.GONE);
			activeSpinner.setSelection(0);
			totalJobsText.setVisibility(View.GONE);

			if (title.equals("Employment News")) {
				newsText.setVisibility(View.VISIBLE);
			} else {
				newsText.setVisibility(View.GONE);
			}

		} else {
			activeSpinner.setSelection(1);
		}

		if (AppSession.getInstance().getHeaderTitle() == null) {
			titleText.setVisibility(View.GONE);
		}

		if (AppSession.getInstance().getHeaderTitle() != null) {
			// This header swaps the normal top bar for the Hindi layout with a language button, so
			// titleText is not set on this path.
			if (AppSession.getInstance().getHeaderTitle().equals("Jobs In Hindi")) {
				findViewById(R.id.topbarLayout).setVisibility(View.GONE);
				findViewById(R.id.layoutHindi).setVisibility(View.VISIBLE);
				findViewById(R.id.imgMenuToggle).setVisibility(View.GONE);

				Button llang = (Button) findViewById(R.id.btLang);
				llang.setText("Hindi");
				llang.setOnClickListener(new HindiButtonListener(this));
			} else {
				String topTitle = "" + AppSession.getInstance().getHeaderTitle();

				// Hindi title for Employment News

				String nlang = "";
				SharedPreferences sharedPreferences = this
						.getSharedPreferences("myCustomSharedPrefs",
								Context.MODE_PRIVATE);
				// The language preference defaults to "en"; only "hi" together with the Employment
				// News title gives the Hindi heading.
				nlang = sharedPreferences.getString("Language", "en");
				if (nlang.equals("hi") && title.equals("Employment News")) {
					titleText.setText("रोजगार समाचार");
				} else {
					titleText.setText(topTitle);
				}

				// Search results start unfiltered at position 0; other categories whose URL
				// already contains jobClosing=true start sorted by closing date.
				if ((AppSession.getInstance().getHeaderTitle()
						.equals("Search Result"))
						|| (AppSession.getInstance()
								.getHeaderTitle()
								.equals("खोज परिणाम"))) {
					activeSpinner.setSelection(0);
				} else {
					if (searchUrl.contains("jobClosing=true")) {
						sortSpinner.setSelection(1);
					}

				}
			}
		}

		// Clears the old list and adapter, then requests offset 0; for example, a searchUrl ending
		// in "?cat=x" is fetched as "?cat=x&start=0". When offline, a dialog is shown and the
		// loading flag is cleared instead.
		if (searchUrl != null) {
			articles.clear();
			articleList.setAdapter(null);
			if (NetworkUtils
					.isConnected(SearchListActivity.this)) {
				AppSession.setStart(0);
				fetchArticles(searchUrl + "&start="
						+ AppSession.getStart());
			} else {

				MessageDialog.newInstance(
						SearchListActivity.this,
						getResources()
								.getString(R.string.networkIsuue))
						.show(getFragmentManager(), "");
				AppSession.getInstance().setLoading(false);

			}
		}

	}

	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	/**
	 * Method to make http call to get list of articles. 'url' is used to get
	 * articles, with the sort and active filters appended.
	 * 
	 * @param url
	 */
	final void fetchArticles(String url) {
		// The result count in the session is reset to "0" before each request.
		AppSession.getInstance().setResultCount("0");

		String url2 = "";

		// For Employment News the url argument, including its start offset, is ignored, no filters
		// are added and the exam-result flag is left as it was.
		if (title.equals("Employment News")) {
			isEmploymentNews = true;
			url2 = subcategoryUrl;

		} else {

			String activeInactiveStatus;
			if (!getIntent().getBooleanExtra("isShow", true)) {
				activeInactiveStatus = filterValues[0];
			} else {
				activeInactiveStatus = filterValues[activeSpinner
						.getSelectedItemPosition()];
			}
			// Any "&sort=true" already present is removed first, so repeated fetches never stack
			// it. For example, "X&start=0&sort=true" with sort position 0 and active position 1
			// becomes "X&start=0&active=true".
			if (sortSpinner.getSelectedItemPosition() == 1) { // sort by
																// closed date
				if (url.contains("&sort=true")) {
					url = url.replace("&sort=true", "");
				}
				url2 = url + "&sort=true&active=" + activeInactiveStatus;
			} else {
				if (url.contains("&sort=true")) {
					url = url.replace("&sort=true", "");
				}
				url2 = url + "&active=" + activeInactiveStatus;
			}

			// Language code 2 in the session adds "&lang=2".
			if (AppSession.getInstance().getLanguage() == 2) {
				url2 = url2 + "&lang=2";
			}
			if (url2.contains("category=en.sn.examresult")) {
				AppSession.getInstance().setExamResult(true);
			} else {
				AppSession.getInstance().setExamResult(false);

			}

		}

		// Turns "?&" into "?", so a path ending in "?" followed by "&start=0" becomes "?start=0".
		url2 = url2
				.replace("?&", "?");

		AppSession.getInstance().setLoading(true);
		// Only spaces are encoded as %20; every other character is sent as it is.
		HttpRequestTask task = new HttpRequestTask(
				SearchListActivity.this, true, url2.replaceAll(
						" ", "%20"), "GET", null,
				new ArticleResponseCallback(this));
		task.execute();

	}

	/**
	 * <p>
	 * When a footer image button is clicked, the matching activity is
	 * started.
	 * </p>
	 */

	@Override
	public void onClick(View v) {
		Intent intent = null;

		// Every footer target resets the start offset to 0; only Home also finishes this activity.
		switch (v.getId()) {

		case R.id.imgFooterHome:
			AppSession.setStart(0);
			intent = new Intent(SearchListActivity.this, ActivityHome.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		case R.id.imgFooterSearch:
			AppSession.setStart(0);
			intent = new Intent(SearchListActivity.this, SearchActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.imgFooterSavedJob:
			AppSession.setStart(0);
			intent = new Intent(SearchListActivity.this, BookMark.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.imgFooterSetting:
			AppSession.setStart(0);
			intent = new Intent(SearchListActivity.this, Settings.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {

		// When launched from a notification, back first starts ActivityHome in a new task.
		// setClass makes the intent explicit, so it opens that activity and not the launcher.
		if (fromNotification) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setClass(SearchListActivity.this, ActivityHome.class);
			startActivity(intent);
		}
		finish();

		// The start offset is reset after finish so that the next list begins at 0.
		AppSession.setStart(0);
		super.onBackPressed();
	}

}
