/*
 * Shows a static About Us page with a link for upgrading the app, and holds an update check that
 * compares the installed version code with the latest one fetched in the background. onCreate
 * builds the views and attaches the close and upgrade listeners. The comScore calls in onResume
 * and onPause mark when the screen is in the foreground. The nested task runs in three steps:
 * onPreExecute shows a progress dialog stored in the activity's field, doInBackground fetches the
 * latest version code, and onPostExecute dismisses that dialog and then opens the store page or
 * shows a toast.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.api.VersionChecker;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.CrashReportHandler;

/**
 * This class is responsible for handling UI and events for About-us page in
 * application.
 * It also checks for latest updates in app and notifies the user.
 */
public class AboutUs extends Activity {

	private ImageButton closeButton;
	/**
	 * Shared with UpdateCheckTask: it is set in the task's onPreExecute and cancelled in its
	 * onPostExecute, so it stays null until a check has started.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the process-wide default handler, so it covers crashes on every thread, not
		// only those of this screen.
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this,ActivityHome.class));
		// Must come before setContentView, because Android rejects window feature requests once
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.about);
		closeButton = (ImageButton) findViewById(R.id.close);
		closeButton.setOnClickListener(new AboutCloseClickListener(this));

		TextView aboutText = (TextView) findViewById(R.id.aboutText);
		TextView upgradeText = (TextView) findViewById(R.id.upgrade);
		// fromHtml(String, int) exists only from API 24, and flag 0 asks for the legacy parsing
		// mode. The else branch uses the one-argument form for older devices, so both branches
		// render the same markup.
		if(android.os.Build.VERSION.SDK_INT >= 24){
			aboutText.setText(Html
					.fromHtml(
							"<b>About Us</b> <br><br>"
									+ "In today's scenario, competition is at peak, be it at any field. In the country like India where the supply of opportunities are considerably less with regards to its demand, only guided efforts are more likely to excel. Preparing for any exam is never an easy task. Resource collection, optimum study plan, quality tutorials, practice exercises, tips & advices, on-time notifications are all tough issues to manage with their sky high cost. In order to ease such non-productive issues for the student community & with an aim to "
									+ "<br><br><b style='text-align:center;'>Simplify Test Prep</b> <br> <br>"
									+ "Northwind Media Group (NMG), India's pioneer publication house with pan India presence and wide reader base, has launched its Education Web Portal" +
									""
									+ "" +
									""+
									""+
									""+
									"PrepPoint.example currently caters to the aspirants preparing for different competitive exams under various levels The Current Affairs and the GK section of PrepPoint.example are the most popular among the aspirants. PrepPoint help students preparing for different competitive exams in getting<br>"
									+ "\u2022\tJubilant study material & Best e-Books<br>"
									+ "\u2022\tOnline practice tests & Solved Question Papers<br>"
									+ "\u2022\tSincere QnA approach & Expert advice<br>"
									+ "\u2022\tHelpful tips & strategies, personalized alerts & notifications on examinations & recruitments  <br><br>"
									+ "Students can access PrepPoint.example even on the move through its FREE Android mobile apps & can also get real time alerts on various topics through FREE SMS service. PrepPoint Apps are best rated (4.38 out of 5) by the app users & are among Top-10 apps on Google Play Store" +
									""+
									""+
									""+
									"PrepPoint.example also assists aspirants in post examination guidance; admission related queries and real insights for choosing right institutes.<br> "
									+ "<br>Dedication + Devotion + Discipline + PrepPoint = Sure Success <br><br>"
									+ "PrepPoint.example has a team of highly expert domain focused content researchers, developers & editors with sound understanding about various topics. PrepPoint.example is always committed to keep its content most updated & student friendly with state of the art personalized distribution pedagogy.<br><br>"
									+ "Different Sections under PrepPoint.example <br><br>"
									+ "Banking Exams: Banking Exams is one of the most popular exams in India. Every year lacs of aspirants compete for the post of Officer and Clerical level exams through IBPS, SBI, RBI and other Banking Exams conducting bodies. PrepPoint.example provides complete guidance to the aspirants with quality resources-<br><br>"
									+ "MBA entrance Tests: MBA is the most trending post graduate study option among young Indians. Top B-Schools have a grilling selection process to choose the best talent out of the clutter.CAT, MAT, CMAT, XAT, SNAP, IBSAT, NMAT, and IIFT are some of the national level entrance tests. PrepPoint.example equips aspirants to crack these exams and get a seat in the institute of their choice. Experts at PrepPoint.example prepare exam focused content including the following:<br><br>"
									+ "CBSE : This resource section is focused on the preparatory material Mathematics and Science Subjects, developed exclusively for the students of Classes 9, 10, and 12.<br><br>"
									+ "IAS / PCS : Civil Services Exams are the top notch & allegedly toughest examinations in India till date. A famous saying about these exams is if you don't study for 20 hours a day, you can't pass IAS/PCS exams. This statement clearly underlines the need for unique resources beside systematic approach. At PrepPoint.example, aspirants get complete guidance for all the levels (from prelims to mains, till interview round)<br><br>"
									+ "SSC: Exams conducted by 'Staff Selection Commission' (SSC) at Graduate level & Higher Secondary level have also been a popular choice for a number of students in India.",0));
			upgradeText.setText(Html.fromHtml("<a href='market://details?id=com.landevia.jagran.android.activity.snaukri'>Upgrade App</a>", 0));
		}else{
			aboutText.setText(Html
					.fromHtml(
							"<b>About Us</b> <br><br>"
									+ "In today's scenario, competition is at peak, be it at any field. In the country like India where the supply of opportunities are considerably less with regards to its demand, only guided efforts are more likely to excel. Preparing for any exam is never an easy task. Resource collection, optimum study plan, quality tutorials, practice exercises, tips & advices, on-time notifications are all tough issues to manage with their sky high cost. In order to ease such non-productive issues for the student community & with an aim to "
									+ "<br><br><b style='text-align:center;'>Simplify Test Prep</b> <br> <br>"
									+ "Northwind Media Group (NMG), India's pioneer publication house with pan India presence and wide reader base, has launched its Education Web Portal" +
									""
									+ "" +
									""+
									""+
									""+
									"PrepPoint.example currently caters to the aspirants preparing for different competitive exams under various levels The Current Affairs and the GK section of PrepPoint.example are the most popular among the aspirants. PrepPoint help students preparing for different competitive exams in getting<br>"
									+ "\u2022\tJubilant study material & Best e-Books<br>"
									+ "\u2022\tOnline practice tests & Solved Question Papers<br>"
									+ "\u2022\tSincere QnA approach & Expert advice<br>"
									+ "\u2022\tHelpful tips & strategies, personalized alerts & notifications on examinations & recruitments  <br><br>"
									+ "Students can access PrepPoint.example even on the move through its FREE Android mobile apps & can also get real time alerts on various topics through FREE SMS service. PrepPoint Apps are best rated (4.38 out of 5) by the app users & are among Top-10 apps on Google Play Store" +
									""+
									""+
									""+
									"PrepPoint.example also assists aspirants in post examination guidance; admission related queries and real insights for choosing right institutes.<br> "
									+ "<br>Dedication + Devotion + Discipline + PrepPoint = Sure Success <br><br>"
									+ "PrepPoint.example has a team of highly expert domain focused content researchers, developers & editors with sound understanding about various topics. PrepPoint.example is always committed to keep its content most updated & student friendly with state of the art personalized distribution pedagogy.<br><br>"
									+ "Different Sections under PrepPoint.example <br><br>"
									+ "Banking Exams: Banking Exams is one of the most popular exams in India. Every year lacs of aspirants compete for the post of Officer and Clerical level exams through IBPS, SBI, RBI and other Banking Exams conducting bodies. PrepPoint.example provides complete guidance to the aspirants with quality resources-<br><br>"
									+ "MBA entrance Tests: MBA is the most trending post graduate study option among young Indians. Top B-Schools have a grilling selection process to choose the best talent out of the clutter.CAT, MAT, CMAT, XAT, SNAP, IBSAT, NMAT, and IIFT are some of the national level entrance tests. PrepPoint.example equips aspirants to crack these exams and get a seat in the institute of their choice. Experts at PrepPoint.example prepare exam focused content including the following:<br><br>"
									+ "CBSE : This resource section is focused on the preparatory material Mathematics and Science Subjects, developed exclusively for the students of Classes 9, 10, and 12.<br><br>"
									+ "IAS / PCS : Civil Services Exams are the top notch & allegedly toughest examinations in India till date. A famous saying about these exams is if you don't study for 20 hours a day, you can't pass IAS/PCS exams. This statement clearly underlines the need for unique resources beside systematic approach. At PrepPoint.example, aspirants get complete guidance for all the levels (from prelims to mains, till interview round)<br><br>"
									+ "SSC: Exams conducted by 'Staff Selection Commission' (SSC) at Graduate level & Higher Secondary level have also been a popular choice for a number of students in India."));
			upgradeText.setText(Html.fromHtml("<a href='market://details?id=com.landevia.jagran.android.activity.snaukri'>Upgrade App</a>"));
		}
		// Only aboutText gets LinkMovementMethod, which makes links in its markup tappable. Taps
		// on upgradeText are handled by its click listener instead.
		aboutText.setMovementMethod(LinkMovementMethod.getInstance());
		upgradeText.setOnClickListener(new UpgradeClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause so that comScore counts only the time this
		// screen is visible.
		comScore.onEnterForeground();
	}

	@Override
	public void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	@Override
	public void onBackPressed() {
		// The default back handling that follows also finishes the activity, so the result is the
		// same as a plain back press.
		finish();
		super.onBackPressed();
	}

	/**
	 * Raw AsyncTask with no parameters and a null result; the fetched version is passed through
	 * the latestVersion field instead of the return value.
	 */
	class UpdateCheckTask extends AsyncTask {

