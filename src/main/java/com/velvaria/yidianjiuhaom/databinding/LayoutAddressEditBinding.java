/*
 * Binds the layout_address_edit form: three EditTexts for name, phone and address detail, a city
 * TextView with an ImageView beside it, and a save TextView, all under a ConstraintLayout root.
 * inflate builds the tree and bind resolves each child in a fixed order, throwing an exception
 * that names the first ID it cannot find. The binding only holds references; reading input and
 * handling clicks are left to its callers.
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

public final class LayoutAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrCity;

  /**
   * The EditText fields give direct access to typed text through getText; the binding attaches no
   * listeners or input checks.
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView saveNewAddress;

  @NonNull
  public final TextView tvCity;

  /**
   * Only bind calls this, so every stored reference has passed a null check.
   */
  private LayoutAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrCity, @NonNull EditText etAddressDetail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull TextView saveNewAddress, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnArrCity = btnArrCity;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.saveNewAddress = saveNewAddress;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below handles
    // attaching when requested.
    View root = inflater.inflate(R.layout.layout_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, and the code after it uses the last value of id to
    // build the error.
    missingId: {
      // id is set before each search, so after a break it names the missing view; if et_name is
      // absent, the lookups of btn_arr_city and et_address_detail have already run and et_phone
      // has not.
      id = R.id.btn_arr_city;
      ImageView btnArrCity = ViewBindings.findChildViewById(rootView, id);
      if (btnArrCity == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.save_new_address;
      TextView saveNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (saveNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new LayoutAddressEditBinding((ConstraintLayout) rootView, btnArrCity, etAddressDetail,
          etName, etPhone, saveNewAddress, tvCity);
    }
    // Builds the message from the resource name of the missing ID instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
