/*
 * Short module identifiers for login, notice and carpool messages.
 */
package com.dallero.netcar.driver.utils.netty;

public interface ModuleId {
    short    LOGIN    = 0x0001;  //登录消息
    short    NOTICE   = 0x0002;  //通知消息
    short    CAR   = 0x0003;  //拼车消息

}
