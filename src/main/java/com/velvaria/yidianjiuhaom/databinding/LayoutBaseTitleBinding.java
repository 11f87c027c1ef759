/*
 * Wraps the layout_base_title layout, whose root is itself a Toolbar, and exposes that Toolbar
 * plus one title TextView as final fields. Callers either inflate the layout through inflate,
 * which hands the new root to bind, or pass an existing view straight to bind, which checks the
 * one required child before building the instance.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, since bind fills both from a single cast of the root.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final TextView textBaseTitle;

  private LayoutBaseTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar baseToolbar,
      @NonNull TextView textBaseTitle) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.textBaseTitle = textBaseTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters for the root;
    // attaching is done below, and attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // rather than the missing-ID error.
    Toolbar baseToolbar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.text_base_title;
      TextView textBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBaseTitle == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((Toolbar) rootView, baseToolbar, textBaseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
