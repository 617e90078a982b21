/*
 * Keeps a single static ProgressDialog as an app-wide loading indicator. Each show first dismisses
 * any dialog still showing, creates a new one, shows it and then applies ProgressDialogSetting to
 * dim the background, make the window transparent and choose a content layout by SDK level.
 * dismiss and isShow both check the same shared field.
 */
package com.altevia.vmoney.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

/**
 * 全局加载dialog：通过 VCProgressDialog.show(context, msg, cancelable) 或 VCProgressDialog.dismiss() 控制显示和隐藏
 */

public class VCProgressDialog {

    /**
     * createProgressDialog replaces this reference without dismissing the dialog it held before.
     */
    private static ProgressDialog progressDialog;

    /**
     * 获取ProgressDialog
     */
    public static ProgressDialog createProgressDialog(Context context, String loadMessage) {
        progressDialog = new ProgressDialog(context);
        String message = "Loading...";
        // A null or empty message falls back to "Loading...".
        if (loadMessage != null && !"".equals(loadMessage)) {
            message = loadMessage;
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void dismiss() {
        // A dialog that exists but is not showing is left alone and still referenced; the next
        // show replaces it.
        if (progressDialog != null && isShow()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public static boolean isShow() {
        return (progressDialog != null )?progressDialog.isShowing():false;
    }

    /**
     * Unlike the two-argument show, this overload has no try/catch, so failures reach the caller,
     * and it overrides the cancelable default of true.
     */
    public static void show(final Context context, final String text,boolean cancleable) {
        dismiss();
        progressDialog = VCProgressDialog.createProgressDialog(context, text);
        //控制dialog是否可以取消
        progressDialog.setCancelable(cancleable);
        progressDialog.show();
        //设置dialog的style
        ProgressDialogSetting(progressDialog);
    }

    public static void show(final Context context, final String text) {
        try {
            dismiss();
            progressDialog = VCProgressDialog.createProgressDialog(context, text);
            progressDialog.show();
            //设置dialog的style
            ProgressDialogSetting(progressDialog);
        } catch (Exception e) {
            // The exception is logged under the context's class and not rethrown.
            CommonUtils.log(context.getClass(), "Exception = " + e.toString());
        }
    }

    public static void ProgressDialogSetting(ProgressDialog loadingProgressDialog) {
        //设置背景变暗程度和透明背景
        WindowManager.LayoutParams lp = loadingProgressDialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        loadingProgressDialog.getWindow().setAttributes(lp);
        loadingProgressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // SDK_INT above 22 means API 23 (Android 6.0) or later, which uses loading_v23.
        if (Build.VERSION.SDK_INT > 22) {//此处区分android sdk 是否为6.0及以上
            loadingProgressDialog.setContentView(R.layout.loading_v23);
        }else {
            loadingProgressDialog.setContentView(R.layout.loading);
        }
    }
}
