/*
 * Holds one reschedule entry: a schedule id, a RescheduleOption and a passenger list. Its fields
 * are package-private and it has public accessors.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.List;

public class TransferredInEntry implements Serializable {

	@XStreamOmitField()
	private static final long serialVersionUID = 107144334975712358L;
	/**
	 * Package-private, so code in this package can also reach it directly without the getter.
	 */
	String scheduleId;

	public String getScheduleId() {
		return this.scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	RescheduleOption option;
	/**
	 * The passenger list is stored as passed in, not copied, so later changes to the caller's list
	 * show here.
	 */
	List<ReschedulePassenger> passengers;

	public RescheduleOption getOption()
	{
		return option;
	}

	public void setOption(RescheduleOption option)
	{
		this.option = option;
	}

	public List<ReschedulePassenger> getPassengers()
	{
		return passengers;
	}

	public void setPassengers(List<ReschedulePassenger> passengers)
	{
		this.passengers = passengers;
	}
}
