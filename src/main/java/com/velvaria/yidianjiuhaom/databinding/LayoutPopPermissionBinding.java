/*
 * Binds the views of layout_pop_permission, a LinearLayout holding four TextViews, into one object
 * whose public fields give typed access to them. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also take a root inflated elsewhere. bind either returns a
 * binding with every field set or throws, naming the first child it could not find.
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

@SuppressWarnings("UnusedDeclaration")
public final class LayoutPopPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private LayoutPopPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the missing view. For
    // example, if btn_cancel is found but btn_ok is not, the exception names btn_ok and the last
    // two are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LayoutPopPermissionBinding((LinearLayout) rootView, btnCancel, btnOk, textContent,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
