package com.dallero.netcar.driver.bean;

/**
 * The order whose id the home QR-code dialog shows.
 */
public class HomeAppointmentOrderBean {
    private String id;

    public String getId() {
        return id;
    }
}
