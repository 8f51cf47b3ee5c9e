/*
 * Wraps a Payment so callers start payment through goPay, which passes the activity on to the
 * wrapped payment. The payment can be given to the constructor or replaced later.
 */
package com.galvalix.common.entry;

import com.galvalix.common.activity.CompanyBaseActivity;

public class PaymentContext {
	private Payment mPayment;
	private String needString;//需要什么信息，可放一些参数或说明

	public PaymentContext() {}

	public PaymentContext(Payment payment) {
		mPayment = payment;
	}

	/**
	 * With the no-argument constructor and no setPayment call, mPayment is null and this line
	 * throws NullPointerException.
	 */
	public void goPay(CompanyBaseActivity mContext) {
		mPayment.goPay(mContext);
	}

	public Payment getPayment() {
		return mPayment;
	}

	public void setPayment(Payment payment) {
		mPayment = payment;
	}

	public String getNeedString() {
		return needString;
	}

	public void setNeedString(String needString) {
		this.needString = needString;
	}
}
