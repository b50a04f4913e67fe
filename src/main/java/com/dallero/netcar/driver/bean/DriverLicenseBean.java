package com.dallero.netcar.driver.bean;

/**
 * Data-binding variable "bean" of the driver bank, driver licence and sign-one layouts.
 */
public class DriverLicenseBean {
    private String address;
    private String fileNo;

    public String getAddress() {
        return address;
    }

    public String getFileNo() {
        return fileNo;
    }
}
