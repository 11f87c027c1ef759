/*
 * Wraps the item_order layout so callers reach its nineteen child views through typed final fields
 * instead of repeated findViewById calls. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and either builds the binding or throws an exception
 * naming the first missing ID. Instances come only from bind, through the private constructor, so
 * every field a caller can read has already passed a null check. The root is held as the
 * ConstraintLayout that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and exposed through getRoot with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child with the matching ID in item_order; the fields are final and
   * are assigned only in the constructor.
   */
  @NonNull
  public final TextView boxName;

  @NonNull
  public final ImageView boxPic;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final TextView copyOddNum;

  @NonNull
  public final TextView elseDesc;

  @NonNull
  public final TextView elseDetail;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutOrderAddress;

  @NonNull
  public final LinearLayout layoutOrderOddNum;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout orderLayoutBottom;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final ImageView orderPic;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtOrderAddress;

  /**
   * Held as a plain View, so a caller needs a cast for anything beyond the View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wuliu;

  /**
   * Stores the references without checking them; bind is the only caller and passes only views it
   * has already found.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxName,
      @NonNull ImageView boxPic, @NonNull TextView btnAddAddress, @NonNull TextView copyOddNum,
      @NonNull TextView elseDesc, @NonNull TextView elseDetail, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutOrderAddress, @NonNull LinearLayout layoutOrderOddNum,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout orderLayoutBottom,
      @NonNull TextView orderName, @NonNull ImageView orderPic, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView textView8, @NonNull TextView txtOrderAddress,
      @NonNull View view, @NonNull TextView wuliu) {
    this.rootView = rootView;
    this.boxName = boxName;
    this.boxPic = boxPic;
    this.btnAddAddress = btnAddAddress;
    this.copyOddNum = copyOddNum;
    this.elseDesc = elseDesc;
    this.elseDetail = elseDetail;
    this.layoutDesc = layoutDesc;
    this.layoutOrderAddress = layoutOrderAddress;
    this.layoutOrderOddNum = layoutOrderOddNum;
    this.linearLayout = linearLayout;
    this.orderLayoutBottom = orderLayoutBottom;
    this.orderName = orderName;
    this.orderPic = orderPic;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.textView8 = textView8;
    this.txtOrderAddress = txtOrderAddress;
    this.view = view;
    this.wuliu = wuliu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root;
    // the optional attach happens through the explicit addView below, and bind then runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID beneath rootView and stops at the first one not found; rootView must
   * be an item_order root, because it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside means all nineteen lookups succeeded.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found; for example, if box_name is found but box_pic is not, id holds R.id.box_pic
      // when the block exits.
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

      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.copy_oddNum;
      TextView copyOddNum = ViewBindings.findChildViewById(rootView, id);
      if (copyOddNum == null) {
        break missingId;
      }

      id = R.id.else_desc;
      TextView elseDesc = ViewBindings.findChildViewById(rootView, id);
      if (elseDesc == null) {
        break missingId;
      }

      id = R.id.else_detail;
      TextView elseDetail = ViewBindings.findChildViewById(rootView, id);
      if (elseDetail == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_order_address;
      LinearLayout layoutOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderAddress == null) {
        break missingId;
      }

      id = R.id.layout_order_oddNum;
      LinearLayout layoutOrderOddNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderOddNum == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.order_layout_bottom;
      LinearLayout orderLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutBottom == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_pic;
      ImageView orderPic = ViewBindings.findChildViewById(rootView, id);
      if (orderPic == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_order_address;
      TextView txtOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAddress == null) {
        break missingId;
      }

      // Bound as a plain View, so no narrower type is checked for this ID.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wuliu;
      TextView wuliu = ViewBindings.findChildViewById(rootView, id);
      if (wuliu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, an error that
      // does not go through the missing-ID path.
      return new ItemOrderBinding((ConstraintLayout) rootView, boxName, boxPic, btnAddAddress,
          copyOddNum, elseDesc, elseDetail, layoutDesc, layoutOrderAddress, layoutOrderOddNum,
          linearLayout, orderLayoutBottom, orderName, orderPic, orderStatus, orderTime, textView8,
          txtOrderAddress, view, wuliu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so in the
    // example above the message ends in id/box_pic.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
