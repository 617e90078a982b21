/*
 * Detects screenshots by watching the internal and external image tables of the media store while
 * a screen is active. start registers two MediaObservers, which run on the main looper and call
 * handleChange with their own table. handleChange queries that table's newest image and reports
 * its path to the listener when it was added around or after start(), differs from the last path
 * reported, and contains a screenshot keyword. stop unregisters both observers. start and stop are
 * each guarded, so repeated calls to either do nothing.
 */
package com.altevia.vmoney.utils;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store for a new image whose path looks like a screenshot and tells the listener.
 */
public class ScreenShotManager {
    /**
     * Matched as substrings of the lower-cased file path, so a folder named "Screenshots" also
     * matches.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screencap", "截屏", "截图"};
    private static final String[] PROJECTION = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScreenShotListener listener;
    private ContentObserver internalObserver;
    private ContentObserver externalObserver;
    /**
     * Set by start(); images added more than 10 seconds before this are ignored.
     */
    private long startTime;
    /**
     * Several change notifications, from both tables or repeated updates, can arrive for one
     * image, and this field stops them being reported twice.
     */
    private String lastPath;

    public interface ScreenShotListener {
        void onScreenShot(String path);
    }

    private ScreenShotManager(Activity activity) {
        this.activity = activity;
    }

    /** One watcher per screen: each screen starts it on resume and stops it on stop. */
    public static ScreenShotManager getInstance(Activity activity) {
        // Returns a new watcher on every call, not a shared one, so the same object must be kept
        // to call stop() later.
        return new ScreenShotManager(activity);
    }

    public void setListener(ScreenShotListener listener) {
        this.listener = listener;
    }

    public void start() {
        // externalObserver being non-null marks the watcher as started, so a second start()
        // neither re-registers nor resets startTime.
        if (externalObserver != null) {
            return;
        }
        startTime = System.currentTimeMillis();
        internalObserver = new MediaObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stop() {
        if (externalObserver == null) {
            return;
        }
        activity.getContentResolver().unregisterContentObserver(internalObserver);
        activity.getContentResolver().unregisterContentObserver(externalObserver);
        internalObserver = null;
        externalObserver = null;
    }

    /** Looks at the newest image of the store and reports it once if it is a screenshot taken since start(). */
    private void handleChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending means moveToFirst lands on the newest image of this
            // table.
            cursor = activity.getContentResolver().query(contentUri, PROJECTION, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
            // DATE_ADDED is in seconds and startTime in milliseconds, hence the ×1000. The
            // 10-second allowance also accepts an image added just before start().
            if (path == null || dateAdded * 1000 < startTime - 10000 || path.equals(lastPath) || !isScreenShot(path)) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                listener.onScreenShot(path);
            }
        } catch (SecurityException e) {
            // no permission to read the images: nothing is detected
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static boolean isScreenShot(String path) {
        String lower = path.toLowerCase();
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private class MediaObserver extends ContentObserver {
        private final Uri contentUri;

        MediaObserver(Uri contentUri) {
            // Passing the main-looper handler makes onChange, and with it the query and the
            // listener call, run on the main thread.
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleChange(contentUri);
        }
    }
}
