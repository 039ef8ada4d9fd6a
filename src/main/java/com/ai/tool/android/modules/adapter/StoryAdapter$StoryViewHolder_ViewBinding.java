/*
 * Wires the ten view fields of StoryAdapter.StoryViewHolder to views found by id in an inflated
 * story item, and clears them again. ButterKnife.bind in the holder's constructor creates this
 * object, and its constructor performs the lookups. unbind reverses them and may run only once per
 * instance.
 */
package com.ai.tool.android.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class StoryAdapter$StoryViewHolder_ViewBinding implements Unbinder {
  private StoryAdapter.StoryViewHolder target;

  public StoryAdapter$StoryViewHolder_ViewBinding(StoryAdapter.StoryViewHolder target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException, naming the quoted field, when source lacks the id
    // or holds a view of another class. The item layout must therefore contain all ten ids with
    // these view classes.
    target.tv_story_title = Utils.findRequiredViewAsType(source, R.id.tv_story_title, "field 'tv_story_title'", TextView.class);
    target.tv_story_text = Utils.findRequiredViewAsType(source, R.id.tv_story_text, "field 'tv_story_text'", TextView.class);
    target.iv_story_photo = Utils.findRequiredViewAsType(source, R.id.iv_story_photo, "field 'iv_story_photo'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.ll_story_status = Utils.findRequiredViewAsType(source, R.id.ll_story_status, "field 'll_story_status'", LinearLayout.class);
    target.rl_chongxie = Utils.findRequiredViewAsType(source, R.id.rl_chongxie, "field 'rl_chongxie'", RelativeLayout.class);
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.rl_illustration = Utils.findRequiredViewAsType(source, R.id.rl_illustration, "field 'rl_illustration'", RelativeLayout.class);
    target.rl_jixu = Utils.findRequiredViewAsType(source, R.id.rl_jixu, "field 'rl_jixu'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoryAdapter.StoryViewHolder target = this.target;
    // this.target is set to null before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item's views.
    target.tv_story_title = null;
    target.tv_story_text = null;
    target.iv_story_photo = null;
    target.iv_play = null;
    target.tv_play = null;
    target.ll_story_status = null;
    target.rl_chongxie = null;
    target.rl_play = null;
    target.rl_illustration = null;
    target.rl_jixu = null;
  }
}
