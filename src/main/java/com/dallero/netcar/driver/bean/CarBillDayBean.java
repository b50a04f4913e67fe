/*
 * Wraps only the records list. Each RecordsBean is one order's entry: its type, trade, payment and
 * status codes as ints, create and complete times, route ends, driver amount and phone number.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

/**
 * Bill of a day (income/getDayBillByDay), one record per order.
 */
public class CarBillDayBean {
    /**
     * This has no initialiser, so it stays null unless it is filled; check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /**
         * The id is a long, separate from the string orderId; the two are never converted into
         * each other here.
         */
        private long id;
        private String orderId;
        private int orderType;
        private int tradeType;
        private int payType;
        private int status;
        private String createTime;
        private String completeTime;
        private String startCity;
        private String startAddress;
        private String endCity;
        private String endAddress;
        /**
         * The amount is a string, so parse it before adding entries together.
         */
        private String driverAmount;
        private String phoneNumber;

        public long getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getPayType() {
            return payType;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCompleteTime() {
            return completeTime;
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

        public String getDriverAmount() {
            return driverAmount;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
