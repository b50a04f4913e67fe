/*
 * Carries one bill's details with paired accessors: boarding and completion times, start and end
 * cities and addresses, driver, platform and subsidy amounts, a charging value, a status code, a
 * phone suffix and a plate number. Each setter stores its argument unchanged, and no accessor
 * combines or checks fields, so any totals or splits must be computed by callers.
 */
package com.dallero.netcar.driver.bean;

public class BillDetailBean {
    /**
     * Times are strings, so their format is whatever the caller supplies, and no ordering between
     * boarding and completion is checked.
     */
    private String boardingTime;
    private String completeTime;
    /**
     * Money amounts are double, so sums of them can carry binary rounding error; for example 0.1 +
     * 0.2 yields 0.30000000000000004.
     */
    private double driverAmount;
    /**
     * Unlike the amounts this is an int, so fractional values cannot be stored here.
     */
    private int driverChargingValue;
    private String endAddress;
    private String endCity;
    /**
     * Only a suffix string is held, and its length is not enforced.
     */
    private String phoneNumberSuffix;
    private double platformAmount;
    private String startAddress;
    private String startCity;
    /**
     * Reads 0 until set; any int is accepted.
     */
    private int status;
    private double subsidyPrice;
    private String vehiclePlateNo;

    public String getBoardingTime() {
        return boardingTime;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public double getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(double  driverAmount) {
        this.driverAmount = driverAmount;
    }

    public int getDriverChargingValue() {
        return driverChargingValue;
    }

    public void setDriverChargingValue(int driverChargingValue) {
        this.driverChargingValue = driverChargingValue;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getPhoneNumberSuffix() {
        return phoneNumberSuffix;
    }

    public void setPhoneNumberSuffix(String phoneNumberSuffix) {
        this.phoneNumberSuffix = phoneNumberSuffix;
    }

    public double getPlatformAmount() {
        return platformAmount;
    }

    public void setPlatformAmount(double platformAmount) {
        this.platformAmount = platformAmount;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSubsidyPrice() {
        return subsidyPrice;
    }

    public void setSubsidyPrice(double subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }

    public void setVehiclePlateNo(String vehiclePlateNo) {
        this.vehiclePlateNo = vehiclePlateNo;
    }
}
