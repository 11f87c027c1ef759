/*
 * Binds layout_video, a RelativeLayout holding an ImageView and an LVideoPlayer, into public typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * video_pop_close and then videoplayer. bind returns a binding only when both are found, and
 * otherwise throws, naming the first missing one.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;
import com.velvaria.yidianjiuhaom.web.LVideoPlayer;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoPopClose;

  @NonNull
  public final LVideoPlayer videoplayer;

  private LayoutVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView videoPopClose,
      @NonNull LVideoPlayer videoplayer) {
    this.rootView = rootView;
    this.videoPopClose = videoPopClose;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it here and the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if video_pop_close is missing the message names it and
      // videoplayer is never searched.
      id = R.id.video_pop_close;
      ImageView videoPopClose = ViewBindings.findChildViewById(rootView, id);
      if (videoPopClose == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The generic result is cast on assignment, so a view with this id that is not an
      // LVideoPlayer throws ClassCastException here.
      LVideoPlayer videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutVideoBinding((RelativeLayout) rootView, videoPopClose, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
