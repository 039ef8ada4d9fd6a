/*
 * Read-only role record filled by Gson from the server's fields, plus one mutable selection flag.
 */
package com.ai.tool.android.modules.bean;

/**
 * 小朋友角色，Gson 按服务端字段名填充（id, nickname, gender, age）。check 只在本地记录是否选中。
 */
public class RoleBean {
    private long id;
    private String nickname;
    private int gender; // 1 男孩 0 女孩
    private int age;
    /**
     * Defaults to false; only setCheck changes it after parsing.
     */
    private boolean check;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
