/*
 * Links the about screen's layout to typed view references. inflate builds the view tree and hands
 * it to bind. bind looks up the title include and five LinearLayout rows by id and passes them to
 * the private constructor. The first absent view stops the lookup, and its resource name goes into
 * a NullPointerException, so no binding is ever built with a field missing. Callers use getRoot as
 * the content view and the public fields to reach the rows.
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

public final class ActivityAboutBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseTitleBinding includeTitle;

  @NonNull
  public final LinearLayout layoutBuyNeedKnow;

  @NonNull
  public final LinearLayout layoutDestroyAccount;

  @NonNull
  public final LinearLayout layoutLoginout;

  @NonNull
  public final LinearLayout layoutPrivacyAgreement;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  private ActivityAboutBoxBinding(@NonNull LinearLayout rootView, @NonNull LayoutBaseTitleBinding includeTitle, @NonNull LinearLayout layoutBuyNeedKnow, @NonNull LinearLayout layoutDestroyAccount, @NonNull LinearLayout layoutLoginout, @NonNull LinearLayout layoutPrivacyAgreement, @NonNull LinearLayout layoutUserAgreement) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutBuyNeedKnow = layoutBuyNeedKnow;
    this.layoutDestroyAccount = layoutDestroyAccount;
    this.layoutLoginout = layoutLoginout;
    this.layoutPrivacyAgreement = layoutPrivacyAgreement;
    this.layoutUserAgreement = layoutUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root in the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and then added by hand, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_about_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBoxBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The found include root is handed to the title binding's bind, which builds the nested
      // binding.
      LayoutBaseTitleBinding binding_includeTitle = LayoutBaseTitleBinding.bind(includeTitle);

      id = R.id.layout_buy_need_know;
      LinearLayout layoutBuyNeedKnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyNeedKnow == null) {
        break missingId;
      }

      id = R.id.layout_destroy_account;
      LinearLayout layoutDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestroyAccount == null) {
        break missingId;
      }

      id = R.id.layout_loginout;
      LinearLayout layoutLoginout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginout == null) {
        break missingId;
      }

      id = R.id.layout_privacy_agreement;
      LinearLayout layoutPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.layout_user_agreement;
      LinearLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserAgreement == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new ActivityAboutBoxBinding((LinearLayout) rootView, binding_includeTitle, layoutBuyNeedKnow, layoutDestroyAccount, layoutLoginout, layoutPrivacyAgreement, layoutUserAgreement);
    }
    // Reached only through a break. For example, if layout_loginout is not in the layout, id is
    // R.id.layout_loginout and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
