/*
 * Response body for the law-list request in BookApiService: an envelope with msg and code, a
 * DataBean with paging counters and the current page's list, and a ListBean for each law. All
 * three classes implement Serializable with fixed serialVersionUIDs, so the object graph can go
 * through Java serialization as long as the list implementation is serializable too. Most text
 * getters turn null into an empty string, the publish-date getter reformats the stored text, and
 * numeric ids come back as stored.
 */
package com.dranora.lawsandrules.module.book.bean;

import com.setsuna.rbase.utils.base.TimeUtil;

import java.io.Serializable;
import java.util.List;

public class LawsEntity implements Serializable {

    /**
     * Keep this value, and those in the nested classes, unchanged across field edits that should
     * stay compatible. Deserializing an instance written with a different id throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4269957419612686288L;
    private String msg;
    /**
     * Reads as 0 when unset; nothing here maps codes to outcomes.
     */
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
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
     * Implements Serializable itself because serializing LawsEntity also serializes this field; a
     * non-serializable nested type would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -255817629989904089L;
        /**
         * The paging counters are stored as received. For instance, totalCount 45 with pageSize 20
         * would be expected to give totalPage 3, but nothing here checks it.
         */
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        /**
         * Null until set and returned as the same reference, so callers must check for null and
         * should treat any change made through it as shared.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable for the same reason as DataBean, since each element of the list is written
         * along with it.
         */
        public static class ListBean implements Serializable {

            private static final long serialVersionUID = -5433378579475841006L;
            private int tjid;
            private int iMenu;
            private int iTopMenu;
            private int iLaw;
            private String sLaw;
            private String sLawCode;
            private String sLawPreface;
            private int iHavePreface;
            private String sDatePublish;
            private int iShowMode;
            private int iOrder;
            private String ruleUrl;
            private String sLawTypeName;
            /**
             * Boxed, so it stays null when unset, unlike the int ids above, which default to 0.
             */
            private Integer ruleFileId;
            private String sNickName;
            private String sDescription;
            private String wyUrl;
            private String rulePicture;

            public int getIMenu() {
                return iMenu;
            }

            public void setIMenu(int iMenu) {
                this.iMenu = iMenu;
            }

            public int getiTopMenu() {
                return iTopMenu;
            }

            public void setiTopMenu(int iTopMenu) {
                this.iTopMenu = iTopMenu;
            }

            public int getILaw() {
                return iLaw;
            }

            public void setILaw(int iLaw) {
                this.iLaw = iLaw;
            }

            public String getSLaw() {
                return sLaw == null ? "" : sLaw;
            }

            public void setSLaw(String sLaw) {
                this.sLaw = sLaw;
            }

            public String getSLawCode() {
                // Null becomes an empty string, so the code can be shown or compared without a
                // null check. The same rule holds for sLaw, sLawPreface, sLawTypeName, sNickName,
                // sDescription and wyUrl.
                return sLawCode == null ? "" : sLawCode;
            }

            public void setSLawCode(String sLawCode) {
                this.sLawCode = sLawCode;
            }

            public String getSLawPreface() {
                return sLawPreface == null ? "" : sLawPreface;
            }

            public void setSLawPreface(String sLawPreface) {
                this.sLawPreface = sLawPreface;
            }

            public int getIHavePreface() {
                return iHavePreface;
            }

            public void setIHavePreface(int iHavePreface) {
                this.iHavePreface = iHavePreface;
            }

            public String getsDatePublish() {
                String formattedDate = TimeUtil.getStringByFormat(sDatePublish, TimeUtil.dateFormatYMDofChinese);
                // A null stored date returns an empty string; otherwise the result is whatever
                // TimeUtil.getStringByFormat returned for the dateFormatYMDofChinese pattern.
                return sDatePublish == null ? "" : formattedDate;
            }

            public void setsDatePublish(String sDatePublish) {
                this.sDatePublish = sDatePublish;
            }

            public int getIShowMode() {
                return iShowMode;
            }

            public void setIShowMode(int iShowMode) {
                this.iShowMode = iShowMode;
            }

            public int getIOrder() {
                return iOrder;
            }

            public void setIOrder(int iOrder) {
                this.iOrder = iOrder;
            }

            public String getRuleUrl() {
                // There is no null guard here or in getRulePicture, so both can return null, while
                // the neighbouring guarded text getters cannot.
                return ruleUrl;
            }

            public void setRuleUrl(String ruleUrl) {
                this.ruleUrl = ruleUrl;
            }

            public String getSLawTypeName() {
                return sLawTypeName == null ? "" : sLawTypeName;
            }

            public void setSLawTypeName(String sLawTypeName) {
                this.sLawTypeName = sLawTypeName;
            }

            public Integer getRuleFileId() {
                return ruleFileId;
            }

            public void setRuleFileId(Integer ruleFileId) {
                this.ruleFileId = ruleFileId;
            }

            public String getSNickName() {
                return sNickName == null ? "" : sNickName;
            }

            public void setSNickName(String sNickName) {
                this.sNickName = sNickName;
            }

            public String getSDescription() {
                return sDescription == null ? "" : sDescription;
            }

            public void setSDescription(String sDescription) {
                this.sDescription = sDescription;
            }

            public String getWyUrl() {
                return wyUrl == null ? "" : wyUrl;
            }

            public void setWyUrl(String wyUrl) {
                this.wyUrl = wyUrl;
            }

            public String getRulePicture() {
                return rulePicture;
            }

            public void setRulePicture(String rulePicture) {
                this.rulePicture = rulePicture;
            }
        }
    }
}
