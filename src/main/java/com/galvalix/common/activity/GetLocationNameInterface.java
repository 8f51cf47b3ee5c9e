/*
 * Contract for turning either a latitude string with a GPS flag, or a list of geocoded addresses,
 * into a location name.
 */
package com.galvalix.common.activity;

import android.location.Address;

import java.io.Serializable;
import java.util.List;

public interface GetLocationNameInterface extends Serializable {
	public String getCurrentName(String lat, boolean is_gps);
	public String getCurrentName(List<Address> addressList);
}
