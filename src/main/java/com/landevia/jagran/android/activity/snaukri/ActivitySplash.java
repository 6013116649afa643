package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.landevia.jagran.android.util.AppSession;

/**
 * This class handles UI and events for splash screen - image displayed at the
 * launch of application.
 * After a certain time frame, Job List will be showed (launch Home Activity).
 */
public class ActivitySplash extends Activity {

	private SplashTimer mSplashTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mSplashTimer = new SplashTimer();
		mSplashTimer.start();
	}

	@Override
	protected void onDestroy() {
		if (mSplashTimer != null) {
			mSplashTimer.cancel();
		}
		super.onDestroy();
	}

	private class SplashTimer extends CountDownTimer {

		public SplashTimer() {
			// The timer runs 4000 ms in total with a 3000 ms tick interval. onTick does nothing,
			// so only onFinish, after about four seconds, matters.
			super(4000, 3000);
			
			((SarkariNaukriApp) getApplication()).getTracker(SarkariNaukriApp.TrackerName.APP_TRACKER).enableExceptionReporting(true);
			// The session is initialized here in the constructor, before the timer starts, so it
			// is ready by the time the home screen launches.
			AppSession.getInstance().initialize(ActivitySplash.this);
		
		}

		@Override
		public void onTick(long duration) {
			// Do Nothing
		}

		@Override
		public void onFinish() {

			Intent intent = new Intent(ActivitySplash.this, ActivityHome.class);
			startActivity(intent);
			finish();
		}

	}
}
