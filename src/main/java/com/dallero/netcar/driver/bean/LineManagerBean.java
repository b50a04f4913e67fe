/*
 * A bound line with a long id, name, type code and nested prices.
 */
package com.dallero.netcar.driver.bean;

/**
 * A line bound to the driver (carLines/getDriverBindLinesList).
 */
public class LineManagerBean {
    private long id;
    private String linesName;
    private int type;
    private ServiceLinesPrice serviceLinesPrice;

    public long getId() {
        return id;
    }

    public String getLinesName() {
        return linesName;
    }

    public int getType() {
        return type;
    }

    public ServiceLinesPrice getServiceLinesPrice() {
        return serviceLinesPrice;
    }

    /**
     * Holds the carpool and charter prices as strings; the outer serviceLinesPrice stays null
     * unless set.
     */
    public static class ServiceLinesPrice {
        private String carpoolPrice;
        private String charterPrice;

        public String getCarpoolPrice() {
            return carpoolPrice;
        }

        public String getCharterPrice() {
            return charterPrice;
        }
    }
}
