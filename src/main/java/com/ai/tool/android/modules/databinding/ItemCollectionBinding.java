/*
 * Binds the item_collection layout: a RelativeLayout root holding one ImageView and four
 * TextViews. Either inflate method builds the tree and passes it to bind, which can also take a
 * tree inflated elsewhere. bind resolves the five views in a fixed order and throws on the first
 * one missing, so each binding comes back with all five fields set or is not created at all.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollectImg;

  @NonNull
  public final TextView tvCollectContent;

  @NonNull
  public final TextView tvCollectTitle;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvShareNum;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollectImg,
      @NonNull TextView tvCollectContent, @NonNull TextView tvCollectTitle,
      @NonNull TextView tvLikeNum, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.ivCollectImg = ivCollectImg;
    this.tvCollectContent = tvCollectContent;
    this.tvCollectTitle = tvCollectTitle;
    this.tvLikeNum = tvLikeNum;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params from the XML are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false gives the root layout params of that parent's type
    // without adding it, for containers that add child views themselves.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order is iv_collect_img, tv_collect_content, tv_collect_title, tv_like_num,
    // tv_share_num; the first missing one ends the block with id set to it.
    missingId: {
      id = R.id.iv_collect_img;
      ImageView ivCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImg == null) {
        break missingId;
      }

      id = R.id.tv_collect_content;
      TextView tvCollectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectContent == null) {
        break missingId;
      }

      id = R.id.tv_collect_title;
      TextView tvCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTitle == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Every lookup returned a view; the root must be a RelativeLayout or this cast throws.
      return new ItemCollectionBinding((RelativeLayout) rootView, ivCollectImg, tvCollectContent,
          tvCollectTitle, tvLikeNum, tvShareNum);
    }
    // The numeric id becomes a readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
