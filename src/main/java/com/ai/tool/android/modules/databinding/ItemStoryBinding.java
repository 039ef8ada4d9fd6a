/*
 * Wraps the item_story layout with typed references to a LinearLayout root and fifteen child
 * views. inflate builds the tree from the layout and then defers to bind, which can also be called
 * directly on an existing view. bind checks each child ID in turn and stops at the first one it
 * cannot find, so a binding exists only when the whole layout matches. Every reference is final,
 * which ties one binding object to one view tree for its whole life.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChongxie;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStoryPhoto;

  @NonNull
  public final LinearLayout llStoryStatus;

  @NonNull
  public final RelativeLayout rlChongxie;

  @NonNull
  public final RelativeLayout rlIllustration;

  @NonNull
  public final RelativeLayout rlJixu;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvChongxie;

  @NonNull
  public final TextView tvIllustration;

  @NonNull
  public final TextView tvJixu;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvStoryText;

  @NonNull
  public final TextView tvStoryTitle;

  /**
   * The constructor takes four ImageViews, four RelativeLayouts and six TextViews besides the root
   * and llStoryStatus. Arguments of the same type can be swapped without a compile error, so any
   * edit must keep the parameter order lined up with the call in bind.
   */
  private ItemStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChongxie,
      @NonNull ImageView ivIllustration, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStoryPhoto, @NonNull LinearLayout llStoryStatus,
      @NonNull RelativeLayout rlChongxie, @NonNull RelativeLayout rlIllustration,
      @NonNull RelativeLayout rlJixu, @NonNull RelativeLayout rlPlay, @NonNull TextView tvChongxie,
      @NonNull TextView tvIllustration, @NonNull TextView tvJixu, @NonNull TextView tvPlay,
      @NonNull TextView tvStoryText, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.ivChongxie = ivChongxie;
    this.ivIllustration = ivIllustration;
    this.ivPlay = ivPlay;
    this.ivStoryPhoto = ivStoryPhoto;
    this.llStoryStatus = llStoryStatus;
    this.rlChongxie = rlChongxie;
    this.rlIllustration = rlIllustration;
    this.rlJixu = rlJixu;
    this.rlPlay = rlPlay;
    this.tvChongxie = tvChongxie;
    this.tvIllustration = tvIllustration;
    this.tvJixu = tvJixu;
    this.tvPlay = tvPlay;
    this.tvStoryText = tvStoryText;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can produce fitting LayoutParams; attachment
    // happens by hand below, and only when asked. That branch calls addView on parent, so it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and that order decides which ID is reported
      // when several are absent.
      id = R.id.iv_chongxie;
      ImageView ivChongxie = ViewBindings.findChildViewById(rootView, id);
      if (ivChongxie == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_story_photo;
      ImageView ivStoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryPhoto == null) {
        break missingId;
      }

      // Each lookup result is cast to its variable's type on assignment, so a view under
      // ll_story_status that is not a LinearLayout throws ClassCastException rather than taking
      // the missing-view path.
      id = R.id.ll_story_status;
      LinearLayout llStoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStoryStatus == null) {
        break missingId;
      }

      id = R.id.rl_chongxie;
      RelativeLayout rlChongxie = ViewBindings.findChildViewById(rootView, id);
      if (rlChongxie == null) {
        break missingId;
      }

      id = R.id.rl_illustration;
      RelativeLayout rlIllustration = ViewBindings.findChildViewById(rootView, id);
      if (rlIllustration == null) {
        break missingId;
      }

      id = R.id.rl_jixu;
      RelativeLayout rlJixu = ViewBindings.findChildViewById(rootView, id);
      if (rlJixu == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_chongxie;
      TextView tvChongxie = ViewBindings.findChildViewById(rootView, id);
      if (tvChongxie == null) {
        break missingId;
      }

      id = R.id.tv_illustration;
      TextView tvIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustration == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      TextView tvJixu = ViewBindings.findChildViewById(rootView, id);
      if (tvJixu == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_story_text;
      TextView tvStoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryText == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups have returned non-null.
      return new ItemStoryBinding((LinearLayout) rootView, ivChongxie, ivIllustration, ivPlay,
          ivStoryPhoto, llStoryStatus, rlChongxie, rlIllustration, rlJixu, rlPlay, tvChongxie,
          tvIllustration, tvJixu, tvPlay, tvStoryText, tvStoryTitle);
    }
    // id holds the ID whose check broke out of the block. For example, if ll_story_status (checked
    // fifth) and tv_play (checked thirteenth) are both missing, the message names ll_story_status,
    // and tv_play is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
