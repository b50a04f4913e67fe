package com.dallero.netcar.driver.utils.file;

/**
 * 下载进度监听器
 */

public interface ProgressListener {
    /**
     * 进度改变
     */
    void onProgressChange(long current, long total, int progress);
}
