/*
 * Shows the user's saved jobs in a list. onCreate wires the views and starts LoadBookmarksTask.
 * That task reads the bookmarks from BookmarkStore on a worker thread into the shared bookmarks
 * field. It then builds the list adapter on the main thread, choosing a light or dark row layout
 * from the "nightmode" preference that onCreate reads. Footer icons reach this activity's onClick,
 * which routes to the home, search and settings screens.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.adapter.BookmarkListAdapter;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;
import com.landevia.jagran.android.db.BookmarkStore;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.pojo.Artical;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the footer clicks it handles itself, it hands deletes to DeleteClickListener and row
 * taps to BookmarkItemClickListener, each given this activity.
 */
public class BookMark extends Activity implements View.OnClickListener{

	private Button deleteButton;
	private RelativeLayout background;
	ListView listView;
	/**
	 * Starts as an empty list and is replaced by the background load. onPostExecute reads it only
	 * after that replacement.
	 */
	List<Artical>bookmarks;
	BookmarkListAdapter adapter;
	int selectedPosition;
	AlertDialog alertDialog;
	private SharedPreferences prefs;
	/**
	 * "off" selects the light theme, and any other stored value selects the dark one.
	 */
	String nightMode;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark);
		// Installs the handler for every thread in the process, not only this screen, and passes
		// ActivityHome as its second argument.
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, ActivityHome.class));
		try {
			findViewById(R.id.menu_hide_show).setVisibility(View.INVISIBLE);
			background = (RelativeLayout) findViewById(R.id.background_bookmark);
			listView = (ListView) findViewById(R.id.listBookMark);
			deleteButton = (Button) findViewById(R.id.delete);
			deleteButton.setOnClickListener(new DeleteClickListener(this));	
			listView.setOnItemClickListener(new BookmarkItemClickListener(this));
			
			bookmarks = new ArrayList<Artical>();
			// The task starts before nightMode is read below. That is still fine, because
			// onPostExecute runs on the main thread and cannot run until this onCreate has
			// returned.
			new LoadBookmarksTask().execute();
			try {
				// Analytics failures are swallowed so they cannot abort the rest of the screen
				// setup.
				AnalyticsTracker.trackScreen(BookMark.this, new String[] {"/Sarkari Naukri Bookmark Page","","",""});
			} catch (Exception e) {
			}
			
			prefs = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
			//changing mode
			nightMode = prefs.getString("nightmode", "off");
			// A missing key defaults to "off", so the light background is used.
			if(nightMode.equals("off") ){
				background.setBackgroundColor(Color.WHITE);
			}
			else{
				background.setBackgroundColor(Color.BLACK);
			
			}
			LinearLayout footerEnd = (LinearLayout)findViewById(R.id.footerEnd);
			 AppSession.getInstance().setupFooter(this, footerEnd);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Foreground and background reporting are paired in onResume and onPause so each visible
		// period is counted once.
		comScore.onEnterForeground();
	}
	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
	
	@Override
	public void onClick(View v) {
		// Only footer and back icons are handled here. Any other id falls to default and does
		// nothing.
		switch (v.getId()) {
			case R.id.imgBack:	
				 finish();			
				break;
			case R.id.imgFooterHome:
				Intent intent = new Intent(BookMark.this, ActivityHome.class);
				// CLEAR_TOP reuses an existing ActivityHome in the task and removes the activities
				// above it. This screen then finishes itself.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				 
				 finish();
				 break;
			 case R.id.imgFooterSearch:
				 // With no connection the search tap is ignored and shows no message.
				 if (NetworkUtils.isConnected(this)) {
				    	Intent intent1 = new Intent(BookMark.this,SearchActivity.class);
				    	intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	startActivity(intent1);
				 }
				 break;
			 case R.id.imgFooterSetting:
				 Intent intent2 = new Intent(BookMark.this, Settings.class);
				 intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent2);
				 
				 break;
			default:
				break;
		}
	}
	
	/**
	 * Shows a progress dialog while loading, replaces bookmarks off the main thread, then fills
	 * the list or reports that nothing is saved.
	 */
	private class LoadBookmarksTask extends AsyncTask<Object, Object, Object>
	{
		private ProgressDialog progressDialog;
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			//Initializing progress dialog
			try {
				progressDialog = new ProgressDialog(BookMark.this);
				progressDialog.setMessage("Please wait...");
				progressDialog.setCanceledOnTouchOutside(false);
				// A dialog built one line earlier is not yet shown, so this check normally passes.
				if (!progressDialog.isShowing())
				{
					progressDialog.show();
				}
			} catch (NullPointerException e) {
			}
			catch (Exception e) {
			}
		}
		@Override
		protected Object doInBackground(Object... params) 
		{
			// Runs on the worker thread. The field write is read afterwards in onPostExecute on
			// the main thread.
			bookmarks = BookmarkStore.getBookmarks(BookMark.this);
			return null;
		}
		@Override
		protected void onPostExecute(Object result) 
		{
			super.onPostExecute(result);
			//Removing progress dialog
			try {
				// If dialog creation failed in onPreExecute, progressDialog is null here and the
				// NullPointerException is swallowed.
				if(progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			} catch (NullPointerException e) {
			}
			catch (Exception ee) {
			}
			
			// With no bookmarks, no adapter is set, so the list stays empty and a toast explains
			// why.
			if(bookmarks.size() == 0){
				Toast.makeText(BookMark.this, getResources().getString(R.string.noSavedJob), Toast.LENGTH_LONG).show();
			}
			else{
				try {
					// Repeats the background choice from onCreate and picks the matching row
					// layout, so the rows and background share the same theme.
					if(nightMode.equals("off") ){
						background.setBackgroundColor(Color.WHITE);
						adapter = new BookmarkListAdapter(BookMark.this, R.layout.news_item_bookmark,bookmarks);
					}
					else{
						background.setBackgroundColor(Color.BLACK);
						adapter = new BookmarkListAdapter(BookMark.this, R.layout.news_item_bookmark_black,bookmarks);
					}
					
					listView.setAdapter(adapter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}	
}
