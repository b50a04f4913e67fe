package com.dallero.netcar.driver.bean;

/**
 * EventBus event: the path of a photo just taken, with its photo type where given.
 */
public class DriverPhotoBean {
    private String path;
    private int type;

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public DriverPhotoBean(String path) {
        this.path = path;
    }

    public DriverPhotoBean(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
