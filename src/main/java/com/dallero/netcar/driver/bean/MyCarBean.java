/*
 * One vehicle with a long id, status and dispatch codes, plate, model and colour. Only select and
 * show have setters, so those two flags are the only fields that change after the object is built.
 */
package com.dallero.netcar.driver.bean;

/**
 * One vehicle of carVehicle/list; select and show are list state only.
 */
public class MyCarBean {
    private long id;
    private int status;
    private int isDispatch;
    private String vehiclePlateNo;
    private String vehicleModel;
    private String vehicleColor;
    private boolean select;
    private boolean show;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getIsDispatch() {
        return isDispatch;
    }

    public String getVehiclePlateNo() {
        return vehiclePlateNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
