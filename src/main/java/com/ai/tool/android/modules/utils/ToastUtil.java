/*
 * Shows toasts using the app's own toast_show_view layout instead of the system look, centred on
 * screen. Both methods build the same view and differ only in duration.
 */
package com.ai.tool.android.modules.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.tool.android.modules.R;

public class ToastUtil {

    /**
     * 短时间提示
     */
    public static void ShortToast(Context context, String msg){
        Toast toast = new Toast(context);
        LayoutInflater li = LayoutInflater.from(context);
        // The layout is inflated with no parent and is not attached. The toast becomes its parent
        // through setView.
        View view = li.inflate(R.layout.toast_show_view, null, false);
        TextView textItem = view.findViewById(R.id.textItem);
        toast.setView(view);
        textItem.setText(msg);
        // Gravity.CENTER with zero x and y offsets places the toast in the middle of the screen,
        // not at its default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 长时间提示
     */
    public static void LongToast(Context context, String msg){
        Toast toast = new Toast(context);
        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.toast_show_view, null, false);
        TextView textItem = view.findViewById(R.id.textItem);
        toast.setView(view);
        textItem.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
