/*
 * Loading dialog that binds its layout in onCreate and runs its animations between onStart and
 * onStop, so each show replays the entrance and restarts the spinner.
 */
package com.ai.tool.android.modules.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.databinding.AlertDialogBinding;

/**
 * 加载等待弹框：alert_dialog 布局（第一个子 View 是转圈图），弹出时播放 modal_in。
 * 同一个对象可以反复 show / dismiss。
 */
public class SweetAlertDialog extends Dialog {
    private AlertDialogBinding binding;
    /**
     * Holds a title set before the view exists; onCreate applies it once the binding is ready.
     */
    private String titleText;

    public SweetAlertDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText(titleText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.loading.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.modal_in));
        // A pivot at 0.5 of the view's own size turns the image about its center: one full turn
        // per second, linear and endless.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        binding.loading.getChildAt(0).startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the spin on stop keeps it from running while the dialog is hidden; onStart
        // starts a new one on the next show.
        binding.loading.getChildAt(0).clearAnimation();
    }

    public void setTitleText(String text) {
        titleText = text;
        // A null title leaves the current text unchanged.
        if (binding != null && text != null) {
            binding.titleText.setText(text);
        }
    }
}
