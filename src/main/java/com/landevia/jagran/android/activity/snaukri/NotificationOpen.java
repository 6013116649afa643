/*
 * Opens an article named by a push notification. The intent's "msg" extra holds the article id and
 * "article_lang" holds its language. With no id the activity finishes at once. Otherwise it builds
 * a request URL from a string resource plus the trimmed id and runs HttpRequestTask.
 * ArticleResponseHandler wraps an ArticleLoadCallback for this activity. loadLatest fetches a
 * fixed category list handled by LatestResponseHandler. openSearchList opens a list screen for a
 * tapped title. Both requests add "&lang=2" when the language is not "English".
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevia.jagran.android.listener.ResponseListener;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.data.UrlBuilder;
import com.landevia.jagran.android.pojo.Artical;

public class NotificationOpen extends Activity {
	Artical article = null;
	ListView latestList;
	TextView titleView;
	TextView dateView; 
	View articleLayout;
	TextView contentView;	
	private RelativeLayout homeContainer;
	private String articleId = "";
	private String language = "";
	private static int textSize = 15;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification_id);
		// Inflated with no parent. The title, date, content, view-all and home views are looked up
		// in this layout, while latestList comes from the activity's own content view.
		articleLayout = getLayoutInflater().inflate(R.layout.notification_open, null);
		AnalyticsTracker.logEvent(this, 
					new String[] {"Notification","Notification","Notify","Notification Clicked"});
		articleId = getIntent().getStringExtra("msg");	
		language = getIntent().getStringExtra("article_lang");
		// finish() does not stop onCreate, so the else branch is what keeps setup and loading from
		// running without an id.
		if(articleId == null){
			finish();
		}else{	
			initViews();
			article = new Artical();		
			// The id is trimmed before being appended, so stray whitespace from the notification
			// payload is not sent.
			String url = getResources().getString(R.string.urlarticalID)+ articleId.trim();		
			ResponseListener listener = new ArticleLoadCallback(this);
			loadArticle(url,listener);
		}
	}
	
	public  void initViews() 
	{
		titleView = (TextView) articleLayout.findViewById(R.id.titleofarticle);	
		dateView = (TextView) articleLayout.findViewById(R.id.dateofarticle);	
		contentView = (TextView) articleLayout.findViewById(R.id.contentofarticle);
		latestList = (ListView) findViewById(R.id.letestList);
		
		TextView viewAll = (TextView) articleLayout.findViewById(R.id.tvViewAll);	
		viewAll.setOnClickListener(new ViewAllClickListener(this));
		// Uses the static default of 15 rather than the stored preference.
		contentView.setTextSize(textSize);
		
		homeContainer = (RelativeLayout) articleLayout.findViewById(R.id.home_txt);
		homeContainer.setOnClickListener(new HomeClickListener(this));
		
		latestList.setOnItemClickListener(new LatestItemClickListener(this));
	    
	  	
	}
	
	/**
	 * Removes bullet characters and trims the title before passing it on. For example, "• Jobs "
	 * becomes "Jobs". With no connection nothing happens.
	 */
	final void openSearchList(String title, String url, boolean isFromLetest)
	{
		if (NetworkUtils.isConnected(this)) 
		{
			title = title.replaceAll("\u2022", "");
			title = title.trim();
			Intent intent = new Intent(this, SearchListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("subcategory_url", url);
			intent.putExtra("title", title);
			intent.putExtra("isShow", isFromLetest);
			startActivity(intent);
		}
	}
		
	private void loadArticle(String url, ResponseListener mListener) 
	{
		// Any language other than exactly "English" adds the lang=2 parameter.
		if(!language.equals("English")){
			url += "&lang=2";
		}
		HttpRequestTask task = new HttpRequestTask(this, true, url, "GET", null,
									new ArticleResponseHandler(this,mListener));
		task.execute();	
	}
	
	/**
	 * Requests a fixed category from offset 0 with active=true, on the base URL from UrlBuilder.
	 */
	final void loadLatest()
	{
		String url = UrlBuilder.getBaseUrl(this) + "category=en.sn.sarkarinaukrihindi&start=0&active=true";
		if(!language.equals("English")){
			url += "&lang=2";
		}
		HttpRequestTask task = new HttpRequestTask(this, true, url, "GET", null,
													new LatestResponseHandler(this));
		task.execute();
	}
}
