/*
 * Groups miscellaneous app-wide values: a debug switch, an activity result code, three broadcast
 * action names and the page size for paged lists.
 */
package com.ai.tool.android.modules.constant;

/**
 * 其他无条理性定义
 */
public interface OtherFinals {

    /**
     * A compile-time constant, so branches on it are fixed when the app is built.
     */
    boolean isDebug = true;

    // ActivityResult  resultCode
    public static final int RESULT_NICKNAME_CHANGED = 1314;
    public static final String HAVE_MESSAGE_ACTION = "com.msok.msaithm.service.action.have_message_action";
    public static final String WEB_SOCKET_SUCCESS_ACTION = "com.msok.msaithm.service.action.web_socket_success_action";
    public static final String WEB_SOCKET_FAIL_ACTION = "com.msok.msaithm.service.action.web_socket_fail_action";
    public static final int pageSize = 10;//分页大小
}
