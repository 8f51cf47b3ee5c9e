/*
 * Keeps one shared, lazily created list of CheckIn entries, serialized by XStream as
 * check_in_list; getInstance builds it on first use and destory discards it, so the following
 * getInstance returns a new empty list.
 */
package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("check_in_list")
public class ArrayOfCheckIn {
	private static ArrayOfCheckIn instance;
	@XStreamAlias("check_in_list")
	private List<CheckIn> mCheckInNames = new ArrayList<CheckIn>();

	private ArrayOfCheckIn() {

	}

	public static ArrayOfCheckIn getInstance() {
		if (instance == null)
			instance = new ArrayOfCheckIn();
		return instance;
	}

	public static void destory() {
		instance = null;
	}

	public List<CheckIn> getCheckInNames() {
		return mCheckInNames;
	}

	public void setCheckInNames(List<CheckIn> checkInNames) {
		mCheckInNames = checkInNames;
	}

}
