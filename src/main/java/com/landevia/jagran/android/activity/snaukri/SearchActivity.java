/*
 * Builds a job search query from a keyword, a date range and the category, location and
 * qualification spinners, then opens SearchListActivity with it. onCreate only sets the layout and
 * starts LoadDataTask. The lookup names and ids are filled on a background thread, and only
 * afterwards does onPostExecute set the title, footer and views, so every view field stays null
 * until then. Each names list feeds a spinner adapter by position, and the matching map turns the
 * selected name into the id sent in the query. onClick handles footer navigation by view id and
 * the form's own controls by identity, assembling the query from key=value pieces joined by &.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.content.Intent;
import android.os.AsyncTask;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.landevia.jagran.ui.DatePickerHelper;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.AppSession;
import com.landevia.jagran.android.util.CrashReportHandler;
import com.landevia.jagran.android.data.CategoryLoader;
import com.landevia.jagran.android.data.LocationRepository;
import com.landevia.jagran.android.data.QualificationRepository;
import com.landevia.jagran.android.pojo.LookupItem;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends FragmentActivity implements View.OnClickListener{

	private EditText keywordEdit;
	private EditText startDateEdit;
	private EditText endDateEdit;
	private ImageView startDateIcon;
	private ImageView endDateIcon;

	private Spinner categorySpinner;
	private Spinner sortSpinner;
	private Spinner locationSpinner;
	private Spinner qualificationSpinner;

	private Button searchButton;
	private Button clearButton;
	/**
	 * Passed to each DatePickerHelper. It starts true and is set only in the search branch (false
	 * when sort position 1 was chosen), so it reflects the last search made, not the current
	 * spinner.
	 */
	private boolean sortEnabled=true;
	
	/**
	 * Each names list holds a placeholder at index 0 and then the loader's names, and spinner
	 * positions index these lists. The maps go from name to id, and loadLookups never puts a
	 * placeholder into them, so looking up a placeholder gives null.
	 */
	private ArrayList<String> qualificationNames = new ArrayList<String>();
	private HashMap<String,String> qualificationIds= new HashMap<String, String>();
	private ArrayList<String> locationNames = new ArrayList<String>();
	private HashMap<String,String> locationIds= new HashMap<String, String>();

	/**
	 * Unlike location and qualification, the category's null id is not checked. The category
	 * placeholder is recognised instead by comparing the selected name with
	 * R.string.selectCategory.
	 */
	private ArrayList<String> categoryNames = new ArrayList<String>();
	private HashMap<String,String> categoryIds= new HashMap<String, String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This also replaces the default handler for the whole process.
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this,ActivityHome.class));
		// Any exception from tracking is caught and ignored, so the layout is still set and
		// loading still starts.
		try
		{
			AnalyticsTracker.trackScreen(this, new String[] { "/Sarkari Naukri Search Page","","","" });
		}
		catch (Exception e)
		{
		}
		setContentView(R.layout.search_activity);
		// The layout is shown at once, but listeners and adapters are attached only in
		// onPostExecute, so until then the form's controls do nothing.
		new LoadDataTask().execute();
	}

	@Override
	public void onResume(){
		super.onResume();
		// Paired with onExitForeground in onPause, so each resume and pause of this screen is
		// reported as foreground entry and exit.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	/**
	 * Runs only from onPostExecute, after the lookup lists are filled. setupSpinners at its end
	 * needs the spinner fields assigned here.
	 */
	private void initViews (){
		keywordEdit = (EditText) findViewById(R.id.edt_keyword);
		startDateEdit = (EditText) findViewById(R.id.startdate_edt);
		startDateEdit.setOnClickListener(this);
		endDateEdit = (EditText) findViewById(R.id.enddate_edt);
		endDateEdit.setOnClickListener(this);

		categorySpinner = (Spinner) findViewById(R.id.category_spinner);

		sortSpinner = (Spinner) findViewById(R.id.pubcloseDate_spinner);
		locationSpinner = (Spinner) findViewById(R.id.loaction_spinner);
		qualificationSpinner = (Spinner) findViewById(R.id.qualification_spinner);

		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);

		startDateIcon = (ImageView) findViewById(R.id.imgview_startdate);
		startDateIcon.setOnClickListener(this);
		endDateIcon = (ImageView) findViewById(R.id.imgview_enddate);
		endDateIcon.setOnClickListener(this);

		// keyword search is hidden in mode 2
		if(AppSession.getInstance().getMode()==2){
			findViewById(R.id.layoutKeyword).setVisibility(View.GONE);	
		}
		// init adapters
		setupSpinners();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.imgBack:
			finish();
			break;
		case R.id.imgFooterHome:
			// CLEAR_TOP closes any activities above an existing ActivityHome in the task, and this
			// screen also finishes itself.
			Intent intent = new Intent(SearchActivity.this,ActivityHome.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		case R.id.imgFooterSearch:
			//no action as it is an search activity
			break;
		case R.id.imgFooterSavedJob:
			Intent intent1 = new Intent(SearchActivity.this,BookMark.class);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			break;
		case R.id.imgFooterSetting:
			Intent intent2 = new Intent(SearchActivity.this,com.landevia.jagran.android.activity.snaukri.Settings.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		default:
			if(v == startDateEdit || v== startDateIcon){
				// The fourth argument is true when the start field or icon was tapped and false
				// for the end. The helper gets both fields in either case.
				DatePickerHelper.newInstance(startDateEdit, endDateEdit,sortEnabled,true).show(this.getSupportFragmentManager(), "datePicker");
			}else if(v == endDateEdit || v== endDateIcon){
				DatePickerHelper.newInstance(startDateEdit, endDateEdit,sortEnabled,false).show(this.getSupportFragmentManager(), "datePicker");
			}else if(v == searchButton){
				String str_param = keywordEdit.getText().toString();
				//replace with space with - for nsearch result
				str_param = str_param.trim();
				String searchUrl="";
				// Every single space becomes a hyphen after trimming. For example, " bank clerk "
				// gives "&param=bank-clerk", and two inner spaces give "--".
				str_param = str_param.replaceAll(" ", "-");	
				// An empty keyword, including one made only of spaces, adds no param piece.
				// Otherwise Uri.encode percent-encodes characters outside the unreserved set, and
				// hyphens pass through unchanged.
				if(str_param.length()==0)
					str_param="";
				else str_param="&param="+Uri.encode(str_param);
				
				String str_isExpired="";
				// Position 1 of the shortByDate array appends "&sort=true" to the end of the query
				// and is also passed as sortBy. Any other position adds nothing.
				if(sortSpinner.getSelectedItemPosition()==1){
					str_isExpired="&sort="+true;
					sortEnabled=false;
				}
				else
				{
					str_isExpired="";
					sortEnabled=true;
				}
				int position;
				String str_category="";
				
				// For the placeholder, categoryIds gives null, so str_category becomes
				// "category=null". That piece is dropped later by the placeholder check. For a
				// listed category with id 3, it is "category=3".
				if(categoryNames.get(categorySpinner.getSelectedItemPosition()) != null){
						position = categorySpinner.getSelectedItemPosition();
						str_category="category="+categoryIds.get(categoryNames.get(position));
				}
					String str_location="";
				// The placeholder has no id, so choosing it leaves str_location empty. A listed
				// name missing from the map is dropped the same way.
				if(locationIds.get(locationNames.get(locationSpinner.getSelectedItemPosition()))!=null)
					str_location="&location="+locationIds.get(locationNames.get(locationSpinner.getSelectedItemPosition()));
					String str_qualification="";
				if(qualificationIds.get(qualificationNames.get(qualificationSpinner.getSelectedItemPosition()))!=null)
					str_qualification="&qualification="+qualificationIds.get(qualificationNames.get(qualificationSpinner.getSelectedItemPosition()));
						String str_enddate=endDateEdit.getText().toString();
						if(endDateEdit.getText().toString().length()==0)
							str_enddate="";
						else{	
							// The field's text is sent unchanged, followed by T00:00:00Z (midnight
							// UTC), in whatever format the date picker wrote.
							str_enddate="&enddate="+endDateEdit.getText().toString()+"T00:00:00Z";
							Log.d("str_enddate", str_enddate);
						}
							String str_startdate="";
							if(startDateEdit.getText().toString().length()==0)
								str_startdate="";
							else{
								str_startdate="&startdate="+startDateEdit.getText().toString()+"T00:00:00Z";
								Log.d("str_startdate", str_startdate);
							}	
								
								// The placeholder (R.string.selectCategory, in the screen's
								// language) is no category.
								if(!categoryNames.get(categorySpinner.getSelectedItemPosition()).equals(getResources().getString(R.string.selectCategory)))			
									searchUrl=str_category+str_startdate+str_enddate+str_param+str_location+str_qualification; 
								else
								{
									// With no category, the first non-empty piece in this order
									// loses its "&". For example, location 7 plus a keyword gives
									// "location=7&param=bank-clerk". replace removes every "&" in
									// that piece, including any inside a typed keyword.
									if(str_startdate.length()!=0)
									{
										str_startdate=str_startdate.replace("&", "");
										// In this branch the start date leads. For example, with a
										// start date and location 7, the query becomes
										// "startdate=…T00:00:00Z&location=7".
										searchUrl=str_startdate+str_enddate+str_param+str_location+str_qualification;
										
									}else if(str_enddate.length()!=0)
									{
										str_enddate=str_enddate.replace("&", "");
										searchUrl=str_enddate+str_startdate+str_param+str_location+str_qualification;
									
									}else if(str_location.length()!=0)
									{
										str_location=str_location.replace("&", "");
										searchUrl=str_location+str_startdate+str_enddate+str_param+str_qualification;
										
									}else if(str_qualification.length()!=0)
									{
										str_qualification=str_qualification.replace("&", "");
										searchUrl=str_qualification+ str_startdate+str_enddate+str_param+str_location;
									
									}else if(str_param.length()!=0)
									{
										str_param=str_param.replace("&", "");
										searchUrl=str_param+ str_startdate+str_enddate+str_qualification+str_location;
										
									}
								}								
								// Sort always goes last. With the placeholder category and every
								// other piece empty, searchUrl is "" before this line, so the
								// query is either empty or just "&sort=true".
								searchUrl=searchUrl+str_isExpired;
					Intent intentSearchList= new Intent(SearchActivity.this, SearchListActivity.class);
					// SearchListActivity reads these extras by key, so the names subcategory_url,
					// title and sortBy must match there.
					intentSearchList.putExtra("subcategory_url",searchUrl);
					intentSearchList.putExtra("title",getResources().getString(R.string.SearchResult));
					intentSearchList.putExtra("sortBy",str_isExpired);
					startActivity(intentSearchList);
					break;
			} else if (v==clearButton){
				//clear everything
				keywordEdit.setText("");
				// setSelection(0) picks each lookup spinner's placeholder and the first sort
				// option. sortEnabled is left unchanged until the next search.
				startDateEdit.setText("");
				endDateEdit.setText("");
				categorySpinner.setSelection(0);
				locationSpinner.setSelection(0);
				qualificationSpinner.setSelection(0);
				sortSpinner.setSelection(0);
				break;
			}
		}
	}

	/**
	 * setup spinner adapters
	 */
	void setupSpinners(){

		// Each adapter keeps a reference to its names list, so the lists must already be filled.
		// Adding to a list later would not show without notifyDataSetChanged.
		ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,categoryNames);
		categoryAdapter.setDropDownViewResource(R.layout.spinner_custom_layout);
		categorySpinner.setAdapter(categoryAdapter);
		ArrayAdapter<String> locationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,locationNames);
		locationAdapter.setDropDownViewResource(R.layout.spinner_custom_layout);
		locationSpinner.setAdapter(locationAdapter);
		ArrayAdapter<String> qualificationAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,qualificationNames);
		qualificationAdapter.setDropDownViewResource(R.layout.spinner_custom_layout);
		qualificationSpinner.setAdapter(qualificationAdapter);

		// Position 1 of this array is the one onClick treats as sorting.
		ArrayAdapter<String> pubcloseAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.shortByDate));
		sortSpinner.setAdapter(pubcloseAdapter);
		pubcloseAdapter.setDropDownViewResource(R.layout.spinner_custom_layout);
	}

	private class LoadDataTask extends AsyncTask<Void, Void, Void>{

		@Override
		protected Void doInBackground(Void... params) {
			// Runs on a background thread and only fills the lists and maps, touching no views.
			return loadLookups(params);
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the main thread after loading, so it is the first point where views can be
			// set up.
			super.onPostExecute(result);

			// Update title in toolbar
			TextView toolbar = (TextView) findViewById(R.id.title);
			toolbar.setText(getResources().getString(R.string.searchtitle));

			// Set up footer
			LinearLayout footerEnd = (LinearLayout) findViewById(R.id.footerEnd);
			AppSession.getInstance().setupFooter(SearchActivity.this, footerEnd);
			// init views
			initViews();
		}

		protected Void loadLookups(Void... unused){
			// The placeholder is added before the try, so it sits at index 0 even if loading
			// fails.
			categoryNames.add(getResources().getString(R.string.selectCategory));
			// add local data to map as tuple
			try{
			// Names and ids come from two separate loader calls. A NullPointerException anywhere
			// in this block ends only this group: names already added stay, some ids may be
			// missing, and the location group still loads.
			ArrayList<LookupItem> categoryList = CategoryLoader.getCategories(SearchActivity.this);
			categoryNames.addAll(CategoryLoader.getCategoryNames(SearchActivity.this));
			for (int i = 0; i < categoryList.size(); i++) {
				categoryIds.put(categoryList.get(i).getName(),
						categoryList.get(i).getId());
			}
		}catch(NullPointerException ex){}

		locationNames.add(getResources().getString(R.string.selectlocation));
		// add local data to map as tuple
		try{
		ArrayList<LookupItem> locationList = LocationRepository.getLocations(SearchActivity.this);
		locationNames.addAll(LocationRepository.getLocationNames(SearchActivity.this));

		for (int i = 0; i < locationList.size(); i++) {
			locationIds.put(locationList.get(i).getName(),
					locationList.get(i).getId());
		}
	}catch(NullPointerException ex){}

	try {
	// The placeholder is inside the try, but as its first statement it is still added before any
	// loader call can fail.
	qualificationNames.add(getResources().getString(R.string.selectQualification));
	ArrayList<LookupItem> qualificationList = QualificationRepository.getQualifications(SearchActivity.this);
	qualificationNames.addAll(QualificationRepository.getQualificationNames(SearchActivity.this));
		// add local data to map as tuple
		for (int i = 0; i < qualificationList.size(); i++) {
			qualificationIds.put(qualificationList.get(i).getName(),
					qualificationList.get(i).getId());
		}
	}catch(NullPointerException ex){}
	// Void allows only null as a result, so nothing is returned to onPostExecute.
	return null;
}
}

@Override
public void onDestroy() {
	// Only the superclass call runs here, and LoadDataTask is left as it is.
	super.onDestroy();
}
}
