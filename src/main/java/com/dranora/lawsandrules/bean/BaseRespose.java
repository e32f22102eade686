package com.dranora.lawsandrules.bean;

/**
 * Generic answer envelope. The callers read code and data directly, so the fields are public;
 * code 0 means success and data may then still be null.
 *
 * @param <T> the type Gson reads into data
 */
public class BaseRespose<T> {

    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
