package com.galvalix.common.webservice;

/**
 * A JSON reply of the api server that carries no data.
 */
public class ApiBaseResponse {

    private int code;

    public int getCode() {
        return code;
    }
}
