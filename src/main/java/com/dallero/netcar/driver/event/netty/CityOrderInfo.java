/*
 * Holds one city order from the order server. Every field except waitingStatus has only a getter,
 * so the other values are the ones the deserializer wrote and cannot be changed from Java code.
 */
package com.dallero.netcar.driver.event.netty;

import java.io.Serializable;

/**
 * A city order as the order server sends it; points are "longitude,latitude".
 */
public class CityOrderInfo implements Serializable {
    private long orderId;
    private int cityType;
    private int status;
    /**
     * This is the only field with a setter, so it is the one value local code can update after the
     * order arrives.
     */
    private int waitingStatus;
    private int driverCanCancel;
    private String phoneNumber;
    /**
     * As the class comment says, this is text in "longitude,latitude" order. A caller must split
     * it on the comma and swap the parts for a latitude-first point: "113.3,23.1" gives latitude
     * 23.1 and longitude 113.3.
     */
    private String startPoint;
    private String endPoint;
    /**
     * Distances, duration and price stay as the server's text, so parse them before doing any
     * arithmetic.
     */
    private String totalDistance;
    private String distanceFromStartingPoint;
    private String durationFromStartingPoint;
    private String price;

    public long getOrderId() {
        return orderId;
    }

    public int getCityType() {
        return cityType;
    }

    public int getStatus() {
        return status;
    }

    public int getWaitingStatus() {
        return waitingStatus;
    }

    public void setWaitingStatus(int waitingStatus) {
        this.waitingStatus = waitingStatus;
    }

    public int getDriverCanCancel() {
        return driverCanCancel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getDistanceFromStartingPoint() {
        return distanceFromStartingPoint;
    }

    public String getDurationFromStartingPoint() {
        return durationFromStartingPoint;
    }

    public String getPrice() {
        return price;
    }
}
