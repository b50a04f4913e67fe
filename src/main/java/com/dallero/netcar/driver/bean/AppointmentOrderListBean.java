/*
 * Holds one reservation order: start and end city with address, times kept as strings,
 * cancellation type and reason, phone numbers, price and plate. Every field has a getter, and
 * status alone also has a setter, so it is the only field outside code can change after creation.
 * Because it is Serializable, a whole order can be put in an Intent extra or a Bundle.
 */
package com.dallero.netcar.driver.bean;

import java.io.Serializable;

/**
 * A reservation order (list and detail) and an order of the trip history detail.
 */
public class AppointmentOrderListBean implements Serializable {
    private String id;
    private int status;
    private String phoneNumber;
    private String startCity;
    private String startAddress;
    private String endCity;
    private String endAddress;
    private String scheduledStartTime;
    private String createTime;
    private String completeTime;
    private int cancelType;
    private String cancelReason;
    private String phoneLastNumber;
    /**
     * The price is a string, so parse it before doing any arithmetic.
     */
    private String originalPrice;
    private String vehiclePlateNo;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public int getCancelType() {
        return cancelType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getPhoneLastNumber() {
        return phoneLastNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }
}
