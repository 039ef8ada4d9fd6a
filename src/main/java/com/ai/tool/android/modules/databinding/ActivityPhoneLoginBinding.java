/*
 * Binds the activity_phone_login layout, a RelativeLayout root with eight children: input fields,
 * a button, images, a text view and two plain views. Both inflate methods create the tree and pass
 * it to bind. bind resolves each id in a fixed order and throws at the first absent one; otherwise
 * it hands all eight to the private constructor. The fields are final and fixed to the tree passed
 * to bind.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPhoneLogin;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView ivLoginCode;

  @NonNull
  public final ImageView ivLoginUser;

  @NonNull
  public final TextView tvLoginCode;

  /**
   * Typed as plain View, so any widget with this id is accepted and its lookup cannot fail on
   * type, only on absence.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btPhoneLogin, @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull ImageView ivLoginCode, @NonNull ImageView ivLoginUser, @NonNull TextView tvLoginCode,
      @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btPhoneLogin = btPhoneLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginCode = ivLoginCode;
    this.ivLoginUser = ivLoginUser;
    this.tvLoginCode = tvLoginCode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view; attaching,
    // when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because parent is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step assigns id before searching. A failed lookup therefore leaves id on that view:
    // with bt_phone_login and et_login_code present but et_login_phone missing, the message names
    // et_login_phone.
    missingId: {
      id = R.id.bt_phone_login;
      // The found view is cast to the declared type on assignment; a view of another type under
      // this id throws ClassCastException.
      Button btPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneLogin == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_code;
      ImageView ivLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_login_user;
      ImageView ivLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginUser == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      // The two plain View lookups come last, so a missing one is reported only after all the
      // typed views were found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException, not the missing-view error.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btPhoneLogin, etLoginCode,
          etLoginPhone, ivLoginCode, ivLoginUser, tvLoginCode, viewLine, viewLine2);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
