/*
 * Binds layout_box_googs_list, a LinearLayout whose single required child is the RecyclerView
 * good_list. inflate inflates the layout and passes the root to bind, which finds the RecyclerView
 * or throws with its resource name, so a returned binding always carries a non-null list.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class LayoutBoxGoogsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodList;

  private LayoutBoxGoogsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodList) {
    this.rootView = rootView;
    this.goodList = goodList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxGoogsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxGoogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, so parent only lends layout parameters; addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_box_googs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxGoogsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.good_list;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LayoutBoxGoogsListBinding((LinearLayout) rootView, goodList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
