/*
 * Abstract callback type; subclasses implement onReceived to handle response data as a String.
 */
package com.landevia.jagran.android.activity.snaukri;

public abstract class URLResponce
{
	public abstract void onReceived(String responceData);
}
