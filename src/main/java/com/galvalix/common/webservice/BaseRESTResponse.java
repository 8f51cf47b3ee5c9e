package com.galvalix.common.webservice;

/**
 * A JSON reply of the api server: a status code (200 is success) and the data.
 */
public class BaseRESTResponse<T> {

    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
