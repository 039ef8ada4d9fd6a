/*
 * Connects PhoneLoginActivity to its layout. It fills the two input fields and the code button
 * field, and routes clicks on the code button and the login button to onViewClick through
 * debouncing listeners. The two clickable views are kept so unbind can detach their listeners;
 * unbind also clears the activity's fields and throws if it is called a second time.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View tvLoginCodeView;

  private View btPhoneLoginView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_login_code'", EditText.class);
    View view;
    // tv_login_code serves as both a field and a click source, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tv_login_code' and method 'onViewClick'");
    target.tv_login_code = Utils.castView(view, R.id.tv_login_code, "field 'tv_login_code'", TextView.class);
    tvLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The login button has no field in the activity and is reachable only through this listener.
    view = Utils.findRequiredView(source, R.id.bt_phone_login, "method 'onViewClick'");
    btPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Because target is nulled right after this check, any repeat call throws here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_phone = null;
    target.et_login_code = null;
    target.tv_login_code = null;

    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
    btPhoneLoginView.setOnClickListener(null);
    btPhoneLoginView = null;
  }
}
