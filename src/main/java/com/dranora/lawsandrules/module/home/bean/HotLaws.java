package com.dranora.lawsandrules.module.home.bean;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;

import java.util.List;

/**
 * Answer of the unpaged law lists (search, starred laws): the rows in a plain array in data.
 */
public class HotLaws {

    private int code;
    private String msg;
    private List<LawsEntity.DataBean.ListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<LawsEntity.DataBean.ListBean> getData() {
        return data;
    }
}
