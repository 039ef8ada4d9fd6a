/*
 * Keeps a process-wide handle to the application and a list of open activities. BaseActivity adds
 * each activity in onCreate and removes it in onDestroy, so exit or exits can finish them all at
 * once.
 */
package com.ai.tool.android.modules;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：记录打开的页面（BaseActivity 创建时登记、销毁时移除），以便一次全部关闭。
 */
public class TongHuaMengApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null until then.
     */
    private static TongHuaMengApplication instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static TongHuaMengApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 退出应用（主页连按两次返回）：关闭所有页面
     */
    public void exit() {
        exits();
    }

    /**
     * 退出登录、注销账号：关闭所有页面，随后由调用方打开登录页
     */
    public void exits() {
        // Iterates a copy so that removals from activityList during the loop cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
