/*
 * Binds layout_pop_box_open, a LinearLayout with a close ImageView, a name TextView, a picture
 * ImageView and one more TextView. inflate builds the tree and delegates to bind, which resolves
 * the four children in that order and constructs the binding only after every one is found. The
 * first three IDs are the same ones LayoutPopGoodsBinding uses, but each lookup searches only
 * below the given root.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutPopBoxOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popGoodClose;

  @NonNull
  public final TextView popGoodName;

  @NonNull
  public final ImageView popGoodPic;

  @NonNull
  public final TextView textView6;

  private LayoutPopBoxOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView popGoodClose,
      @NonNull TextView popGoodName, @NonNull ImageView popGoodPic, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.popGoodClose = popGoodClose;
    this.popGoodName = popGoodName;
    this.popGoodPic = popGoodPic;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBoxOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only lends layout parameters, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_pop_box_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBoxOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the exception below names the failed
    // child and later children are never searched.
    missingId: {
      id = R.id.pop_good_close;
      ImageView popGoodClose = ViewBindings.findChildViewById(rootView, id);
      if (popGoodClose == null) {
        break missingId;
      }

      id = R.id.pop_good_name;
      TextView popGoodName = ViewBindings.findChildViewById(rootView, id);
      if (popGoodName == null) {
        break missingId;
      }

      id = R.id.pop_good_pic;
      ImageView popGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (popGoodPic == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The LinearLayout cast follows all lookups, so a missing child is reported before a wrong
      // root type.
      return new LayoutPopBoxOpenBinding((LinearLayout) rootView, popGoodClose, popGoodName,
          popGoodPic, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
