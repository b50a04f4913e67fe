// Stand-in for update-app's DownloadService (com.vector.update_app.service, no registry here serves it): the app
// uses only its callback interface; UpdateAppManager.download does the download.
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {

    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        /** progress is 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void setMax(long total);

        /** Returns true when the app has taken care of the downloaded file. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Returns true when the app installs the file itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
