/*
 * Connects MemberPurchaseActivity to its layout. Six views are looked up into the activity's
 * fields, and the back and VIP-open areas get debounced listeners that call onViewClick. Those two
 * areas are kept only in this binder's fields: the activity has no field for them, and unbind
 * needs them to remove the listeners. unbind clears the fields first, then the listeners, and
 * throws on a second call.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class MemberPurchaseActivity_ViewBinding implements Unbinder {
  private MemberPurchaseActivity target;

  private View rlBackView;

  private View rlVipOpenView;

  public MemberPurchaseActivity_ViewBinding(MemberPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or of another type, so a layout missing any of these
   * ids fails when the screen is bound, not on first use.
   */
  public MemberPurchaseActivity_ViewBinding(final MemberPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_special_price_num = Utils.findRequiredViewAsType(source, R.id.tv_special_price_num, "field 'tv_special_price_num'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    // The debounced listener drops a further click that arrives before the re-enable task posted
    // by the previous click has run, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_open, "method 'onViewClick'");
    rlVipOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_special_price_num = null;
    target.tv_agreement = null;
    target.cb_agreement = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlVipOpenView.setOnClickListener(null);
    rlVipOpenView = null;
  }
}
