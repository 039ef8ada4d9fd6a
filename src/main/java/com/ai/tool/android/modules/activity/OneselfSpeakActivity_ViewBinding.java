/*
 * Binds OneselfSpeakActivity to its layout. The constructor looks up eight views by id and stores
 * them in the activity's fields. It also attaches click listeners to four views, and every one of
 * them forwards to the activity's onViewClick. The clickable views are kept here only so unbind
 * can detach those listeners later. Binding must happen after the activity's content view is set,
 * and unbind may be called once; a second call throws.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class OneselfSpeakActivity_ViewBinding implements Unbinder {
  private OneselfSpeakActivity target;

  private View ibVoiceStateView;

  private View rlBackView;

  private View rlVoiceRecordView;

  private View rlVoiceContinueView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated or each required lookup fails.
   */
  public OneselfSpeakActivity_ViewBinding(OneselfSpeakActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneselfSpeakActivity_ViewBinding(final OneselfSpeakActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text only names the member in that error message.
    target.tv_story_title = Utils.findRequiredViewAsType(source, R.id.tv_story_title, "field 'tv_story_title'", TextView.class);
    target.tv_story_author = Utils.findRequiredViewAsType(source, R.id.tv_story_author, "field 'tv_story_author'", TextView.class);
    target.tv_story_part_content = Utils.findRequiredViewAsType(source, R.id.tv_story_part_content, "field 'tv_story_part_content'", TextView.class);
    target.iv_story_part_img = Utils.findRequiredViewAsType(source, R.id.iv_story_part_img, "field 'iv_story_part_img'", ImageView.class);
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView, "field 'voiceWaveView'", VoiceWaveView.class);
    View view;
    // ib_voice_state is both a field and a click source, so it is found once, cast for the field,
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ib_voice_state, "field 'ib_voice_state' and method 'onViewClick'");
    target.ib_voice_state = Utils.castView(view, R.id.ib_voice_state, "field 'ib_voice_state'", ImageButton.class);
    ibVoiceStateView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the previous one, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tv_voice_time'", TextView.class);
    target.ll_voice_state = Utils.findRequiredViewAsType(source, R.id.ll_voice_state, "field 'll_voice_state'", LinearLayout.class);
    // The back, record and continue views have no field in the activity; they are referenced only
    // here, for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice_record, "method 'onViewClick'");
    rlVoiceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice_continue, "method 'onViewClick'");
    rlVoiceContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail fast with the exception below instead of
    // touching views that are already nulled.
    OneselfSpeakActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_story_title = null;
    target.tv_story_author = null;
    target.tv_story_part_content = null;
    target.iv_story_part_img = null;
    target.voiceWaveView = null;
    target.ib_voice_state = null;
    target.tv_voice_time = null;
    target.ll_voice_state = null;

    // Removing each listener cuts the link from the view back to the activity through the
    // anonymous listener.
    ibVoiceStateView.setOnClickListener(null);
    ibVoiceStateView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlVoiceRecordView.setOnClickListener(null);
    rlVoiceRecordView = null;
    rlVoiceContinueView.setOnClickListener(null);
    rlVoiceContinueView = null;
  }
}
