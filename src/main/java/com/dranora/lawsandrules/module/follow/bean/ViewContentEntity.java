package com.dranora.lawsandrules.module.follow.bean;

/**
 * A viewpoint posted under a topic, with its author's user name.
 */
public class ViewContentEntity {

    private int id;
    private String viewContent;
    /**
     * "yyyy-MM-dd HH:mm:ss"; the lists show the first ten characters.
     */
    private String createTime;
    private String userName;

    public int getId() {
        return id;
    }

    public String getViewContent() {
        return viewContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }
}
