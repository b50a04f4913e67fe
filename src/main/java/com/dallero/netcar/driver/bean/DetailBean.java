/*
 * Time, relevance type and balance change are all strings, so the change must be parsed before any
 * arithmetic.
 */
package com.dallero.netcar.driver.bean;

/**
 * One entry of a wallet ledger (wallet/getWalletLogVO).
 */
public class DetailBean {
    private String createTime;
    private String relevanceType;
    private String balanceChange;

    public String getCreateTime() {
        return createTime;
    }

    public String getRelevanceType() {
        return relevanceType;
    }

    public String getBalanceChange() {
        return balanceChange;
    }
}
