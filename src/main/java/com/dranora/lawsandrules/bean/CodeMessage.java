package com.dranora.lawsandrules.bean;

/**
 * Plain answer of the calls that return no entity: a code (0 = success), a message and, for the
 * upload, the stored file path in data (a string, or null).
 */
public class CodeMessage {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
