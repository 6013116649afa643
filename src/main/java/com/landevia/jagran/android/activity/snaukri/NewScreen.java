/*
 * Shows a notification message as HTML in a WebView with JavaScript enabled. The message comes
 * from the "msg" intent extra and is wrapped in a minimal page with a device-width viewport.
 * Opening the screen is reported to analytics. CloseClickListener handles the close button.
 */
package com.landevia.jagran.android.activity.snaukri;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.landevia.jagran.android.util.AnalyticsTracker;
import com.landevia.jagran.android.util.CrashReportHandler;

public class NewScreen extends Activity{

	ImageButton closeButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, ActivityHome.class));
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_new_screen);
		WebView webView=(WebView)findViewById(R.id.webView1);
		AnalyticsTracker.trackEvent(this, new String[] {"Notification","Notification","Notify","Notification Clicked"});
		
		// A missing extra is null, and string concatenation then renders the literal text "null"
		// in the page body.
		String str = getIntent().getStringExtra("msg");				
	    webView.getSettings().setJavaScriptEnabled(true);
		
		// KitKat and later draw the WebView on a hardware layer. Older versions use a software
		// layer.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}else{
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	    webView.loadDataWithBaseURL(null,"<html><head><meta name=\"viewport\" " +
	    		"content=\"width=device-width, initial-scale=1\"></head> <body>"+str+"</body></html>", "text/html", "utf-8", "");	
	    
		closeButton=(ImageButton)findViewById(R.id.close);
		closeButton.setOnClickListener(new CloseClickListener(this));
	}
}
