package com.galvalix.entry.xml;

import com.galvalix.entry.book.PaymentInfo;

/**
 * The FinishReschedule reply when the new seats still have to be paid (aliased by
 * RescheduleActivity).
 */
public class FinishRescheduleResponse {

	private PaymentInfo paymentInfo;

	public PaymentInfo getPaymentInfo()
	{
		return paymentInfo;
	}
}
