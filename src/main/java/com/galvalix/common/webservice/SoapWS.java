package com.galvalix.common.webservice;

/**
 * A SOAP call: GetHttpResultTool writes the object with XStream, xmlns as an attribute of its
 * root, inside a SOAP envelope posted to url.
 */
public class SoapWS {

    protected transient String url;
    protected String xmlns;

    public String getUrl() {
        return url;
    }
}
