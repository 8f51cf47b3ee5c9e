package com.galvalix.common.webservice;

/**
 * Body of the call that turns push notifications on or off.
 */
public class ChangeNotificationEnableRequest {

    private String accessToken;
    private int userDeviceAppId;
    private boolean enabled;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserDeviceAppId(int userDeviceAppId) {
        this.userDeviceAppId = userDeviceAppId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
