/*
 * Holds the fields of one outgoing order-server message. Each field starts at its default, 0 or
 * null, and is set one by one through its setter.
 */
package com.dallero.netcar.driver.utils.netty;

/**
 * A message to the order server before NettyUtils.sendMsg turns it into a BaseTransmission.Message.
 */
public class NettyObjectBean {
    /**
     * An int code chosen by the sender; this class puts no limit on its range.
     */
    private int type;
    private String content;
    private String cancelReason;
    private String token;
    private String driverId;
    /**
     * Region and location are kept as plain text; nothing here checks their format.
     */
    private String region;
    private String location;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Lists every field except token, so printing or logging a bean leaves the token out of the
     * text.
     */
    @Override
    public String toString() {
        return "NettyObjectBean{type=" + type + ", content=" + content + ", cancelReason=" + cancelReason + ", driverId=" + driverId
                + ", region=" + region + ", location=" + location + "}";
    }
}
