/*
 * A finished-order row with a long id, business and share/whole type codes, passenger count, price
 * and finish time as strings, and start and end city names with addresses. Only businessType has a
 * setter, so it is the single field outside code can change.
 */
package com.dallero.netcar.driver.bean;

/**
 * A finished order of the history list.
 */
public class HistoryListBean {
    private long id;
    private int businessType;
    private int shareWholeType;
    private int passengerNumber;
    private String originalPrice;
    private String finishTime;
    private String startCityName;
    private String startAddress;
    private String endCityName;
    private String endAddress;

    public long getId() {
        return id;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getShareWholeType() {
        return shareWholeType;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndAddress() {
        return endAddress;
    }
}
