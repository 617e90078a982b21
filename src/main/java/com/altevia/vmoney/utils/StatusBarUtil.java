/*
 * Makes status bar icons dark for a light bar by trying MIUI, then Meizu, then the API 23
 * light-status-bar flag. It returns a code naming the mechanism that took effect. The caller must
 * keep that code and pass it to restoreStatusBarMode, which undoes the change through the same
 * mechanism.
 */
package com.altevia.vmoney.utils;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏灰色魔法
 */
public class StatusBarUtil {

    private static final String TAG = "StatusbarUtil";

    /**
     * 设置状态栏的灰色
     *
     * @param activity
     * @return 0:普通 1:MIUI 2:Flyme 3:android-M
     */
    public static int setStatusBarLightMode(FragmentActivity activity) {
        // 0 means nothing was applied, which is always the case below API 19.
        int result = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 23+ the MIUI helper sets the light flag itself but returns false, so the
            // chain goes on. Meizu builds then give 2; others reach the branch below and give 3.
            if (setMiuiStatusBarDarkIcon(activity.getWindow(), true)) {
                result = 1;
            } else if (setMeizuStatusBarDarkIcon(activity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= 23) {
                // setSystemUiVisibility replaces the whole flag set, so other bits such as
                // immersive flags are cleared here.
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
            Log.d(TAG, "StatusBarLightMode: result: " + result);
        }
        return result;
    }

    public static void restoreStatusBarMode(FragmentActivity activity,
                                            int lastResult) {

        // 0 or any unknown code leaves the window untouched.
        if (lastResult == 1) {
            setMiuiStatusBarDarkIcon(activity.getWindow(), false);
        } else if (lastResult == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), false);
        } else if (lastResult == 3) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so every system UI flag is cleared, not just the
            // light-status-bar bit.
            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

    }

    /**
     * 设置魅族系统状态栏的灰度值
     *
     * @param dark
     * @return
     */
    private static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = true;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // On builds whose LayoutParams lacks these fields, getDeclaredField throws and the
                // catch returns false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null receiver; the flags field
                // is read from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The modified params must be set back on the window for the change to take
                // effect.
                window.setAttributes(lp);
            } catch (Exception e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * 设置小米系统状态栏的灰度值
     *
     * @param dark
     * @return
     */
    private static boolean setMiuiStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        // On API 23+ the method changes the decor view directly but leaves result false. Clearing
        // writes 0, which drops all system UI flags.
        if (Build.VERSION.SDK_INT >= 23) {
            if (dark) {
                window.getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
        } else {
            if (window != null) {
                Class clazz = window.getClass();
                try {
                    int darkModeFlag = 0;
                    // This class exists only on MIUI builds. Elsewhere the lookup throws, the
                    // exception is swallowed, and result stays false.
                    Class layoutParams = Class
                            .forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams
                            .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    darkModeFlag = field.getInt(layoutParams);
                    // setExtraFlags is looked up on the runtime window class by reflection; any
                    // failure in lookup or invoke is caught the same way.
                    Method extraFlagField = clazz.getMethod("setExtraFlags",
                            int.class, int.class);
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag,
                                darkModeFlag);// 状态栏透明且黑色字体
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag);// 清除黑色字体
                    }
                    result = true;
                } catch (Exception e) {
                    // 非MIUI系统，返回false
                }
            } else {
                result = false;
            }
        }
        return result;
    }

}
