/*
 * Holds a request frame's module, command and payload bytes, which are read through its getters.
 */
package com.dallero.netcar.driver.utils.netty;

/**
 * Request frame written by RequestEncoder.
 */
public class ServerRequest {
    private short module;
    private short cmd;
    private byte[] data;

    public short getModule() {
        return module;
    }

    public short getCmd() {
        return cmd;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getData() {
        return data;
    }
}
