/*
 * Maps an XML bus_stop element onto BaseBusStop, adding no fields or behaviour of its own.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.BaseBusStop;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("bus_stop")
public class BusStop extends BaseBusStop {

}
