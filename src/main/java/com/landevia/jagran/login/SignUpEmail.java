/*
 * Email sign-up form that collects a name, email, mobile number and two password entries, and
 * validates the name and email with toasts. onCreate binds the five fields and gives each label
 * image and the submit button a listener holding this activity. Those listeners can call the
 * package-visible validators and saveLoginStatus. Back returns to LoginOptions instead of the
 * previous screen, and onResume and onPause report foreground state to comScore.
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
import android.widget.ImageView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.activity.snaukri.R;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpEmail extends Activity 
{
	ProgressDialog progressDialog;
	EditText nameField;
	EditText emailField;
	EditText mobileField;
	EditText passwordField;
	EditText confirmPasswordField;
	Button submitButton;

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

	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.signup_email);
		
		ImageView localTextView0 = (ImageView)findViewById(R.id.name_txt);
		localTextView0.setOnClickListener(new SignUpNameClickListener(this));
		
		ImageView localTextView1 = (ImageView)findViewById(R.id.mobile_txt);
		localTextView1.setOnClickListener(new SignUpMobileClickListener(this));
		
		ImageView localTextView2 = (ImageView)findViewById(R.id.pass_txt);
		localTextView2.setOnClickListener(new SignUpPasswordClickListener(this));
		
		ImageView localTextView3 = (ImageView)findViewById(R.id.email_txt);
		localTextView3.setOnClickListener(new SignUpEmailClickListener(this));
		
		ImageView localTextView4 = (ImageView)findViewById(R.id.confirm_pass_txt);
		localTextView4.setOnClickListener(new SignUpConfirmPasswordClickListener(this));
		
		nameField = (EditText)findViewById(R.id.name);
		emailField = (EditText)findViewById(R.id.email);
		mobileField = (EditText)findViewById(R.id.mobile);
		passwordField = (EditText)findViewById(R.id.pass);
		confirmPasswordField = (EditText)findViewById(R.id.confirm_pass);
		
		submitButton = ((Button)findViewById(R.id.login_btn));
		submitButton.setOnClickListener(new SignUpSubmitClickListener(this));
	}

	/**
	 * Writes login_status, and login_src fixed to "myjosh", to the shared preferences file;
	 * apply() saves to disk in the background.
	 */
	@SuppressLint("CommitPrefEdits") final void saveLoginStatus(Boolean loggedin, String email, String userId)
	{
		SharedPreferences.Editor editor = getSharedPreferences("myCustomSharedPrefs", 0).edit();
		editor.putBoolean("login_status", loggedin);
		editor.putString("login_src", "myjosh");
        editor.apply();
	}
	
	/**
	 * Returns true when the name is rejected. A name that is blank after trimming shows "Name
	 * should not be empty"; otherwise the whole string must be letters and whitespace.
	 * paramValidate stays 5 unless the pattern matches: "ab cd" sets it to 1 and passes, while
	 * "R2" leaves it at 5 and shows "Name is not valid".
	 */
	public boolean validateName(String paramString)
	{
		int paramValidate = 5;
		boolean flag = false;
		if (paramString.trim().equals(""))
		{	
			paramValidate = 6;
			if (paramValidate == 6)
			{
				showToast("Name should not be empty", 0);
				flag = true;
			}
		}
		else
		{
			// Anchored with ^ and $, so find() tests the whole string, and the * accepts any mix
			// of letters and spaces.
			Pattern localPattern = Pattern.compile("^[a-zA-Z\\s]*$");
			Matcher localMatcher = localPattern.matcher(paramString);
			if (localMatcher.find())
				paramValidate = 1;
			if (paramValidate == 5)
			{
				showToast("Name is not valid", 0);
				flag = true;
			}
		}
		return flag;
	} 
	
	/**
	 * flag starts true and becomes false only when every ordered check passes, so true means
	 * rejected; only the first failing check shows a toast.
	 */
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
	 * On release of Back, opens LoginOptions, finishes this activity and consumes the event; Menu
	 * is consumed with no action, and other keys get default handling.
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
}
