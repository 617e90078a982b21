/*
 * Extends the chat UI library's constant set with channel, tenant, app key and id values for the
 * customer-service chat.
 */
package com.altevia.vmoney.kefu;

import com.easemob.easeui.EaseConstant;

public class KefuConstants extends EaseConstant {
    public static final String MSG_TYPE_KEY = "msgtype";
    public static final String CHANNEL_WEICHAT = "weichat";
    public static final String SERVICE_TENANT = "wjh";
    public static final String ACCESS_CODE = "YOUR_ACCESS_CODE";
    public static final String APP_KEY = "your_org#your_app";
    public static final long CUSTOMER_ID = 48022;
    public static final long GROUP_ID = 35;
    public static final String TENANT_CODE = "wjh";
}
