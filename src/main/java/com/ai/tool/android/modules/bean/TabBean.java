/*
 * Immutable pair of a tab title and a count, both set only in the constructor.
 */
package com.ai.tool.android.modules.bean;

/**
 * 选项卡：标题和数量
 */
public class TabBean {
    private String title;
    private int num;

    public TabBean(String title, int num) {
        this.title = title;
        this.num = num;
    }

    public String getTitle() {
        return title;
    }
}
