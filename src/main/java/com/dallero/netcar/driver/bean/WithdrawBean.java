/*
 * Carries withdrawal summary amounts as text, plus a list of per-day items that each also hold a
 * selected flag callers can toggle. Amounts stay strings, so any sum or comparison needs parsing
 * first. The list is stored and returned as the same reference. Changes made through the getter's
 * result therefore show up in this object, and a caller's list passed to the setter stays shared
 * with it.
 */
package com.dallero.netcar.driver.bean;

import java.util.List;

public class WithdrawBean {


    /**
     * pendingSettlementAmount : string
     * settledAmount : string
     * totalSettledAmount : string
     * accountWithdrawBillItems : [{"day":"string","dayVal":"string","withDrawableAmount":"string"}]
     */

    private String pendingSettlementAmount;
    /**
     * Kept as text like the other amounts, so no rounding or arithmetic happens here.
     */
    private String settledAmount;
    private String totalSettledAmount;
    /**
     * Null until set, so code iterating the result of the getter must check for null first.
     */
    private List<AccountWithdrawBillItemsBean> accountWithdrawBillItems;

    public String getPendingSettlementAmount() {
        return pendingSettlementAmount;
    }

    public void setPendingSettlementAmount(String pendingSettlementAmount) {
        this.pendingSettlementAmount = pendingSettlementAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public String getTotalSettledAmount() {
        return totalSettledAmount;
    }

    public void setTotalSettledAmount(String totalSettledAmount) {
        this.totalSettledAmount = totalSettledAmount;
    }

    public List<AccountWithdrawBillItemsBean> getAccountWithdrawBillItems() {
        return accountWithdrawBillItems;
    }

    public void setAccountWithdrawBillItems(List<AccountWithdrawBillItemsBean> accountWithdrawBillItems) {
        this.accountWithdrawBillItems = accountWithdrawBillItems;
    }

    /**
     * Static, so items can be created without a WithdrawBean instance. Each item holds a day, a
     * day value and a withdrawable amount as text.
     */
    public static class AccountWithdrawBillItemsBean {
        /**
         * day : string
         * dayVal : string
         * withDrawableAmount : string
         */

        private String day;
        private String dayVal;
        private String withDrawableAmount;
        /**
         * Not among the keys listed in the block above. It starts false on every new item and
         * changes only through setSelect.
         */
        private boolean isSelect;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDayVal() {
            return dayVal;
        }

        public void setDayVal(String dayVal) {
            this.dayVal = dayVal;
        }

        public String getWithDrawableAmount() {
            return withDrawableAmount;
        }

        public void setWithDrawableAmount(String withDrawableAmount) {
            this.withDrawableAmount = withDrawableAmount;
        }

        /**
         * With the is and set prefixes on a boolean, JavaBeans-style tools see this pair as a
         * property named select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
