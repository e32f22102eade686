package com.dranora.lawsandrules.bean;

/**
 * Answer of the login, registration and profile calls: code 0 carries the user in data; 501 and
 * 502 carry the reason in msg.
 */
public class UserEntity {

    private int code;
    private String msg;
    private SysUserEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SysUserEntity getData() {
        return data;
    }
}
