/*
 * Downloads a patch file through the system DownloadManager and records its patch code once the
 * download succeeds. onStartCommand reads the url and the code from the start intent, enqueues the
 * request and keeps its id in downloadId. The receiver registered in onCreate gets each
 * download-complete broadcast. When the finished id matches downloadId and the status is
 * successful, it saves patchCode under "appPatch" in PreferenceCache and stops the service. Only
 * the latest request is tracked, because each new start command overwrites both patchCode and
 * downloadId.
 */
package com.altevia.vmoney.service;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.altevia.vmoney.utils.PreferenceCache;

/**
 * 补丁下载服务
 */
public class PatchDownloadService extends Service{

    private DownloadManager downloadManager = null;
    private DownloadCompleteReceiver completeReceiver;
    private String patchCode;
    private long downloadId;

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        completeReceiver = new DownloadCompleteReceiver();
        // The receiver stays registered for the whole service lifetime and is unregistered in
        // onDestroy, so completion broadcasts that arrive while the service is stopped are not
        // seen.
        registerReceiver(completeReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(completeReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // The downloadUrl extra must be present, because enqueueDownload passes it straight to
            // Uri.parse.
            String url = intent.getStringExtra("downloadUrl");
            patchCode = intent.getStringExtra("patchCode");
            Environment.getExternalStoragePublicDirectory("/VmoneyCache/file").mkdirs();
            enqueueDownload(url);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("NewApi")
    private void enqueueDownload(String url) {
        Uri apiUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(apiUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                | DownloadManager.Request.NETWORK_WIFI);
        // The file always lands in the public Downloads directory under the same fixed name,
        // whatever the url.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "patch_signed_7zip.apk");
        request.setDescription("补丁下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // This later call replaces the visibility set above, so the download runs with no
        // notification.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        downloadId = downloadManager.enqueue(request);
    }


    private class DownloadCompleteReceiver extends BroadcastReceiver {
        private static final String TAG = "OnCompleteReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);
            Cursor cursor = manager.query(query);
            // moveToFirst is false when the manager has no row for this id, so nothing is logged
            // or saved.
            if(cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(statusIndex);
                int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                int reason = cursor.getInt(reasonIndex);
                String urlString = String.valueOf(manager.getUriForDownloadedFile(id));
                Log.d("软件新版本下载", "downloadId:" + downloadId + " id:" + id + " ,status:" + status + ",reason:" + reason + ", url:" + urlString);
                // Broadcasts for other downloads, or for a request replaced by a later start
                // command, are logged above but otherwise ignored.
                if (id == downloadId) {
                    //下载成功
                    if(status == DownloadManager.STATUS_SUCCESSFUL) {
                        String fileName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        Uri file = Uri.parse(fileName);
                        Log.d("软件新版本下载", "STATUS_SUCCESSFUL. " + file.getPath());
                        PreferenceCache.getInstance(context).putString("appPatch", patchCode);
                        // Stopping here runs onDestroy, which unregisters this receiver, while a
                        // failed download leaves the service running.
                        stopSelf();
                    }
                }
            }
            cursor.close();
        }
    }
}
