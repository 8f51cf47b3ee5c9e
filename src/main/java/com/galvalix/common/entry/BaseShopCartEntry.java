package com.galvalix.common.entry;

import java.io.Serializable;

/**
 * A shopping cart handed over from the web site: whose it is and where the sale came from.
 */
public class BaseShopCartEntry implements Serializable {

    private String user_id;
    private String referral_source;

    public String getUser_id() {
        return user_id;
    }

    public String getReferral_source() {
        return referral_source;
    }
}
