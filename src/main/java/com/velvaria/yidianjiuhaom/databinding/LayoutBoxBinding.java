/*
 * Binds layout_box, a LinearLayout holding eleven BoxItemView children, box1 through box11, to
 * public final fields. inflate creates the view tree and delegates to bind, which looks up each
 * child by ID and either returns a full binding or throws, naming the first ID it could not find.
 * The constructor runs only after all eleven lookups succeed, so no field of a returned instance
 * is null.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;
import com.velvaria.yidianjiuhaom.ui.box.BoxItemView;

public final class LayoutBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoxItemView box1;

  @NonNull
  public final BoxItemView box10;

  @NonNull
  public final BoxItemView box11;

  @NonNull
  public final BoxItemView box2;

  @NonNull
  public final BoxItemView box3;

  @NonNull
  public final BoxItemView box4;

  @NonNull
  public final BoxItemView box5;

  @NonNull
  public final BoxItemView box6;

  @NonNull
  public final BoxItemView box7;

  @NonNull
  public final BoxItemView box8;

  @NonNull
  public final BoxItemView box9;

  /**
   * Parameters follow string order of the names (box1, box10, box11, box2, ...), not numeric
   * order, so positional arguments must be matched with care when this list changes.
   */
  private LayoutBoxBinding(@NonNull LinearLayout rootView, @NonNull BoxItemView box1,
      @NonNull BoxItemView box10, @NonNull BoxItemView box11, @NonNull BoxItemView box2,
      @NonNull BoxItemView box3, @NonNull BoxItemView box4, @NonNull BoxItemView box5,
      @NonNull BoxItemView box6, @NonNull BoxItemView box7, @NonNull BoxItemView box8,
      @NonNull BoxItemView box9) {
    this.rootView = rootView;
    this.box1 = box1;
    this.box10 = box10;
    this.box11 = box11;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.box6 = box6;
    this.box7 = box7;
    this.box8 = box8;
    this.box9 = box9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only lends layout parameters to the
    // root. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break it names the child that was not found.
    int id;
    missingId: {
      // Lookups run in the same string order as the fields; if box10 and box3 are both absent,
      // box10 is checked first and is the one reported.
      id = R.id.box1;
      BoxItemView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box10;
      BoxItemView box10 = ViewBindings.findChildViewById(rootView, id);
      if (box10 == null) {
        break missingId;
      }

      id = R.id.box11;
      BoxItemView box11 = ViewBindings.findChildViewById(rootView, id);
      if (box11 == null) {
        break missingId;
      }

      id = R.id.box2;
      BoxItemView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box3;
      BoxItemView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box4;
      BoxItemView box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box5;
      BoxItemView box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.box6;
      BoxItemView box6 = ViewBindings.findChildViewById(rootView, id);
      if (box6 == null) {
        break missingId;
      }

      id = R.id.box7;
      BoxItemView box7 = ViewBindings.findChildViewById(rootView, id);
      if (box7 == null) {
        break missingId;
      }

      id = R.id.box8;
      BoxItemView box8 = ViewBindings.findChildViewById(rootView, id);
      if (box8 == null) {
        break missingId;
      }

      id = R.id.box9;
      BoxItemView box9 = ViewBindings.findChildViewById(rootView, id);
      if (box9 == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new LayoutBoxBinding((LinearLayout) rootView, box1, box10, box11, box2, box3, box4,
          box5, box6, box7, box8, box9);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing box7 makes
    // the message end with :id/box7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
