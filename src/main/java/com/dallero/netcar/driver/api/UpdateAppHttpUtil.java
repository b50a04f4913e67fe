/*
 * Implements the update library's HttpManager download hook on one shared OkHttpClient. download
 * calls onBefore on the calling thread and then enqueues the request. OkHttp runs the callback on
 * its own worker thread, where the body is streamed to path/fileName in 8 KB chunks. Progress, the
 * finished file and errors are each posted to a main-looper Handler, so FileCallback methods after
 * onBefore run on the UI thread.
 */
package com.dallero.netcar.driver.api;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update library's network access, done with OkHttp: downloads the APK and reports progress
 * on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {
    /**
     * Shared by every download, so they share one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the IOException
                // thrown just below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Lets an HTTP error share the write-failure path: a 404 reaches onError
                        // as "java.io.IOException: HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(path);
                    // The return value is ignored; if the folder can't be made, FileOutputStream
                    // throws and onError fires.
                    dir.mkdirs();
                    File file = new File(dir, fileName);
                    // This is -1 when the server sends no length, and then no progress is posted.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // A fraction from 0 to 1: 4096 of 16384 bytes gives 0.25.
                                float progress = done / (float) total;
                                main.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // Posted after both streams are closed, so onResponse gets a fully written
                    // file.
                    main.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    main.post(() -> callback.onError(e.toString()));
                }
            }
        });
    }
}
