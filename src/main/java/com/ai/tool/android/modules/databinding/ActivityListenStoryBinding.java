/*
 * View binding for the activity_listen_story layout. The layout carries title and author text,
 * mailbox, PDF and share controls, like and collected state icons, and three repeated story
 * sections. inflate builds the view tree and hands its root to bind, which looks up all
 * twenty-eight required children by ID. bind stops at the first child it cannot find and throws;
 * otherwise it passes the views positionally to the private constructor. Callers therefore get
 * either a binding whose every field is a non-null view of this layout, or a NullPointerException
 * naming the missing ID.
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

/**
 * Instances come only from bind or inflate, since the constructor is private, and every field is
 * final and set exactly once.
 */
public final class ActivityListenStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollectedState;

  @NonNull
  public final ImageView ivLikeState;

  @NonNull
  public final ImageView ivMailbox;

  @NonNull
  public final ImageView ivOpenPdf;

  @NonNull
  public final ImageView ivShare;

  /**
   * Story sections one, two and three each get the same five views: an rl container, an iv image,
   * an iv play icon, a tv content text and a tv play text. ivStoryOne starts section one.
   */
  @NonNull
  public final ImageView ivStoryOne;

  @NonNull
  public final ImageView ivStoryOnePlay;

  @NonNull
  public final ImageView ivStoryThree;

  @NonNull
  public final ImageView ivStoryThreePlay;

  @NonNull
  public final ImageView ivStoryTwo;

  @NonNull
  public final ImageView ivStoryTwoPlay;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * rlMailbox, rlOpenPdf and rlShare are bound separately from ivMailbox, ivOpenPdf and ivShare,
   * so the layout must keep both the container and the icon under their own IDs.
   */
  @NonNull
  public final RelativeLayout rlMailbox;

  @NonNull
  public final RelativeLayout rlOpenPdf;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlStoryOne;

  @NonNull
  public final RelativeLayout rlStoryThree;

  @NonNull
  public final RelativeLayout rlStoryTwo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvStoryAuthor;

  @NonNull
  public final TextView tvStoryOneContent;

  @NonNull
  public final TextView tvStoryOnePlay;

  @NonNull
  public final TextView tvStoryThreeContent;

  @NonNull
  public final TextView tvStoryThreePlay;

  @NonNull
  public final TextView tvStoryTitle;

  @NonNull
  public final TextView tvStoryTwoContent;

  @NonNull
  public final TextView tvStoryTwoPlay;

  /**
   * Twenty-eight parameters of only three view types, so the compiler cannot catch two ImageViews,
   * RelativeLayouts or TextViews given in swapped order. The call in bind must keep exactly this
   * sequence.
   */
  private ActivityListenStoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollectedState, @NonNull ImageView ivLikeState,
      @NonNull ImageView ivMailbox, @NonNull ImageView ivOpenPdf, @NonNull ImageView ivShare,
      @NonNull ImageView ivStoryOne, @NonNull ImageView ivStoryOnePlay,
      @NonNull ImageView ivStoryThree, @NonNull ImageView ivStoryThreePlay,
      @NonNull ImageView ivStoryTwo, @NonNull ImageView ivStoryTwoPlay,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMailbox,
      @NonNull RelativeLayout rlOpenPdf, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlStoryOne, @NonNull RelativeLayout rlStoryThree,
      @NonNull RelativeLayout rlStoryTwo, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvStoryAuthor, @NonNull TextView tvStoryOneContent,
      @NonNull TextView tvStoryOnePlay, @NonNull TextView tvStoryThreeContent,
      @NonNull TextView tvStoryThreePlay, @NonNull TextView tvStoryTitle,
      @NonNull TextView tvStoryTwoContent, @NonNull TextView tvStoryTwoPlay) {
    this.rootView = rootView;
    this.ivCollectedState = ivCollectedState;
    this.ivLikeState = ivLikeState;
    this.ivMailbox = ivMailbox;
    this.ivOpenPdf = ivOpenPdf;
    this.ivShare = ivShare;
    this.ivStoryOne = ivStoryOne;
    this.ivStoryOnePlay = ivStoryOnePlay;
    this.ivStoryThree = ivStoryThree;
    this.ivStoryThreePlay = ivStoryThreePlay;
    this.ivStoryTwo = ivStoryTwo;
    this.ivStoryTwoPlay = ivStoryTwoPlay;
    this.rlBack = rlBack;
    this.rlMailbox = rlMailbox;
    this.rlOpenPdf = rlOpenPdf;
    this.rlShare = rlShare;
    this.rlStoryOne = rlStoryOne;
    this.rlStoryThree = rlStoryThree;
    this.rlStoryTwo = rlStoryTwo;
    this.rlTitle = rlTitle;
    this.tvStoryAuthor = tvStoryAuthor;
    this.tvStoryOneContent = tvStoryOneContent;
    this.tvStoryOnePlay = tvStoryOnePlay;
    this.tvStoryThreeContent = tvStoryThreeContent;
    this.tvStoryThreePlay = tvStoryThreePlay;
    this.tvStoryTitle = tvStoryTitle;
    this.tvStoryTwoContent = tvStoryTwoContent;
    this.tvStoryTwoPlay = tvStoryTwoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to generate layout params from, so the
    // root's own layout width and height attributes are not applied until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; passing true would return
    // parent instead, and bind would search the wrong view. parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_listen_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding the root, not parent, keeps the lookups scoped to this layout's own children.
    return bind(root);
  }

  @NonNull
  public static ActivityListenStoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the missing view's ID, so
    // the code after the block can name it. A successful pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups follow alphabetical ID order, not story order, so story three's views are checked
      // before story two's. If iv_story_two and iv_story_three were both absent, the message would
      // name iv_story_three.
      id = R.id.iv_collected_state;
      // findChildViewById is generic, so the ImageView type comes from the assignment. A view with
      // this ID but of another class would fail with ClassCastException rather than returning
      // null.
      ImageView ivCollectedState = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectedState == null) {
        break missingId;
      }

      id = R.id.iv_like_state;
      ImageView ivLikeState = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeState == null) {
        break missingId;
      }

      id = R.id.iv_mailbox;
      ImageView ivMailbox = ViewBindings.findChildViewById(rootView, id);
      if (ivMailbox == null) {
        break missingId;
      }

      id = R.id.iv_open_pdf;
      ImageView ivOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPdf == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_story_one;
      ImageView ivStoryOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryOne == null) {
        break missingId;
      }

      id = R.id.iv_story_one_play;
      ImageView ivStoryOnePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryOnePlay == null) {
        break missingId;
      }

      id = R.id.iv_story_three;
      ImageView ivStoryThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryThree == null) {
        break missingId;
      }

      id = R.id.iv_story_three_play;
      ImageView ivStoryThreePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryThreePlay == null) {
        break missingId;
      }

      id = R.id.iv_story_two;
      ImageView ivStoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryTwo == null) {
        break missingId;
      }

      id = R.id.iv_story_two_play;
      ImageView ivStoryTwoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryTwoPlay == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_mailbox;
      RelativeLayout rlMailbox = ViewBindings.findChildViewById(rootView, id);
      if (rlMailbox == null) {
        break missingId;
      }

      id = R.id.rl_open_pdf;
      RelativeLayout rlOpenPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenPdf == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_story_one;
      RelativeLayout rlStoryOne = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryOne == null) {
        break missingId;
      }

      id = R.id.rl_story_three;
      RelativeLayout rlStoryThree = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryThree == null) {
        break missingId;
      }

      id = R.id.rl_story_two;
      RelativeLayout rlStoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryTwo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_author;
      TextView tvStoryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryAuthor == null) {
        break missingId;
      }

      id = R.id.tv_story_one_content;
      TextView tvStoryOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryOneContent == null) {
        break missingId;
      }

      id = R.id.tv_story_one_play;
      TextView tvStoryOnePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryOnePlay == null) {
        break missingId;
      }

      id = R.id.tv_story_three_content;
      TextView tvStoryThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_story_three_play;
      TextView tvStoryThreePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryThreePlay == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_two_content;
      TextView tvStoryTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_story_two_play;
      TextView tvStoryTwoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTwoPlay == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. The root cast assumes the
      // layout's top element is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityListenStoryBinding((LinearLayout) rootView, ivCollectedState, ivLikeState,
          ivMailbox, ivOpenPdf, ivShare, ivStoryOne, ivStoryOnePlay, ivStoryThree, ivStoryThreePlay,
          ivStoryTwo, ivStoryTwoPlay, rlBack, rlMailbox, rlOpenPdf, rlShare, rlStoryOne,
          rlStoryThree, rlStoryTwo, rlTitle, tvStoryAuthor, tvStoryOneContent, tvStoryOnePlay,
          tvStoryThreeContent, tvStoryThreePlay, tvStoryTitle, tvStoryTwoContent, tvStoryTwoPlay);
    }
    // getResourceName returns the full package:type/entry name for the ID left by the last failed
    // lookup; if rl_share were missing, the name would end in id/rl_share.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of building a binding with null fields means no field of a returned binding
    // needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
