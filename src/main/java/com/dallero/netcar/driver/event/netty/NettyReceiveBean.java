/*
 * Holds the server's reply to a grab (type 4) or to a destination change (type 6). It carries the
 * order id and a ResultBean describing the trip's cities, boarding type and seats. It is not
 * Serializable, so it cannot be passed as a Serializable extra in an Intent.
 */
package com.dallero.netcar.driver.event.netty;

/**
 * Order-server reply to a grab (type 4) and the destination change (type 6).
 */
public class NettyReceiveBean {
    private int type;
    private long orderId;
    /**
     * Stays null when the reply carries no result object, so check it before reading seats.
     */
    private ResultBean result;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getOrderId() {
        return orderId;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Seat state of the trip after the change. remainingSeats counts against maxSeats; with 4 max
     * and 1 remaining, 3 seats are taken.
     */
    public static class ResultBean {
        private String startCity;
        private String endCity;
        private int typeOfBoarding;
        private int maxSeats;
        private int remainingSeats;

        public String getStartCity() {
            return startCity;
        }

        public String getEndCity() {
            return endCity;
        }

        public int getTypeOfBoarding() {
            return typeOfBoarding;
        }

        public int getMaxSeats() {
            return maxSeats;
        }

        public int getRemainingSeats() {
            return remainingSeats;
        }
    }
}
