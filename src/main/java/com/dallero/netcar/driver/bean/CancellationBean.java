/*
 * The name is fixed by the constructor and can't change; only select has a setter, so a list can
 * mark the chosen reason.
 */
package com.dallero.netcar.driver.bean;

/**
 * One cancellation reason of the choice lists.
 */
public class CancellationBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CancellationBean(String name) {
        this.name = name;
    }
}
