/*
 * Links the order confirmation layout to typed views: the box's name, picture and price, an
 * agreement text, a pay button, two check icons and the title include. inflate builds the tree and
 * calls bind. bind looks up each view by id in a fixed order, wraps the include in a nested title
 * binding, and passes everything to the private constructor. The first view not found stops the
 * lookup with a NullPointerException naming its resource, so a binding is only built with every
 * field present.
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

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final ImageView boxPic;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView checkAgreement;

  @NonNull
  public final ImageView checkAplipay;

  @NonNull
  public final LayoutBaseTitleBinding includeTitle;

  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView boxName, @NonNull ImageView boxPic, @NonNull TextView boxPrice, @NonNull TextView btnAgreement, @NonNull TextView btnPay, @NonNull ImageView checkAgreement, @NonNull ImageView checkAplipay, @NonNull LayoutBaseTitleBinding includeTitle) {
    this.rootView = rootView;
    this.boxName = boxName;
    this.boxPic = boxPic;
    this.boxPrice = boxPrice;
    this.btnAgreement = btnAgreement;
    this.btnPay = btnPay;
    this.checkAgreement = checkAgreement;
    this.checkAplipay = checkAplipay;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that failed. The checks
    // run in field order, so the first absent view in that order is the one reported.
    missingId: {
      id = R.id.box_name;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_pic;
      ImageView boxPic = ViewBindings.findChildViewById(rootView, id);
      if (boxPic == null) {
        break missingId;
      }

      id = R.id.box_price;
      TextView boxPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      ImageView checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_aplipay;
      ImageView checkAplipay = ViewBindings.findChildViewById(rootView, id);
      if (checkAplipay == null) {
        break missingId;
      }

      // The title include is looked up last here. For example, a layout without box_pic and
      // include_title reports box_pic.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root becomes a nested title binding, and its views are reached through
      // includeTitle.
      LayoutBaseTitleBinding binding_includeTitle = LayoutBaseTitleBinding.bind(includeTitle);

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, boxName, boxPic, boxPrice, btnAgreement, btnPay, checkAgreement, checkAplipay, binding_includeTitle);
    }
    // Reached only after a break, with id still on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
