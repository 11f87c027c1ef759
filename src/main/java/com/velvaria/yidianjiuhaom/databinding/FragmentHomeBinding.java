/*
 * Gives the home screen typed access to the fragment_home layout: a NestedScrollView root and
 * fourteen required children, among them a banner, box, goods, comment and purchase-record views,
 * buttons, images and container layouts. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by ID in a fixed order. It either returns a binding with every field
 * set or throws a NullPointerException naming the first missing ID. After that the binding only
 * holds references and does no further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaria.yidianjiuhaom.R;
import com.velvaria.yidianjiuhaom.ui.box.BoxGoodsView;
import com.velvaria.yidianjiuhaom.ui.box.BoxView;
import com.velvaria.yidianjiuhaom.ui.comment.BoxCommentView;
import com.velvaria.yidianjiuhaom.ui.record.BoxPurchaseRecordView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final TextView btnBuyBox;

  @NonNull
  public final TextView btnChangeBox;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final ImageView btnTry;

  @NonNull
  public final BoxCommentView commentView;

  @NonNull
  public final BoxGoodsView goodsView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imageHomeBg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutBox;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final BoxPurchaseRecordView recordView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull BoxView boxView,
      @NonNull TextView btnBuyBox, @NonNull TextView btnChangeBox, @NonNull ImageView btnService,
      @NonNull ImageView btnTry, @NonNull BoxCommentView commentView,
      @NonNull BoxGoodsView goodsView, @NonNull Banner homeBanner, @NonNull ImageView imageHomeBg,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutBox,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutOther,
      @NonNull BoxPurchaseRecordView recordView) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.btnBuyBox = btnBuyBox;
    this.btnChangeBox = btnChangeBox;
    this.btnService = btnService;
    this.btnTry = btnTry;
    this.commentView = commentView;
    this.goodsView = goodsView;
    this.homeBanner = homeBanner;
    this.imageHomeBg = imageHomeBg;
    this.imageView = imageView;
    this.layoutBox = layoutBox;
    this.layoutContent = layoutContent;
    this.layoutOther = layoutOther;
    this.recordView = recordView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no LayoutParams from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflated root is
    // what reaches bind. It is attached explicitly afterwards, which makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null. For example, if home_banner is absent, the seven earlier lookups
    // succeed, the eighth returns null, and the message names home_banner.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. When several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.box_view;
      BoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.btn_buy_box;
      TextView btnBuyBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBox == null) {
        break missingId;
      }

      id = R.id.btn_change_box;
      TextView btnChangeBox = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBox == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_try;
      ImageView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.comment_view;
      BoxCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.goods_view;
      BoxGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.image_home_bg;
      ImageView imageHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeBg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_box;
      LinearLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.record_view;
      BoxPurchaseRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast requires the root to be a
      // NestedScrollView; any other root type throws ClassCastException here instead of the
      // missing-ID error.
      return new FragmentHomeBinding((NestedScrollView) rootView, boxView, btnBuyBox, btnChangeBox,
          btnService, btnTry, commentView, goodsView, homeBanner, imageHomeBg, imageView, layoutBox,
          layoutContent, layoutOther, recordView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
