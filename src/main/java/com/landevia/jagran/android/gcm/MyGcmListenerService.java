/*
 * Turns incoming push messages into notifications that open a screen when tapped.
 * onMessageReceived hands the bundle to handleMessage. handleMessage reads the "type", "title" and
 * "data" keys, picks an activity by type and fills an Intent with extras. showNotification then
 * wraps that Intent in a one-shot PendingIntent and posts a notification with a custom layout. The
 * "category" type instead starts a category fetch and hands this service to its callback. A
 * message with no "type" only raises a toast, and the last message's values stay in static fields
 * shared by every instance of the service.
 */
package com.landevia.jagran.android.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.gms.gcm.GcmListenerService;
import com.landevia.jagran.android.activity.snaukri.ActivityHome;
import com.landevia.jagran.android.activity.snaukri.BaseURLActivity;
import com.landevia.jagran.android.activity.snaukri.NewScreen;
import com.landevia.jagran.android.activity.snaukri.NotificationOpen;
import com.landevia.jagran.android.activity.snaukri.R;
import com.landevia.jagran.android.activity.snaukri.SearchListActivity;
import com.landevia.jagran.android.data.CategoryLoader;
import com.landevia.jagran.android.data.UrlBuilder;

import java.util.Random;

public class MyGcmListenerService extends GcmListenerService {

    /**
     * Static and overwritten on each message, so it holds the Intent built for the most recent
     * one; the category branch sets it but does not post it here.
     */
    static Intent launchIntent;
    /**
     * Static copies of the last message's keys; each new message overwrites them, so they only
     * describe the latest one.
     */
    static String type, title, data;
    private SharedPreferences prefs;
    /**
     * notificationLang is reloaded on every message; defaultLang applies when no
     * "notificationlang" value has been stored.
     */
    private String notificationLang, defaultLang="English";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        handleMessage(data);
    }

    private void handleMessage(Bundle data) {

        // This is the same preferences file that showNotification reads for the vibrate setting.
        prefs = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
        notificationLang = prefs.getString("notificationlang",defaultLang);

        type = data.getString("type");
        title = data.getString("title");
        // Inside this method the Bundle parameter shadows the field, so this.data is needed to
        // reach the static String.
        this.data = data.getString("data");

        System.out.println(" \ntype : "+type +" title : "+title+" data : "+this.data);
        // Each type match ignores case, so "ID" and "id" take the same branch; an unknown type
        // falls through every branch and posts nothing.
        if(type!=null) {
            if (type.equalsIgnoreCase("id")) {
                launchIntent = new Intent(this, NotificationOpen.class);
                launchIntent.putExtra("msg", this.data);
                // Only the "id" branch passes the stored notification language, as "article_lang",
                // alongside the payload.
                launchIntent.putExtra("article_lang", notificationLang);

                showNotification(launchIntent, title);

            } else if (type.equalsIgnoreCase("update")) {
                title = title.trim();
                // A title containing "(Promo)" after trimming is dropped, and no notification is
                // shown for it.
                if(!title.contains("(Promo)")) {
                    launchIntent = new Intent(this, NewScreen.class);
                    launchIntent.putExtra("msg", this.data);

                    showNotification(launchIntent, title);
                }
            } else if(type.equalsIgnoreCase("category")){
                launchIntent = new Intent(this, SearchListActivity.class);
                // No notification is posted in this branch itself; the fetched category goes to
                // CategoryCallback, which is given this service.
                CategoryLoader.fetchCategory(this, this.data, new CategoryCallback(this));

            } else if (type.equalsIgnoreCase("employmentnews")) {

                // Employment news builds a local Intent, so launchIntent keeps whatever an earlier
                // message set.
                Intent employmentNewsIntent = new Intent(this, SearchListActivity.class);
                // The list URL comes from UrlBuilder, and this branch ignores the message's "data"
                // value.
                employmentNewsIntent.putExtra("subcategory_url", UrlBuilder.getEmploymentNewsUrl(this));
                employmentNewsIntent.putExtra("title", "Employment News");
                employmentNewsIntent.putExtra("isNotification", true);
                employmentNewsIntent.putExtra("isShow", false);

                showNotification(employmentNewsIntent,title);

            }else if(type.equalsIgnoreCase("url")){
                launchIntent = new Intent(this, BaseURLActivity.class);
                launchIntent.putExtra("url", this.data);

                showNotification(launchIntent, title);
            }else if(type.equalsIgnoreCase("launch")){
                title = title.trim();
                // A "launch" title containing "article_id" is skipped, so only other titles open
                // the home screen.
                if(!title.contains("article_id")) {
                    launchIntent = new Intent(this, ActivityHome.class);

                    showNotification(launchIntent, title);
                }
            }
        }else{
            // Messages arrive on a worker thread without a looper, so the toast is shown from the
            // main one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(),"no data!",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds a notification with the custom widget layout and posts it. The given intent opens
     * when the notification is tapped. CategoryCallback posts through it too.
     */
    void showNotification(Intent intent, String title) {

        try {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget);

            remoteViews.setTextViewText(R.id.title, title);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Intent.filterEquals ignores extras, so a fresh action per call is what makes each
            // Intent distinct. Without it, request code 0 would match an earlier pending intent,
            // and that one's old extras would be reused instead of this message's.
            intent.setAction(Long.toString(System.currentTimeMillis()));

            // FLAG_ONE_SHOT lets the pending intent be sent only once; Android 12+ also wants its
            // mutability stated.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // Android 8+ shows a notification only in a channel: the app's one.
            String channelId = getString(R.string.notification_channel_id);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The channel is created on the first notification on API 26 or later; later calls
            // find it by id and skip creation.
            if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);

            mBuilder.setContentTitle(title);
            mBuilder.setSmallIcon(getNotificationIcon());
            mBuilder.setAutoCancel(true);

            SharedPreferences pref = getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
            // Vibration (Settings' "vibrate") is off unless the stored preference is exactly "on";
            // the default sound plays either way.
            String  ch = pref.getString("vibrate", "off");

            // Only the exact lowercase "on" counts; "On" or a missing key both take the else
            // branch.
            if(ch.equals("on")){
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setVibrate(new long[]{2});
                mBuilder.setSound(notificationSound);
            }else{
                mBuilder.setVibrate(null);
                mBuilder.setSound(null);
            }

            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            mBuilder.setContentIntent(pendingIntent);
            // Priority governs heads-up display before API 26; from 26 the channel's
            // IMPORTANCE_HIGH plays that role.
            if(Build.VERSION.SDK_INT>=16)
            mBuilder.setPriority(Notification.PRIORITY_MAX);

            Notification n = mBuilder.build();
            // Set after build(), so the collapsed view becomes the widget layout with the title
            // text instead of the builder's default content.
            n.contentView = remoteViews;

            // A new notification that draws the id of one still showing replaces it.
            notificationManager.notify(new Random().nextInt(Integer.MAX_VALUE), n);

        } catch (Exception e) { }
    }

    private int getNotificationIcon() {
        // Above KitKat, meaning API 21 and up, small icons are drawn as a white silhouette, so a
        // flat icon is used there and the launcher icon on older versions.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT);
        return useWhiteIcon ? R.drawable.sarkari_naukri_silhouette_icon : R.drawable.ic_launcher;
    }

}
