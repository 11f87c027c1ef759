/*
 * Binds the item_purchase_comment layout and exposes its image RecyclerView, one ImageView, three
 * TextViews and a plain View as typed fields. inflate builds the view tree and passes it to bind.
 * bind finds the six children in a fixed order and throws an exception naming the first ID it
 * cannot find. The root is held as a ConstraintLayout.
 */
package com.velvaria.yidianjiuhaom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class ItemPurchaseCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView userBuyNum;

  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind, which has already confirmed that every argument is non-null.
   */
  private ItemPurchaseCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRv, @NonNull ImageView imageView5, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView userBuyNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageRv = imageRv;
    this.imageView5 = imageView5;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.userBuyNum = userBuyNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_purchase_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several IDs are absent the error names the earliest one,
    // for example image_rv before imageView5.
    missingId: {
      // Setting id before each lookup keeps the failing ID available after the break.
      id = R.id.image_rv;
      RecyclerView imageRv = ViewBindings.findChildViewById(rootView, id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.user_buy_num;
      TextView userBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (userBuyNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPurchaseCommentBinding((ConstraintLayout) rootView, imageRv, imageView5,
          textView3, textView5, userBuyNum, viewLine);
    }
    // Converts the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
