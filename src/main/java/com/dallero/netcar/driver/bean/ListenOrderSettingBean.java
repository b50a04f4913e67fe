/*
 * Read-only rule record with a string id and four int flags, each read through its own getter.
 */
package com.dallero.netcar.driver.bean;

/**
 * The driver's order-listening rule (autorule/detail); each flag is 0 or 1.
 */
public class ListenOrderSettingBean {
    private String id;
    private int isRob;
    private int isHelp;
    private int acceptAirport;
    private int acceptTrain;

    public String getId() {
        return id;
    }

    public int getIsRob() {
        return isRob;
    }

    public int getIsHelp() {
        return isHelp;
    }

    public int getAcceptAirport() {
        return acceptAirport;
    }

    public int getAcceptTrain() {
        return acceptTrain;
    }
}
