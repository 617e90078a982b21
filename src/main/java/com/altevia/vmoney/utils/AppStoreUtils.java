package com.altevia.vmoney.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * @describe 应用商店
 */
public class AppStoreUtils {

    /**
     * 获取应用市场的意图
     */
    public static Intent getMarketIntent(Context context) {
        String packageName = "com.altevia.vmoney";
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent markIntent = new Intent(Intent.ACTION_VIEW, uri);
        return markIntent;
    }

    /**
     * 打开链接
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets this start an activity from a context that is not an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否没有能处理Intent的应用
     */
    public static boolean isNotResolvable(Context context, Intent safeIntent) {
        // 获取能解析的应用列表
        List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentActivities(safeIntent,
                        PackageManager.GET_INTENT_FILTERS);
        // A null or empty list from the package manager means no activity can handle the intent,
        // so true means it should not be started.
        if (resolveInfos == null || resolveInfos.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到腾讯应用商店
     */
    public static void openTencentAppStore(Context context, String packageName) {
        StringBuilder sb = new StringBuilder();
        sb.append("market://details?id=");
        Uri uri = Uri.parse(sb.toString() + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setClassName pins the intent to one store app's link activity; if that app is absent,
        // startActivity throws, because no resolvability check is made here.
        intent.setClassName("com.tencent.android.qqdownloader",
                "com.tencent.pangu.link.LinkProxyActivity");
        context.startActivity(intent);
    }

}
