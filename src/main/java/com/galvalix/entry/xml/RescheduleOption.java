package com.galvalix.entry.xml;

import java.io.Serializable;

/**
 * The option element of a reschedule entry: new date, departure and arrival stops, and price type.
 * Unset fields are left out of the XML.
 */
public class RescheduleOption implements Serializable {

	String date;
	String departure;
	String arrival;
	String priceType;

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setDeparture(String departure)
	{
		this.departure = departure;
	}

	public void setArrival(String arrival)
	{
		this.arrival = arrival;
	}

	public void setPriceType(String priceType)
	{
		this.priceType = priceType;
	}
}
