/*
 * Hosts the app's three bottom tabs and swaps the matching fragment into main_fragment when a tab
 * is picked. initData reads the starting tab from the "index" extra, builds the tabs, then creates
 * the fragments and shows the one at that index. The tab listener is attached only after the first
 * selection, so that selection does not trigger a swap before the fragment list exists. The back
 * key becomes a press-twice-to-exit gesture through a static flag that a timer clears.
 */
package com.ai.tool.android.modules.activity;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ai.tool.android.modules.R;
import com.ai.tool.android.modules.TongHuaMengApplication;
import com.ai.tool.android.modules.fragment.HomeFragment;
import com.ai.tool.android.modules.fragment.MineFragment;
import com.ai.tool.android.modules.fragment.SquareFragment;
import com.ai.tool.android.modules.utils.LogUtils;
import com.ai.tool.android.modules.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.main_tab)
    TabLayout main_tab;

    private List<Fragment> mFragments;

    /**
     * title, tabRes and the fragment list share positions: entry i of each belongs to tab i.
     */
    private String[] title = {"故事创作", "童话广场", "我的"};
    private int[] tabRes = {R.drawable.menu_home_selector, R.drawable.menu_square_selector, R.drawable.menu_mine_selector};
    /**
     * Static, so the flag outlives this activity instance; it is true only during the two seconds
     * after a first back press.
     */
    private static Boolean isExit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The extra must be 0, 1 or 2; any other value makes getTabAt return null and the fragment
        // lookup go out of range.
        int index = getIntent().getIntExtra("index", 0);
        initTab(index);
        initFragment(index);
    }

    /**
     * 初始化底部菜单选项卡
     */
    private void initTab(int index) {
        for (int i = 0; i < title.length; i++) {
            TabLayout.Tab tab = main_tab.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            TextView tv = view.findViewById(R.id.tv);
            ImageView img = view.findViewById(R.id.img);

            tv.setText(title[i]);
            img.setImageResource(tabRes[i]);
            tab.setCustomView(view);
            main_tab.addTab(tab);
        }
        // 设置默认选中项
        main_tab.getTabAt(index).select();

        // 设置点击事件
        main_tab.addOnTabSelectedListener(this);
    }

    //监听返回键退出App
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2click();
        }
        return false;
    }

    /**
     * 2次监听back 退出
     */
    private void exitBy2click() {
        // Example: back at 0 s sets the flag and shows the toast; back again at 1.5 s finds it
        // true and exits, while a press at 2.5 s finds it reset by the timer and starts over.
        if (!isExit) {
            isExit = true; // 准备退出
            ToastUtil.ShortToast(this, getString(R.string.out_app));
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            TongHuaMengApplication.getInstance().exit();
        }
    }

    /**
     * 初始化fragment
     *
     * @param index
     */
    private void initFragment(int index) {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SquareFragment());
        mFragments.add(new MineFragment());
        setFragmentPosition(index);
    }

    /**
     * 用选中位置的Fragment替换当前显示的Fragment
     *
     * @param position
     */
    private void setFragmentPosition(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment sits in main_fragment, so only one tab's fragment is
        // attached at a time, and the same instance is reused each time its tab is chosen again.
        transaction.replace(R.id.main_fragment, mFragments.get(position));
        transaction.commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtils.i("选中坐标：" + tab.getPosition());
        setFragmentPosition(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LogUtils.i("未选中坐标：" + tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
