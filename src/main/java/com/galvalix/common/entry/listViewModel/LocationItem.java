/*
 * Holds two callback hooks, one for place matching and one for getting a location name, each set
 * through its own setter and also exposed as a public field.
 */
package com.galvalix.common.entry.listViewModel;

import com.galvalix.common.activity.GetLocationNameInterface;
import com.galvalix.common.activity.PlaceMatchInterface;

import java.io.Serializable;

public class LocationItem implements Serializable {
 /**
  * These fields are not transient, so objects set here are written when the item is serialized and
  * must be Serializable.
  */
 public PlaceMatchInterface mPlaceMatchInterface;
 public GetLocationNameInterface mGetLocationNameInterface;
 public void setPlaceMatchCallback(PlaceMatchInterface callback){
  this.mPlaceMatchInterface=callback;
 }
 public void setGetLocationNameInterface(GetLocationNameInterface callback){
  this.mGetLocationNameInterface=callback;
 }
}
