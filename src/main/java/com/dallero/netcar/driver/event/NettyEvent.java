/*
 * Carries a type and state fixed at construction, plus an order id, cancel reason and text content
 * that can be set afterwards. Fields never set keep Java defaults: 0 for the id and null for both
 * strings.
 */
package com.dallero.netcar.driver.event;

/**
 * EventBus event for an order-server reply that carries no bean (see ClientHandler).
 */
public class NettyEvent {
    private int type;
    private int state;
    private long orderId;
    private String cancelReason;
    private String content;

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * type and state have no setters, so this is the only place they are given.
     */
    public NettyEvent(int type, int state) {
        this.type = type;
        this.state = state;
    }
}
