/*
 * Read-only order detail: id, status and fullStatus codes, line name, appointment time as a
 * string, start and end address, note, number of users and a mobile number. Having no setters, it
 * can't be edited once filled.
 */
package com.dallero.netcar.driver.bean;

/**
 * Detail of an order of the info hall or of a city order.
 */
public class CityOrderInfoBean {
    private String id;
    private int status;
    private String lineName;
    private String appointmentTime;
    private String startAddress;
    private String endAddress;
    private String note;
    private int fullStatus;
    private int userNumber;
    private String userMobile;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getLineName() {
        return lineName;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getNote() {
        return note;
    }

    public int getFullStatus() {
        return fullStatus;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
