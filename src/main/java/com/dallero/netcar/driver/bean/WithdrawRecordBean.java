/*
 * Holds one withdrawal record as a long id, an int mode, and a month, time and total amount kept
 * as strings, each behind a getter and setter that perform no checks.
 */
package com.dallero.netcar.driver.bean;

public class WithdrawRecordBean {


    /**
     * id : 0
     * withdrawMode : 0
     * withdrawMonth : string
     * withdrawTime : string
     * withdrawTotalAmount : string
     */

    private long id;
    /**
     * Any int is accepted, and an unset mode reads 0.
     */
    private int withdrawMode;
    private String withdrawMonth;
    private String withdrawTime;
    /**
     * The total is text, so callers must parse it before adding or comparing amounts.
     */
    private String withdrawTotalAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getWithdrawMode() {
        return withdrawMode;
    }

    public void setWithdrawMode(int withdrawMode) {
        this.withdrawMode = withdrawMode;
    }

    public String getWithdrawMonth() {
        return withdrawMonth;
    }

    public void setWithdrawMonth(String withdrawMonth) {
        this.withdrawMonth = withdrawMonth;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawTotalAmount() {
        return withdrawTotalAmount;
    }

    public void setWithdrawTotalAmount(String withdrawTotalAmount) {
        this.withdrawTotalAmount = withdrawTotalAmount;
    }
}
