/*
 * Holds an order pushed with message type 2; entries of the offline dispatch list use the same
 * shape. Summary fields sit at the top level, and the full details are nested in a CityOrderInfo
 * or an IntercityOrderInfo. type is the only settable field.
 */
package com.dallero.netcar.driver.event.netty;

import java.io.Serializable;

/**
 * An order pushed by the order server (message type 2; also the offline dispatch list).
 */
public class NettyResultBean implements Serializable {
    private int type;
    private long orderId;
    private int orderType;
    private String localTime;
    private String startCity;
    private String startAddress;
    private String endCity;
    private String endAddress;
    /**
     * Raw result text exactly as received; nothing here parses it.
     */
    private String result;
    /**
     * The two nested detail objects are separate fields and either may be null. Check the one you
     * read before using it.
     */
    private CityOrderInfo cityOrderInfo;
    private IntercityOrderInfo intercityOrderInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getLocalTime() {
        return localTime;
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

    public String getResult() {
        return result;
    }

    public CityOrderInfo getCityOrderInfo() {
        return cityOrderInfo;
    }

    public IntercityOrderInfo getIntercityOrderInfo() {
        return intercityOrderInfo;
    }
}
