/*
 * Fills the five view fields of a MyStoryViewHolder from its item view and clears them again on
 * unbind. The constructor fails at once if any id is missing or has the wrong type. unbind may run
 * only once; a second call throws.
 */
package com.ai.tool.android.modules.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class MyStoryAdapter$MyStoryViewHolder_ViewBinding implements Unbinder {
  private MyStoryAdapter.MyStoryViewHolder target;

  /**
   * The source is the inflated item_collection row, so all five ids must be present in that
   * layout.
   */
  public MyStoryAdapter$MyStoryViewHolder_ViewBinding(MyStoryAdapter.MyStoryViewHolder target,
      View source) {
    this.target = target;

    target.iv_collect_img = Utils.findRequiredViewAsType(source, R.id.iv_collect_img, "field 'iv_collect_img'", ImageView.class);
    target.tv_collect_title = Utils.findRequiredViewAsType(source, R.id.tv_collect_title, "field 'tv_collect_title'", TextView.class);
    target.tv_collect_content = Utils.findRequiredViewAsType(source, R.id.tv_collect_content, "field 'tv_collect_content'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStoryAdapter.MyStoryViewHolder target = this.target;
    // The target is set to null before the fields are cleared, which is what makes a repeat call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_collect_img = null;
    target.tv_collect_title = null;
    target.tv_collect_content = null;
    target.tv_like_num = null;
    target.tv_share_num = null;
  }
}
