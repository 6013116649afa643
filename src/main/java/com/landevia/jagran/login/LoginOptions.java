/*
 * Shows the choice between two sign-up routes. onCreate hides the progress layout, shows the
 * content layout and gives each sign-up image a listener holding this activity. onResume and
 * onPause report foreground state to comScore.
 */
package com.landevia.jagran.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.activity.snaukri.R;

public class LoginOptions extends Activity 
{
    private SharedPreferences prefs;
    private ImageView myJoshSignupButton;
    private ImageView emailSignupButton;
    private LinearLayout progressLayout, contentLayout;
    
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.login_option1);
		
		prefs = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
		
		// The screen starts with the progress panel gone and the options visible.
		this.progressLayout = ((LinearLayout)findViewById(R.id.progressBar1));
		this.progressLayout.setVisibility(View.GONE);
		this.contentLayout = ((LinearLayout)findViewById(R.id.linearLayout1));
		this.contentLayout.setVisibility(View.VISIBLE);
		
		this.myJoshSignupButton = ((ImageView)findViewById(R.id.signup_with_myjosh));
		this.myJoshSignupButton.setOnClickListener(new LoginOptionsMyJoshClickListener(this));
		
		this.emailSignupButton = ((ImageView)findViewById(R.id.signup_with_email));
		this.emailSignupButton.setOnClickListener(new LoginOptionsEmailClickListener(this));
	}

    public void onResume()
    {
        super.onResume();
        comScore.onEnterForeground();
    }
    
    public void onPause()
    {
        super.onPause();
        comScore.onExitForeground();
    }

}
