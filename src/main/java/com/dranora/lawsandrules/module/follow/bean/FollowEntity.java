package com.dranora.lawsandrules.module.follow.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of questions, in the page shape of the other list answers: counters and list. The
 * badges of the Mine screen show totalCount.
 */
public class FollowEntity {

    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A question. It is handed to the details screen as a Serializable extra, so every field type
     * is Serializable too, explainEntity included.
     */
    public static class ListBean implements Serializable {

        private static final long serialVersionUID = 7406148126470187393L;
        private Long id;
        private String content;
        /**
         * "yyyy-MM-dd HH:mm:ss"; the lists show the first ten characters.
         */
        private String createTime;
        private int visitNum;
        /**
         * Whether the logged-in user follows the question.
         */
        private boolean visit;
        /**
         * One answer shown under the question, or null when it has none.
         */
        private ExplainEntity.ListBean explainEntity;

        public Long getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public boolean getVisit() {
            return visit;
        }

        public ExplainEntity.ListBean getExplainEntity() {
            return explainEntity;
        }
    }
}
