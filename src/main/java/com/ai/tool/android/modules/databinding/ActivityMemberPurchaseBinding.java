/*
 * Turns the activity_member_purchase layout, rooted in a RelativeLayout, into one object holding
 * fifteen typed child views. Both inflate paths create the root view and hand it to bind. bind
 * looks up each child by id in a fixed order, stops at the first absent one, and passes the full
 * set to the private constructor. Every field is final, so a binding reflects only the tree it was
 * built from; a freshly inflated layout needs a new binding.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ActivityMemberPurchaseBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as the
   * layout's RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final LinearLayout llVipBenefits;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVipIllustrate;

  @NonNull
  public final RelativeLayout rlVipOpen;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAnnualPass;

  @NonNull
  public final TextView tvMoreBenefits;

  @NonNull
  public final TextView tvSpecialPriceNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  private ActivityMemberPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ImageView ivUserImage, @NonNull ImageView ivVipImage,
      @NonNull LinearLayout llVipBenefits, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlVipIllustrate, @NonNull RelativeLayout rlVipOpen,
      @NonNull TextView tvAgreement, @NonNull TextView tvAnnualPass,
      @NonNull TextView tvMoreBenefits, @NonNull TextView tvSpecialPriceNum,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivUserImage = ivUserImage;
    this.ivVipImage = ivVipImage;
    this.llVipBenefits = llVipBenefits;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlUserInfo = rlUserInfo;
    this.rlVipIllustrate = rlVipIllustrate;
    this.rlVipOpen = rlVipOpen;
    this.tvAgreement = tvAgreement;
    this.tvAnnualPass = tvAnnualPass;
    this.tvMoreBenefits = tvMoreBenefits;
    this.tvSpecialPriceNum = tvSpecialPriceNum;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and must be
    // placed in a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_member_purchase, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, and bind searches from the root itself, so the
      // lookups give the same result whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found. For example, if every view up to rl_title resolves but rl_user_info does not, the
    // error names rl_user_info and no later id is checked.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // but of another type throws ClassCastException instead of reaching the missing-view path.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = R.id.ll_vip_benefits;
      LinearLayout llVipBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llVipBenefits == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip_illustrate;
      RelativeLayout rlVipIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (rlVipIllustrate == null) {
        break missingId;
      }

      id = R.id.rl_vip_open;
      RelativeLayout rlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_annual_pass;
      TextView tvAnnualPass = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualPass == null) {
        break missingId;
      }

      id = R.id.tv_more_benefits;
      TextView tvMoreBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBenefits == null) {
        break missingId;
      }

      id = R.id.tv_special_price_num;
      TextView tvSpecialPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeed. The cast requires the root to be a
      // RelativeLayout, matching the type getRoot returns.
      return new ActivityMemberPurchaseBinding((RelativeLayout) rootView, cbAgreement, ivUserImage,
          ivVipImage, llVipBenefits, rlBack, rlTitle, rlUserInfo, rlVipIllustrate, rlVipOpen,
          tvAgreement, tvAnnualPass, tvMoreBenefits, tvSpecialPriceNum, tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
