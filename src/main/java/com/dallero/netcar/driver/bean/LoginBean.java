/*
 * Holds the token, user id and avatar, plus nested UserIdentity (real name) and DriverSessionInfo
 * (driver id). The nested objects stay null unless set, so check them before calling getRealName
 * or getDriverId.
 */
package com.dallero.netcar.driver.bean;

/**
 * The login reply's data object (also kept as JSON under SPUtils.USER_INFO).
 */
public class LoginBean {
    private String token;
    private String userId;
    private String avatar;
    private UserIdentity userIdentity;
    private DriverSessionInfo driverSessionInfo;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserIdentity getUserIdentity() {
        return userIdentity;
    }

    public DriverSessionInfo getDriverSessionInfo() {
        return driverSessionInfo;
    }

    public static class UserIdentity {
        private String realName;

        public String getRealName() {
            return realName;
        }
    }

    public static class DriverSessionInfo {
        private String driverId;

        public String getDriverId() {
            return driverId;
        }
    }
}
