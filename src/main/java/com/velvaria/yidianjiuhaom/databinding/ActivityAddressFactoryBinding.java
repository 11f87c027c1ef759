/*
 * Links the address screen's layout to typed references. bind finds the FrameLayout by id, then
 * the title include, which it wraps in a nested title binding, and builds the binding from both.
 * If either view is absent, the lookup stops and a NullPointerException names the missing id.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class ActivityAddressFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addressFramelayout;

  @NonNull
  public final LayoutBaseTitleBinding includeTitle;

  private ActivityAddressFactoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addressFramelayout, @NonNull LayoutBaseTitleBinding includeTitle) {
    this.rootView = rootView;
    this.addressFramelayout = addressFramelayout;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; with attachToParent true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_address_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressFactoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.address_framelayout;
      FrameLayout addressFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (addressFramelayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_includeTitle = LayoutBaseTitleBinding.bind(includeTitle);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityAddressFactoryBinding((LinearLayout) rootView, addressFramelayout, binding_includeTitle);
    }
    // For example, with no include_title, id is R.id.include_title and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
