package com.galvalix.common.entry;

import com.galvalix.common.activity.CompanyBaseActivity;

/**
 * A way to pay that PaymentContext runs.
 */
public interface Payment {
    void goPay(CompanyBaseActivity mContext);
}
