package com.galvalix.common.entry;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Payment from the member's own account, confirmed with the account password. password_type
 * says which password it is (the payment screen sends "2").
 */
public class MyAccountPayment implements Serializable {

    private String password_type;
    private String password;

    public MyAccountPayment(String password_type, String password) {
        this.password_type = password_type;
        this.password = password;
    }

    /**
     * The XML fragment BasePaymentInfo.getBasicPaymentInfo adds as it is, with its own wrapping
     * element; password_type is inserted as it is and the password is escaped for XML.
     */
    @Override
    public String toString() {
        return "<my_account_payment><password_type>" + password_type + "</password_type><password>" + escapeXml(password) + "</password></my_account_payment>";
    }

    private static String escapeXml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }
}
