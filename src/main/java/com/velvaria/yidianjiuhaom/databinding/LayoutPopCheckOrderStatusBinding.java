/*
 * Binds layout_pop_check_order_status, a LinearLayout holding cancel and continue TextViews and a
 * content TextView. inflate builds the tree and passes its root to bind, which resolves
 * btn_cancel, btn_continue and text_content in that order, then either returns a binding with all
 * three set or throws NullPointerException with the resource name of the first one missing.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutPopCheckOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView textContent;

  private LayoutPopCheckOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnContinue, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCheckOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCheckOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false; parent only supplies layout parameters, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_pop_check_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCheckOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both buttons are missing, btn_cancel is reported since it is checked first.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new LayoutPopCheckOrderStatusBinding((LinearLayout) rootView, btnCancel, btnContinue,
          textContent);
    }
    // When only the content view is missing, the message is the fixed prefix followed by
    // package:id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
