/*
 * Gives typed access to the activity_video_play layout: a RelativeLayout root holding an included
 * top section, wrapped in its own InflateTopViewBinding, and a YouTubePlayerView. The inflate
 * overloads inflate the layout and call bind, which finds both children in order and throws
 * NullPointerException naming the first missing ID.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.landevia.jagran.android.activity.snaukri.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by ID and passes it
   * to InflateTopViewBinding.bind.
   */
  @NonNull
  public final InflateTopViewBinding layouTopSetting;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull InflateTopViewBinding layouTopSetting, @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.layouTopSetting = layouTopSetting;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout itself; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layouTopSetting;
      View layouTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (layouTopSetting == null) {
        break missingId;
      }
      // Runs before youtube_view is looked up, so any failure inside InflateTopViewBinding.bind
      // surfaces first and the check on youtube_view never happens.
      InflateTopViewBinding binding_layouTopSetting = InflateTopViewBinding.bind(layouTopSetting);

      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, binding_layouTopSetting,
          youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
