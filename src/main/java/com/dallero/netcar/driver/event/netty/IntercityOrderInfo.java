/*
 * Holds one passenger's order on an intercity trip, as the order server sends it. Each field has
 * only a getter, so an instance keeps exactly the values the deserializer wrote. Places come in
 * two forms: a city name, a point and an address for each end.
 */
package com.dallero.netcar.driver.event.netty;

import java.io.Serializable;

/**
 * A passenger order of an intercity trip as the order server sends it; points are "longitude,latitude".
 */
public class IntercityOrderInfo implements Serializable {
    private long orderId;
    /**
     * A numeric id kept as long so large server ids do not overflow an int.
     */
    private long lineId;
    private int status;
    private int interCityType;
    private int typeOfBoarding;
    /**
     * The seat count this order takes, as an int.
     */
    private int passengerNum;
    private int driverCanCancel;
    private String phoneNumber;
    /**
     * A time kept as the server's text. DataUtils.getNeedData can reformat a "yyyy-MM-dd HH:mm:ss"
     * value or epoch milliseconds.
     */
    private String localTime;
    private String remark;
    private String startCity;
    /**
     * This point uses "longitude,latitude" order, unlike the lat-then-lon order of LatLng.
     * startAddress holds the readable text for the same place.
     */
    private String startPoint;
    private String startAddress;
    private String endCity;
    private String endPoint;
    private String endAddress;

    public long getOrderId() {
        return orderId;
    }

    public long getLineId() {
        return lineId;
    }

    public int getStatus() {
        return status;
    }

    public int getInterCityType() {
        return interCityType;
    }

    public int getTypeOfBoarding() {
        return typeOfBoarding;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public int getDriverCanCancel() {
        return driverCanCancel;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLocalTime() {
        return localTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
