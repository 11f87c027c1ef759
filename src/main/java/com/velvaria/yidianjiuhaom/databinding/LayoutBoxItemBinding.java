/*
 * Binds layout_box_item, a ConstraintLayout holding two ImageViews, item_box and item_box_status.
 * inflate goes through bind, which looks both up in that order and returns the binding only when
 * both exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBox;

  @NonNull
  public final ImageView itemBoxStatus;

  private LayoutBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemBox,
      @NonNull ImageView itemBoxStatus) {
    this.rootView = rootView;
    this.itemBox = itemBox;
    this.itemBoxStatus = itemBoxStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes the root's layout parameters, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both images are absent, item_box is the one reported because it is checked first.
      id = R.id.item_box;
      ImageView itemBox = ViewBindings.findChildViewById(rootView, id);
      if (itemBox == null) {
        break missingId;
      }

      id = R.id.item_box_status;
      ImageView itemBoxStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemBoxStatus == null) {
        break missingId;
      }

      return new LayoutBoxItemBinding((ConstraintLayout) rootView, itemBox, itemBoxStatus);
    }
    // id was set just before the failed lookup, so the name resolved here is the missing view,
    // e.g. ending in :id/item_box_status when only the second image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
