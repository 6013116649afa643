/*
 * Handles Firebase Cloud Messaging for the app. New tokens are registered with CleverTap and saved
 * in preferences, and every data message is passed to CleverTap's handler. Messages not marked as
 * CleverTap's can also become a local notification, but only when user notifications are enabled.
 * For those, onMessageReceived copies the payload's "type", "title", "data", "category" and
 * "imageURL" into fields, picks a target activity from "type", calls ShowNotification, and for the
 * listing and video types also calls saveData. ShowNotification creates the channel and the tap
 * intent, then on Android 12 and later hands off to showNotification, possibly after Glide fetches
 * an image. Because the fields are shared across these calls, each message overwrites what the
 * previous one left there.
 */
package com.landevia.jagran.android.activity.snaukri

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.db.tables.Notification
import com.landevia.jagran.android.activity.snaukri.db.tables.TABLE_NOTI_CENTER
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityJobListing
import com.landevia.jagran.android.activity.snaukri.ui.home.view.ActivityShowVideo
import com.landevia.jagran.android.activity.snaukri.ui.home.view.LoadHtml
import com.landevia.jagran.android.activity.snaukri.utils.CommonUtils
import com.landevia.jagran.android.activity.snaukri.utils.Constant
import com.landevia.jagran.android.activity.snaukri.utils.MyToast
import com.landevia.jagran.android.activity.snaukri.utils.Utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class MyFirebaseMesaagingService : FirebaseMessagingService() {

    /**
     * Written from each message in onMessageReceived; a key missing from the payload sets the
     * field to null and replaces the previous message's value.
     */
    private var gcmTitle: String? = ""
    private var gcmData: String? = ""
    private var category: String? = ""
    /**
     * The fcm_update branch adds extras to whatever this holds, which is the MainActivity intent
     * made just before the type checks; the other branches replace it or build their own intent.
     */
    private var intent: Intent? = null
    private var type: String? = null
    /**
     * Drawn afresh for each message from all non-negative ints. Posting with an id that is
     * already showing replaces that notification.
     */
    var uniqueNotificationId = Random().nextInt(100)
    /**
     * Read by ShowNotification to decide whether to load a picture, and by
     * createNotificationBuilder to decide whether to attach the expanded view; null and empty both
     * mean no image.
     */
    private var imageurl: String? = ""
    /**
     * Called when FCM issues a new registration token; the token goes to CleverTap's default
     * instance, if there is one, and is stored under Constant.FCMToken in the Constant.appPref
     * preferences.
     */
    override fun onNewToken(token: String) {
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        clevertapDefaultInstance?.pushFcmRegistrationId(token, true)
        println("fcm key : $token")
        Utility.setStringPref(
            applicationContext,
            Constant.appPref,
            Constant.FCMToken,
            token
        )

        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Any Throwable from the steps below is caught and logged, so a malformed payload ends
        // here instead of crashing the service.
        try {
            val extras = remoteMessage.data

            // A message with no data map stops here, since everything below depends on payload
            // keys.
            if (extras.isEmpty()) return

            val extras1 = extras
            // CleverTap's getNotificationInfo takes a Bundle, so every string entry of the data
            // map is copied into one.
            val bundle = Bundle()
            for ((key1, value) in extras1) {
                bundle.putString(key1, value)
            }
            val info = CleverTapAPI.getNotificationInfo(bundle)
            // Messages CleverTap recognises as its own are rendered by its handler and nothing
            // else.
            if (info.fromCleverTap) {
                CTFcmMessageHandler().createNotification(applicationContext, remoteMessage)
            } else {
                // not from CleverTap handle yourself
                // Extract all data from extras
                if (!extras.isEmpty()) {
                    // Other messages also go through CleverTap's handler before the app builds its
                    // own notification below.
                    CTFcmMessageHandler().createNotification(applicationContext, remoteMessage)
                    // The app's own notification path runs only when the notificationEnabled
                    // preference is true; otherwise the handler call above is all that happens.
                    if (Utility.getBooleanValueFromPrefs(applicationContext, Constant.notificationEnabled)) {

                        try {
                            Log.e("GCM", "${remoteMessage.data}\t")
                            val powerManager =
                                getSystemService(Context.POWER_SERVICE) as PowerManager

                            // The wake locks below are taken only when the screen is off, and any
                            // failure in this block is swallowed so the notification is still
                            // built.
                            val screenOn = powerManager.isScreenOn
                            Log.e("screen on......", "" + screenOn)
                            if (!screenOn) {
                                // wake up the screen
                                val wakeLock = powerManager.newWakeLock(
                                    PowerManager.FULL_WAKE_LOCK
                                            or PowerManager.ACQUIRE_CAUSES_WAKEUP
                                            or PowerManager.ON_AFTER_RELEASE, "SarkariNaukri:LiveNotification"
                                )
                                // The timeout releases the lock after 10000 ms, that is ten
                                // seconds, with no explicit release call; ON_AFTER_RELEASE keeps
                                // the screen on a little longer after that.
                                wakeLock.acquire(10000)


                                // keep the CPU awake
                                val wakeLock1 = powerManager.newWakeLock(
                                    PowerManager.PARTIAL_WAKE_LOCK, "SarkariNaukriCpu:LiveNotification"
                                )
                                // A second lock with the same ten-second timeout keeps the CPU
                                // running while the notification is built, even if the screen
                                // turns off again.
                                wakeLock1.acquire(10000)
                            }
                        } catch (e: Exception) {
                        }
                        // The same id is used for the posted notification, its tap and dismiss
                        // intents, and the rows saveData writes, which ties them together.
                        uniqueNotificationId = Random().nextInt(Int.MAX_VALUE)
                        try {
                            println("fcm message : $remoteMessage")

                            if (!extras.isEmpty()) {
                                try {
                                    // Map lookups return null for missing keys, so a payload
                                    // without "type" reaches the toast branch at the end instead
                                    // of throwing.
                                    type = extras["type"]
                                    gcmTitle = extras["title"]
                                    gcmData = extras["data"]
                                    category = extras["category"]

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {
                                    // Only the exact key "imageURL" is read; if it is absent,
                                    // imageurl becomes null, which ShowNotification treats the
                                    // same as an empty string.
                                    imageurl = extras["imageURL"]
                                    println("imageURL=$imageurl")
                                } catch (e: java.lang.Exception) {

                                }

                                // The analytics event is sent for every message with a title,
                                // before the type is checked, so it fires even for types that post
                                // nothing.
                                gcmTitle?.let {
                                    sendGA4Event(applicationContext, it)
                                }

                                // if valid type
                                if (type != null) {
                                    intent = Intent(this, MainActivity::class.java)

                                    // type is matched ignoring case, so "FCM_ID" and "fcm_id" take
                                    // the same branch; the listing branches differ only in the
                                    // "articleType" extra and the label passed to saveData.
                                    if (type.equals("fcm_id", ignoreCase = true)) {
                                        intent = Intent(this, ActivityJobListing::class.java)
                                        intent!!.putExtra("clevertapbundle", true)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent!!.putExtra("msg", gcmData)
                                        intent!!.putExtra("title", gcmTitle)
                                        intent!!.putExtra("articleType", "Existing")
                                        ShowNotification(
                                            intent!!,
                                            gcmTitle,
                                            uniqueNotificationId
                                        )
                                        // Only this branch and the fcm_id_single, fcm_video and
                                        // fcm_id_multiple/fcm_listing branches record the message
                                        // through saveData; the other types only post a
                                        // notification, or nothing.
                                        saveData(
                                            gcmData,
                                            gcmTitle,
                                            "Existing",
                                            uniqueNotificationId
                                        )
                                    } else if (type.equals("fcm_id_single", ignoreCase = true)) {
                                        intent = Intent(this, ActivityJobListing::class.java)
                                        intent!!.putExtra("clevertapbundle", true)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent!!.putExtra("msg", gcmData)
                                        intent!!.putExtra("title", gcmTitle)
                                        intent!!.putExtra("articleType", "single")
                                        ShowNotification(
                                            intent!!,
                                            gcmTitle,
                                            uniqueNotificationId
                                        )
                                        saveData(
                                            gcmData,
                                            gcmTitle,
                                            "single",
                                            uniqueNotificationId
                                        )
                                    } else if (type.equals("fcm_video", ignoreCase = true)) {
                                        // Video messages open ActivityShowVideo with the payload
                                        // "data" as "msg"; no "articleType" extra is set, and the
                                        // row is saved with the label "video".
                                        intent = Intent(this, ActivityShowVideo::class.java)
                                        intent!!.putExtra("clevertapbundle", true)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent!!.putExtra("msg", gcmData)
                                        intent!!.putExtra("title", gcmTitle)
                                        ShowNotification(
                                            intent!!,
                                            gcmTitle,
                                            uniqueNotificationId
                                        )
                                        saveData(
                                            gcmData,
                                            gcmTitle,
                                            "video",
                                            uniqueNotificationId
                                        )
                                    } else if (type.equals(
                                            "fcm_id_multiple",
                                            ignoreCase = true
                                        ) || type.equals(
                                            "fcm_listing",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // Two payload types share this branch and are stored under
                                        // the same "multiple" label.
                                        intent = Intent(this, ActivityJobListing::class.java)
                                        intent!!.putExtra("clevertapbundle", true)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent!!.putExtra("msg", gcmData)
                                        intent!!.putExtra("title", gcmTitle)
                                        intent!!.putExtra("articleType", "multiple")
                                        ShowNotification(
                                            intent!!,
                                            gcmTitle,
                                            uniqueNotificationId
                                        )
                                        saveData(
                                            gcmData,
                                            gcmTitle,
                                            "multiple",
                                            uniqueNotificationId
                                        )
                                    } else if (type.equals("fcm_update", ignoreCase = true)) {
                                        // trim { it <= ' ' } strips leading and trailing spaces
                                        // and control characters. gcmTitle must be non-null here,
                                        // or the !! throws and the surrounding catch prints it.
                                        gcmTitle = gcmTitle!!.trim { it <= ' ' }
                                        // Titles containing "(Promo)" post nothing; other titles
                                        // reuse the MainActivity intent created before the type
                                        // checks.
                                        if (!gcmTitle!!.contains("(Promo)")) {
                                            intent!!.putExtra(
                                                "notificationid",
                                                uniqueNotificationId
                                            )
                                            intent?.putExtra("clevertapbundle", true)

                                            intent!!.putExtra("msg", gcmData)
                                            intent!!.putExtra("title", gcmTitle)
                                            ShowNotification(
                                                intent!!,
                                                gcmTitle,
                                                uniqueNotificationId
                                            )
                                        }
                                    } else if (type.equals("fcm_category", ignoreCase = true)) {
                                        // fcm_category only prepares an intent; no
                                        // ShowNotification or saveData call follows in this
                                        // branch.
                                        intent = Intent(this, ActivityJobListing::class.java)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent?.putExtra("clevertapbundle", true)

                                    } else if (type.equals("fcm_url", ignoreCase = true)) {
                                        // The payload "data" is passed to LoadHtml as "url", with
                                        // the title as "linkTitle" and "isNoti" set to true.
                                        intent = Intent(this, LoadHtml::class.java)

                                        intent!!.putExtra("notificationid", uniqueNotificationId)
                                        intent?.putExtra("clevertapbundle", true)
                                        intent!!.putExtra("url", gcmData)
                                        intent!!.putExtra("linkTitle", gcmTitle)
                                        intent!!.putExtra("isNoti", true)


                                        ShowNotification(
                                            intent!!,
                                            gcmTitle,
                                            uniqueNotificationId
                                        )

                                    } else if (type.equals("fcm_launch", ignoreCase = true)) {
                                        gcmTitle = gcmTitle!!.trim { it <= ' ' }
                                        // category must be present for fcm_launch, or the !!
                                        // throws and the catch below prints it. Because this is a
                                        // substring match, any category that contains
                                        // "EmploymentNews" takes this branch.
                                        if (category!!.contains("EmploymentNews")) {
                                            // from employee news
                                            val mTitle = "Employment News"

                                            CommonUtils.getInstance()?.setmTitle("Employment News")

                                            // This is a separate local intent, so the intent field
                                            // keeps its earlier value.
                                            val newsIntent = Intent(this, ActivityJobListing::class.java)
                                            newsIntent.putExtra("clevertapbundle", true)

                                            newsIntent.putExtra(
                                                "notificationid",
                                                uniqueNotificationId
                                            )
                                            newsIntent.putExtra(
                                                "subcategory_url",
                                                "en.sn.employeementnews"
                                            )
                                            // ActivityJobListing lists the jobs that "msg" asks
                                            // for when "articleType" names a listing.
                                            newsIntent.putExtra("msg", "category=en.sn.employeementnews")
                                            newsIntent.putExtra("articleType", "Listing")
                                            newsIntent.putExtra("title", mTitle)
                                            newsIntent.putExtra("isNotification", true)
                                            newsIntent.putExtra("isShow", 2)
                                            newsIntent.putExtra("section", 5)

                                            // The notification text is the payload title; mTitle
                                            // is passed only as the "title" extra.
                                            ShowNotification(
                                                newsIntent,
                                                gcmTitle,
                                                uniqueNotificationId
                                            )


                                        } else {
                                            // Titles that contain "article_id" post nothing; any
                                            // other title opens MainActivity.
                                            if (!gcmTitle!!.contains("article_id")) {
                                                intent = Intent(this, MainActivity::class.java)
                                                intent!!.putExtra(
                                                    "notificationid",
                                                    uniqueNotificationId
                                                )
                                                intent?.putExtra("clevertapbundle", true)

                                                ShowNotification(
                                                    intent!!,
                                                    gcmTitle,
                                                    uniqueNotificationId
                                                )
                                            }
                                        }

                                    }
                                } else {
                                    // Messages arrive on a worker thread without a looper, so the
                                    // toast is shown from the main one.
                                    Handler(Looper.getMainLooper()).post {
                                        // R.string.noDate is shown when the payload has data but
                                        // no "type" key.
                                        MyToast.getToast(
                                            applicationContext,
                                            applicationContext.resources.getString(R.string.noDate)
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures anywhere in the type handling, including the !! checks and
                            // the database writes in saveData, are printed and the message is
                            // dropped.
                            e.printStackTrace()
                        }

                    }
                }
            }
        } catch (t: Throwable) {
            // Catching Throwable rather than Exception means errors as well as exceptions from the
            // CleverTap calls end here.
            Log.d("MYFCMLIST", "Error parsing FCM message", t)
        }
    }

    // show notification for the given intent, with an image on Android 12+ when one is available
    private fun ShowNotification(
        showIntent: Intent,
        showGcmTitle: String?,
        notificationId: Int
    ) {
        // Any exception while building or posting is printed and swallowed, so onMessageReceived
        // still goes on to saveData afterwards.
        try {

            val mNotifyMgr =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val builder: NotificationCompat.Builder?

            builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id and its visible name are both the notification_channel_id string.
                // Creating a channel that already exists updates only its name and description, so
                // doing this for each message keeps the user's settings for the channel.
                val mChannel = NotificationChannel(
                    applicationContext.resources.getString(R.string.notification_channel_id),
                    applicationContext.resources.getString(R.string.notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Configure the notification channel.
                mChannel.description = "Channel description"
                mNotifyMgr.createNotificationChannel(mChannel)
                NotificationCompat.Builder(
                    this,
                    applicationContext.resources.getString(R.string.notification_channel_id)
                )
            } else {
                // Android versions before 8 have no channels, so the builder is made without an
                // id.
                NotificationCompat.Builder(this)
            }
            builder.setSmallIcon(getNotificationIcon())


            // This layout is used only on the path for versions before Android 12, where it
            // replaces the built notification's content view.
            val remoteViews = RemoteViews(packageName, R.layout.widget)
            remoteViews.setTextViewText(R.id.title, showGcmTitle)


            // Prepare intent which is triggered if the
            // notification is selected
            showIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            showIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A unique action for each call makes each intent unequal under Intent.filterEquals.
            // With request code 0 and FLAG_UPDATE_CURRENT, intents that compared equal would share
            // one PendingIntent, and a later message would rewrite the extras behind an earlier
            // notification's tap.
            showIntent.action = System.currentTimeMillis().toString()
            // Android 12 and later require an explicit mutability flag on every PendingIntent;
            // FLAG_MUTABLE is the one chosen here.
            val pIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, 0, showIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else PendingIntent.getActivity(
                this, 0, showIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            builder.setContentText(showGcmTitle)

            builder.setSmallIcon(getNotificationIcon())

            if ("on" == "on") {
                val uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                builder.setVibrate(longArrayOf(2L))
                builder.setSound(uri)
            } else {
                builder.setVibrate(null)
                builder.setSound(null)
            }

            // Default sound for notification
            builder.setSound(
                RingtoneManager.getDefaultUri(
                    RingtoneManager.TYPE_NOTIFICATION
                )
            )
            builder.setContentIntent(pIntent)
            builder.setSmallIcon(getNotificationIcon())
            // On Android 12 and later the builder configured above is not posted; showNotification
            // builds a fresh one from createNotificationBuilder, so the sound and priority set
            // here apply only to the older path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // imageurl is the field set from the current message's payload, so the picture
                // comes from whichever message last wrote it.
                if (imageurl != null && imageurl!!.isNotEmpty()) {

                    // Glide loads asynchronously, so the notification is posted from the callback,
                    // not here. The callback posts with this call's title and notification id.
                    Glide.with(this)
                        .asBitmap()
                        .load(imageurl)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadStarted(placeholder: Drawable?) {
                                super.onLoadStarted(placeholder)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Glide runs this on the main thread once the bitmap is decoded;
                                // the bitmap goes into the expanded view.
                                showNotification(showGcmTitle, pIntent, resource, notificationId)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                println("failed image")
                                // Clearing the field makes createNotificationBuilder take its
                                // text-only branch; the next message sets the field again from its
                                // own payload.
                                imageurl = ""

                                showNotification(showGcmTitle, pIntent, null, notificationId)
                            }
                        })

                } else {

                    // With no image URL, the notification is posted at once with no bitmap, which
                    // gives only the collapsed view.
                    showNotification(showGcmTitle, pIntent, null, notificationId)

                }
            } else {


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Priority controls heads-up display only on versions without channels; from
                    // Android 8 the channel's importance decides instead.
                    builder.setPriority(NotificationCompat.PRIORITY_MAX)
                }
                // The dismiss broadcast is keyed by the notification id, so each notification has
                // its own delete intent.
                builder.setDeleteIntent(createOnDismissedIntent(this, notificationId))
                val notification = builder.build()
                notification.contentView = remoteViews
                mNotifyMgr.notify(notificationId, notification)
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    // get notification icon

    private fun getNotificationIcon(): Int {
        return R.drawable.sarkari_naukri_silhouette_icon
    }

    /**
     * Writes the message to two tables: a Notification row, and a TABLE_NOTI_CENTER row stamped
     * with currentDate and marked unseen. The payload "data" string goes into the id columns,
     * updatedData becomes PROFILE_TYPE, and statusBarId keeps the posted notification's id.
     */
    private fun saveData(
        gcmData: String?,
        gcmTitle: String?,
        updatedData: String,
        statusBarId: Int
    ) {
        val notification = Notification()
        notification.TITLE = gcmTitle
        notification.notification_id = gcmData
        notification.PROFILE_TYPE = updatedData
        notification.PROFILE_TYPE = updatedData
        notification.NOTIFICATION_StatusBar_ID = statusBarId
        // The chain ends in !!, so a null client, database or DAO throws a NullPointerException
        // that the caller's catch prints; in that case the TABLE_NOTI_CENTER row is not written
        // either.
        DatabaseClient.getInstance(applicationContext)?.appDatabase
            ?.notificationDao()?.insert(notification)!!


        val notification1 = TABLE_NOTI_CENTER()
        notification1.TITLE = gcmTitle
        notification1.notificationID = gcmData
        notification1.PROFILE_TYPE = updatedData
        notification1.NOTIFICATION_StatusBar_ID = statusBarId
        notification1.PUBLISHDATE = currentDate
        notification1.isSeen = false

        notification1.isSeen = false

        try {
            // Before the insert, the row count is checked against 100. With 100 or more rows
            // stored, deleteLast100 runs first and then the new row goes in; with 99 rows, the row
            // is added without deleting.
            val numofRecords = DatabaseClient.getInstance(applicationContext)?.appDatabase
                ?.tablenoticenterDao()?.getNotificationCount()
            if (numofRecords != null && numofRecords >= 100) {
                DatabaseClient.getInstance(applicationContext)?.appDatabase
                    ?.tablenoticenterDao()?.deleteLast100()
            }
        } catch (e: java.lang.Exception) {
            // If counting fails, deleteLast100 is called anyway before the insert.
            DatabaseClient.getInstance(applicationContext)?.appDatabase
                ?.tablenoticenterDao()?.deleteLast100()
        }
        DatabaseClient.getInstance(applicationContext)?.appDatabase
            ?.tablenoticenterDao()?.insert(notification1)!!
    }

    /**
     * A new SimpleDateFormat is made on each read because the class keeps mutable state.
     * Locale.ENGLISH keeps the digits ASCII and HH gives a 24-hour clock, so the stored values
     * sort as text in time order.
     */
    val currentDate: String
        get() {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            return dateFormat.format(Date())
        }

    /**
     * Both branches build the same collapsed notification on the app channel, which
     * ShowNotification has already created before this runs. The expanded view is attached only
     * when a bitmap arrived and imageurl is still non-empty.
     */
    private fun createNotificationBuilder(
        gcmTitle: String?,
        pIntent: PendingIntent?,
        resource: Bitmap?
    ): NotificationCompat.Builder {

        // Call for small view
        val collapsedView = RemoteViews(packageName, R.layout.notification_collapsed)

        // Call for expand view
        val expandedView = RemoteViews(packageName, R.layout.notification_expanded)

        // The title text fills both the title slot and the info slot of each view.
        collapsedView.setTextViewText(R.id.collapsed_notification_title, gcmTitle)
        collapsedView.setTextViewText(R.id.collapsed_notification_info, gcmTitle)
        expandedView.setTextViewText(R.id.expanded_notification_title, gcmTitle)
        expandedView.setTextViewText(R.id.expanded_notification_info, gcmTitle)
        expandedView.setImageViewBitmap(R.id.image_view_expanded, resource);

        // Tapping either the expanded or the collapsed layout fires the same PendingIntent built
        // in ShowNotification.
        expandedView.setOnClickPendingIntent(R.id.expandNotificationLayout, pIntent)

        collapsedView.setOnClickPendingIntent(R.id.collapseLayout, pIntent)

        val builder = if (resource != null && imageurl != null && imageurl!!.isNotEmpty())
            NotificationCompat.Builder(
                this, resources.getString(R.string.notification_channel_id)
            )
                .setSmallIcon(getNotificationIcon())
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setAutoCancel(true)
                .setContentTitle(gcmTitle)
                .setContentText(gcmTitle)
                .setCustomBigContentView(expandedView)
        else
            NotificationCompat.Builder(
                this, resources.getString(R.string.notification_channel_id)
            )
                .setSmallIcon(getNotificationIcon())
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setAutoCancel(true)
                .setContentTitle(gcmTitle)
                .setContentText(gcmTitle)


        return builder
    }

    /**
     * Show custom notification
     *
     * @param pIntent: PendingIntent
     */
    private fun showNotification(gcmTitle: String?, pIntent: PendingIntent, resource: Bitmap?, notificationId: Int) {

        // Reached only on Android 12 and later, either straight from ShowNotification or from the
        // Glide callback.
        val notification = createNotificationBuilder(gcmTitle, pIntent, resource)
        notification.setDeleteIntent(createOnDismissedIntent(this, notificationId))

        // Cancelling first removes any notification already shown under this id, so the new one is
        // posted fresh rather than updated in place.
        NotificationManagerCompat.from(this).cancel(notificationId)
        NotificationManagerCompat.from(this).notify(notificationId, notification.build())
    }

    //capture___notification_Dismissed___event_DISMISSED
    private fun createOnDismissedIntent(context: Context, uniqueNotificationId: Int): PendingIntent {

        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        // The id travels as the "notificationId" extra of the broadcast.
        intent.putExtra("notificationId", uniqueNotificationId)

        // The notification id is the request code, so FLAG_CANCEL_CURRENT only cancels an earlier
        // dismiss intent for the same id. From Android 12 the mutability flag is required.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            uniqueNotificationId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    }
}

/**
 * Sends a "profile_interaction" event through EventAndScreenAnalytic, with screen_Type set to
 * "detail" and the title as content_title.
 */
private fun sendGA4Event(context: Context, content_title: String?) {

    val mBundle = Bundle()
    mBundle.putString("screen_Type", "detail")

    mBundle.putString("content_title", content_title)

    try {
        if (content_title != null && content_title.isNotEmpty()) {

            // GA4 parameter values are cut to 99 characters
            if (content_title.length > 99) {
                // For example, a 150-character title keeps characters 0 to 98 and drops the other
                // 51, while a 99-character title is sent unchanged.
                val j1 = content_title.substring(0, 99)
                mBundle.putString("content_title", j1)
            }
            else {
                mBundle.putString("content_title", content_title)
            }
        } else {
            // Both a null title and an empty one are reported as "na".
            mBundle.putString("content_title", "na")
        }
    } catch (e: Exception) {
    }
    EventAndScreenAnalytic.sendGA4ScreenEvent(
        context, mBundle, "profile_interaction"
    )
}
