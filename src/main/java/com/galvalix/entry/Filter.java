package com.galvalix.entry;

import java.io.Serializable;

/**
 * The schedule filter chosen on the filter screen; BusSchedulesActivity only hands it back there.
 */
public class Filter implements Serializable {
}
