/*
 * Wraps the item_square layout in one object that holds typed references to its root and seven
 * named child views. The inflate methods build the view tree from the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and returns the binding only when all are
 * found. Callers that already hold an inflated view can call bind directly, and both paths fail
 * the same way. getRoot hands back the RelativeLayout root so it can be placed in a parent.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ItemSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollectIcon;

  @NonNull
  public final ImageView ivGenderIcon;

  @NonNull
  public final ImageView ivStoryPhoto;

  @NonNull
  public final RelativeLayout rlStoryItem;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvStoryTitle;

  /**
   * Only bind calls this constructor, and only after each lookup has returned non-null, so every
   * public field is set once and is never null.
   */
  private ItemSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollectIcon,
      @NonNull ImageView ivGenderIcon, @NonNull ImageView ivStoryPhoto,
      @NonNull RelativeLayout rlStoryItem, @NonNull TextView tvBabyName,
      @NonNull TextView tvCollectNum, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.ivCollectIcon = ivCollectIcon;
    this.ivGenderIcon = ivGenderIcon;
    this.ivStoryPhoto = ivStoryPhoto;
    this.rlStoryItem = rlStoryItem;
    this.tvBabyName = tvBabyName;
    this.tvCollectNum = tvCollectNum;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent forced to false lets the inflater build LayoutParams that
    // suit parent while keeping the tree detached; the optional attach is done by hand below. A
    // true flag needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_collect_icon;
      // The lookup is generic, so the result is cast to ImageView on assignment; a view of an
      // unrelated class under this ID throws here instead of returning null.
      ImageView ivCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectIcon == null) {
        break missingId;
      }

      id = R.id.iv_gender_icon;
      ImageView ivGenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderIcon == null) {
        break missingId;
      }

      id = R.id.iv_story_photo;
      ImageView ivStoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryPhoto == null) {
        break missingId;
      }

      id = R.id.rl_story_item;
      RelativeLayout rlStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rlStoryItem == null) {
        break missingId;
      }

      id = R.id.tv_baby_name;
      TextView tvBabyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyName == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed.
      return new ItemSquareBinding((RelativeLayout) rootView, ivCollectIcon, ivGenderIcon,
          ivStoryPhoto, rlStoryItem, tvBabyName, tvCollectNum, tvStoryTitle);
    }
    // This line is reached only through a break, so id still holds the first ID whose lookup
    // failed. For example, if iv_gender_icon and tv_story_title are both absent, the checks stop
    // at iv_gender_icon, the second lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
