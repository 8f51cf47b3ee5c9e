/*
 * Carries one charge: the amount and message as plain strings, plus the card used. Getters and
 * setters do no checks, so the amount format is left to whoever fills or reads the object.
 */
package com.galvalix.entry.xml;

import com.galvalix.common.entry.CreditCard;

public class ChargeTransaction {
	private String charge_amount;
	private String charge_message;

	private CreditCard credit_card;

	public String getCharge_message()
	{
		return this.charge_message;
	}

	public void setCharge_message(String charge_message)
	{
		this.charge_message = charge_message;
	}

	public ChargeTransaction() {}

	public String getCharge_amount()
	{
		return this.charge_amount;
	}

	public void setCharge_amount(String charge_amount)
	{
		this.charge_amount = charge_amount;
	}

	public CreditCard getCredit_card()
	{
		return this.credit_card;
	}

	public void setCredit_card(CreditCard credit_card)
	{
		this.credit_card = credit_card;
	}
}
