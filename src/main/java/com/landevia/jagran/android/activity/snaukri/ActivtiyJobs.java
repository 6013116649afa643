/*
 * Lists job locations, qualifications or categories, chosen by the name extra of the starting
 * intent. It fills a title list for the adapter and a map from name to id. onCreate sets the
 * layout, and loadListItems then reads the data, attaches the adapter and item click listener,
 * logs a page view and builds the footer. onClick handles the back and footer icons and logs an
 * analytics event before each footer navigation.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.adapter.ListItemAdapter;
import com.landevia.jagran.android.data.CategoryLoader;
import com.landevia.jagran.android.data.LocationRepository;
import com.landevia.jagran.android.data.QualificationRepository;
import com.landevia.jagran.android.pojo.LookupItem;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivtiyJobs extends Activity implements View.OnClickListener {

	Intent intent;
	String categoryName = "";
	/**
	 * Holds row labels in load order; 25 is only an initial capacity, not a limit.
	 */
	final ArrayList<String> titles = new ArrayList(25);
	/**
	 * Keyed by display name, so two items with the same name keep only the last id, while titles
	 * lists both.
	 */
	final HashMap<String, String> itemIds = new HashMap();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this,ActivityHome.class));
		setContentView(R.layout.activity_cat_list);
		// Runs after setContentView because it looks up views in that layout.
		loadListItems();
		AppSession.setSelectedTab(0);
	}

	private void loadListItems() {
		ListView listView = (ListView) findViewById(R.id.listVCat);
		ListItemAdapter itemsAdapter;
		TextView title=(TextView) findViewById(R.id.title);
		// The caller must supply this extra, since a null name fails at the first contains call.
		categoryName = getIntent().getStringExtra("name");
		
		// Substring test: any name containing Locations, such as Job Locations, selects the
		// location list. Qualification is tried next, and any other name falls back to the A to Z
		// categories.
		if (categoryName.contains("Locations")) {
			ArrayList<LookupItem> jobLocations = LocationRepository
					.getLocations(this);
			// Nothing clears titles or itemIds, so this method must run only once per activity
			// instance or rows would repeat.
			for (int i = 0; i < jobLocations.size(); i++) {
				itemIds.put(jobLocations.get(i).getName(),
						jobLocations.get(i).getId());
				titles.add(jobLocations.get(i).getName());
			}
			title.setText(getResources().getString(R.string.Location));
			itemsAdapter = new ListItemAdapter(this, titles);
		} else if (categoryName.contains("Qualification")) {
			
			ArrayList<LookupItem> jobQualification = QualificationRepository
					.getQualifications(this);
			for (int i = 0; i < jobQualification.size(); i++) {
				itemIds.put(jobQualification.get(i).getName(),
						jobQualification.get(i).getId());
				titles.add(jobQualification.get(i).getName());
			}
			title.setText(getResources().getString(R.string.Qualification));
			itemsAdapter = new ListItemAdapter(this, titles);
		} else {
			title.setText(getResources().getString(R.string.CategoryAtoZ));
			ArrayList<LookupItem> categories = CategoryLoader.getCategories(this);
			for (int i = 0; i < categories.size(); i++) {
				itemIds.put(categories.get(i).getName(),
						categories.get(i).getId());
				titles.add(categories.get(i).getName());
			}
			itemsAdapter = new ListItemAdapter(this, titles);
		}
		listView.setAdapter(itemsAdapter);
		listView.setOnItemClickListener(new JobsItemClickListener(
						this));

		//Page view tracking
		try {
			// For a name of Locations the page path is /Sarkari Naukri Locations Page. Tracking
			// errors are swallowed so they cannot stop the screen from loading.
			AnalyticsTracker.trackPage(this,new String[]{"/Sarkari Naukri " + categoryName + " Page", "", "", ""});
			
		}catch (Exception e){}
		
		//Include Footer
		LinearLayout footer=(LinearLayout) findViewById(R.id.footerEnd);
		AppSession.getInstance().setupFooter(this,footer);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		comScore.onEnterForeground();
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// FOOTER
		case R.id.imgBack:
			finish();
			break;
		case R.id.imgFooterHome:
			AnalyticsTracker.trackEvent(ActivtiyJobs.this , new String[]{"Footer_Home", "Footer_Home", "Footer_Home", "Footer_Home"});
			Intent intent1 = new Intent(this,ActivityHome.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			// Home is the only footer target that also finishes this screen; the others leave it
			// on the back stack below the new one.
			ActivtiyJobs.this.finish();
			break;

		case R.id.imgFooterSearch:
			AnalyticsTracker.trackEvent(ActivtiyJobs.this, new String[]{"Footer_Search", "Footer_Search", "Footer_Search", "Footer_Search"});
			
			Intent intent2 = new Intent(ActivtiyJobs.this,SearchActivity.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;

		case R.id.imgFooterSavedJob:
			AnalyticsTracker.trackEvent(ActivtiyJobs.this, new String[]{"Footer_Bookmark", "Footer_Bookmark", "Footer_Bookmark", "Footer_Bookmark"});
			
			Intent intent3 = new Intent(ActivtiyJobs.this, BookMark.class);
			intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3);
			break;

		case R.id.imgFooterSetting:
			AnalyticsTracker.trackEvent(ActivtiyJobs.this, new String[]{"Footer_Settings", "Footer_Settings", "Footer_Settings", "Footer_Settings"});
			
			Intent intent4 = new Intent(ActivtiyJobs.this, Settings.class);
			intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent4);
			break;
		}

	}
}
