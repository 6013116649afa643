/*
 * Sign-in form with email and password fields. onCreate binds the fields and gives the two label
 * buttons, the forgot button and the login button listeners that hold this activity. Those
 * listeners can reach the package-visible validateEmail and saveLoginStatus. Back goes to
 * LoginOptions, and onResume and onPause report foreground state to comScore.
 */
package com.landevia.jagran.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.activity.snaukri.R;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class Signin extends Activity 
{
	ProgressDialog progressDialog;
	Button loginButton,forgotButton;
	EditText emailField, passwordField;

	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.my_josh_login);
		
		Button localTextView0 = (Button)findViewById(R.id.email_txt);
		localTextView0.setOnClickListener(new SigninEmailClickListener(this));
		
		Button localTextView1 = (Button)findViewById(R.id.pass_txt);
		localTextView1.setOnClickListener(new SigninPasswordClickListener(this));
		
		emailField = ((EditText)findViewById(R.id.email));
		passwordField = ((EditText)findViewById(R.id.pass));
		
		forgotButton = ((Button)findViewById(R.id.forgot_btn));
		forgotButton.setOnClickListener(new SigninForgotClickListener(this));
		
		loginButton = ((Button)findViewById(R.id.login_btn));
		loginButton.setOnClickListener(new SigninLoginClickListener(this));
		
	}

	/**
	 * Stores login_status, and login_src fixed to "myjosh", in the shared "myCustomSharedPrefs"
	 * file; apply() writes to disk in the background.
	 */
	@SuppressLint("CommitPrefEdits") final void saveLoginStatus(Boolean loggedin, String email, String userId)
	{
		SharedPreferences.Editor editor = getSharedPreferences("myCustomSharedPrefs", 0).edit();
		editor.putBoolean("login_status", loggedin);
		editor.putString("login_src", "myjosh");
        editor.apply();
	}
	
	public boolean validateEmail(String paramString) 
	{
		boolean flag = true;
		if (paramString == null || paramString.equals(""))
        {
            flag = true;
            showToast(getString(R.string.email_address_should_not_empty), 0);
        }
        else if (paramString.indexOf("@") < 0)
        {
            flag = true;
            showToast(getString(R.string.email_address_should_have_at_symbol), 0);
        }
        else
        {
            if (paramString.indexOf(".") < 0)
            {
                flag = true;
                showToast(getString(R.string.email_address_should_have_dot), 0);
            }
            else if (!isValidDomainSuffix(paramString))
            {
                flag = true;
                showToast(getString(R.string.email_address_not_have_valid_format), 0);
            }
    		else if (Pattern.compile("^\\.|^\\@").matcher(paramString).find()) 
            {
                flag = true;
                showToast(getString(R.string.email_address_dont_start_with_dot), 0);
    		}
    		else if (Pattern.compile("^www\\.").matcher(paramString).find())
            {
            	flag = true;
                showToast(getString(R.string.email_address_dont_start_with_www), 0);
            } 
            else if (!Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"+"\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"+"(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(paramString).matches())
            {
            	flag = true; 
                showToast(getString(R.string.email_address_not_have_valid_format), 0);
            } 
            else
            	flag = false;
   		}
		
		return flag;
	}
	
	private static boolean isValidDomainSuffix(String paramString)
	{
		boolean flag = false;
		if (paramString != null)
		{
			StringTokenizer localStringTokenizer = new StringTokenizer(paramString, ".");
			String str = null;
			while (localStringTokenizer.hasMoreTokens())
				str = localStringTokenizer.nextToken();
			flag = str.length() >= 2;
		}
		return flag;
	}
	
	void showToast(String paramString, int paramInt)
	{ 
	    Toast.makeText(this, paramString, paramInt).show(); 
	}

	/**
	 * Back opens LoginOptions and finishes this activity, Menu is swallowed, and other keys fall
	 * through to Activity.onKeyUp.
	 */
	public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
	{
		if (paramInt == KeyEvent.KEYCODE_BACK)
		{
			startActivity(new Intent(this, LoginOptions.class));
			finish();
			return true;
		}
		boolean flag = true;
		if (paramInt == KeyEvent.KEYCODE_MENU)
			return flag;
		flag = super.onKeyUp(paramInt, paramKeyEvent);
		return flag;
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
