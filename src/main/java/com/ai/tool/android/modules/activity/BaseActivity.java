/*
 * Common activity setup: a subclass supplies its layout and initData, and may override the
 * fullscreen, status-bar colour and keyboard hooks. onCreate reads these hooks once, in that
 * order, before building the page and registering it with TongHuaMengApplication.
 */
package com.ai.tool.android.modules.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.TongHuaMengApplication;

/**
 * 页面基类：设置布局、绑定 ButterKnife、状态栏颜色、全屏与键盘隐藏，登记到应用，然后调用 initData()。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 是否全屏（隐藏状态栏）
     */
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 状态栏颜色（颜色资源）
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 进入页面时是否隐藏软键盘
     */
    protected boolean isKeyboardHidden() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // getStatusBarColor returns a colour resource id, so it is resolved to a colour value
        // before being applied.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        if (isKeyboardHidden()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        setContentView(getLayoutId());
        // Must follow setContentView, since the annotated views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        TongHuaMengApplication.getInstance().addActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TongHuaMengApplication.getInstance().removeActivity(this);
    }
}
