package com.dranora.lawsandrules.module.book.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of ruleItem/list: one page of the articles of a law (or of one chapter of it).
 */
public class LawItemEntity {

    private String msg;
    private int code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One article: its title and its body (plain text with "<br>" breaks, or HTML starting
         * with "<"), both expected non-null. show is the row's expanded state on the phone; the
         * server never sends it, so a new row starts collapsed.
         */
        public static class ListBean implements Serializable {

            private static final long serialVersionUID = 5130742896410352817L;
            private String sLawItemTitle;
            private String sLawItem;
            private boolean show;

            public String getSLawItemTitle() {
                return sLawItemTitle;
            }

            public String getSLawItem() {
                return sLawItem;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
