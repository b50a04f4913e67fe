/*
 * Holds the per-day withdrawal amounts in data and their total, all as strings.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

/**
 * Detail of one withdrawal: the amount per day and the total.
 */
public class WithdrawDetailsBean {
    private List<DataBean> data;
    private String total;

    public List<DataBean> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public static class DataBean {
        private String dayVal;
        private String totalWithdrawAmount;

        public String getDayVal() {
            return dayVal;
        }

        public String getTotalWithdrawAmount() {
            return totalWithdrawAmount;
        }

        /**
         * Allows an empty DataBean alongside one built directly from a day and an amount.
         */
        public DataBean() {
        }

        public DataBean(String dayVal, String totalWithdrawAmount) {
            this.dayVal = dayVal;
            this.totalWithdrawAmount = totalWithdrawAmount;
        }
    }
}
