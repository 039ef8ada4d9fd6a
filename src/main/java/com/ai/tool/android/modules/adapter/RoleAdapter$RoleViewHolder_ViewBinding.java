/*
 * Fills the five view fields of a RoleViewHolder from its item view and clears them on unbind.
 * Each lookup fails at once if the id is missing or the view is of another type. unbind may run
 * only once; a second call throws.
 */
package com.ai.tool.android.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class RoleAdapter$RoleViewHolder_ViewBinding implements Unbinder {
  private RoleAdapter.RoleViewHolder target;

  /**
   * The source is the inflated item_role row, so the layout must contain all five ids.
   */
  public RoleAdapter$RoleViewHolder_ViewBinding(RoleAdapter.RoleViewHolder target, View source) {
    this.target = target;

    target.ll_role_item = Utils.findRequiredViewAsType(source, R.id.ll_role_item, "field 'll_role_item'", LinearLayout.class);
    target.iv_role_pohot = Utils.findRequiredViewAsType(source, R.id.iv_role_pohot, "field 'iv_role_pohot'", ImageView.class);
    target.iv_role_check = Utils.findRequiredViewAsType(source, R.id.iv_role_check, "field 'iv_role_check'", ImageView.class);
    target.tv_role_name = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tv_role_name'", TextView.class);
    target.tv_role_delete = Utils.findRequiredViewAsType(source, R.id.tv_role_delete, "field 'tv_role_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    RoleAdapter.RoleViewHolder target = this.target;
    // The target is set to null first, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_role_item = null;
    target.iv_role_pohot = null;
    target.iv_role_check = null;
    target.tv_role_name = null;
    target.tv_role_delete = null;
  }
}
