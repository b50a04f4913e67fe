/*
 * A read-only list row: infoId, appointment time, start and end city with address, fullStatus and
 * number of users. Its key is infoId, unlike CityOrderInfoBean, which uses id.
 */
package com.dallero.netcar.driver.bean;

/**
 * An order of the info hall list (infohall/list records).
 */
public class SoftwaremenuHallBean {
    private String infoId;
    private String appointmentTime;
    private String startCity;
    private String startAddress;
    private String endCity;
    private String endAddress;
    private int fullStatus;
    private int userNumber;

    public String getInfoId() {
        return infoId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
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

    public int getFullStatus() {
        return fullStatus;
    }

    public int getUserNumber() {
        return userNumber;
    }
}
