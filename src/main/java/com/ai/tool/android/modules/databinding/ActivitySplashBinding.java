/*
 * Wraps the splash layout. It inflates R.layout.activity_splash, or takes a view that is already
 * inflated, then finds the two ImageViews and the one TextView under that root and keeps them in
 * final fields next to the RelativeLayout root. Both inflate overloads end in bind. The
 * constructor is private, so bind is the only place the lookups and the root cast happen, and
 * every instance holds non-null views.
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

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageAi;

  @NonNull
  public final ImageView ivImageXhy;

  @NonNull
  public final TextView tvTextThm;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageAi,
      @NonNull ImageView ivImageXhy, @NonNull TextView tvTextThm) {
    this.rootView = rootView;
    this.ivImageAi = ivImageAi;
    this.ivImageXhy = ivImageXhy;
    this.tvTextThm = tvTextThm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the inflater can still build layout params from
    // parent; attaching is a separate step, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.iv_image_ai;
      ImageView ivImageAi = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAi == null) {
        break missingId;
      }

      id = R.id.iv_image_xhy;
      ImageView ivImageXhy = ViewBindings.findChildViewById(rootView, id);
      if (ivImageXhy == null) {
        break missingId;
      }

      id = R.id.tv_text_thm;
      TextView tvTextThm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextThm == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivImageAi, ivImageXhy, tvTextThm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
