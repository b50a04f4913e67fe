/*
 * Carries the server's reply of type 7, sent when a trip ends. It holds a success flag, whether
 * every order is done, the trip's two cities and one CompletedItemsBean per finished order. type
 * is the only field with a setter.
 */
package com.dallero.netcar.driver.event.netty;

import java.io.Serializable;
import java.util.List;

/**
 * Order-server reply to the end of a trip (type 7).
 */
public class Netty7ResultBean implements Serializable {
    private int type;
    private boolean success;
    private boolean allOfOrderCompleted;
    private String startCity;
    private String endCity;
    /**
     * Stays null unless the deserializer fills it, so check for null before iterating.
     */
    private List<CompletedItemsBean> completedItems;

    public int getType() {
        return type;
    }

    /**
     * The only setter on the outer bean, so the message type can be stamped after parsing.
     */
    public void setType(int type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isAllOfOrderCompleted() {
        return allOfOrderCompleted;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public List<CompletedItemsBean> getCompletedItems() {
        return completedItems;
    }

    /**
     * One finished order in the reply. Its getters are read-only and toString is used for readable
     * output.
     */
    public static class CompletedItemsBean implements Serializable {
        private int status;
        private int passengerNum;
        private String startAddress;
        private String endAddress;
        private String completeTime;

        public int getStatus() {
            return status;
        }

        public int getPassengerNum() {
            return passengerNum;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        @Override
        public String toString() {
            // Joins every field into one line. A null address or time prints as "null", for
            // example "CompletedItemsBean{status=3, passengerNum=2, startAddress=null, ...}".
            return "CompletedItemsBean{status=" + status + ", passengerNum=" + passengerNum + ", startAddress=" + startAddress
                    + ", endAddress=" + endAddress + ", completeTime=" + completeTime + "}";
        }
    }
}
