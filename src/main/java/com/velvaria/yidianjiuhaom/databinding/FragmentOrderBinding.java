/*
 * Binds the fragment_order layout, whose root is a SwipeRefreshLayout holding a RecyclerView.
 * inflate builds the tree and delegates to bind. bind looks up the RecyclerView by ID and throws a
 * NullPointerException with that ID's name if it is absent.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView orderRv;

  /**
   * This is the same object as rootView, because the swipe view is the layout root itself. It is
   * reachable both through getRoot and through this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView orderRv, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.orderRv = orderRv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_rv;
      RecyclerView orderRv = ViewBindings.findChildViewById(rootView, id);
      if (orderRv == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe view. The cast throws ClassCastException
      // if the root has another type.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new FragmentOrderBinding((SwipeRefreshLayout) rootView, orderRv, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
