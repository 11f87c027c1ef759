/*
 * Binds layout_purchase_record, a ConstraintLayout holding a TextView, a RecyclerView and a second
 * TextView, into public typed fields. Both inflate overloads inflate the layout and then hand its
 * root to bind, and bind can also take a root inflated elsewhere. bind either fills every field or
 * throws, naming the first required child it could not find.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

@SuppressWarnings("UnusedDeclaration")
public final class LayoutPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView morePurchaseRecord;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final TextView textView2;

  private LayoutPurchaseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView morePurchaseRecord, @NonNull RecyclerView recordRv,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.morePurchaseRecord = morePurchaseRecord;
    this.recordRv = recordRv;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. addView below does the
    // attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order more_purchase_record, record_rv, textView2. A
    // null result breaks out with id naming that view; for example, a missing record_rv stops the
    // search before textView2 is looked up.
    missingId: {
      id = R.id.more_purchase_record;
      TextView morePurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (morePurchaseRecord == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LayoutPurchaseRecordBinding((ConstraintLayout) rootView, morePurchaseRecord,
          recordRv, textView2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
