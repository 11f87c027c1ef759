/*
 * Binds layout_pop_goods, a LinearLayout with close and picture ImageViews and name, price and
 * rate TextViews. inflate delegates to bind, which checks the five IDs in field order and
 * constructs the binding only when all are found, so no public field is null afterwards. The
 * close, name and picture IDs are shared with LayoutPopBoxOpenBinding, but lookups only search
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

public final class LayoutPopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popGoodClose;

  @NonNull
  public final TextView popGoodName;

  @NonNull
  public final ImageView popGoodPic;

  @NonNull
  public final TextView popGoodPrice;

  @NonNull
  public final TextView popGoodRate;

  /**
   * Private, so instances only come from bind, which has already checked every child for null.
   */
  private LayoutPopGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView popGoodClose,
      @NonNull TextView popGoodName, @NonNull ImageView popGoodPic, @NonNull TextView popGoodPrice,
      @NonNull TextView popGoodRate) {
    this.rootView = rootView;
    this.popGoodClose = popGoodClose;
    this.popGoodName = popGoodName;
    this.popGoodPic = popGoodPic;
    this.popGoodPrice = popGoodPrice;
    this.popGoodRate = popGoodRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only lends layout parameters, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopGoodsBinding bind(@NonNull View rootView) {
    int id;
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

      // Price and rate are searched only after the first three succeed; a layout missing both
      // pop_good_name and pop_good_rate reports pop_good_name.
      id = R.id.pop_good_price;
      TextView popGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (popGoodPrice == null) {
        break missingId;
      }

      id = R.id.pop_good_rate;
      TextView popGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (popGoodRate == null) {
        break missingId;
      }

      return new LayoutPopGoodsBinding((LinearLayout) rootView, popGoodClose, popGoodName,
          popGoodPic, popGoodPrice, popGoodRate);
    }
    // For a missing rate view the message ends with :id/pop_good_rate, taken from the id set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
