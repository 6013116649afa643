/*
 * Gets a push registration token on a background thread and reports it, together with a device id,
 * to the app's server. onHandleIntent fetches the token. sendRegistrationToServer then adds the id
 * from getDeviceId4 and the token to the registration URL and runs an HTTP GET, whose result goes
 * to RegistrationCallback. A failure at either step is only logged.
 */
package com.landevia.jagran.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.landevia.jagran.android.data.UrlBuilder;
import com.landevia.jagran.android.network.HttpRequestTask;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService runs this on its own worker thread, so the blocking getToken call stays
        // off the main thread.
        String registrationToken = null;
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            registrationToken = instanceID.getToken("YOUR_GCM_SENDER_ID", "GCM", null);
            Log.i("RegIntentService", "GCM Registration Token: " + registrationToken);

            sendRegistrationToServer(registrationToken);

        } catch (Exception e) {
            Log.d("RegIntentService", "Failed to complete token refresh", e);
            Log.d("ExceptiononHandle--", e.getMessage());
        }
    }

    private void sendRegistrationToServer(final String getRegistrationToken){
        try{

            // Builds "<base>id=<deviceId>&devicekey=<token>" by plain concatenation, so the base
            // from UrlBuilder has to supply the "?" or "&" before "id=".
            String url = UrlBuilder.getDeviceRegistrationUrl(this)+"id="+getDeviceId4()+"&devicekey="+getRegistrationToken;

            new HttpRequestTask(this, true, url, "GET", null, new RegistrationCallback(this, getRegistrationToken)).execute();

        }catch(Exception e){
            Log.d("Exception:", e.getMessage());
        }
    }

    public String getDeviceId4() {
        // From Android 6.0 (API 23) the Settings.Secure ANDROID_ID is returned; older versions ask
        // TelephonyManager for the phone's device id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.Secure.getString(this.getContentResolver(),Settings.Secure.ANDROID_ID);
        }
        else{
            TelephonyManager tm = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        }
    }

}
