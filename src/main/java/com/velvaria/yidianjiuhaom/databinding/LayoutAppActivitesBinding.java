/*
 * Binds layout_app_activites, whose root is a single ImageView, so the binding holds that one view
 * in two fields. bind does no child lookup; it checks that the root is not null and casts it.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutAppActivitesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageActivities;

  private LayoutAppActivitesBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageActivities) {
    this.rootView = rootView;
    this.imageActivities = imageActivities;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppActivitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppActivitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_activites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppActivitesBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView; imageActivities and
    // rootView then refer to the same object.
    ImageView imageActivities = (ImageView) rootView;

    return new LayoutAppActivitesBinding((ImageView) rootView, imageActivities);
  }
}
