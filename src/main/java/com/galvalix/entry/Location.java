package com.galvalix.entry;

import com.galvalix.common.entry.BaseLocation;

/**
 *
 * Selected location Information
 */

public class Location extends BaseLocation {




}
