/* Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API;
 * never on a registry). A stand-in, not the SDK: initialize always succeeds (later, on the main
 * looper) with this view's player. Cueing a video reports onLoading/onLoaded(id) as the SDK does and
 * shows a play sign; the stand-in plays nothing itself. getCuedVideoId is the stand-in's own addition (the SDK has no
 * such getter) so the cued video can be read back. */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();
    private String cuedVideoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        mainHandler.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    /** Stand-in only: the id last given to cueVideo, or null. */
    public String getCuedVideoId() {
        return cuedVideoId;
    }

    private void show(String videoId) {
        removeAllViews();
        TextView play = new TextView(getContext());
        play.setText("\u25B6");
        play.setTextSize(48);
        play.setTextColor(Color.WHITE);
        play.setBackgroundColor(Color.BLACK);
        play.setGravity(Gravity.CENTER);
        play.setContentDescription("Play video " + videoId);
        addView(play, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private final class Player implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
        }

        @Override
        public void cueVideo(String videoId) {
            cuedVideoId = videoId;
            mainHandler.post(() -> {
                if (videoId == null || videoId.isEmpty()) {
                    removeAllViews();
                    if (stateListener != null) {
                        stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    }
                    return;
                }
                if (stateListener != null) {
                    stateListener.onLoading();
                }
                show(videoId);
                if (stateListener != null) {
                    stateListener.onLoaded(videoId);
                }
            });
        }
    }
}
