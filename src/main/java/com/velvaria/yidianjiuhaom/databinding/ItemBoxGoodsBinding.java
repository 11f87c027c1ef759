/*
 * Binds one item_box_goods entry: a LinearLayout root with a picture and two text views for a rate
 * and a title. inflate builds the view and delegates to bind. bind resolves the three children in
 * order and returns a complete binding, or throws a NullPointerException naming the first missing
 * ID.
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

public final class ItemBoxGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodPic;

  @NonNull
  public final TextView goodRate;

  @NonNull
  public final TextView goodTitle;

  private ItemBoxGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodPic,
      @NonNull TextView goodRate, @NonNull TextView goodTitle) {
    this.rootView = rootView;
    this.goodPic = goodPic;
    this.goodRate = goodRate;
    this.goodTitle = goodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is the returned view. addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_box_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxGoodsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the three checks lands after the block with id set to the failing
    // lookup. For example, id is good_rate when good_pic was found but good_rate was not.
    missingId: {
      id = R.id.good_pic;
      ImageView goodPic = ViewBindings.findChildViewById(rootView, id);
      if (goodPic == null) {
        break missingId;
      }

      id = R.id.good_rate;
      TextView goodRate = ViewBindings.findChildViewById(rootView, id);
      if (goodRate == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a LinearLayout root.
      return new ItemBoxGoodsBinding((LinearLayout) rootView, goodPic, goodRate, goodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
