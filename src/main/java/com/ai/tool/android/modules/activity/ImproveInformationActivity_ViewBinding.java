/*
 * Connects ImproveInformationActivity to its layout. The constructor looks up the nickname editor
 * and the delete icon into the activity's fields, and sends clicks on the delete icon, the back
 * area and the next-step button to the activity's onViewClick. unbind undoes all of this and may
 * run only once after construction.
 */
package com.ai.tool.android.modules.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.widget.NullMenuEditText;

public class ImproveInformationActivity_ViewBinding implements Unbinder {
  private ImproveInformationActivity target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener,
   * including the back area and the next-step button, which have no activity field.
   */
  private View ivDeleteView;

  private View rlBackView;

  private View btNextStepView;

  /**
   * Searches the activity's whole window, so the layout must already be set when this runs.
   */
  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", NullMenuEditText.class);
    // A missing id throws here with this description in the message, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next_step, "method 'onViewClick'");
    btNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImproveInformationActivity target = this.target;
    // Setting target to null first makes a second unbind throw this exception instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nickname = null;
    target.iv_delete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btNextStepView.setOnClickListener(null);
    btNextStepView = null;
  }
}
