/*
 * Binds the custom_popup_vip_purchase layout: a RelativeLayout root holding a close image, an item
 * LinearLayout, a nested RelativeLayout and a price TextView. The inflate overloads create the
 * view hierarchy, add it to parent only on request, and pass it to bind. bind looks up the four
 * children in field order and throws at the first absent one. Otherwise it returns an instance
 * whose public final fields give direct access to each view.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class CustomPopupVipPurchaseBinding implements ViewBinding {
  /**
   * Distinct from rlVipOpen even though both are RelativeLayouts: this is the root passed to bind,
   * not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipClose;

  @NonNull
  public final LinearLayout llVipItem;

  @NonNull
  public final RelativeLayout rlVipOpen;

  @NonNull
  public final TextView tvSpecialPriceNum;

  private CustomPopupVipPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipClose, @NonNull LinearLayout llVipItem,
      @NonNull RelativeLayout rlVipOpen, @NonNull TextView tvSpecialPriceNum) {
    this.rootView = rootView;
    this.ivVipClose = ivVipClose;
    this.llVipItem = llVipItem;
    this.rlVipOpen = rlVipOpen;
    this.tvSpecialPriceNum = tvSpecialPriceNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupVipPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hierarchy is inflated without attaching; only the explicit addView below joins it to
    // parent, and that call throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custom_popup_vip_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupVipPurchaseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // The checks stop at the first null: with iv_vip_close present and ll_vip_item absent, id
      // holds R.id.ll_vip_item when the block is left, and the message names only that one.
      id = R.id.iv_vip_close;
      ImageView ivVipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipClose == null) {
        break missingId;
      }

      id = R.id.ll_vip_item;
      LinearLayout llVipItem = ViewBindings.findChildViewById(rootView, id);
      if (llVipItem == null) {
        break missingId;
      }

      id = R.id.rl_vip_open;
      // The generic return is cast unchecked, so a view with this id that is not a RelativeLayout
      // throws ClassCastException at this assignment instead of taking the null path.
      RelativeLayout rlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_special_price_num;
      TextView tvSpecialPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPriceNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; casting the root to RelativeLayout throws
      // ClassCastException for any other root type.
      return new CustomPopupVipPurchaseBinding((RelativeLayout) rootView, ivVipClose, llVipItem,
          rlVipOpen, tvSpecialPriceNum);
    }
    // getResourceName turns the id kept by the failed lookup into its package:type/entry name,
    // which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
