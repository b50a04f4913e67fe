/*
 * Holds a car's id, plate number, model and colour, with accessors whose names drop the "vehicle"
 * prefix of the fields they read and write.
 */
package com.dallero.netcar.driver.bean;

public class BindCarBean {

    private String id;
    private String vehicleColor;
    private String vehicleModel;
    private String vehiclePlateNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Bean introspection based on getter names therefore sees a property plateNo, not
     * vehiclePlateNo, and likewise model and color.
     */
    public String getPlateNo() {
        return vehiclePlateNo;
    }

    public void setPlateNo(String plateNo) {
        this.vehiclePlateNo = plateNo;
    }

    public String getModel() {
        return vehicleModel;
    }

    public void setModel(String model) {
        this.vehicleModel = model;
    }

    public String getColor() {
        return vehicleColor;
    }

    public void setColor(String color) {
        this.vehicleColor = color;
    }
}
