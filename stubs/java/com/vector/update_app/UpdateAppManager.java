// Stand-in for update-app's UpdateAppManager (com.vector.update_app, no registry here serves it): download runs
// the bean's HttpManager download into the target path and reports start, size, progress, the finished file or the
// error to the callback on the main thread. When the callback does not take the finished file, the APK's install
// screen is opened.
package com.vector.update_app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vector.update_app.service.DownloadService;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;

public final class UpdateAppManager {

    private UpdateAppManager() {
    }

    public static void download(Context context, UpdateAppBean bean, DownloadService.DownloadCallback callback) {
        String url = bean.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        name = query >= 0 ? name.substring(0, query) : name;
        String fileName = TextUtils.isEmpty(name) ? "update.apk" : name;
        Handler main = new Handler(Looper.getMainLooper());
        bean.getHttpManager().download(url, bean.getTargetPath(), fileName, new HttpManager.FileCallback() {
            private boolean maxSent;

            private void onMain(Runnable r) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    r.run();
                } else {
                    main.post(r);
                }
            }

            @Override
            public void onBefore() {
                onMain(callback::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                onMain(() -> {
                    if (!maxSent) {
                        maxSent = true;
                        callback.setMax(total);
                    }
                    callback.onProgress(progress, total);
                });
            }

            @Override
            public void onResponse(File file) {
                onMain(() -> {
                    if (!callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                        AppUpdateUtils.installApp(context, file);
                    }
                });
            }

            @Override
            public void onError(String error) {
                onMain(() -> callback.onError(error));
            }
        });
    }
}
