/*
 * Holds a paged list of law records: an outer msg/code/data envelope, a DataBean with paging
 * counters and a list, and a ListBean for each law. The shape matches LawsEntity, but here msg and
 * several ListBean fields are typed Object, and none of these classes implement Serializable. Most
 * getters return the stored value as is. A few turn null into an empty string, and the
 * publish-date getter reformats the stored text, so only those give display-ready strings.
 */
package com.dranora.lawsandrules.module.book.bean;

import com.setsuna.rbase.utils.base.TimeUtil;

import java.util.List;

public class HotNewLaws {

    /**
     * Typed Object rather than String, so whatever value was assigned is kept as is and callers
     * must check its type before casting.
     */
    private Object msg;
    /**
     * A plain int, so an unset value reads as 0; nothing here interprets the code.
     */
    private int code;
    /**
     * Null until set. getData() returns it without a check, so callers that go on to
     * data.getList() must guard against null.
     */
    private DataBean data;

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging block stores its four counters as given. Nothing here checks, for example, that
     * totalPage equals totalCount divided by pageSize rounded up (23 records at 10 per page would
     * give 3 pages).
     */
    public static class DataBean {

        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * May be null or empty. getList() hands back this same list reference, so a change made
         * through it is seen by every holder of this DataBean.
         */
        private List<ListBean> list;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One law record. Numeric ids are ints and read as 0 when unset, ruleFileId is a boxed
         * Integer that can stay null, and the Object-typed fields keep whatever value was
         * assigned.
         */
        public static class ListBean {
            /**
             * iLaw : 法ID
             * sLaw : 法名称
             * sLawPreface : 法描述
             * sLawTypeName : 法类型名
             */

            private String endate;
            private int iHavePreface;
            private int iLaw;
            private int iMenu;
            private int iOrder;
            private int iShowMode;
            private int iTopMenu;
            /**
             * Boxed, so a missing id stays null; unboxing it into an int without a check throws
             * NullPointerException.
             */
            private Integer ruleFileId;
            /**
             * ruleItemChapters, ruleItemEntities, rulePicture, ruleUrl and sDateModify are
             * declared Object, so their getters carry no type information and callers must cast.
             */
            private Object ruleItemChapters;
            private Object ruleItemEntities;
            /**
             * ruleName has a getter and setter pair but, unlike sLaw, no null guard.
             */
            private String ruleName;
            private Object rulePicture;
            private Object ruleUrl;
            private Object sDateModify;
            private String sDatePublish;
            private String sDescription;
            private String sLaw;
            private String sLawCode;
            private String sLawPreface;
            private String sLawTypeName;
            private String sNickName;
            private int tjid;
            private String wyUrl;

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public String getEndate() {
                return endate;
            }

            public void setEndate(String endate) {
                this.endate = endate;
            }

            public int getIHavePreface() {
                return iHavePreface;
            }

            public void setIHavePreface(int iHavePreface) {
                this.iHavePreface = iHavePreface;
            }

            public int getILaw() {
                return iLaw;
            }

            public void setILaw(int iLaw) {
                this.iLaw = iLaw;
            }

            public int getIMenu() {
                return iMenu;
            }

            public void setIMenu(int iMenu) {
                this.iMenu = iMenu;
            }

            public int getIOrder() {
                return iOrder;
            }

            public void setIOrder(int iOrder) {
                this.iOrder = iOrder;
            }

            public int getIShowMode() {
                return iShowMode;
            }

            public void setIShowMode(int iShowMode) {
                this.iShowMode = iShowMode;
            }

            public int getITopMenu() {
                return iTopMenu;
            }

            public void setITopMenu(int iTopMenu) {
                this.iTopMenu = iTopMenu;
            }

            public Integer getRuleFileId() {
                return ruleFileId;
            }

            public void setRuleFileId(Integer ruleFileId) {
                this.ruleFileId = ruleFileId;
            }

            public Object getRuleItemChapters() {
                return ruleItemChapters;
            }

            public void setRuleItemChapters(Object ruleItemChapters) {
                this.ruleItemChapters = ruleItemChapters;
            }

            public Object getRuleItemEntities() {
                return ruleItemEntities;
            }

            public void setRuleItemEntities(Object ruleItemEntities) {
                this.ruleItemEntities = ruleItemEntities;
            }

            public Object getRulePicture() {
                return rulePicture;
            }

            public void setRulePicture(Object rulePicture) {
                this.rulePicture = rulePicture;
            }

            public Object getRuleUrl() {
                return ruleUrl;
            }

            public void setRuleUrl(Object ruleUrl) {
                this.ruleUrl = ruleUrl;
            }

            public Object getSDateModify() {
                return sDateModify;
            }

            public void setSDateModify(Object sDateModify) {
                this.sDateModify = sDateModify;
            }

            public String getSDatePublish() {
                String formattedDate = TimeUtil.getStringByFormat(sDatePublish, TimeUtil.dateFormatYMDofChinese);
                // A null stored date yields an empty string; any other value yields what
                // TimeUtil.getStringByFormat returned for the dateFormatYMDofChinese pattern.
                return sDatePublish == null ? "" : formattedDate;
            }

            public void setSDatePublish(String sDatePublish) {
                this.sDatePublish = sDatePublish;
            }

            public String getSDescription() {
                return sDescription;
            }

            public void setSDescription(String sDescription) {
                this.sDescription = sDescription;
            }

            public String getSLaw() {
                // Null becomes an empty string, so a caller can call length() or concatenate
                // without a check. sLawCode, sLawTypeName and sNickName have no such guard and can
                // return null.
                return sLaw == null ? "" : sLaw;
            }

            public void setSLaw(String sLaw) {
                this.sLaw = sLaw;
            }

            public String getSLawCode() {
                return sLawCode;
            }

            public void setSLawCode(String sLawCode) {
                this.sLawCode = sLawCode;
            }

            public String getSLawPreface() {
                // Follows the same null-to-empty rule as getSLaw.
                return sLawPreface == null ? "" : sLawPreface;
            }

            public void setSLawPreface(String sLawPreface) {
                this.sLawPreface = sLawPreface;
            }

            public String getSLawTypeName() {
                return sLawTypeName;
            }

            public void setSLawTypeName(String sLawTypeName) {
                this.sLawTypeName = sLawTypeName;
            }

            public String getSNickName() {
                return sNickName;
            }

            public void setSNickName(String sNickName) {
                this.sNickName = sNickName;
            }

            public int getTjid() {
                return tjid;
            }

            public void setTjid(int tjid) {
                this.tjid = tjid;
            }

            public String getWyUrl() {
                // Returns an empty string for null, the only link-like field here with a guard;
                // ruleUrl is an Object with none.
                return wyUrl == null ? "" : wyUrl;
            }

            public void setWyUrl(String wyUrl) {
                this.wyUrl = wyUrl;
            }
        }
    }
}
