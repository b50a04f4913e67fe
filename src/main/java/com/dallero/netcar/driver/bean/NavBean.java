/*
 * A mutable route holder: the start and the end each have a latitude, a longitude and an address,
 * all with setters, so it is filled field by field. Coordinates default to 0.0 and addresses to
 * null until set, so a half-filled object points at 0,0.
 */
package com.dallero.netcar.driver.bean;

/**
 * Start and end of a route handed to the outside map apps.
 */
public class NavBean {
    private double startLat;
    private double startLon;
    private String startAddress;
    private double endLat;
    private double endLon;
    private String endAddress;

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLon() {
        return endLon;
    }

    public void setEndLon(double endLon) {
        this.endLon = endLon;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
