/*
 * Carries the access token and the app ids that a logout sends.
 */
package com.galvalix.common.webservice;

/**
 * Body of the two logout calls.
 */
public class LogoutRequest {

    private String accessToken;
    /**
     * Boxed, so it stays null until set, whereas userDeviceAppId starts at 0.
     */
    private Integer userAppId;
    private int userDeviceAppId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserAppId(Integer userAppId) {
        this.userAppId = userAppId;
    }

    public void setUserDeviceAppId(int userDeviceAppId) {
        this.userDeviceAppId = userDeviceAppId;
    }
}
