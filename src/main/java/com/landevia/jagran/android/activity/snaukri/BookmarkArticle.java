/*
 * Pages through the article list held by AppSession, one fragment per article, starting at the
 * "position" extra from the intent. Most state lives in static fields (articles, position,
 * textSize, nightMode, context and two text views). The static ArticleFragment reads these when it
 * builds a page, and the static shareArticle reads them when sharing. onCreate must set them
 * before the pager builds any page. Its arrow buttons change the text size within 15 to 25 and
 * store it in preferences. They then rebuild every page so the new size is used. It also handles
 * next/previous with wrap-around, sharing, mailing and the rating-dialog answer.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;
import com.landevia.jagran.android.pojo.Artical;

import java.util.ArrayList;
import java.util.List;

public class BookmarkArticle extends android.support.v4.app.FragmentActivity implements View.OnClickListener, RateDialog.DialogActionListener
{	
	/**
	 * Static so that ArticleFragment, a static nested class, can read it. It is set in onCreate
	 * before the pager creates pages.
	 */
	private static String nightMode;
	private ArticlePagerAdapter pagerAdapter;
	private static TextView titleOfArticleView;
    private static TextView contentView;
    private static TextView titleBarView;
	/**
	 * Used by the static shareArticle and by ArticleFragment for analytics. It holds the most
	 * recently created instance of this activity.
	 */
	private static Context context;
	/**
	 * Index of the current article within articles. It is seeded from the intent and used by
	 * next/previous, share and mail.
	 */
	static int position;
 	Button nextButton;
	Button prevButton;
	TextView pageCounter;
	private ImageView backButton;
	private ImageView shareButton;
	private ImageView arrowUpButton;
	private ImageView arrowDownButton;
	private ImageView messageButton;
	private ViewPager pager;
	/**
	 * Shared by the pager adapter's count and every fragment. It is replaced in onCreate with the
	 * list from AppSession.
	 */
	static List<Artical>articles = null;
	static int initialPage = 1;
	SharedPreferences prefs;
	/**
	 * Content text size. The arrow buttons keep it between 15 and 25, and the title is drawn 2
	 * larger.
	 */
	private static int textSize = 15;
	String rateApp = "no";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, ActivityHome.class));
		setContentView(R.layout.activity_collection_demo);
		findViewById(R.id.rl_end).setVisibility(View.VISIBLE);
		// Must be assigned before any fragment or share call uses the static context.
		context = this;
	 	try {
	 		findViewById(R.id.search_back).setOnClickListener(new BackClickListener(this));	
	 		titleBarView = (TextView) findViewById(R.id.title);
			// If the intent has no extras, this throws. The catch below then skips all the
			// remaining setup.
			position = getIntent().getExtras().getInt("position");
			titleBarView.setText(getResources().getString(R.string.myJobs));
			
			LinearLayout footerEnd = (LinearLayout) findViewById(R.id.footerEnd);
		  	// start footer
		  	 AppSession.getInstance().setupFooter(this, footerEnd);
		  	 // end footer
		  	 
		  	 prefs = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		  	// Uses the stored size if present, otherwise keeps the current static value.
		  	textSize = prefs.getInt("text_size_pref", textSize);
		  	nightMode = prefs.getString("nightmode", "off");
		  	rateApp = prefs.getString("rateApp", "no");
		  	prefs.getString("checkrated", "000000000");
			 
			// The adapter is attached only after articles is assigned below, because getCount
			// reads articles.size().
			pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager());
			initViews();
		  
		  	articles = new ArrayList<Artical>();
		  	articles = AppSession.getArticles();
		  	// set counter text
			String sd = (position+1)+"/"+articles.size();
			pageCounter.setText(sd);
			
			pager.setAdapter(pagerAdapter);
			// Called after setAdapter so the pager already knows the page count when it moves to
			// the start index.
			pager.setCurrentItem(position);
			pager.addOnPageChangeListener(new ArticlePageChangeListener(this));
		} catch (NullPointerException e) {
		}
		catch (Exception ee) {
		}
	}
	
	/**
	 * Must run before the counter text and pager are used in onCreate, since those fields are null
	 * until assigned here.
	 */
	private void initViews() 
	{
		pager = (ViewPager) findViewById(R.id.pager);
		shareButton = (ImageView) findViewById(R.id.top_share);
	    shareButton.setOnClickListener(this);
	    messageButton = (ImageView) findViewById(R.id.top_msg);
	    messageButton.setOnClickListener(this);
	    arrowUpButton = (ImageView) findViewById(R.id.top_arrow_up);
	    arrowUpButton.setOnClickListener(this);
	    arrowDownButton = (ImageView) findViewById(R.id.top_arrow_down);
	    arrowDownButton.setOnClickListener(this);
	 	nextButton = (Button) findViewById(R.id.nextt);
		nextButton.setOnClickListener(this);
		prevButton = (Button) findViewById(R.id.prev);
		prevButton.setOnClickListener(this);
		pageCounter = (TextView) findViewById(R.id.tv2);
	}
	
    @Override
    protected void onRestart() {
    	super.onRestart();
    	try {
    		// Setting the adapter again makes the pager build its pages anew from getItem, so they
    		// read the current static text size and theme. The pager is then moved back to
    		// position.
    		pagerAdapter.notifyDataSetChanged();
	    	pager.setAdapter(pagerAdapter);
			pager.setCurrentItem(position);		
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Writes to the same preference file and keys that onCreate reads. apply() saves
     * asynchronously.
     */
    private void savePreferences() {  
		SharedPreferences settings = getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("text_size_pref", textSize);
		editor.putString("nightmode", nightMode);
		editor.apply();
	}

	
	/**
	 * Builds one article page. It takes the page index from the "position1" argument and
	 * everything else from the outer class's static fields.
	 */
	@SuppressLint({"SetJavaScriptEnabled", "ValidFragment"})
	public static class ArticleFragment extends Fragment  
	{
		Spanned htmlText;
		// Instance method that ignores its receiver and returns a fresh, argument-less fragment.
		// getItem adds the arguments.
		public ArticleFragment newInstance() {
			return new ArticleFragment();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
		{
			//Determining the night mode for layout background color
			View view = null;
			// Chooses the light or dark page layout to match the theme preference.
			if(nightMode.equals("off") ){
				view = inflater.inflate(R.layout.fragment_collection_object, container, false);
			}else{
				view = inflater.inflate(R.layout.fragment_collection_object_black, container, false);
			}
			
			int pageNumber = getArguments().getInt("position1");
			AnalyticsTracker.trackScreen(context, new String[]{"Article detail page","","",""});
			// Each page built overwrites these shared fields. The arrow buttons resize them and
			// then rebuild all pages anyway.
			titleOfArticleView = ((TextView) view.findViewById(R.id.titleofarticle));
			contentView = ((TextView) view.findViewById(R.id.contentofarticle));
			
			TextView jobOrganization = (TextView)view.findViewById(R.id.jobOrganization);
			TextView jobQualification = (TextView)view.findViewById(R.id.jobQualifiction);
			TextView publishedDate = (TextView)view.findViewById(R.id.publishedDate);
			TextView closingdate = (TextView)view.findViewById(R.id.closingDate);
			TextView jobLocation = (TextView)view.findViewById(R.id.jobLocation);
			view.findViewById(R.id.llDS).setVisibility(View.GONE);
			
			ImageView detailSite = (ImageView)view.findViewById(R.id.detailS);
			
		
			// A null published date marks a plain article. For it, the job-details block is hidden
			// and only the description is shown. Otherwise each job field is filled and the
			// details go in the content view.
			if(articles.get(pageNumber).getPublishedDate() == null){
				
				view.findViewById(R.id.llNewVal).setVisibility(View.GONE);
				// API 24 added the flags overload, and 0 is the legacy parsing mode, so both
				// branches parse the same way.
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getDescription(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getDescription());
			    }
				// TextUtils.concat keeps the HTML spans, so links and styling survive the ":  "
				// prefix.
				contentView.setText(TextUtils.concat(":  ", htmlText));
			}
			else{
				
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getOrganization(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getOrganization());
			    }
				// Plain string concatenation turns the Spanned into plain text, so these job
				// fields lose any HTML styling.
				jobOrganization.setText(":  "+htmlText);
				
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getQualification(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getQualification());
			    }
				jobQualification.setText(":  "+htmlText);
				
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getPublishedDate(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getPublishedDate());
			    }
				publishedDate.setText(":  "+htmlText);
		
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getClosingDate(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getClosingDate());
			    }
				closingdate.setText(":  "+htmlText);
				
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getLocation(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getLocation());
			    }	
				jobLocation.setText(":  "+htmlText);
				
				if (android.os.Build.VERSION.SDK_INT >= 24) {
					htmlText = Html.fromHtml(articles.get(pageNumber).getDetails(), 0);// 24 version +
				}else{
					htmlText = Html.fromHtml(articles.get(pageNumber).getDetails());
			    }
				contentView.setText(htmlText);
			}
		
			// The title is wrapped in bold tags before parsing, so it always renders bold.
			titleOfArticleView.setText(Html.fromHtml("<b>"+articles.get(pageNumber).getTitle()+"</b>"));
			
			//Makes links in the content clickable
			contentView.setMovementMethod(LinkMovementMethod.getInstance());
		
			// Only the content view gets the stored size here. The title keeps its layout size
			// until an arrow button is pressed.
			contentView.setTextSize(textSize);
			
			detailSite.setOnClickListener(new ArticleClickListener(this));	
			return view;
		}
	}
 
	/**
	 * State adapter: pages far from the current one are destroyed, and getItem builds a fresh
	 * fragment when they return.
	 */
	public class ArticlePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter
	{
		public ArticlePagerAdapter(android.support.v4.app.FragmentManager fm) {
			super(fm);
		} 
		 
		@Override
		public Fragment getItem(int position) {
			Fragment fragment = new ArticleFragment().newInstance();
			Bundle args = new Bundle();
			args.putInt("position1", position);
			fragment.setArguments(args);
			return fragment;
		}
		
		@Override
		public int getCount() {
			// Page count follows the static list, so it must be assigned before the adapter is
			// attached.
			return articles.size();
		}
	}


	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imgFooterHome:
				Intent intent = new Intent(this, ActivityHome.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				 finish();
				 break;
			 case R.id.imgFooterSearch:
				 Intent intent1 = new Intent(this,SearchActivity.class);
				 intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent1);
				 break;
			 case R.id.imgFooterSavedJob:
				 Intent intent3 = new Intent(this,BookMark.class);
				 intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent3);
				 break;
			 case R.id.imgFooterSetting:
				 Intent intent2 = new Intent(this, Settings.class);
				 intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 startActivity(intent2);
				 break;
			default:
				try {
					// next and previous wrap around at the ends of the list
					if(v == nextButton){
						if(position == articles.size()-1){
							position = -1;
						}
						pager.setCurrentItem(position+1);
					}
					else if(v == prevButton){
						if(position == 0){
							position = articles.size();
						}
						pager.setCurrentItem(position-1);
					}
					else if (v == backButton) {
						finish();
					}
					else if (v == shareButton) {
						shareArticle();
					}
					else if (v == messageButton) {
					 Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					 emailIntent.setType("text/html");
					 emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
					 emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, articles.get(position).getTitle());
					 // The description is converted from HTML to text and followed by a fixed
					 // sign-off line.
					 emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml(articles.get(position).getDescription())+"\n\n"+"Sent via Job Beacon");
					 startActivity(Intent.createChooser(emailIntent, "Send mail..."));
					}
					else if (v == arrowUpButton) {
					// Upper limit 25. For example, 15 becomes 16, with the title drawn at 18, and
					// the new size is saved to preferences.
					if(textSize < 25){
							textSize = textSize+1;
							titleOfArticleView.setTextSize(textSize+2);
							contentView.setTextSize(textSize);
							savePreferences();
							// Rebuilding the adapter recreates the pages so every page, not only
							// the latest-built one, uses the new size.
							pagerAdapter.notifyDataSetChanged();
							pager.setAdapter(pagerAdapter);
							pager.setCurrentItem(position);
						}
						else{
							Toast.makeText(BookmarkArticle.this, "Max. text size reached", Toast.LENGTH_LONG).show();
						}
					}
					else if (v == arrowDownButton) {
					    // Lower limit 15. Only the decrease is reported to analytics.
					    if(textSize > 15){
							AnalyticsTracker.trackEvent(this, new String[] {"Detail_Page","Detail_Page","FontDown","FontDown"});
							textSize = textSize-1;
							titleOfArticleView.setTextSize(textSize+2);
							contentView.setTextSize(textSize);
							savePreferences();
							pagerAdapter.notifyDataSetChanged();
							pager.setAdapter(pagerAdapter);
							pager.setCurrentItem(position);
						}
						
						else{
							Toast.makeText(BookmarkArticle.this, "Min. text size reached", Toast.LENGTH_LONG).show();
						}
 					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				break;
		}
	}
	
	/**
	 * Static so it can run without an instance. It uses the static context and position, and
	 * shares the title and description as plain text.
	 */
	static void shareArticle(){
		AnalyticsTracker.trackEvent(context, new String[]{"Detail Page", "Detail_Page", "Share the App", "Share the App"});
		try{
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);		
			 sharingIntent.setType("text/plain");
			 // The p and b tags are removed before HTML parsing, then a fixed store link is
			 // appended.
			 sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\n"+articles.get(position).getTitle()+
					 "\n\n"+Html.fromHtml(articles.get(position).getDescription().replace("<p>","").replace("</p>","").replace("<b>","").replace("</b>",""))+"\nShared via Job Beacon News Android App "
					 +" https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri");
			 context.startActivity(Intent.createChooser(sharingIntent, "Share this Article"));
		}catch(NullPointerException e){
			
		}
		   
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
			
	/**
	 * Answer from RateDialog, compared case-insensitively. "Rate Now" stores rateApp=yes and opens
	 * the store. "Remind Me later" stores no. Any other answer changes nothing.
	 */
	@Override
    public void onRatingChoice(String choice) 
    {
		if (choice.equalsIgnoreCase("Rate Now")){
			SharedPreferences settings = prefs;
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("rateApp", "yes");
			editor.apply();
			try {
				  Intent intent = new Intent(Intent.ACTION_VIEW);
				  intent.setData(Uri.parse("market://details?id=com.landevia.jagran.android.activity.snaukri"));
				  startActivity(intent);
			  } catch (ActivityNotFoundException e) {
				  startActivity(new Intent(
						  Intent.ACTION_VIEW, Uri
						  .parse("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri")));
			  }
		}
		
		else if(choice.equalsIgnoreCase("Remind Me later")){
			SharedPreferences settings =prefs;
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("rateApp", "no");
			editor.apply();
		}
    }
}
