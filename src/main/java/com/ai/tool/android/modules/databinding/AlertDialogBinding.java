/*
 * Binds the alert_dialog layout, whose LinearLayout root also serves as the loading view, and
 * finds one child TextView for the title. Both inflate overloads inflate the layout and pass the
 * root to bind. bind is the only code that constructs an instance.
 */
package com.ai.tool.android.modules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.tool.android.modules.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child for it.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView titleText;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loading = loading;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      // The cast runs before the title lookup, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view error. The root cannot be missing,
      // which leaves title_text as the only id that can end the block early.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, loading, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
