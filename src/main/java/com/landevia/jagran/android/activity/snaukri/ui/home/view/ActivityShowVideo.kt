/*
 * Plays one video in a YouTube player view, with the video id and title taken from the launching
 * intent. onCreate applies the theme, reads the intent extras, marks the matching
 * notification-centre row as seen, and starts player initialization. The library then calls back
 * onInitializationSuccess or onInitializationFailure. On success the two inner listeners are
 * attached and the video is cued. The companion flag isPlay is set in onCreate and cleared on the
 * first playing event or on back navigation.
 */
package com.landevia.jagran.android.activity.snaukri.ui.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.landevia.jagran.android.activity.snaukri.EventAndScreenAnalytic
import com.landevia.jagran.android.activity.snaukri.MainActivity
import com.landevia.jagran.android.activity.snaukri.R
import com.landevia.jagran.android.activity.snaukri.db.DatabaseClient
import com.landevia.jagran.android.activity.snaukri.utils.Utility

class ActivityShowVideo : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    private var playerStateChangeListener: MyPlayerStateChangeListener? = null
    private var playbackEventListener: MyPlaybackEventListener? = null
    private lateinit var mTVTitle: TextView
    private var youTubeView: YouTubePlayerView? = null
    /**
     * Set from the "clevertapbundle" extra in onCreate; when true, the first non-restored
     * initialization also sends a "Job Card" event.
     */
    private var clevertapbundle: Boolean = false

    /**
     * Both start empty and are overwritten in onCreate by the "msg" and "title" extras, so either
     * can become null if the extra is missing.
     */
    private var url: String? = ""
    private var title: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be applied before setContentView inflates the layout, or the views will
        // not pick it up.
        if (Utility.getTheme(this)) {
                setTheme(R.style.ThemeDark)
        }else{
            setTheme(R.style.ThemeLight)
        }
        setContentView(R.layout.activity_video_play)
        mTVTitle=findViewById(R.id.title)
        // Lives in the companion object, so one value is shared by every instance of this
        // activity.
        isPlay=true
        findViewById<View>(R.id.top_share).visibility = View.GONE
        playerStateChangeListener = MyPlayerStateChangeListener()
        playbackEventListener = MyPlaybackEventListener()
        youTubeView = findViewById<View>(R.id.youtube_view) as YouTubePlayerView
        // Reports the detail screen once per onCreate; the "Video Played" report is sent later,
        // only after the player is ready.
        EventAndScreenAnalytic.setGAScreen(
            this,
            16,
            "Video Detail",
            "All Job",
            "Listing",
            "page_url"
        )

          try {clevertapbundle = intent!!.getBooleanExtra("clevertapbundle", false)}catch ( e : Exception){}
          try {
              // getIntExtra falls back to 0 when the extra is absent, so clearNotification then
              // receives 0.
              val notificationid = intent.getIntExtra("notificationid", 0)
              Utility.clearNotification(applicationContext, notificationid)
          }catch (e : Exception){}
          if (intent == null) {
              if (!intent.getBooleanExtra("isNC",false)){
                  val intent = Intent(this, MainActivity::class.java)
                  intent.putExtra("fromNotify", true)
                  startActivity(intent)
                  ActivityCompat.finishAffinity(this)
              }
                finish()
             } else {
                url = intent.getStringExtra("msg")
                title = intent.getStringExtra("title")
                try {
                    // let runs only for a non-null url, so a missing "msg" extra skips the DAO
                    // call; otherwise the DAO's updateForSeen receives true and the url.
                    println(url?.let {
                        DatabaseClient.getInstance(applicationContext).appDatabase
                            .tablenoticenterDao()?.updateForSeen(true, it)
                        Unit
                    })
                }catch (e : Exception){}

            }
        mTVTitle .text=title
        // Initialization is asynchronous, and its outcome arrives in onInitializationSuccess or
        // onInitializationFailure below.
        youTubeView!!.initialize(resources.getString(R.string.youtube), this)
        findViewById<View>(R.id.imgBack).setOnClickListener { onBackPressed() }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider,
        errorReason: YouTubeInitializationResult
    ) {
        // A recoverable error shows the library's dialog with RECOVERY_DIALOG_REQUEST, so
        // onActivityResult can retry afterwards; any other error only shows a toast.
        if (errorReason.isUserRecoverableError) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val error = String.format("Error while Playing Video (%s)", errorReason.toString())
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        player.setPlayerStateChangeListener(playerStateChangeListener)
        player.setPlaybackEventListener(playbackEventListener)

        // When the player was restored from saved state, cueing and analytics are skipped so they
        // do not run again.
        if (!wasRestored) {
            EventAndScreenAnalytic.setGAScreen(
                this,
                17,
                "Video Played",
                "All Job",
                "Listing",
                "page_url"
            )
            if (clevertapbundle){
                try {
                    val eventDetails = HashMap<String, String>()
                    eventDetails["Screen Name"] = "Notification"
                    // Appending "" to the nullable title turns a null title into the text "null".
                    eventDetails["Card Title"] = title + ""
                    eventDetails["Job Category"] = "Notification"
                    eventDetails["Job Subcategory"] = "Notification"
                    Utility.sendEventOnCleverTap(this, "Job Card", eventDetails)
                }catch (e : Exception){}
            }
            // cueVideo loads the video's thumbnail and waits for the user to start it; it does not
            // autoplay.
            player.cueVideo(url)
        }

    }

    private inner class MyPlaybackEventListener : YouTubePlayer.PlaybackEventListener {

        /**
         * Clears the shared isPlay flag on the first playing event after onCreate set it.
         */
        override fun onPlaying() {
            // Called when playback starts, either due to user action or call to play().
            if (isPlay) {
                isPlay = false
            }
        }

        override fun onPaused() {
            // Called when playback is paused, either due to user action or call to pause().
        }

        override fun onStopped() {
        }

        override fun onBuffering(b: Boolean) {
            // Called when buffering starts or ends

        }

        override fun onSeekTo(i: Int) {
            // Called when a jump in playback position occurs
        }
    }

    private inner class MyPlayerStateChangeListener : YouTubePlayer.PlayerStateChangeListener {
        override fun onLoading() {
            // Called when the player is loading a video
            // At this point, it's not ready to accept commands affecting playback such as play() or pause()
        }

        override fun onLoaded(s: String) {
            // Called when a video is done loading.
            // Playback methods such as play(), pause() or seekToMillis(int) can be called safely
            // after this callback
        }

        override fun onAdStarted() {
            // Called when playback of an advertisement starts.
        }

        override fun onVideoStarted() {

        }

        override fun onVideoEnded() {
            // Called when the video reaches its end.
        }

        override fun onError(errorReason: YouTubePlayer.ErrorReason) {
            // Called when an error occurs.
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code for this request retries initialization on the same player view.
        if (requestCode == RECOVERY_DIALOG_REQUEST) { // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(
                resources.getString(R.string.youtube),
                this
            )
        }
    }

    private fun getYouTubePlayerProvider(): YouTubePlayer.Provider {
        // The player view implements YouTubePlayer.Provider, so the same layout view is returned
        // under that type.
        return findViewById<View>(R.id.youtube_view) as YouTubePlayerView
    }

    companion object {
        private const val RECOVERY_DIALOG_REQUEST = 1
        var isPlay = false
    }

    override fun onBackPressed() {
        // A missing "isNC" extra counts as false, so MainActivity is relaunched with "fromNotify"
        // and the task's activities are finished.
        if (!intent.getBooleanExtra("isNC",false)){
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromNotify", true)
            startActivity(intent)
            ActivityCompat.finishAffinity(this)
            isPlay = false
        }
        // finish runs on both paths, so the activity closes even when "isNC" is true.
        finish()
        super.onBackPressed()


    }
}
