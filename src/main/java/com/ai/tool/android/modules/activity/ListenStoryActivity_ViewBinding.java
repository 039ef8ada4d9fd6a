/*
 * Binds ListenStoryActivity to its story layout. The constructor fills the activity's fields with
 * the title, the author, and the text, picture and play controls of three story entries. It then
 * gives nine clickable views debounced listeners that all call the single onViewClick. Five
 * clicked views (collect, like and the three story rows) are also stored in activity fields, while
 * back, share, mailbox and open-PDF are held only by this binder. unbind clears the nineteen
 * activity fields, then detaches all nine listeners, and may run once.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class ListenStoryActivity_ViewBinding implements Unbinder {
  private ListenStoryActivity target;

  /**
   * Each of these nine View fields keeps one clicked view solely so that unbind can remove its
   * listener later.
   */
  private View ivCollectedStateView;

  private View ivLikeStateView;

  private View rlStoryOneView;

  private View rlStoryTwoView;

  private View rlStoryThreeView;

  private View rlBackView;

  private View rlShareView;

  private View rlMailboxView;

  private View rlOpenPdfView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this is called.
   */
  public ListenStoryActivity_ViewBinding(ListenStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public ListenStoryActivity_ViewBinding(final ListenStoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing or the view is not of the
    // requested type, so a layout lacking any story control fails here rather than on first use.
    target.tv_story_title = Utils.findRequiredViewAsType(source, R.id.tv_story_title, "field 'tv_story_title'", TextView.class);
    target.tv_story_author = Utils.findRequiredViewAsType(source, R.id.tv_story_author, "field 'tv_story_author'", TextView.class);
    target.tv_story_one_content = Utils.findRequiredViewAsType(source, R.id.tv_story_one_content, "field 'tv_story_one_content'", TextView.class);
    target.iv_story_one = Utils.findRequiredViewAsType(source, R.id.iv_story_one, "field 'iv_story_one'", ImageView.class);
    target.iv_story_one_play = Utils.findRequiredViewAsType(source, R.id.iv_story_one_play, "field 'iv_story_one_play'", ImageView.class);
    target.tv_story_one_play = Utils.findRequiredViewAsType(source, R.id.tv_story_one_play, "field 'tv_story_one_play'", TextView.class);
    target.tv_story_two_content = Utils.findRequiredViewAsType(source, R.id.tv_story_two_content, "field 'tv_story_two_content'", TextView.class);
    target.iv_story_two = Utils.findRequiredViewAsType(source, R.id.iv_story_two, "field 'iv_story_two'", ImageView.class);
    target.iv_story_two_play = Utils.findRequiredViewAsType(source, R.id.iv_story_two_play, "field 'iv_story_two_play'", ImageView.class);
    target.tv_story_two_play = Utils.findRequiredViewAsType(source, R.id.tv_story_two_play, "field 'tv_story_two_play'", TextView.class);
    target.tv_story_three_content = Utils.findRequiredViewAsType(source, R.id.tv_story_three_content, "field 'tv_story_three_content'", TextView.class);
    target.iv_story_three = Utils.findRequiredViewAsType(source, R.id.iv_story_three, "field 'iv_story_three'", ImageView.class);
    target.iv_story_three_play = Utils.findRequiredViewAsType(source, R.id.iv_story_three_play, "field 'iv_story_three_play'", ImageView.class);
    target.tv_story_three_play = Utils.findRequiredViewAsType(source, R.id.tv_story_three_play, "field 'tv_story_three_play'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_collected_state, "field 'iv_collected_state' and method 'onViewClick'");
    target.iv_collected_state = Utils.castView(view, R.id.iv_collected_state, "field 'iv_collected_state'", ImageView.class);
    ivCollectedStateView = view;
    // All listeners route to the same onViewClick, which has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like_state, "field 'iv_like_state' and method 'onViewClick'");
    target.iv_like_state = Utils.castView(view, R.id.iv_like_state, "field 'iv_like_state'", ImageView.class);
    ivLikeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The three story rows are cast to RelativeLayout, so the cast fails if the layout declares
    // them as another view type.
    view = Utils.findRequiredView(source, R.id.rl_story_one, "field 'rl_story_one' and method 'onViewClick'");
    target.rl_story_one = Utils.castView(view, R.id.rl_story_one, "field 'rl_story_one'", RelativeLayout.class);
    rlStoryOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_story_two, "field 'rl_story_two' and method 'onViewClick'");
    target.rl_story_two = Utils.castView(view, R.id.rl_story_two, "field 'rl_story_two'", RelativeLayout.class);
    rlStoryTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_story_three, "field 'rl_story_three' and method 'onViewClick'");
    target.rl_story_three = Utils.castView(view, R.id.rl_story_three, "field 'rl_story_three'", RelativeLayout.class);
    rlStoryThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Back, share, mailbox and open-PDF have no activity field; only the click is bound.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClick'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mailbox, "method 'onViewClick'");
    rlMailboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Adding a clickable view means a binder field, a listener block like this one, and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_open_pdf, "method 'onViewClick'");
    rlOpenPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ListenStoryActivity target = this.target;
    // Setting target to null before clearing means a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views of the finished layout.
    target.tv_story_title = null;
    target.tv_story_author = null;
    target.tv_story_one_content = null;
    target.iv_story_one = null;
    target.iv_story_one_play = null;
    target.tv_story_one_play = null;
    target.tv_story_two_content = null;
    target.iv_story_two = null;
    target.iv_story_two_play = null;
    target.tv_story_two_play = null;
    target.tv_story_three_content = null;
    target.iv_story_three = null;
    target.iv_story_three_play = null;
    target.tv_story_three_play = null;
    target.iv_collected_state = null;
    target.iv_like_state = null;
    target.rl_story_one = null;
    target.rl_story_two = null;
    target.rl_story_three = null;

    // Detaching the listeners releases the anonymous classes that hold the activity; after that,
    // the binder's own view fields are dropped.
    ivCollectedStateView.setOnClickListener(null);
    ivCollectedStateView = null;
    ivLikeStateView.setOnClickListener(null);
    ivLikeStateView = null;
    rlStoryOneView.setOnClickListener(null);
    rlStoryOneView = null;
    rlStoryTwoView.setOnClickListener(null);
    rlStoryTwoView = null;
    rlStoryThreeView.setOnClickListener(null);
    rlStoryThreeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlMailboxView.setOnClickListener(null);
    rlMailboxView = null;
    rlOpenPdfView.setOnClickListener(null);
    rlOpenPdfView = null;
  }
}
