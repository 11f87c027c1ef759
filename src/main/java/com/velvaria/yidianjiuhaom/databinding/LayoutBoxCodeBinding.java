/*
 * Binds layout_box_code, a ConstraintLayout with a confirm TextView, an EditText for input, a
 * close ImageView and a plain TextView. inflate builds the tree and delegates to bind, which
 * resolves the four children by ID in field order and builds the binding only when every one is
 * found.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutBoxCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final TextView textView9;

  private LayoutBoxCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText codeInput, @NonNull ImageView popClose, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.codeInput = codeInput;
    this.popClose = popClose;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent drives the explicit addView below, so
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_box_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception,
    // with id still set to the child that was missing.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.code_input;
      // The lookup is generic, so the EditText type comes from this assignment; a view with this
      // ID of another type fails with ClassCastException here instead of the missing-ID error.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new LayoutBoxCodeBinding((ConstraintLayout) rootView, btnConfirm, codeInput, popClose,
          textView9);
    }
    // Yields a name such as package:id/code_input, so the message names the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
