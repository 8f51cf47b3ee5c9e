/*
 * Adds two key names for bus search data-source digests to the shared CommonConstants.
 */
package com.galvalix.tools;

import com.galvalix.common.tools.CommonConstants;

public class BusConstants extends CommonConstants {

    public static final String BusSearchDataSourceDigest = "bus_search_data_source_digest";
    public static final String BusSearchDataSourceDigestBoolean = "bus_search_data_source_digest_boolean";
}
