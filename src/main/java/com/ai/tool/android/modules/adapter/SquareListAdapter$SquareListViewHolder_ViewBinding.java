/*
 * Wires the seven view fields of SquareListAdapter.SquareListViewHolder to views found by id in an
 * inflated square item, and clears them again. ButterKnife.bind in the holder's constructor
 * creates an instance of this class, and its constructor does the lookups. unbind reverses them
 * once.
 */
package com.ai.tool.android.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class SquareListAdapter$SquareListViewHolder_ViewBinding implements Unbinder {
  private SquareListAdapter.SquareListViewHolder target;

  public SquareListAdapter$SquareListViewHolder_ViewBinding(SquareListAdapter.SquareListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when source lacks the id
    // or holds a view of another class. A layout missing any of these seven ids therefore fails as
    // soon as the holder is created.
    target.iv_story_photo = Utils.findRequiredViewAsType(source, R.id.iv_story_photo, "field 'iv_story_photo'", ImageView.class);
    target.tv_story_title = Utils.findRequiredViewAsType(source, R.id.tv_story_title, "field 'tv_story_title'", TextView.class);
    target.iv_gender_icon = Utils.findRequiredViewAsType(source, R.id.iv_gender_icon, "field 'iv_gender_icon'", ImageView.class);
    target.tv_baby_name = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tv_baby_name'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.iv_collect_icon = Utils.findRequiredViewAsType(source, R.id.iv_collect_icon, "field 'iv_collect_icon'", ImageView.class);
    target.rl_story_item = Utils.findRequiredViewAsType(source, R.id.rl_story_item, "field 'rl_story_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SquareListAdapter.SquareListViewHolder target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call fails at this
    // check instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_story_photo = null;
    target.tv_story_title = null;
    target.iv_gender_icon = null;
    target.tv_baby_name = null;
    target.tv_collect_num = null;
    target.iv_collect_icon = null;
    target.rl_story_item = null;
  }
}
