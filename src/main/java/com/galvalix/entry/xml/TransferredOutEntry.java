/*
 * Holds one reschedule entry: a RescheduleOption, a passenger list, and reason, service fee and
 * penalty strings. Unlike TransferredInEntry, it has no schedule id and gives three of its fields
 * defaults.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.List;

public class TransferredOutEntry implements Serializable {

	@XStreamOmitField()
	private static final long serialVersionUID = 4166110971842844054L;
	RescheduleOption option;
	/**
	 * These defaults apply when no setter runs: reason "1", service fee "0" and penalty "0". They
	 * are strings, so no arithmetic or range check happens here.
	 */
	String reason = "1";
	String service_fee = "0";
	String penalty = "0";
	List<ReschedulePassenger> passengers;

	public List<ReschedulePassenger> getPassengers()
	{
		return passengers;
	}

	public void setPassengers(List<ReschedulePassenger> passengers)
	{
		this.passengers = passengers;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getService_fee()
	{
		return service_fee;
	}

	public void setService_fee(String service_fee)
	{
		this.service_fee = service_fee;
	}

	public String getPenalty()
	{
		return penalty;
	}

	public void setPenalty(String penalty)
	{
		this.penalty = penalty;
	}

	public RescheduleOption getOption()
	{
		return option;
	}

	public void setOption(RescheduleOption option)
	{
		this.option = option;
	}
}
