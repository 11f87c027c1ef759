/*
 * Binds layout_app_function, which has a LinearLayout root holding a title TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up both children by ID
 * and throws an exception naming the first one missing.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutAppFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView functionTitle;

  /**
   * The binding only locates this RecyclerView; adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView functionView;

  private LayoutAppFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView functionTitle, @NonNull RecyclerView functionView) {
    this.rootView = rootView;
    this.functionTitle = functionTitle;
    this.functionView = functionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.layout_app_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppFunctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // function_title is looked up before function_view, so when both are missing the message names
    // function_title.
    missingId: {
      id = R.id.function_title;
      TextView functionTitle = ViewBindings.findChildViewById(rootView, id);
      if (functionTitle == null) {
        break missingId;
      }

      id = R.id.function_view;
      RecyclerView functionView = ViewBindings.findChildViewById(rootView, id);
      if (functionView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new LayoutAppFunctionBinding((LinearLayout) rootView, functionTitle, functionView);
    }
    // Converts the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
