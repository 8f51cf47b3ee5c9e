/*
 * Describes one refund: merchant, amount, card number, last digits and their length, a transaction
 * key and a not-credit-card flag, all held as strings. It is Serializable. The two-argument
 * constructor fills only the transaction key and last digits and leaves the rest null for the
 * setters.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

public class RefundTransaction implements Serializable {
	/**
	 * XStreamOmitField excludes this from the XML, so only Java serialization uses it.
	 */
	@XStreamOmitField
	private static final long serialVersionUID = -8640053508394639227L;
	private String merchant;
	private String refund_amount;
	private String card_number;
	private String last_digits_length;
	private String transaction_key;
	/**
	 * Kept as a string, so whatever flag form the source sends passes through unchanged.
	 */
	private String not_credit_card;
	private String last_digits;

	/**
	 * Leaves every field null; values then come from the setters.
	 */
	public RefundTransaction() {}

	public RefundTransaction(String transaction_key, String last_digits)
	{
		this.transaction_key = transaction_key;
		this.last_digits = last_digits;
	}

	public String getMerchant()
	{
		return merchant;
	}

	public void setMerchant(String merchant)
	{
		this.merchant = merchant;
	}

	public String getRefund_amount()
	{
		return refund_amount;
	}

	public void setRefund_amount(String refund_amount)
	{
		this.refund_amount = refund_amount;
	}

	public String getCard_number()
	{
		return card_number;
	}

	public void setCard_number(String card_number)
	{
		this.card_number = card_number;
	}

	public String getLast_digits_length()
	{
		return last_digits_length;
	}

	public void setLast_digits_length(String last_digits_length)
	{
		this.last_digits_length = last_digits_length;
	}

	public String getTransaction_key()
	{
		return transaction_key;
	}

	public void setTransaction_key(String transaction_key)
	{
		this.transaction_key = transaction_key;
	}

	public String getNot_credit_card()
	{
		return not_credit_card;
	}

	public void setNot_credit_card(String not_credit_card)
	{
		this.not_credit_card = not_credit_card;
	}

	public String getLast_digits()
	{
		return last_digits;
	}

	public void setLast_digits(String last_digits)
	{
		this.last_digits = last_digits;
	}
}
