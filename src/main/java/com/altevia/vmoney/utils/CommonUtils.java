/*
 * Static helpers for the app's screens. showDialog and dismissDialog share two static fields that
 * hold the last dialog shown and the context that showed it. The number parsers turn null or
 * malformed text into zero instead of throwing, and the stream and asset readers turn I/O failure
 * into an empty string. startDownload hands an update to the system DownloadManager. A receiver on
 * the application context then passes the finished file to installApk, which opens it through the
 * app's FileProvider. The remaining methods convert values (amounts, masks, durations, sizes) or
 * adjust a single view or window.
 */
package com.altevia.vmoney.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.altevia.vmoney.application.App;
import com.altevia.vmoney.entities.SysEnumsInfo;
import com.altevia.vmoney.pattern.LockPatternView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens, one method per operation.
 */
public class CommonUtils {

    /**
     * Only the most recent dialog is kept. A second showDialog replaces this reference without
     * closing the earlier dialog, so dismissDialog can only reach the newer one.
     */
    private static Dialog shownDialog;
    /**
     * Kept so that dismissDialog can check by identity that the caller is the screen that opened
     * the dialog.
     */
    private static Context shownDialogContext;

    // ---- log, toast, dialogs

    public static void log(Class<?> cls, String msg) {
        // String.valueOf turns a null message into the text "null", so the log call always
        // receives a non-null string.
        Log.d(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A button whose text is null or empty is left out; a null listener just closes the dialog. */
    public static void showDialog(Context context, String title, String msg,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener,
                                  String positiveText, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        // builder.show() creates and displays the dialog in one step and returns it, which is what
        // dismissDialog later closes.
        shownDialog = builder.show();
        shownDialogContext = context;
    }

    public static void showDialog(Context context, String msg,
                                  DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener,
                                  String positiveText, String negativeText) {
        showDialog(context, null, msg, positiveListener, negativeListener, positiveText, negativeText);
    }

    /** Closes the dialog last shown by showDialog if it belongs to this activity. */
    public static void dismissDialog(Activity activity) {
        // A dialog opened by another activity is left alone, and the stored fields then stay set.
        if (shownDialog != null && shownDialogContext == activity) {
            if (shownDialog.isShowing()) {
                shownDialog.dismiss();
            }
            // The fields are cleared even when the dialog was already closed by a button, so a
            // later call does nothing.
            shownDialog = null;
            shownDialogContext = null;
        }
    }

    // ---- numbers and text

    public static String formatNumber(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Null input (NullPointerException from trim) and non-numeric text both give 0, so callers
     * cannot tell "0" from bad input. Surrounding spaces are allowed, for example " 12.5 " gives
     * 12.5.
     */
    public static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same rules as parseDouble, and a decimal such as "3.5" also fails and gives 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns BigDecimal.ZERO rather than null on bad input, so arithmetic on the result never
     * meets a null.
     */
    public static BigDecimal toBigDecimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The amount in Chinese capital numerals, e.g. 1005.3 gives 壹仟零伍元叁角. */
    public static String toCapitalAmount(double amount) {
        String[] digits = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        String[] sections = {"元", "万", "亿"};
        String[] units = {"", "拾", "佰", "仟"};
        // The sign is dropped, and the amount is rounded to whole cents, for example 12.345
        // becomes 1235 cents.
        long cents = Math.round(Math.abs(amount) * 100);
        // Jiao and fen are built first; a zero digit's pair ("零角", "零分") is removed, and if both
        // vanish the tail becomes "整".
        String result = (digits[(int) (cents / 10 % 10)] + "角").replaceAll("零.", "")
                + (digits[(int) (cents % 10)] + "分").replaceAll("零.", "");
        if (result.isEmpty()) {
            result = "整";
        }
        long integer = cents / 100;
        // Digits are consumed four at a time into the 元, 万 and 亿 sections, lowest first, and each
        // finished section is prepended to result.
        for (int i = 0; i < sections.length && integer > 0; i++) {
            String part = "";
            for (int j = 0; j < units.length && integer > 0; j++) {
                part = digits[(int) (integer % 10)] + units[j] + part;
                integer /= 10;
            }
            // A section's trailing zeros go away, and an all-zero section becomes a lone "零". For
            // 10000 the 元 section "零仟零佰零拾零" becomes "零", giving "零元整" before the 万 section makes
            // it "壹万零元整".
            result = part.replaceAll("(零.)*零$", "").replaceAll("^$", "零") + sections[i] + result;
        }
        // Cleanup: a zero run before 元 is dropped ("壹万零元整" becomes "壹万元整"), and inner runs such as
        // "零佰零拾" collapse to one "零". An amount of 0 leaves only "整", which becomes "零元整".
        return result.replaceFirst("(零.)*零元", "元").replaceAll("(零.)+", "零").replaceAll("^整$", "零元整");
    }

    public static String formatTwoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /** The text with the characters from start (inclusive) to end (exclusive) replaced by '*'. */
    public static String mask(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text);
        // The range is clamped to the text, so out-of-range or reversed bounds mask less or
        // nothing instead of throwing.
        for (int i = Math.max(0, start); i < Math.min(end, text.length()); i++) {
            builder.setCharAt(i, '*');
        }
        return builder.toString();
    }

    /** A login name (a phone number) as 138****1234; short names keep the first and last character. */
    public static String maskUserName(String userName) {
        if (userName == null) {
            return "";
        }
        // For example, "13812341234" (11 characters) keeps 3 at the front and 4 at the end, giving
        // "138****1234". "abcde" masks indexes 1 to 3, giving "a***e". A one-character name is
        // left unchanged.
        return userName.length() > 7 ? mask(userName, 3, userName.length() - 4)
                : mask(userName, 1, userName.length() - 1);
    }

    /** Where the number part of a product name begins (its first digit), -1 if it has none. */
    public static int findNumberStart(String name) {
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                if (Character.isDigit(name.charAt(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("^1\\d{10}$");
    }

    public static boolean isPasswordLengthInvalid(String password) {
        return password == null || password.length() < 6 || password.length() > 16;
    }

    /** Letters and digits only. */
    public static boolean isValidPasswordChars(String password) {
        return password != null && password.matches("^[A-Za-z0-9]+$");
    }

    /** The gesture as the digits row * 3 + column of its cells in drawing order. */
    public static String patternToString(List<LockPatternView.Cell> pattern) {
        StringBuilder builder = new StringBuilder();
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                // Cell (row 1, column 2) gives 5. Each cell of the 3×3 grid becomes one digit from
                // 0 to 8, so the string length equals the cell count.
                builder.append(cell.getRow() * 3 + cell.getColumn());
            }
        }
        return builder.toString();
    }

    // ---- dates and times

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** A duration in milliseconds as HH:mm:ss, preceded by the days ("2天03:04:05") when there are any. */
    public static String formatTime(long millis) {
        // Negative durations count as zero, and the milliseconds are truncated. For example,
        // 183845000 ms is 183845 s, which is 2 days, 3 h, 4 min and 5 s.
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        String hms = formatTwoDigits((int) (seconds % 86400 / 3600)) + ":"
                + formatTwoDigits((int) (seconds % 3600 / 60)) + ":" + formatTwoDigits((int) (seconds % 60));
        return days > 0 ? days + "天" + hms : hms;
    }

    public static int getAge(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        // Calendar.MONTH counts from 0, so 1 is added to compare with the 1-based month argument.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        // The age drops by one while this year's birthday is still ahead of today.
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    // ---- sizes, views, windows

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2, 10.3 dp gives 20.6 + 0.5, which truncates to 21.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** A text size in sp expressed in dip (for AbsoluteSizeSpan(size, true)), so it follows the font scale. */
    public static int convertTextSize(Context context, float sp) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The result is sp × scaledDensity / density. With sp 14, scaledDensity 3.3 and density 3,
        // that is 15.4 + 0.5, which gives 15.
        return (int) (sp * metrics.scaledDensity / metrics.density + 0.5f);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // The cast throws ClassCastException if the view's parent does not use margin layout
        // params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // Changing the params object in place does not trigger a layout pass, so one is requested
        // explicitly.
        view.requestLayout();
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor takes effect only when the window draws its system bar
            // backgrounds, so the flag is added first. Below API 21 nothing happens.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /** Fades the window from one alpha to another (dims the screen behind a pop-up). */
    public static void animateBackgroundAlpha(final Activity activity, float from, float to, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                // The attributes must be set back on the window for the new alpha to apply on each
                // animation frame.
                activity.getWindow().setAttributes(params);
            }
        });
        animator.start();
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Keeps the system keyboard away from a field that has its own key pad. */
    public static void disableSoftInput(Activity activity, EditText editText) {
        // Below API 21 only this window-level mode applies, so focusing the field may still bring
        // up the keyboard.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setShowSoftInputOnFocus(false);
        }
    }

    /** Counts down on the button once a second ("59s"), then restores its text. */
    public static void startCountdown(final Button button, int seconds, boolean disableWhileCounting,
                                      final boolean enableAtEnd) {
        // The label is captured before counting starts, so onFinish can restore it.
        final CharSequence text = button.getText();
        if (disableWhileCounting) {
            button.setEnabled(false);
        }
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is truncated to whole seconds. A tick at 59 999 ms shows
                // "59s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                // When enableAtEnd is false and the button was disabled, it stays disabled after
                // the countdown.
                if (enableAtEnd) {
                    button.setEnabled(true);
                }
            }
        }.start();
    }

    // ---- app, activities, files

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A package with no versionName yields "" rather than null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only a process whose name equals the package name is checked, so components
                // running in separately named processes do not count.
                if (context.getPackageName().equals(process.processName)
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the top activity of the task is the named class (a class name or Class.toString()). */
    public static boolean isActivityOnTop(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // The argument must end with the top activity's full class name. Both "com.x.Main" and
        // "class com.x.Main" match it, but a bare simple name does not.
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.endsWith(tasks.get(0).topActivity.getClassName());
    }

    /** The system enumerations cached under "sysEnumInfo" (see LaunchActivity). */
    public static SysEnumsInfo getSysEnums() {
        String json = PreferenceCache.getInstance(App.getInstance()).getString("sysEnumInfo", "");
        // JsonUtils.fromJson returns null for text that is not valid JSON, so callers must handle
        // a null result.
        return JsonUtils.fromJson(json, SysEnumsInfo.class);
    }

    public static String readStream(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n;
            // The stream is read in 4 KB chunks until read returns -1 (end of stream), then
            // decoded as UTF-8 in one go.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    /** The text of a file in assets/. */
    public static String readTextFile(Context context, String fileName) {
        try {
            // readStream catches its own read errors; this catch covers failure to open the asset,
            // for example a missing file.
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean isValidPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static byte[] compressBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps no alpha channel, so transparent areas do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        return out.toByteArray();
    }

    public static void installApk(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and must match the FileProvider
        // the app declares, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(apkPath)), "application/vnd.android.package-archive");
        // NEW_TASK is needed because startDownload passes the application context. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static boolean isDownloadSuccessful(Context context, long id) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            // The query is filtered by one id, so only the first row matters. A missing row or any
            // status other than successful gives false.
            return cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    /**
     * Downloads an update with the DownloadManager to the public Download folder (where
     * LaunchActivity looks for it) and installs it when the download completes.
     */
    public static void startDownload(String url, Context context, final String fileName, float sizeBytes) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setTitle(fileName);
        // Bytes are divided twice by 1024, so 15728640 bytes is shown as "15.0MB".
        request.setDescription(String.format(Locale.US, "%.1fMB", sizeBytes / 1024 / 1024));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long downloadId = manager.enqueue(request);
        // The receiver is registered on the application context, so it keeps listening after the
        // calling screen finishes.
        final Context appContext = context.getApplicationContext();
        appContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Completion broadcasts for other downloads are ignored. The receiver unregisters
                // itself on its own download, whether or not that download succeeded.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                    appContext.unregisterReceiver(this);
                    if (!isDownloadSuccessful(appContext, downloadId)) {
                        return;
                    }
                    // The path is rebuilt from the same public Download folder and file name given
                    // to the request, so it points at the downloaded file.
                    File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                    installApk(appContext, apk.getPath());
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
