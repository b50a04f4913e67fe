/*
 * Holds the month's totals, each amount as a string, and one ItemsBean per day. Having only
 * getters, the object is read exactly as it was filled.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

/**
 * Bill of a month (income/getCarBillOfMonth) with one item per day.
 */
public class CarBillBean {
    private String pendingSettlementAmount;
    private String settledAmount;
    private String totalSettledAmount;
    private String scanPaymentAmount;
    private String onlineTransactionAmount;
    private List<ItemsBean> items;

    public String getPendingSettlementAmount() {
        return pendingSettlementAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public String getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public String getScanPaymentAmount() {
        return scanPaymentAmount;
    }

    public String getOnlineTransactionAmount() {
        return onlineTransactionAmount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One day's row: the day and dayVal strings, the order count as an int and the amount as a
     * string.
     */
    public static class ItemsBean {
        private String day;
        private String dayVal;
        private int orderCount;
        private String orderAmount;

        public String getDay() {
            return day;
        }

        public String getDayVal() {
            return dayVal;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }
    }
}
