/*
 * Binds the activity's tab bar field to the view with id main_tab and clears it again in unbind,
 * which may run only once.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if the source holds no main_tab view or that view is not a TabLayout.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.main_tab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'main_tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tab = null;
  }
}
