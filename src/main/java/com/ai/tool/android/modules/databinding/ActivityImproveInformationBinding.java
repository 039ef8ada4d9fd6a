/*
 * View binding for the activity_improve_information layout, exposing btNextStep, etNickname,
 * ivDelete, rlBack and rlTitle as final fields under a LinearLayout root. inflate creates the view
 * tree and passes its root to bind. bind resolves each child by ID in turn and either returns a
 * complete binding or throws NullPointerException naming the first missing ID.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.widget.NullMenuEditText;

public final class ActivityImproveInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNextStep;

  /**
   * Typed as the project's NullMenuEditText, so the layout must declare that class or a subclass
   * for et_nickname. A plain EditText there would fail the lookup's cast with ClassCastException.
   */
  @NonNull
  public final NullMenuEditText etNickname;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityImproveInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNextStep, @NonNull NullMenuEditText etNickname, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btNextStep = btNextStep;
    this.etNickname = etNickname;
    this.ivDelete = ivDelete;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On the first null lookup, control breaks out of this block with id holding that view's ID.
    // For example, if only iv_delete is absent, bt_next_step and et_nickname are found first and
    // the message names iv_delete.
    missingId: {
      id = R.id.bt_next_step;
      Button btNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      NullMenuEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // The root cast requires a LinearLayout as the layout's top element.
      return new ActivityImproveInformationBinding((LinearLayout) rootView, btNextStep, etNickname,
          ivDelete, rlBack, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
