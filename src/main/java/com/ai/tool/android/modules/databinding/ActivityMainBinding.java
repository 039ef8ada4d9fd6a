/*
 * Binds the activity_main layout to typed fields: a LinearLayout root holding a FrameLayout and a
 * TabLayout. Both inflate methods build the root and then pass it to bind. bind can also be called
 * directly on an existing root. It resolves each child once and passes them to the private
 * constructor, so the fields never change afterwards.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final TabLayout mainTab;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFragment,
      @NonNull TabLayout mainTab) {
    this.rootView = rootView;
    this.mainFragment = mainFragment;
    this.mainTab = mainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityMainBinding((LinearLayout) rootView, mainFragment, mainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
