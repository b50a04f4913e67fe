// Stand-in for update-app's HttpManager (com.vector.update_app, no registry here serves it): the app's own
// network code downloads the APK through it (api.UpdateAppHttpUtil implements it). Only download is called.
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;

public interface HttpManager extends Serializable {

    /** Downloads url into path/fileName and reports through callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onBefore();

        /** progress is 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
