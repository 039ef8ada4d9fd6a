/*
 * View binding for the activity_feed_back layout, holding etFeedbackContent, rlBack, rlTitle,
 * tvFeedBack and tvTextTishi beneath a LinearLayout root. The inflate overloads build the view
 * tree and delegate to bind. bind resolves the five children in a fixed order and returns a
 * binding only when all are present; otherwise it throws NullPointerException with the missing
 * resource name.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvTextTishi;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFeedBack, @NonNull TextView tvTextTishi) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvFeedBack = tvFeedBack;
    this.tvTextTishi = tvTextTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root; attaching is done by
    // hand below, so bind never receives parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first miss stops the search with id left on it. If both et_feedback_content and rl_title
    // were absent, the message would name et_feedback_content.
    missingId: {
      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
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

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_text_tishi;
      TextView tvTextTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTishi == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etFeedbackContent, rlBack,
          rlTitle, tvFeedBack, tvTextTishi);
    }
    // getResourceName yields the full package:type/entry form of the ID left by the failed lookup,
    // which becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
