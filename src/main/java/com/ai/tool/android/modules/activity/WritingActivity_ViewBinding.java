/*
 * Connects WritingActivity's view fields and click handling to the views inside a given root. The
 * constructor looks up ten views by id, stores them in the activity's fields and checks each one's
 * type. It finds nine click targets and gives each a debouncing listener that passes the click to
 * target.onViewClick. It also keeps its own reference to each of those nine views. unbind undoes
 * all of this and may run only once per binding.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.widget.NullMenuEditText;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class WritingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the bindings as cleared.
   */
  private WritingActivity target;

  /**
   * This field and the ones below hold the clicked views, so unbind can remove their listeners
   * even where the activity has no field for the view.
   */
  private View ibRecordView;

  private View rlBackView;

  private View tvEmptyView;

  private View tvDetermineView;

  private View tvRestartView;

  private View tvCreateWorkView;

  private View llWritingListenFullTextView;

  private View llWritingSpeakYourselfView;

  private View llWritingRestartView;

  /**
   * Uses the window's decor view as the search root, so every id must appear somewhere in the
   * activity's window.
   */
  public WritingActivity_ViewBinding(WritingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so a layout
   * change that drops one of these ids fails here at bind time.
   */
  public WritingActivity_ViewBinding(final WritingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a failed lookup says which one is missing.
    target.et_writing_content = Utils.findRequiredViewAsType(source, R.id.et_writing_content, "field 'et_writing_content'", NullMenuEditText.class);
    target.ll_writing_bottom = Utils.findRequiredViewAsType(source, R.id.ll_writing_bottom, "field 'll_writing_bottom'", LinearLayout.class);
    target.rv_writing = Utils.findRequiredViewAsType(source, R.id.rv_writing, "field 'rv_writing'", RecyclerView.class);
    target.tv_writing_tishi = Utils.findRequiredViewAsType(source, R.id.tv_writing_tishi, "field 'tv_writing_tishi'", TextView.class);
    target.ll_writing_compile = Utils.findRequiredViewAsType(source, R.id.ll_writing_compile, "field 'll_writing_compile'", LinearLayout.class);
    target.ll_writing_determine = Utils.findRequiredViewAsType(source, R.id.ll_writing_determine, "field 'll_writing_determine'", LinearLayout.class);
    target.ll_writing_reedit = Utils.findRequiredViewAsType(source, R.id.ll_writing_reedit, "field 'll_writing_reedit'", LinearLayout.class);
    // ib_record is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ib_record, "field 'ib_record' and method 'onViewClick'");
    target.ib_record = Utils.castView(view, R.id.ib_record, "field 'ib_record'", ImageButton.class);
    ibRecordView = view;
    // The debouncing listener filters rapid repeated clicks before the activity sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView, "field 'voiceWaveView'", VoiceWaveView.class);
    // rl_back has no field in the activity; it is bound only for its click, and the same applies
    // to the remaining views.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'onViewClick'");
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClick'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart, "method 'onViewClick'");
    tvRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_work, "method 'onViewClick'");
    tvCreateWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_writing_listen_full_text, "method 'onViewClick'");
    llWritingListenFullTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_writing_speak_yourself, "method 'onViewClick'");
    llWritingSpeakYourselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_writing_restart, "method 'onViewClick'");
    llWritingRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WritingActivity target = this.target;
    // A second unbind on the same object throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure partway through still leaves the binding marked as
    // used.
    this.target = null;

    target.et_writing_content = null;
    target.ll_writing_bottom = null;
    target.rv_writing = null;
    target.tv_writing_tishi = null;
    target.ll_writing_compile = null;
    target.ll_writing_determine = null;
    target.ll_writing_reedit = null;
    target.ib_record = null;
    target.iv_record = null;
    target.voiceWaveView = null;

    // Removing the listeners drops their reference to the activity; the kept view references are
    // then released.
    ibRecordView.setOnClickListener(null);
    ibRecordView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    tvCreateWorkView.setOnClickListener(null);
    tvCreateWorkView = null;
    llWritingListenFullTextView.setOnClickListener(null);
    llWritingListenFullTextView = null;
    llWritingSpeakYourselfView.setOnClickListener(null);
    llWritingSpeakYourselfView = null;
    llWritingRestartView.setOnClickListener(null);
    llWritingRestartView = null;
  }
}
