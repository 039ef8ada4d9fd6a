/*
 * Three string key constants shared through an interface.
 */
package com.ai.tool.android.modules.constant;

/**
 * 项目配置字段
 */
public interface CommonConstant {
    String IS_YINSHI = "is_yinshi";
    String LANDING_STATUS = "isLanding";
    String TOKEN = "token";
}
