/*
 * The hex colour string and name are fixed by the constructor; only select changes, marking the
 * chosen option in a list.
 */
package com.dallero.netcar.driver.bean;

/**
 * A vehicle colour choice: "#rrggbb" and its name.
 */
public class CarColorBean {
    private String color;
    private String name;
    private boolean select;

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public CarColorBean(String color, String name) {
        this.color = color;
        this.name = name;
    }
}
