/*
 * Binds the item_role layout: a RelativeLayout root holding two ImageViews, a LinearLayout and two
 * TextViews. The inflate methods inflate the tree and hand it to bind, and bind also accepts a
 * tree built elsewhere. Each of the five views is looked up in order, and the first one missing
 * raises an exception that names its id. Because the fields are final and set only by the private
 * constructor, a binding always matches the single tree it was made from.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoleCheck;

  @NonNull
  public final ImageView ivRolePohot;

  @NonNull
  public final LinearLayout llRoleItem;

  @NonNull
  public final TextView tvRoleDelete;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Stores the five checked views and the root; nothing is looked up here.
   */
  private ItemRoleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRoleCheck,
      @NonNull ImageView ivRolePohot, @NonNull LinearLayout llRoleItem,
      @NonNull TextView tvRoleDelete, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleCheck = ivRoleCheck;
    this.ivRolePohot = ivRolePohot;
    this.llRoleItem = llRoleItem;
    this.tvRoleDelete = tvRoleDelete;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the code below, so the returned root is
    // the item view itself.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups go iv_role_check, iv_role_pohot, ll_role_item, tv_role_delete, tv_role_name. If
    // ll_role_item is absent, id holds R.id.ll_role_item at the break, and the two TextViews are
    // never searched for.
    missingId: {
      id = R.id.iv_role_check;
      ImageView ivRoleCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleCheck == null) {
        break missingId;
      }

      id = R.id.iv_role_pohot;
      ImageView ivRolePohot = ViewBindings.findChildViewById(rootView, id);
      if (ivRolePohot == null) {
        break missingId;
      }

      id = R.id.ll_role_item;
      // Found by searching below the root only, so the root view's own id is never matched here.
      LinearLayout llRoleItem = ViewBindings.findChildViewById(rootView, id);
      if (llRoleItem == null) {
        break missingId;
      }

      id = R.id.tv_role_delete;
      TextView tvRoleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleDelete == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new ItemRoleBinding((RelativeLayout) rootView, ivRoleCheck, ivRolePohot, llRoleItem,
          tvRoleDelete, tvRoleName);
    }
    // Reports only the first missing id in check order; others that are also missing are not
    // listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
