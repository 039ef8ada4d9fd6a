/*
 * Connects MineFragment to its layout: the constructor finds eight views for the fragment's fields
 * and hooks six clickable views to onViewClick through debounced listeners. unbind reverses both
 * steps exactly once. Every lookup is required, so a layout missing any of these ids, or holding a
 * view of another type at one of them, fails while binding rather than later.
 */
package com.ai.tool.android.modules.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds MineFragment's eight view fields and six click targets against the fragment's root view.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a repeated call.
   */
  private MineFragment target;

  /**
   * Only the avatar view is both a fragment field and a click target; the five other references
   * below exist just to clear their listeners.
   */
  private View ivUserImageView;

  private View rlSettingView;

  private View ivModifyNicknameView;

  private View tvVoucherCodeRedemptionView;

  private View rlVipStateView;

  private View rlMemberPurchaseView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the lookup fails.
    target.iv_vip_image = Utils.findRequiredViewAsType(source, R.id.iv_vip_image, "field 'iv_vip_image'", ImageView.class);
    // The avatar is found once as a View so that the same instance feeds both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'iv_user_image' and method 'onViewClick'");
    target.iv_user_image = Utils.castView(view, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    ivUserImageView = view;
    // Debounced: a second click arriving before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClick, passing the clicked view for it to switch
        // on.
        target.onViewClick(v);
      }
    });
    target.tv_vip_state = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tv_vip_state'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // The tab strip and the two SwipeRecyclerView lists are library widgets; the cast fails if the
    // layout declares other classes at these ids.
    target.tab_collect_list = Utils.findRequiredViewAsType(source, R.id.tab_collect_list, "field 'tab_collect_list'", TabLayout.class);
    target.srv_my_story_list = Utils.findRequiredViewAsType(source, R.id.srv_my_story_list, "field 'srv_my_story_list'", SwipeRecyclerView.class);
    target.srv_my_collection_list = Utils.findRequiredViewAsType(source, R.id.srv_my_collection_list, "field 'srv_my_collection_list'", SwipeRecyclerView.class);
    // The click-only views have no fragment fields; these references are kept only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClick'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_modify_nickname, "method 'onViewClick'");
    ivModifyNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voucher_code_redemption, "method 'onViewClick'");
    tvVoucherCodeRedemptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_state, "method 'onViewClick'");
    rlVipStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_purchase, "method 'onViewClick'");
    rlMemberPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code in MineFragment that runs later
    // must not rely on them.
    target.iv_vip_image = null;
    target.iv_user_image = null;
    target.tv_vip_state = null;
    target.tv_nickname = null;
    target.tv_mobile = null;
    target.tab_collect_list = null;
    target.srv_my_story_list = null;
    target.srv_my_collection_list = null;

    // Removing the listeners stops them from calling into the fragment held as target.
    ivUserImageView.setOnClickListener(null);
    ivUserImageView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    ivModifyNicknameView.setOnClickListener(null);
    ivModifyNicknameView = null;
    tvVoucherCodeRedemptionView.setOnClickListener(null);
    tvVoucherCodeRedemptionView = null;
    rlVipStateView.setOnClickListener(null);
    rlVipStateView = null;
    rlMemberPurchaseView.setOnClickListener(null);
    rlMemberPurchaseView = null;
  }
}
