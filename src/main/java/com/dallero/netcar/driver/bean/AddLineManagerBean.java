/*
 * Holds the data of one service line: an id, a name, start and end address codes, a bind flag, a
 * service type and a nested price record, each read and written through a plain getter and setter
 * pair. The setters store what they are given with no checks, so numeric fields start at 0 and
 * references at null until set.
 */
package com.dallero.netcar.driver.bean;

public class AddLineManagerBean {

    private long id;
    private String endAddressCode;
    private int isBind;
    private String linesName;
    /**
     * Null until setServiceLinesPrice is called, so callers reading prices through
     * getServiceLinesPrice() must handle a null result.
     */
    private ServiceLinesPriceBean serviceLinesPrice;
    private int serviceType;
    private String startAddressCode;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getEndAddressCode() {
        return endAddressCode;
    }

    public void setEndAddressCode(String endAddressCode) {
        this.endAddressCode = endAddressCode;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getLinesName() {
        return linesName;
    }

    public void setLinesName(String linesName) {
        this.linesName = linesName;
    }

    public ServiceLinesPriceBean getServiceLinesPrice() {
        return serviceLinesPrice;
    }

    public void setServiceLinesPrice(ServiceLinesPriceBean serviceLinesPrice) {
        this.serviceLinesPrice = serviceLinesPrice;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getStartAddressCode() {
        return startAddressCode;
    }

    public void setStartAddressCode(String  startAddressCode) {
        this.startAddressCode = startAddressCode;
    }

    /**
     * Static nested, so it can be built without an outer AddLineManagerBean; its linesId is a
     * separate field that the outer setters never keep in step with the outer id.
     */
    public static class ServiceLinesPriceBean {

        /**
         * Prices are kept as text, so no rounding or parsing happens here.
         */
        private String carpoolPrice;
        private String charterPrice;
        private long linesId;

        public String getCarpoolPrice() {
            return carpoolPrice;
        }

        public void setCarpoolPrice(String carpoolPrice) {
            this.carpoolPrice = carpoolPrice;
        }

        public String getCharterPrice() {
            return charterPrice;
        }

        public void setCharterPrice(String charterPrice) {
            this.charterPrice = charterPrice;
        }

        public long getLinesId() {
            return linesId;
        }

        public void setLinesId(long linesId) {
            this.linesId = linesId;
        }
    }
}
