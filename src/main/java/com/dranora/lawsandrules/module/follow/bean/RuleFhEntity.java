package com.dranora.lawsandrules.module.follow.bean;

import com.dranora.lawsandrules.module.book.bean.LawsEntity;

import java.util.List;

/**
 * A viewpoint topic with the laws filed under it. Its id is the viewtype a new viewpoint is
 * posted to.
 */
public class RuleFhEntity {

    private int id;
    private String name;
    private List<LawsEntity.DataBean.ListBean> ruleEntities;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LawsEntity.DataBean.ListBean> getRuleEntities() {
        return ruleEntities;
    }
}
