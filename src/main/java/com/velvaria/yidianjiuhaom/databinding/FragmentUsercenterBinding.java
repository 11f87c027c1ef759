/*
 * Binds the fragment_usercenter layout: a NestedScrollView root with a settings button, three
 * AppFunctionView sections, an image and two text views. inflate creates the tree without
 * attaching it, optionally adds it to the parent, then passes the root to bind. bind resolves the
 * seven children in a fixed order inside a labeled block. The first lookup that returns null ends
 * the block and is reported as a NullPointerException carrying that view's resource name, so a
 * partly filled binding is never returned.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;
import com.velvaria.yidianjiuhaom.wedgit.function.AppFunctionView;

public final class FragmentUsercenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnSetting;

  /**
   * The three AppFunctionView fields share one type and differ only by the ID they are found
   * under: function_base, function_order and function_tool.
   */
  @NonNull
  public final AppFunctionView functionBase;

  @NonNull
  public final AppFunctionView functionOrder;

  @NonNull
  public final AppFunctionView functionTool;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textOpenNum;

  @NonNull
  public final TextView textUserPhone;

  private FragmentUsercenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnSetting, @NonNull AppFunctionView functionBase,
      @NonNull AppFunctionView functionOrder, @NonNull AppFunctionView functionTool,
      @NonNull ImageView imageView6, @NonNull TextView textOpenNum,
      @NonNull TextView textUserPhone) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.functionBase = functionBase;
    this.functionOrder = functionOrder;
    this.functionTool = functionTool;
    this.imageView6 = imageView6;
    this.textOpenNum = textOpenNum;
    this.textUserPhone = textUserPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root, not the parent, is returned.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_usercenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsercenterBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it names the missing view: for example
    // text_open_num, when the first five lookups succeed and the sixth returns null.
    int id;
    missingId: {
      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.function_base;
      AppFunctionView functionBase = ViewBindings.findChildViewById(rootView, id);
      if (functionBase == null) {
        break missingId;
      }

      id = R.id.function_order;
      AppFunctionView functionOrder = ViewBindings.findChildViewById(rootView, id);
      if (functionOrder == null) {
        break missingId;
      }

      id = R.id.function_tool;
      AppFunctionView functionTool = ViewBindings.findChildViewById(rootView, id);
      if (functionTool == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.text_open_num;
      TextView textOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (textOpenNum == null) {
        break missingId;
      }

      id = R.id.text_user_phone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast requires a NestedScrollView
      // root.
      return new FragmentUsercenterBinding((NestedScrollView) rootView, btnSetting, functionBase,
          functionOrder, functionTool, imageView6, textOpenNum, textUserPhone);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