		/**
		 * Both fields stay 0 when the value is unknown, and a zero in either one makes
		 * onPostExecute skip the comparison.
		 */
		int currentVersion;
		int latestVersion;

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Dismisses the dialog shown in onPreExecute. The user may already have closed it,
			// since the dialog is cancelable.
			progressDialog.cancel();
			// The event is recorded for every finished check, whatever its outcome.
			AnalyticsTracker.trackEvent(AboutUs.this , new String[]{"AboutUs Page", "VersionCheck", "VersionCheck", "VersionCheck"});
			// check for application version
			try {
				currentVersion = getPackageManager().getPackageInfo(
						getPackageName(), 0).versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				// 0 marks the installed version as unknown, which the test below treats the same
				// as a failed fetch.
				currentVersion = 0;
			}

			// Worked cases: latest 42 with current 40 opens the store page; 40 with 40, or 39 with
			// 40, shows the toast; a 0 on either side ends the method with no feedback at all.
			if (currentVersion != 0 && latestVersion != 0) {
				try {
					if (latestVersion > currentVersion) {

						Intent intent = new Intent(Intent.ACTION_VIEW);
						try {
							// Tries the market: scheme first, which only a store app can handle.
							intent.setData(Uri
									.parse("market://details?id=com.landevia.jagran.android.activity.snaukri"));
							AboutUs.this.startActivity(intent);
						} catch (ActivityNotFoundException ex) {

							// Falls back to the https store page on devices with no market:
							// handler. If this second start also fails, the outer catch logs the
							// error.
							intent.setData(Uri
									.parse("https://play.google.com/store/apps/details?id=com.landevia.jagran.android.activity.snaukri"));
							AboutUs.this.startActivity(intent);

						}

					} else {
						Toast.makeText(AboutUs.this, "No update available",
								Toast.LENGTH_SHORT).show();
					}
				} catch (ActivityNotFoundException ane) {
					ane.printStackTrace();
				}

				catch (Exception re) {
					re.printStackTrace();
				}
			}

		}

		@Override
		protected Object doInBackground(Object... params) {

			// GET LATEST VERSION OF APP.
			latestVersion = VersionChecker.getLatestVersionCode();
			return null;
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();

			// show progress dialog
			progressDialog = ProgressDialog.show(AboutUs.this,
					"checking for updates..", "checking for updates...", true);
			progressDialog.setTitle(getResources().getString(
					R.string.app_name));
			// Back dismisses the dialog but does not stop the task, so onPostExecute still runs
			// and may open the store.
			progressDialog.setCancelable(true);

		}

	}
}
