package com.dallero.netcar.driver.utils.file;

/**
 * One download: the file's name, where it is saved and where it comes from.
 */
public class TaskInfo {
    private final String fileName;
    private final String path;
    private final String url;

    public TaskInfo(String fileName, String path, String url) {
        this.fileName = fileName;
        this.path = path;
        this.url = url;
    }
}
