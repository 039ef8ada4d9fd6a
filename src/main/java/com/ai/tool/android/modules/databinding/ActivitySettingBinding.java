/*
 * Binds the activity_setting layout, a LinearLayout root with five RelativeLayout rows and two
 * text views. inflate creates the root and passes it to bind; bind can also be called on an
 * existing root. bind resolves the seven children in constructor order and fails on the first
 * absent id. Otherwise it returns a binding whose final fields stay tied to that tree.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvLogOffUser;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlFeedBack, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserAgreement,
      @NonNull TextView tvLogOffUser, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlFeedBack = rlFeedBack;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTitle = rlTitle;
    this.rlUserAgreement = rlUserAgreement;
    this.tvLogOffUser = tvLogOffUser;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and the parent only
    // affects its layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching happens by hand and needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step updates id before its lookup, so a break leaves id on the absent view. If rl_back
    // and rl_feed_back resolve but rl_privacy_policy does not, the error names rl_privacy_policy
    // and the remaining four are not searched.
    missingId: {
      id = R.id.rl_back;
      // The assignment casts the found view to RelativeLayout; a different type under this id
      // throws ClassCastException.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_log_off_user;
      TextView tvLogOffUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOffUser == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Built only once all seven lookups succeed. The root must be a LinearLayout for this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, rlBack, rlFeedBack, rlPrivacyPolicy,
          rlTitle, rlUserAgreement, tvLogOffUser, tvLogout);
    }
    // Translates the id into its resource name so the exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
