/*
 * Copies a logged-in user's cookie, user id, account type and app id into a preferences editor the
 * caller supplies, and writes nothing for a logged-out user. The caller must apply the editor, as
 * doInitApp does.
 */
package com.galvalix.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvalix.entry.GalvaLixLoginInfo;

public class UpdateSP {

    public static void setLoginInfo(SharedPreferences.Editor spEd, GalvaLixLoginInfo loginInfo, Context context) {
        if (!loginInfo.isLoggedIn()) return;


        spEd.putString("cookie_string", loginInfo.getCookie_string(context));
        spEd.putString("userId", loginInfo.getUserId(context));
        spEd.putString("role", loginInfo.getAccount_type(context));
        spEd.putString("userAppId", loginInfo.getUserAppId(context));
    }


}
