/*
 * Reacts to download-manager broadcasts for a finished download or a click on its notification by
 * looking up that download's status. A successful download is handed to FileUtil.installApk as its
 * local URI. A failed one shows a toast and sends a DownloadFailedReceiver broadcast. Paused,
 * pending and running states are only logged.
 */
package com.dallero.netcar.driver.utils.file;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dallero.netcar.driver.utils.LogUtils;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Reads the id under the same key DownloadManager uses for EXTRA_DOWNLOAD_ID; a missing id
        // defaults to 0.
        long downloadId = extras.getLong("extra_download_id", 0);
        // 安装
        if (TextUtils.equals(intent.getAction(), DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                || TextUtils.equals(intent.getAction(), DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            queryFileUri(context, downloadId);
        }

    }

    /**
     * 根据下载队列 ID 查询文件下载状态
     *
     * @param context
     * @param downloadId 下载队列 ID
     */
    private void queryFileUri(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        // getSystemService can return null, in which case there is nothing to query.
        if (downloadManager == null) {
            return;
        }

        Cursor cursor = downloadManager.query(query);

        if (cursor == null) {
            return;
        }
        try {
            // If no row matches the id, nothing happens.
            if (!cursor.moveToFirst()) {
                return;
            }
            int columnIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
            switch (cursor.getInt(columnIndex)) {
                case DownloadManager.STATUS_PAUSED:
                    LogUtils.d("STATUS_PAUSED");
                    break;
                case DownloadManager.STATUS_PENDING:
                    LogUtils.d("STATUS_PENDING");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    LogUtils.d("STATUS_RUNNING");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    LogUtils.d("STATUS_SUCCESSFUL");
                    // COLUMN_LOCAL_URI holds a URI string, so it is parsed with Uri.parse rather
                    // than treated as a file path.
                    String filename = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    FileUtil.installApk(context, Uri.parse(filename));
                    break;
                case DownloadManager.STATUS_FAILED:
                    LogUtils.d("STATUS_FAILED");
                    Updater.showToast(context, "下载失败，开始重新下载...");
                    // Announces the failure through a broadcast whose action is that plain string,
                    // for any receiver registered under it.
                    context.sendBroadcast(new Intent("DownloadFailedReceiver"));
                    break;
            }
        } finally {
            // Closing in finally also covers the early return when no row matches.
            cursor.close();
        }
    }
}
