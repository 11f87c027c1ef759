/*
 * Binds layout_address_list, whose ConstraintLayout root is also exposed as the itemAddress field,
 * alongside an ImageView, three TextViews and a plain View. inflate builds the tree and passes it
 * to bind. bind takes the root as itemAddress without searching for it, then looks up the five
 * children in order and throws an exception naming the first ID it cannot find.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final ConstraintLayout itemAddress;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, and it passes the root twice, once as rootView and once as itemAddress.
   */
  private LayoutAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemAddress, @NonNull ImageView ivUpdate,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View view2) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.ivUpdate = ivUpdate;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is used here with no lookup and no null check; the cast throws
      // ClassCastException before any child lookup runs if the root is not a ConstraintLayout.
      ConstraintLayout itemAddress = (ConstraintLayout) rootView;

      // From here on, id is set before each search so a break leaves it naming the missing view,
      // with iv_update checked first.
      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both fields hold the same
      // ConstraintLayout.
      return new LayoutAddressListBinding((ConstraintLayout) rootView, itemAddress, ivUpdate,
          tvAddress, tvName, tvPhone, view2);
    }
    // Reports the missing child by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
