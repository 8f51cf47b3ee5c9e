/*
 * Adds the configured domain id, as a string under "domainId", only when it is positive, and
 * returns the same map it was given.
 */
package com.galvalix.factory;

import com.galvalix.common.config.CompanyConfig;

import java.util.Map;

public class RequestParam {
    public static Map<String, String> getDomainId(Map<String, String> map) {
        if (CompanyConfig.getDomainId() > 0) {
            map.put("domainId", CompanyConfig.getDomainId() + "");
        }
        return map;
    }
}
