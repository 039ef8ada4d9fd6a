/*
 * Wires HomeFragment to its layout: the constructor looks up each view in source, stores it in the
 * fragment's field and attaches debounced click listeners, and unbind undoes all of it once. The
 * constructor must run after the layout exists, since every lookup is required and fails on a
 * missing id or a view of the wrong type. unbind may be called only once; afterwards the
 * fragment's view fields are null.
 */
package com.ai.tool.android.modules.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;

/**
 * Binds HomeFragment's ten view fields and six click targets against the fragment's root view.
 * All click targets route to onViewClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Held so unbind can remove its listener; the other five View fields below serve the same
   * purpose.
   */
  private View tvAgeView;

  private View btChineseView;

  private View btEnglishView;

  private View btAddRoleView;

  private View rlNewCharacterView;

  private View btStartWritingView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, when the id is absent from
    // source or the view is not of the requested class.
    target.ll_no_role = Utils.findRequiredViewAsType(source, R.id.ll_no_role, "field 'll_no_role'", LinearLayout.class);
    // The field rv_role is bound to the view with id rv_character.
    target.rv_role = Utils.findRequiredViewAsType(source, R.id.rv_character, "field 'rv_role'", RecyclerView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio_boy = Utils.findRequiredViewAsType(source, R.id.radio_boy, "field 'radio_boy'", RadioButton.class);
    target.radio_girl = Utils.findRequiredViewAsType(source, R.id.radio_girl, "field 'radio_girl'", RadioButton.class);
    // tv_age is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onViewClick'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    tvAgeView = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores further clicks that
    // arrive before the main thread has finished handling the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClick receives the clicked view itself, so it must tell the targets apart by id.
        target.onViewClick(v);
      }
    });
    target.ll_has_role = Utils.findRequiredViewAsType(source, R.id.ll_has_role, "field 'll_has_role'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_chinese, "field 'bt_chinese' and method 'onViewClick'");
    target.bt_chinese = Utils.castView(view, R.id.bt_chinese, "field 'bt_chinese'", Button.class);
    btChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_english, "field 'bt_english' and method 'onViewClick'");
    target.bt_english = Utils.castView(view, R.id.bt_english, "field 'bt_english'", Button.class);
    btEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // bt_add_role, rl_new_character and bt_start_writing have no fragment fields; these
    // references are kept only so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.bt_add_role, "method 'onViewClick'");
    btAddRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_character, "method 'onViewClick'");
    rlNewCharacterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_start_writing, "method 'onViewClick'");
    btStartWritingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here instead of reaching the already-nulled references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops holding these views after unbinding.
    target.ll_no_role = null;
    target.rv_role = null;
    target.et_nickname = null;
    target.radioGroup = null;
    target.radio_boy = null;
    target.radio_girl = null;
    target.tv_age = null;
    target.ll_has_role = null;
    target.bt_chinese = null;
    target.bt_english = null;

    // Removing the listeners drops the views' references back to the fragment through target.
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    btChineseView.setOnClickListener(null);
    btChineseView = null;
    btEnglishView.setOnClickListener(null);
    btEnglishView = null;
    btAddRoleView.setOnClickListener(null);
    btAddRoleView = null;
    rlNewCharacterView.setOnClickListener(null);
    rlNewCharacterView = null;
    btStartWritingView.setOnClickListener(null);
    btStartWritingView = null;
  }
}
