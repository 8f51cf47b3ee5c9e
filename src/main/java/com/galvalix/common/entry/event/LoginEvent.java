/*
 * Immutable event holding one login type, fixed in the constructor; the three constants name the
 * values callers pass.
 */
package com.galvalix.common.entry.event;

public class LoginEvent {
    public static final int LOGIN_MODE_FACEBOOK = 0;
    public static final int LOGIN_MODE_NORMAL = 1;
    public static final int LOGIN_MODE_GUEST = 2;

    private int loginType;

    public LoginEvent(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }
}
