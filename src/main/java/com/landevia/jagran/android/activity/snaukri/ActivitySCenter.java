/*
 * Shows the Study Center screen and routes taps to other apps, web pages or in-app screens. A
 * single onClick switch handles every tappable view by id. Two tiles launch a companion app when
 * it is present and otherwise open a web or store page. The study section buttons open
 * BaseURLActivity with a URL built from the view's tag, and the footer icons open the other main
 * screens.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.CrashReportHandler;

/**
 * This class handles UI and events for Study Center - the entry point for
 * all initiatives which run on web.
 */
public class ActivitySCenter extends Activity implements View.OnClickListener {

	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this,ActivityHome.class));
		
		setContentView(R.layout.activity_scenter);
		titleView=(TextView) findViewById(R.id.title);
		titleView.setText(getResources().getString(R.string.studyCenter));
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.studycenterLayout:
			// If the package is installed but has no launch intent, startActivity receives null.
			// The NullPointerException catch swallows that, and the analytics event below is
			// skipped.
			try {
				if(isMainAppInstalled()){
				startActivity(getPackageManager().getLaunchIntentForPackage(
						"com.landevia.jagran.android.activity"));
				}else{
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getResources().getString(R.string.gkUrl))));
				}
				AnalyticsTracker.trackEvent(this , new String[]{"Study Center Page", "Study Center", "Study Center", "Study Center"});
			} catch (NullPointerException ne) {

			}
			break;
		case R.id.imgTestCamp:
			try {
				// Tests the launch intent itself rather than whether the package is installed, so
				// an app with no launcher entry also falls back to the store page.
				if(getPackageManager().getLaunchIntentForPackage("com.landevia.testchampion") != null){
				startActivity(getPackageManager().getLaunchIntentForPackage(
						"com.landevia.testchampion"));
				}else{
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.landevia.testchampion")));
				}
				AnalyticsTracker.trackEvent(this , new String[]{"Test Champion Page", "Test Champion", "Test Champion", "Test Champion"});
			} catch (NullPointerException ne) {

			}
			break;
		case R.id.btSBanking:
			// Each study button must carry a tag, because a null tag throws here. The event is
			// logged even when openStudySection does nothing for lack of network.
			openStudySection(v.getTag().toString());
			AnalyticsTracker.trackEvent(this , new String[]{"Take Quizzes & Test Paper_Banking", "Banking", "Banking", "Banking"});
			break;
		case R.id.btSSSC:
			openStudySection(v.getTag().toString());
			AnalyticsTracker.trackEvent(this , new String[]{"Take Quizzes & Test Paper_SSC", "SSC", "SSC ", "SSC "});
			break;
		case R.id.btSMBA:
			openStudySection(v.getTag().toString());
			AnalyticsTracker.trackEvent(this , new String[]{"Take Quizzes & Test Paper_MBA", "MBA", "MBA", "MBA"});
			break;
		case R.id.btSIas:
			openStudySection(v.getTag().toString());
			AnalyticsTracker.trackEvent(this , new String[]{"Take Quizzes & Test Paper_IAS", "IAS", "IAS", "IAS"});
			break;
		case R.id.tvViewAllStudy:
			openStudySection(v.getTag().toString());
			AnalyticsTracker.trackEvent(this , new String[]{"Take Quizzes & Test Paper_View All", "All Study", "All Study", "All Study"});
			break;
		case R.id.imgBack:
			finish();
			break;
			
		case R.id.imgFooterHome:
			Intent intent1 = new Intent(this, ActivityHome.class);
			// CLEAR_TOP returns to an existing ActivityHome and drops the activities above it.
			// Among the footer cases, only this one also finishes the current screen.
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent1);
			ActivitySCenter.this.finish();
			break;
		case R.id.imgFooterSearch:
			Intent intent2 = new Intent(ActivitySCenter.this,
					SearchActivity.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
			break;
		case R.id.imgFooterSavedJob:
			Intent intent3 = new Intent(ActivitySCenter.this,
					BookMark.class);
			intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent3);
			break;
		case R.id.imgFooterSetting:
			Intent intent4 = new Intent(ActivitySCenter.this,
					Settings.class);
			intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent4);
			break;
		}
	}

	/**
	 * Builds the URL by appending the tag to the studyCenterUrl string; for example, a tag of
	 * banking gives that base followed by banking. When offline, the tap is ignored with no
	 * message.
	 */
	private void openStudySection(String student){
		if (NetworkUtils
				.isNetworkAvailable(this)) {
			Intent intent = new Intent(ActivitySCenter.this, BaseURLActivity.class);
			intent.putExtra("url", getResources().getString(R.string.studyCenterUrl) + student);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
	
		}
	}
	
	/**
	 * Any NameNotFoundException counts as the package being absent, and the result is only true or
	 * false; the GET_META_DATA flag does not affect that outcome.
	 */
	private boolean isMainAppInstalled() 
	{
		PackageManager pm = getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo("com.landevia.jagran.android.activity", PackageManager.GET_META_DATA);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
	
}
