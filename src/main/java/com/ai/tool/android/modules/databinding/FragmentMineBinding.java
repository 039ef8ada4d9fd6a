/*
 * Binds the fragment_mine layout: a LinearLayout root and eighteen required child views, among
 * them two SwipeRecyclerView lists and a Material TabLayout. Inflating follows the same path as
 * the other bindings: the inflate methods create the tree and then call bind. bind looks up each
 * view, fails on the first one missing and only then builds the object. The fields are final and
 * assigned once, so a binding always refers to the views of the one tree it was built from.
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
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind's final cast fails with ClassCastException if
   * the root view is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivModifyNickname;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final RelativeLayout rlMemberPurchase;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipInfo;

  @NonNull
  public final RelativeLayout rlVipState;

  @NonNull
  public final SwipeRecyclerView srvMyCollectionList;

  @NonNull
  public final SwipeRecyclerView srvMyStoryList;

  @NonNull
  public final TabLayout tabCollectList;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVoucherCodeRedemption;

  /**
   * Stores the references that bind has already checked; it does no lookups itself.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrown,
      @NonNull ImageView ivModifyNickname, @NonNull ImageView ivUserImage,
      @NonNull ImageView ivVipImage, @NonNull RelativeLayout rlMemberPurchase,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlSetting,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVipInfo,
      @NonNull RelativeLayout rlVipState, @NonNull SwipeRecyclerView srvMyCollectionList,
      @NonNull SwipeRecyclerView srvMyStoryList, @NonNull TabLayout tabCollectList,
      @NonNull TextView tvExit, @NonNull TextView tvMobile, @NonNull TextView tvNickname,
      @NonNull TextView tvVipState, @NonNull TextView tvVoucherCodeRedemption) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivModifyNickname = ivModifyNickname;
    this.ivUserImage = ivUserImage;
    this.ivVipImage = ivVipImage;
    this.rlMemberPurchase = rlMemberPurchase;
    this.rlNickname = rlNickname;
    this.rlSetting = rlSetting;
    this.rlTitle = rlTitle;
    this.rlVipInfo = rlVipInfo;
    this.rlVipState = rlVipState;
    this.srvMyCollectionList = srvMyCollectionList;
    this.srvMyStoryList = srvMyStoryList;
    this.tabCollectList = tabCollectList;
    this.tvExit = tvExit;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvVipState = tvVipState;
    this.tvVoucherCodeRedemption = tvVoucherCodeRedemption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root and not parent. parent is
    // used only to create fitting layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent; the root is added after inflating, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block gives every failed lookup one exit. The checks run from iv_crown to
    // tv_voucher_code_redemption, so if both tv_exit and tv_mobile were absent, only tv_exit would
    // be reported.
    missingId: {
      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_modify_nickname;
      ImageView ivModifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyNickname == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_vip_image;
      ImageView ivVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.rl_member_purchase;
      RelativeLayout rlMemberPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberPurchase == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      RelativeLayout rlVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip_state;
      RelativeLayout rlVipState = ViewBindings.findChildViewById(rootView, id);
      if (rlVipState == null) {
        break missingId;
      }

      id = R.id.srv_my_collection_list;
      // A SwipeRecyclerView field is found the same way as the platform views. The generic lookup
      // returns it already cast to this type.
      SwipeRecyclerView srvMyCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (srvMyCollectionList == null) {
        break missingId;
      }

      id = R.id.srv_my_story_list;
      SwipeRecyclerView srvMyStoryList = ViewBindings.findChildViewById(rootView, id);
      if (srvMyStoryList == null) {
        break missingId;
      }

      id = R.id.tab_collect_list;
      // If a view with this id exists but is not a TabLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      TabLayout tabCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectList == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code_redemption;
      TextView tvVoucherCodeRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherCodeRedemption == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentMineBinding((LinearLayout) rootView, ivCrown, ivModifyNickname, ivUserImage,
          ivVipImage, rlMemberPurchase, rlNickname, rlSetting, rlTitle, rlVipInfo, rlVipState,
          srvMyCollectionList, srvMyStoryList, tabCollectList, tvExit, tvMobile, tvNickname,
          tvVipState, tvVoucherCodeRedemption);
    }
    // id still holds the failed lookup's id, so the name is read from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers get either a complete binding or an exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
