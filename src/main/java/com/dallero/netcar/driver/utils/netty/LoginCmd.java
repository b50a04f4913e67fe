/*
 * Short command codes, written in hexadecimal: login, heartbeat, GPS test, logout, login and
 * logout failure, and position updates.
 */
package com.dallero.netcar.driver.utils.netty;

public interface LoginCmd {
    short    USER_LOGIN                        =  0X0001;        //登录
    short    HEART_BEAT                        =  0X0002;        //心跳信息
    short    TEST_RESPONSE                     =  0X0003;        //gps测试消息 , 保证网络接触到GPS
    short    USER_LOGOUT                       =  0X0004;        //注销

    short    LOGIN_FALL      =  0X0063;//  登录失败
    short    LOGOUT_FALL     =  0X0062;//  注销失败

    short    POSITION        =  0X005B;//  位置信息

}
