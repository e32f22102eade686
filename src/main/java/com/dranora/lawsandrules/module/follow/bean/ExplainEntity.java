/*
 * Holds one page of answers: the paging counters plus the list, and only the list can be read.
 */
package com.dranora.lawsandrules.module.follow.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of answers to a question.
 */
public class ExplainEntity {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * An answer. Serializable because a question carries one as its explainEntity.
     */
    public static class ListBean implements Serializable {

        /**
         * A fixed value keeps serialized answers readable after compatible changes to this class.
         */
        private static final long serialVersionUID = -2893550180447632806L;
        private String userName;
        private String content;
        private int likeNum;
        /**
         * Kept as the raw text received; nothing here parses it.
         */
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
