/*
 * Binds the fragment_square layout: a LinearLayout root with a SmartRefreshLayout, a title
 * RelativeLayout and a RecyclerView list. The inflate methods create the tree and pass it to bind.
 * bind fetches the three views in order and throws at the first one missing, so a built binding
 * always has all three fields set.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSquareList;

  private FragmentSquareBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvSquareList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvSquareList = rvSquareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when asked, the root is attached by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The checks run refresh_layout, rl_title, rv_square_list; if the first is missing, the
    // message names refresh_layout even if the others are missing too.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_square_list;
      // The search reaches nested descendants, so this list is found even when it sits inside
      // another child such as refreshLayout.
      RecyclerView rvSquareList = ViewBindings.findChildViewById(rootView, id);
      if (rvSquareList == null) {
        break missingId;
      }

      // All three lookups succeeded; the root itself must be a LinearLayout for this cast.
      return new FragmentSquareBinding((LinearLayout) rootView, refreshLayout, rlTitle,
          rvSquareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
