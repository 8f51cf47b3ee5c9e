/*
 * Binds the generic REST response wrapper to a bus search payload.
 */
package com.galvalix.entry.search;

import com.galvalix.common.webservice.BaseRESTResponse;

public class AppBusSearchResponse extends BaseRESTResponse<BusSearchResponse> {
}
