/*
 * Holds four read-only strings: the record id, bank name, card number and holder name.
 */
package com.dallero.netcar.driver.bean;

/**
 * A bank card of the driver.
 */
public class BankInfoBean {
    private String id;
    private String bankName;
    private String bankCard;
    private String bankUserName;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankUserName() {
        return bankUserName;
    }
}
