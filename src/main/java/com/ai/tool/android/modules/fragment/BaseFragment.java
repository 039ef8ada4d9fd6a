/*
 * Common fragment setup: onCreateView inflates the subclass's layout, binds its views and applies
 * its window settings to the host activity. It then calls initData, so subclasses see bound views
 * there, but the view is not yet attached to the container.
 */
package com.ai.tool.android.modules.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ai.tool.android.modules.R;

/**
 * Fragment 基类：加载布局、绑定 ButterKnife，按本页设置宿主的状态栏颜色和全屏，然后调用 initData()。
 */
public abstract class BaseFragment extends Fragment {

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        Window window = requireActivity().getWindow();
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // The window belongs to the host activity and is shared by its fragments, so a
            // non-fullscreen page clears the flag a previous fullscreen page may have set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), getStatusBarColor()));
        // initData 在这里调用：MineFragment 在其中 registerForActivityResult，须在 CREATED 之前
        initData();
        return view;
    }
}
