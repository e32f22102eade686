package com.dranora.lawsandrules.module.follow.bean;

import java.util.List;

/**
 * A question category. entityList is filled on the phone with the category's top questions; it
 * is transient so that Gson neither reads nor writes it.
 */
public class CategoryEntity {

    private int id;
    private String categoryName;
    private transient List<FollowEntity> entityList;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<FollowEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<FollowEntity> entityList) {
        this.entityList = entityList;
    }
}
