/*
 * Binds the activity_oneself_speak layout, a LinearLayout root with fourteen typed children, one
 * of them a VoiceWaveView from an external library. The inflate overloads only create the view
 * tree; bind does all the lookups. bind resolves the children in a fixed order, fails on the first
 * absent id, and hands the complete set to the private constructor. Callers use the public final
 * fields afterwards and never repeat a lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ActivityOneselfSpeakBinding implements ViewBinding {
  /**
   * Holds the same view that bind received; getRoot hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibVoiceState;

  @NonNull
  public final ImageView ivJixu;

  @NonNull
  public final ImageView ivStoryPartImg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVoiceState;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVoiceContinue;

  @NonNull
  public final RelativeLayout rlVoiceRecord;

  @NonNull
  public final TextView tvStoryAuthor;

  @NonNull
  public final TextView tvStoryPartContent;

  @NonNull
  public final TextView tvStoryTitle;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  private ActivityOneselfSpeakBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibVoiceState, @NonNull ImageView ivJixu,
      @NonNull ImageView ivStoryPartImg, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llVoiceState, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVoiceContinue,
      @NonNull RelativeLayout rlVoiceRecord, @NonNull TextView tvStoryAuthor,
      @NonNull TextView tvStoryPartContent, @NonNull TextView tvStoryTitle,
      @NonNull TextView tvVoiceTime, @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.ibVoiceState = ibVoiceState;
    this.ivJixu = ivJixu;
    this.ivStoryPartImg = ivStoryPartImg;
    this.ivVoice = ivVoice;
    this.llVoiceState = llVoiceState;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rlVoiceContinue = rlVoiceContinue;
    this.rlVoiceRecord = rlVoiceRecord;
    this.tvStoryAuthor = tvStoryAuthor;
    this.tvStoryPartContent = tvStoryPartContent;
    this.tvStoryTitle = tvStoryTitle;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneselfSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneselfSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view and not
    // the parent; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_oneself_speak, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneselfSpeakBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The lookups run in the order the constructor takes its arguments. Each one overwrites id
    // first, so a break leaves id on the failing entry. If ib_voice_state resolves but iv_jixu
    // does not, the report names iv_jixu.
    missingId: {
      id = R.id.ib_voice_state;
      ImageButton ibVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceState == null) {
        break missingId;
      }

      id = R.id.iv_jixu;
      ImageView ivJixu = ViewBindings.findChildViewById(rootView, id);
      if (ivJixu == null) {
        break missingId;
      }

      id = R.id.iv_story_part_img;
      ImageView ivStoryPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryPartImg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice_state;
      LinearLayout llVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceState == null) {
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

      id = R.id.rl_voice_continue;
      RelativeLayout rlVoiceContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceContinue == null) {
        break missingId;
      }

      id = R.id.rl_voice_record;
      RelativeLayout rlVoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceRecord == null) {
        break missingId;
      }

      id = R.id.tv_story_author;
      TextView tvStoryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryAuthor == null) {
        break missingId;
      }

      id = R.id.tv_story_part_content;
      TextView tvStoryPartContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryPartContent == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the others. The lookup matches it exactly as
      // declared, and the found view must be a VoiceWaveView or the implicit cast throws
      // ClassCastException.
      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The root must itself be a
      // LinearLayout for this cast.
      return new ActivityOneselfSpeakBinding((LinearLayout) rootView, ibVoiceState, ivJixu,
          ivStoryPartImg, ivVoice, llVoiceState, rlBack, rlTitle, rlVoiceContinue, rlVoiceRecord,
          tvStoryAuthor, tvStoryPartContent, tvStoryTitle, tvVoiceTime, voiceWaveView);
    }
    // The numeric id is translated to its resource name so the exception identifies the absent
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
