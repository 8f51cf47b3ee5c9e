/*
 * Carries what registering the device for push needs: the access token, the device's push token,
 * its app id, and the platform application and endpoint ids.
 */
package com.galvalix.common.webservice;

/**
 * Body of the call that registers the device's push token.
 */
public class RegisterNotificationRequest {

    private String accessToken;
    /**
     * apiType and userDeviceAppId are primitives and hold 0 until set, while the String fields
     * stay null.
     */
    private int apiType;
    private int userDeviceAppId;
    private String deviceToken;
    private String apiPlatformApplicationId;
    private String apiEndpointId;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    public void setUserDeviceAppId(int userDeviceAppId) {
        this.userDeviceAppId = userDeviceAppId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setApiPlatformApplicationId(String apiPlatformApplicationId) {
        this.apiPlatformApplicationId = apiPlatformApplicationId;
    }

    public void setApiEndpointId(String apiEndpointId) {
        this.apiEndpointId = apiEndpointId;
    }
}
