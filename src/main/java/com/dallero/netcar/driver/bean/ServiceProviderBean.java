package com.dallero.netcar.driver.bean;

/**
 * A service provider of the chosen regions (serviceInfoList).
 */
public class ServiceProviderBean {
    private String id;
    private String serviceName;

    public String getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }
}
