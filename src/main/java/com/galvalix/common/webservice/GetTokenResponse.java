package com.galvalix.common.webservice;

/**
 * Reply of the authorization call.
 */
public class GetTokenResponse extends BaseRESTResponse<String> {
}
