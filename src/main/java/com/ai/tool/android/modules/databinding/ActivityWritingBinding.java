/*
 * Binds the writing screen layout. It inflates R.layout.activity_writing, or takes a view that is
 * already inflated, and resolves nineteen child views under a LinearLayout root: the edit field,
 * the record button and image, seven LinearLayouts, two RelativeLayouts, a RecyclerView, five
 * TextViews and the voice wave view. The no-parent inflate delegates to the three-argument form,
 * which inflates and hands the root to bind. bind checks each view in a fixed order and either
 * returns a fully populated instance or throws. Callers reach the views through the public final
 * fields.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.widget.NullMenuEditText;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityWritingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NullMenuEditText etWritingContent;

  @NonNull
  public final ImageButton ibRecord;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llWritingBottom;

  @NonNull
  public final LinearLayout llWritingCompile;

  @NonNull
  public final LinearLayout llWritingDetermine;

  @NonNull
  public final LinearLayout llWritingListenFullText;

  @NonNull
  public final LinearLayout llWritingReedit;

  @NonNull
  public final LinearLayout llWritingRestart;

  @NonNull
  public final LinearLayout llWritingSpeakYourself;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWriting;

  @NonNull
  public final TextView tvCreateWork;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvWritingTishi;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Takes every view already resolved by bind, in field order; the constructor is private, so no
   * instance can exist with a null field.
   */
  private ActivityWritingBinding(@NonNull LinearLayout rootView,
      @NonNull NullMenuEditText etWritingContent, @NonNull ImageButton ibRecord,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llWritingBottom,
      @NonNull LinearLayout llWritingCompile, @NonNull LinearLayout llWritingDetermine,
      @NonNull LinearLayout llWritingListenFullText, @NonNull LinearLayout llWritingReedit,
      @NonNull LinearLayout llWritingRestart, @NonNull LinearLayout llWritingSpeakYourself,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvWriting, @NonNull TextView tvCreateWork,
      @NonNull TextView tvDetermine, @NonNull TextView tvEmpty, @NonNull TextView tvRestart,
      @NonNull TextView tvWritingTishi, @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.etWritingContent = etWritingContent;
    this.ibRecord = ibRecord;
    this.ivRecord = ivRecord;
    this.llWritingBottom = llWritingBottom;
    this.llWritingCompile = llWritingCompile;
    this.llWritingDetermine = llWritingDetermine;
    this.llWritingListenFullText = llWritingListenFullText;
    this.llWritingReedit = llWritingReedit;
    this.llWritingRestart = llWritingRestart;
    this.llWritingSpeakYourself = llWritingSpeakYourself;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvWriting = rvWriting;
    this.tvCreateWork = tvCreateWork;
    this.tvDetermine = tvDetermine;
    this.tvEmpty = tvEmpty;
    this.tvRestart = tvRestart;
    this.tvWritingTishi = tvWritingTishi;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when asked, which requires a non-null
    // parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent id, so when several views
      // are missing only the first one is reported.
      id = R.id.et_writing_content;
      NullMenuEditText etWritingContent = ViewBindings.findChildViewById(rootView, id);
      if (etWritingContent == null) {
        break missingId;
      }

      id = R.id.ib_record;
      ImageButton ibRecord = ViewBindings.findChildViewById(rootView, id);
      if (ibRecord == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_writing_bottom;
      LinearLayout llWritingBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWritingBottom == null) {
        break missingId;
      }

      id = R.id.ll_writing_compile;
      LinearLayout llWritingCompile = ViewBindings.findChildViewById(rootView, id);
      if (llWritingCompile == null) {
        break missingId;
      }

      id = R.id.ll_writing_determine;
      LinearLayout llWritingDetermine = ViewBindings.findChildViewById(rootView, id);
      if (llWritingDetermine == null) {
        break missingId;
      }

      id = R.id.ll_writing_listen_full_text;
      LinearLayout llWritingListenFullText = ViewBindings.findChildViewById(rootView, id);
      if (llWritingListenFullText == null) {
        break missingId;
      }

      id = R.id.ll_writing_reedit;
      LinearLayout llWritingReedit = ViewBindings.findChildViewById(rootView, id);
      if (llWritingReedit == null) {
        break missingId;
      }

      id = R.id.ll_writing_restart;
      LinearLayout llWritingRestart = ViewBindings.findChildViewById(rootView, id);
      if (llWritingRestart == null) {
        break missingId;
      }

      id = R.id.ll_writing_speak_yourself;
      LinearLayout llWritingSpeakYourself = ViewBindings.findChildViewById(rootView, id);
      if (llWritingSpeakYourself == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Example: if activity_writing lacks rv_writing, id still holds R.id.rv_writing when the
      // block is left, and the exception message ends with the resource name id/rv_writing.
      id = R.id.rv_writing;
      RecyclerView rvWriting = ViewBindings.findChildViewById(rootView, id);
      if (rvWriting == null) {
        break missingId;
      }

      id = R.id.tv_create_work;
      TextView tvCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWork == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_writing_tishi;
      TextView tvWritingTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvWritingTishi == null) {
        break missingId;
      }

      // The layout id is voiceWaveView itself, so the field keeps that name unchanged instead of a
      // converted snake-case one.
      id = R.id.voiceWaveView;
      // findChildViewById returns its generic type through an unchecked cast, so a view of another
      // class carrying this id throws ClassCastException at this assignment instead of taking the
      // null path.
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWritingBinding((LinearLayout) rootView, etWritingContent, ibRecord,
          ivRecord, llWritingBottom, llWritingCompile, llWritingDetermine, llWritingListenFullText,
          llWritingReedit, llWritingRestart, llWritingSpeakYourself, rlBack, rlTitle, rvWriting,
          tvCreateWork, tvDetermine, tvEmpty, tvRestart, tvWritingTishi, voiceWaveView);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
