// Stand-in for IDCardCamera's FileUtils (com.wildma.idcardcamera.utils, no registry here serves it): the folder
// where taken pictures are cached.
package com.wildma.idcardcamera.utils;

import android.content.Context;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static String getImageCacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "image");
        dir.mkdirs();
        return dir.getPath();
    }
}
