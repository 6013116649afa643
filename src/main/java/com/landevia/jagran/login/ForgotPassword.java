/*
 * Shows a forgot-password form with an email field and checks the entered address. onCreate
 * inflates the layout and gives the email label, the close button and the login button listeners
 * that hold this activity. validateEmail runs a chain of checks and shows a toast for the first
 * one that fails. onResume and onPause report foreground changes to comScore.
 */
package com.landevia.jagran.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.landevia.jagran.android.activity.snaukri.R;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class ForgotPassword extends Activity 
{
	ProgressDialog progressDialog;
	private TextView closeButton,loginButton;
	EditText emailField;

	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forgot_password);
    	

        TextView localTextView0 = (TextView)findViewById(R.id.email_txt);
        // Each listener gets this activity; emailField and validateEmail are package-visible,
        // within reach of listeners in this package.
        localTextView0.setOnClickListener(new ForgotPasswordEmailClickListener(this));

		emailField = (EditText)findViewById(R.id.email);
		this.closeButton = ((TextView)findViewById(R.id.close));
		this.closeButton.setOnClickListener(new ForgotPasswordCloseClickListener(this));

		this.loginButton = ((TextView)findViewById(R.id.login_btn));
		this.loginButton.setOnClickListener(new ForgotPasswordLoginClickListener(this));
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
	
	final boolean validateEmail(String email_id) 
	{
		boolean response = false;

        if (email_id == null || email_id.equals(""))
        {
            response = true;
            showToast(getString(R.string.email_address_should_not_empty), 0);
        }
        else if (email_id.indexOf("@") < 0)
        {
            response = true;
            showToast(getString(R.string.email_address_should_have_at_symbol), 0);
        }
        else
        {
            if (email_id.indexOf(".") < 0)
            {
                response = true;
                showToast(getString(R.string.email_address_should_have_dot), 0);
            }
            else if (!isValidDomainSuffix(email_id))
            {
                response = true;
                showToast(getString(R.string.email_address_not_have_valid_format), 0);
            }
    		else if (Pattern.compile("^\\.|^\\@").matcher(email_id).find()) 
            {
                response = true;
                showToast(getString(R.string.email_address_dont_start_with_dot), 0);
    		}
    		else if (Pattern.compile("^www\\.").matcher(email_id).find())
            {
            	response = true;
                showToast(getString(R.string.email_address_dont_start_with_www), 0);
            } 
            else if (!Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"+"\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"+"(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(email_id).matches())
            {
            	response = true; 
                showToast(getString(R.string.email_address_not_have_valid_format), 0);
            } 
    	}
		return response;
	}
	
	private static boolean isValidDomainSuffix(String paramString)
	{
		boolean isValid = false;
		if (paramString != null)
		{
			StringTokenizer localStringTokenizer = new StringTokenizer(paramString, ".");
			String str = null;
			while (localStringTokenizer.hasMoreTokens())
				str = localStringTokenizer.nextToken();
			isValid = str.length() >= 2;
		}
		return isValid;
	}
	
	/**
	 * paramInt is the Toast duration; callers here pass 0, which is Toast.LENGTH_SHORT.
	 */
	final void showToast(String paramString, int paramInt)
	{ 
	    Toast.makeText(this, paramString, paramInt).show(); 
	}
}
