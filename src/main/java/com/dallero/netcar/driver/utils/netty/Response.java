/*
 * A decoder fills this with a frame's module, command, state code and payload bytes; the class
 * offers only setters.
 */
package com.dallero.netcar.driver.utils.netty;

/**
 * Response frame read by ResponseDecoder.
 */
public class Response {
    private short module;
    private short cmd;
    private int stateCode;
    private byte[] data;

    public void setModule(short module) {
        this.module = module;
    }

    public void setCmd(short cmd) {
        this.cmd = cmd;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setData(byte[] data) {
        this.data = data;
    }
}
