/*
 * Shows a full-screen overlay that previews a screenshot image, and keeps that image's path in a
 * file in the app cache. getInstance builds a new helper on every call. The constructor writes the
 * path to the cache file, inflates the overlay and schedules the preview image to load one second
 * later. showPopus then displays the overlay after half a second. Tapping the kefu text closes the
 * overlay and opens LoginActivity, while tapping the other view overwrites the stored path with an
 * empty string before closing.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.kefu.ui.LoginActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 截屏反馈的辅助类
 */

public class ScreenShotHelper {

    /**
     * Holds the most recent helper; getInstance replaces it on every call instead of reusing it.
     */
    private static ScreenShotHelper screenShotHelper = null;

    private Activity mActivity;
    private PopupWindow screenshots;
    /**
     * The Intent carries no extras; only its target class is set, when the kefu text is clicked.
     */
    private Intent mIntent;
    private String mImgPath;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the helper; both delayed steps run through it.
     */
    private Handler handler = new Handler();

    private ScreenShotHelper(Activity activity, String imgPath){
        mActivity = activity;
        mIntent = new Intent();
        mImgPath = imgPath;
        initPopusWindow();
    }

    @SuppressWarnings("deprecation")
    private void initPopusWindow(){
        // The path is written before the overlay exists, so the cache file holds it even if
        // showPopus is never called.
        saveScreenShotUri(mImgPath);
        screenshots = null;
        screenshots = new PopupWindow(mActivity);
        View screenShot = LayoutInflater.from(mActivity).inflate(R.layout.shot_screen, null);
        setPopusWindow(screenshots, screenShot);

        final ImageView imgScreen = (ImageView) screenShot.findViewById(R.id.img_screen);
        CommonUtils.log(getClass(), "hyd-mImgPath-" + mImgPath);
        // The preview is filled one second later rather than at once; any exception from parsing
        // or loading the URI is printed and leaves the image empty.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    imgScreen.setImageURI(Uri.parse(mImgPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
        TextView tvToKefu = (TextView) screenShot.findViewById(R.id.tv_to_kefu);
        tvToKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The overlay closes before LoginActivity starts, and the path written in the
                // constructor stays in the cache file.
                screenshots.dismiss();
                mIntent.setClass(mActivity, LoginActivity.class);
                mActivity.startActivity(mIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        screenShot.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Blanks the stored path before closing, so the cache file no longer holds this
                // screenshot's path.
                saveScreenShotUri("");
                screenshots.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Sizes the popup to fill its parent over a transparent background, so only the inflated
     * layout is visible.
     */
    private void setPopusWindow(PopupWindow popupWindow, View view){
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Waits 500 ms, then shows the overlay at the top unless the activity is finishing or, from
     * API 17 on, destroyed, because adding a window for a dead activity can throw.
     */
    public void showPopus(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && mActivity.isDestroyed()))
                    return;
                if(screenshots == null){
                    screenshots = new PopupWindow(mActivity);
                }
                screenshots.showAtLocation(new View(mActivity), Gravity.TOP, 0, 0);
            }
        }, 500);
    }

    /**
     * Closes the overlay without touching the cache file, so the stored path stays.
     */
    public void dismissPopus(){
        screenshots.dismiss();
    }

    /**
     * Replaces the contents of AppState.screenshotFileName in the cache directory with the
     * string's bytes in the default charset. Errors are printed and swallowed, and the stream is
     * closed in finally.
     */
    private void saveScreenShotUri(String url){
        FileOutputStream fos = null;
        try {
            File cacheDir = new File(mActivity.getCacheDir(), AppState.screenshotFileName);
            fos = new FileOutputStream(cacheDir);
            fos.write(url.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Always constructs a new helper, so each call rewrites the cache file and inflates a new
     * overlay; the previous instance is dropped without being dismissed.
     */
    public static ScreenShotHelper getInstance(Activity activity, String imgPath){
        if(screenShotHelper != null){
            screenShotHelper = null;
        }
        screenShotHelper = new ScreenShotHelper(activity, imgPath);
        return screenShotHelper;
    }
}
