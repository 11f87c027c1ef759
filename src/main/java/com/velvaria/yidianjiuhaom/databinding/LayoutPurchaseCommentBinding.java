/*
 * Binds layout_purchase_comment, a ConstraintLayout holding a RecyclerView and two TextViews, into
 * public typed fields. The inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind either returns a complete binding or
 * throws with the resource name of the first required child it failed to find.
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
public final class LayoutPurchaseCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final TextView textView2;

  private LayoutPurchaseCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentRv, @NonNull TextView moreComment, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.moreComment = moreComment;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only lends layout params. addView below attaches
    // instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_purchase_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comment_rv, more_comment, textView2, and id is updated before each
    // one. The first null breaks out with id still set to that view, so a missing more_comment
    // puts its name in the message.
    missingId: {
      id = R.id.comment_rv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
      // children exist.
      return new LayoutPurchaseCommentBinding((ConstraintLayout) rootView, commentRv, moreComment,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
