/*
 * Wires the six tappable rows and labels of SettingActivity to its onViewClick method. The
 * activity has no bound view fields, so binding only attaches debouncing click listeners and keeps
 * each view for unbind. unbind detaches all six listeners and throws if it is called a second
 * time. The lookup order here differs from the order in unbind, which has no effect because each
 * view is handled on its own.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlBackView;

  private View rlUserAgreementView;

  private View rlPrivacyPolicyView;

  private View rlFeedBackView;

  private View tvLogoutView;

  private View tvLogOffUserView;

  /**
   * Searches the window's decor view, so the settings layout must be set before this constructor
   * runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws during binding, with onViewClick named in the message, rather than
    // failing later on a tap.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener passes the tapped view itself, so onViewClick can switch on its id;
      // debouncing drops a repeat tap that arrives before the main thread has handled the previous
      // one.
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClick'");
    rlFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClick'");
    rlPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClick'");
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_off_user, "method 'onViewClick'");
    tvLogOffUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the repeat-call check above throw on a second unbind.
    this.target = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlPrivacyPolicyView.setOnClickListener(null);
    rlPrivacyPolicyView = null;
    rlFeedBackView.setOnClickListener(null);
    rlFeedBackView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvLogOffUserView.setOnClickListener(null);
    tvLogOffUserView = null;
  }
}
