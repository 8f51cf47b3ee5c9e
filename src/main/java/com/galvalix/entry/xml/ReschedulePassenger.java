package com.galvalix.entry.xml;

import java.io.Serializable;

/**
 * A passenger element of a reschedule entry: the stock given up (transferred out), or the people
 * type, name and age of a new seat (transferred in).
 */
public class ReschedulePassenger implements Serializable {

	String stock_id;
	String type;
	String name;
	String age;

	public ReschedulePassenger(String stock_id)
	{
		this.stock_id = stock_id;
	}

	public ReschedulePassenger(String type, String name, String age)
	{
		this.type = type;
		this.name = name;
		this.age = age;
	}
}
