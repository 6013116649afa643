/*
 * Settings screen that keeps text size, night mode, vibration, notification on/off and
 * notification language in the private "myCustomSharedPrefs" preferences. Night mode and vibration
 * are written straight to preferences when toggled. Notification on/off and language are sent to
 * the server with the device id through HttpRequestTask, and the matching callback classes receive
 * the replies. onCreate loads the stored values into the widgets and attaches listener classes
 * that take this activity.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.landevia.jagran.android.config.ApiUrls;
import com.landevia.jagran.android.network.HttpRequestTask;
import com.landevia.jagran.android.network.NetworkUtils;
import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.CrashReportHandler;

public class Settings extends Activity {
	TextView textPreview;
	ImageButton inButton;
	ImageButton outButton;
	/**
	 * Static default of 15, replaced by the stored "text_size_pref" in onCreate and shared across
	 * instances.
	 */
	static int textSize = 15;
	SharedPreferences prefs;
	Button closeButton;
	Button langButton;
	ToggleButton nightModeToggle, vibrationToggle, notifyToggle;
	String nightMode, vibrate, notificationLang, notification;

	String englishLabel = "English", hindiLabel = "हिंदी";
	boolean langChanged = false;
	RelativeLayout langSpinnerLayout;
	/**
	 * Order matters: index 0 is English and index 1 is Hindi, matching the checkedItem chosen in
	 * showLanguageDialog.
	 */
	String[] languages = { englishLabel, hindiLabel };
	String pendingFlag = "";
	/**
	 * "E" or "H", sent as the lang parameter of the language request.
	 */
	String langCode = "E";
	String notifyFlag = "";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(
				Settings.this, ActivityHome.class));

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.settings);

		textPreview = (TextView) findViewById(R.id.tv);
		inButton = (ImageButton) findViewById(R.id.in);
		outButton = (ImageButton) findViewById(R.id.out);
		langButton = (Button) findViewById(R.id.btn_spinner_lang);
		langSpinnerLayout = (RelativeLayout) findViewById(R.id.spinner_layout);

		prefs = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
		// The notification addresses come from the older config, which ActivityHome fetches.
		// Opened from elsewhere (the profile's App settings), Settings fetches it while it isn't kept.
		if (ApiUrls.getNotificationUrl(this).length() == 0) {
			new HttpRequestTask(this, true, getString(R.string.url), "GET", null, null).execute();
		}

		// Defaults for missing keys: the current text size, night mode and vibration "off",
		// notifications "on", language English.
		textSize = prefs.getInt("text_size_pref", textSize);
		nightMode = prefs.getString("nightmode", "off");
		vibrate = prefs.getString("vibrate", "off");
		notification = prefs.getString("notification", "on");
		notificationLang = prefs.getString("notificationlang", englishLabel);

		textPreview.setTextSize(textSize);

		// Each toggle is checked only for the exact stored value "on".
		nightModeToggle =

		(ToggleButton) findViewById(R.id.togglebutton);
		notifyToggle = (ToggleButton) findViewById(R.id.togglebutton_notify);

		if (nightMode.equals("on")) {
			nightModeToggle.setChecked(true);
		} else {
			nightModeToggle.setChecked(false);

		}

		vibrationToggle = (ToggleButton) findViewById(R.id.toggleVibration);

		if (vibrate.equals("on")) {
			vibrationToggle.setChecked(true);
		} else {
			vibrationToggle.setChecked(false);
		}
		if (notification.equals("on")) {
			notifyToggle.setChecked(true);
		} else {
			notifyToggle.setChecked(false);
		}

		// Any stored language other than the English label shows the Hindi label.
		if (notificationLang.equals(englishLabel)) {
			langButton.setText(englishLabel);
		} else {
			langButton.setText(hindiLabel);
		}

		langSpinnerLayout.setOnClickListener(new LanguageLayoutClickListener(this));
		closeButton = (Button) findViewById(R.id.close);
		closeButton.setOnClickListener(new CloseButtonListener(this));

		inButton.setOnClickListener(new InButtonListener(this));

		outButton.setOnClickListener(new OutButtonListener(this));

	}

	@SuppressWarnings("deprecation")
	final void showLanguageDialog() {

		String lang = prefs.getString("notificationlang", englishLabel);
		int checkedItem = 0;
		if (englishLabel.equals(lang)) {
			checkedItem = 0;
		} else {
			checkedItem = 1;
		}
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
				android.R.style.Theme_Holo_Light_Dialog));
		// Not cancelable, so back-key handling is left to DialogKeyListener.
		builder.setCancelable(false);

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_alert_title,
				new LinearLayout(this));
		builder.setCustomTitle(layout);

		builder.setSingleChoiceItems(languages, checkedItem,
				new LanguageChoiceListener(this));
		builder.setPositiveButton(
				Html.fromHtml("Save"),
				new LanguageSaveListener(this));
		builder.setOnKeyListener(new DialogKeyListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();

		// The platform title divider has no public id constant, so it is looked up by name at
		// runtime.
		int dividerId = getResources().getIdentifier("titleDivider", "id",
				"android");

		android.view.View divider = dialog.findViewById(dividerId);
		divider.setBackgroundColor(ContextCompat.getColor(
				Settings.this, R.color.pinktext));

		Button posiButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		posiButton
				.setBackgroundColor(ContextCompat.getColor(
						Settings.this, R.color.white));
		posiButton
				.setTextColor(ContextCompat.getColor(
						Settings.this, R.color.purple_color));
		// The size is in raw pixels, so it is not scaled for screen density.
		posiButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35.0F);

	}

	final void changeLanguage(final String language) {
		// A language matching neither label leaves the previous langCode unchanged.
		if (language.equals(englishLabel)) {
			langCode = "E";
		}
		if (language.equals(hindiLabel)) {
			langCode = "H";
		}

		try {
			if (NetworkUtils.isConnected(Settings.this)) {
				try {
					// Builds base URL + device id + "&lang=" + code; for example, device id "abc"
					// with Hindi gives "...abc&lang=H".
					String url = ApiUrls.getNotificationLanguageUrl(Settings.this) + getDeviceId3() + "&lang="
							+ langCode;

					HttpRequestTask task = new HttpRequestTask(Settings.this, true,
							url, "GET", null, new LanguageResponseCallback(
									this, language));
					task.execute();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// When offline, the button goes back to the stored language and no request is
				// made.
				langCode = prefs.getString("notificationlang", englishLabel);
				if (langCode.equals(englishLabel)) {
					langButton.setText(englishLabel);
				} else {
					langButton.setText(hindiLabel);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onToggleClicked(View view) {

		if (nightModeToggle.isChecked()) {
			nightMode = "on";
			AnalyticsTracker.trackEvent(Settings.this, new String[] {
					"Settings Screen ", "Night Mode", "On", "On" });
		} else {
			nightMode = "off";
			AnalyticsTracker.trackEvent(Settings.this, new String[] { "Settings Screen ", "Night Mode", "Off", "Off" });
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("nightmode", nightMode);
		editor.apply();

	}

	public void onToggleClickedVibration(View view) {

		if (vibrationToggle.isChecked()) {
			vibrate = "on";
			AnalyticsTracker.trackEvent(Settings.this, new String[] {
					"Settings Screen ", "Vibration", "On", "On" });
		} else {
			vibrate = "off";
			AnalyticsTracker.trackEvent(Settings.this, new String[] { "Settings Screen ", "Vibration", "Off", "Off" });
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("vibrate", vibrate);
		editor.apply();

	}

	public void onToggleNotifyClicked(View view) {
		try {
			// Both branches pass the state stored before the click; sendNotifyPreference inverts
			// it to get the new flag.
			if (NetworkUtils.isConnected(Settings.this)) {
				if (notification.equals("on")) {
					sendNotifyPreference(notification);
				} else {
					sendNotifyPreference(notification);
				}
			} else {
				// When offline, the toggle is flipped back to undo the user's change, and a
				// no-internet toast is shown.
				notifyToggle.setChecked((notifyToggle.isChecked()) ? false
						: true);
				Toast.makeText(getApplicationContext(), R.string.noInternet,
						Toast.LENGTH_SHORT).show();

			}

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void sendNotifyPreference(String notify) {
		// Any stored value other than "on" sends flag "yes" (turning notifications on); a stored
		// "on" sends "no".
		if (!notify.equalsIgnoreCase("on")) {
			notifyFlag = "yes";
			AnalyticsTracker.trackEvent(Settings.this, new String[] {
					"Settings Screen ", " Notification", "On", "On" });
		} else {
			notifyFlag = "no";
			AnalyticsTracker.trackEvent(Settings.this, new String[] { "Settings Screen ", " Notification", "Off", "Off" });
		}

		// For example, device id "abc" with stored "on" gives base + "abc&flag=no".
		String url = ApiUrls.getNotificationUrl(Settings.this) + getDeviceId3()
				+ "&flag=" + notifyFlag;

		HttpRequestTask task = new HttpRequestTask(Settings.this,
				true, url, "GET", null, new NotifyResponseCallback(this));
		task.execute();
	}

	public String getDeviceId3() {
		// From API 23 the id is ANDROID_ID; older versions use the telephony device id, which
		// requires the phone-state permission.
		if (Build.VERSION.SDK_INT >= 23) {
			return android.provider.Settings.Secure.getString(
					this.getContentResolver(),
					android.provider.Settings.Secure.ANDROID_ID);
		} else {
			TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			return manager.getDeviceId();

		}
	}

}
