/*
 * Holds a three-level response: an outer envelope with a status code, a message and a data block;
 * a data block with three lists; and one element class per list. Everything is filled and read
 * through no-argument construction plus setters and getters. No method checks, converts or copies
 * anything, so each getter returns exactly the reference last set, or null or 0 if none was. The
 * three element classes declare the same twenty-two fields with the same types, except sLawCode,
 * which is String only in CollectiveEconomyBean. Many fields are typed Object, so readers must
 * test the runtime type before casting.
 */
package com.dranora.lawsandrules.module.follow.bean;

import java.util.List;

/**
 * Outer envelope whose code is a primitive int, so an absent code reads as 0 rather than null, and
 * a caller that gives 0 a meaning cannot tell "sent as 0" from "never set".
 */
public class GDTopicRulesEntity {

    /**
     * msg is typed Object, so it may hold a String, a number, a map or null, depending on what was
     * set; cast it only after an instanceof check.
     */
    private Object msg;
    private int code;
    /**
     * data stays null until setData is called, so callers of getData must check for null before
     * reaching any of the three lists.
     */
    private DataBean data;

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 both when code was set to 0 and when it was never set.
     */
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
        // Stores the reference as given, with no copy, so later changes to the passed DataBean
        // show through getData.
        this.data = data;
    }

    /**
     * Static, so instances can be created without an enclosing GDTopicRulesEntity, which reflective no-argument
     * construction requires.
     */
    public static class DataBean {
        /**
         * The three list field names mix Chinese text with a trailing number. A filler that
         * matches names fills each list only from a key spelled exactly the same, digits included.
         * Each list stays null, not empty, if it is never set.
         */
        private List<LandSystemBean> 土地制度540;
        private List<CollectiveEconomyBean> 集体经济541;
        private List<TownshipOverallPlanBean> 乡镇统筹542;

        /**
         * Accessor names keep the field spelling after get or set. Under JavaBeans introspection
         * the first character has no case, so the property name stays identical to the field name.
         */
        public List<LandSystemBean> get土地制度540() {
            return 土地制度540;
        }

        /**
         * Keeps the caller's list object itself, so later additions or removals on that list are
         * visible through the getter.
         */
        public void set土地制度540(List<LandSystemBean> 土地制度540) {
            this.土地制度540 = 土地制度540;
        }

        public List<CollectiveEconomyBean> get集体经济541() {
            return 集体经济541;
        }

        public void set集体经济541(List<CollectiveEconomyBean> 集体经济541) {
            this.集体经济541 = 集体经济541;
        }

        /**
         * Returns null when the third list was never set; an empty list and a missing list are
         * therefore different states here.
         */
        public List<TownshipOverallPlanBean> get乡镇统筹542() {
            return 乡镇统筹542;
        }

        public void set乡镇统筹542(List<TownshipOverallPlanBean> 乡镇统筹542) {
            this.乡镇统筹542 = 乡镇统筹542;
        }

        /**
         * Element type of the first list. Its field set matches the other two element classes one
         * for one, so code written for one can be mirrored for the others, minding the type of
         * sLawCode.
         */
        public static class LandSystemBean {

            /**
             * Fields typed Object accept any value the filler supplies and default to null.
             */
            private Object endate;
            private Object iHavePreface;
            /**
             * iLaw, iMenu, iShowMode and iTopMenu are primitive ints, so a missing value reads as
             * 0 and can never be null.
             */
            private int iLaw;
            private int iMenu;
            private Object iOrder;
            private int iShowMode;
            private int iTopMenu;
            private Object ruleFileId;
            private Object ruleItemChapters;
            private Object ruleItemEntities;
            private Object rulePicture;
            private Object ruleUrl;
            private Object sDateModify;
            /**
             * sDatePublish is kept as raw text; nothing here parses it, so any date-format check
             * belongs to the caller.
             */
            private String sDatePublish;
            private Object sDescription;
            private String sLaw;
            /**
             * sLawCode is Object here and in TownshipOverallPlanBean, but String in
             * CollectiveEconomyBean, so shared handling code cannot read it through one common
             * return type without a cast.
             */
            private Object sLawCode;
            private String sLawPreface;
            private Object sLawTypeName;
            private Object sNickName;
            private Object tjid;
            private String wyUrl;

            public Object getEndate() {
                return endate;
            }

            public void setEndate(Object endate) {
                this.endate = endate;
            }

            /**
             * Accessors capitalise the whole field name. Under JavaBeans introspection,
             * getIHavePreface therefore maps to the property IHavePreface, because a name starting
             * with two capitals is left unchanged, not to iHavePreface. The same holds for every
             * accessor whose field starts with i or s followed by a capital.
             */
            public Object getIHavePreface() {
                return iHavePreface;
            }

            public void setIHavePreface(Object iHavePreface) {
                this.iHavePreface = iHavePreface;
            }

            /**
             * Returns 0 when never set, as does every int getter in these beans.
             */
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

            /**
             * iOrder is Object here but Integer in RuleEntity. Copying it across needs a cast,
             * which throws ClassCastException if the stored value is not an Integer.
             */
            public Object getIOrder() {
                return iOrder;
            }

            public void setIOrder(Object iOrder) {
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

            /**
             * ruleFileId is Object here and Integer in RuleEntity, so the same cast caution
             * applies when moving it between the two.
             */
            public Object getRuleFileId() {
                return ruleFileId;
            }

            public void setRuleFileId(Object ruleFileId) {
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

            /**
             * rulePicture is Object here but String[] in RuleEntity; a direct cast works only if
             * the stored value really is a String array.
             */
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

            /**
             * Returns the stored text unchanged, or null if it was never set.
             */
            public String getSDatePublish() {
                return sDatePublish;
            }

            public void setSDatePublish(String sDatePublish) {
                this.sDatePublish = sDatePublish;
            }

            public Object getSDescription() {
                return sDescription;
            }

            public void setSDescription(Object sDescription) {
                this.sDescription = sDescription;
            }

            /**
             * sLaw is one of the few String-typed fields, so it can be used as text without a
             * cast, though it may still be null.
             */
            public String getSLaw() {
                return sLaw;
            }

            public void setSLaw(String sLaw) {
                this.sLaw = sLaw;
            }

            public Object getSLawCode() {
                return sLawCode;
            }

            public void setSLawCode(Object sLawCode) {
                this.sLawCode = sLawCode;
            }

            public String getSLawPreface() {
                return sLawPreface;
            }

            public void setSLawPreface(String sLawPreface) {
                this.sLawPreface = sLawPreface;
            }

            public Object getSLawTypeName() {
                return sLawTypeName;
            }

            public void setSLawTypeName(Object sLawTypeName) {
                this.sLawTypeName = sLawTypeName;
            }

            public Object getSNickName() {
                return sNickName;
            }

            public void setSNickName(Object sNickName) {
                this.sNickName = sNickName;
            }

            /**
             * tjid is Object here and Integer in RuleEntity, so it needs the same type check
             * before conversion.
             */
            public Object getTjid() {
                return tjid;
            }

            public void setTjid(Object tjid) {
                this.tjid = tjid;
            }

            /**
             * Returns the stored text with no format check; an empty string comes back as an empty
             * string.
             */
            public String getWyUrl() {
                return wyUrl;
            }

            public void setWyUrl(String wyUrl) {
                this.wyUrl = wyUrl;
            }
        }

        /**
         * Element type of the second list. It is identical to LandSystemBean except for the type
         * of sLawCode, so the two classes are not interchangeable, and no conversion between them
         * exists here.
         */
        public static class CollectiveEconomyBean {

            private Object endate;
            private Object iHavePreface;
            private int iLaw;
            private int iMenu;
            private Object iOrder;
            private int iShowMode;
            private int iTopMenu;
            private Object ruleFileId;
            private Object ruleItemChapters;
            private Object ruleItemEntities;
            private Object rulePicture;
            private Object ruleUrl;
            private Object sDateModify;
            private String sDatePublish;
            private Object sDescription;
            private String sLaw;
            /**
             * The only String-typed sLawCode among the three element classes.
             */
            private String sLawCode;
            private String sLawPreface;
            private Object sLawTypeName;
            private Object sNickName;
            private Object tjid;
            private String wyUrl;

            public Object getEndate() {
                return endate;
            }

            public void setEndate(Object endate) {
                this.endate = endate;
            }

            public Object getIHavePreface() {
                return iHavePreface;
            }

            public void setIHavePreface(Object iHavePreface) {
                this.iHavePreface = iHavePreface;
            }

            /**
             * Same primitive rule as in the sibling classes: 0 when unset.
             */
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

            public Object getIOrder() {
                return iOrder;
            }

            public void setIOrder(Object iOrder) {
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

            public Object getRuleFileId() {
                return ruleFileId;
            }

            public void setRuleFileId(Object ruleFileId) {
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
                return sDatePublish;
            }

            public void setSDatePublish(String sDatePublish) {
                this.sDatePublish = sDatePublish;
            }

            public Object getSDescription() {
                return sDescription;
            }

            public void setSDescription(Object sDescription) {
                this.sDescription = sDescription;
            }

            public String getSLaw() {
                return sLaw;
            }

            public void setSLaw(String sLaw) {
                this.sLaw = sLaw;
            }

            /**
             * Returns a String directly, so no cast is needed, unlike the Object-returning
             * getSLawCode of the sibling classes.
             */
            public String getSLawCode() {
                return sLawCode;
            }

            /**
             * Accepts only a String, so a filler holding a number must convert it before calling.
             */
            public void setSLawCode(String sLawCode) {
                this.sLawCode = sLawCode;
            }

            public String getSLawPreface() {
                return sLawPreface;
            }

            public void setSLawPreface(String sLawPreface) {
                this.sLawPreface = sLawPreface;
            }

            public Object getSLawTypeName() {
                return sLawTypeName;
            }

            public void setSLawTypeName(Object sLawTypeName) {
                this.sLawTypeName = sLawTypeName;
            }

            public Object getSNickName() {
                return sNickName;
            }

            public void setSNickName(Object sNickName) {
                this.sNickName = sNickName;
            }

            public Object getTjid() {
                return tjid;
            }

            public void setTjid(Object tjid) {
                this.tjid = tjid;
            }

            public String getWyUrl() {
                return wyUrl;
            }

            public void setWyUrl(String wyUrl) {
                this.wyUrl = wyUrl;
            }
        }

        /**
         * Element type of the third list; its fields and types match LandSystemBean one for one.
         */
        public static class TownshipOverallPlanBean {

            private Object endate;
            private Object iHavePreface;
            private int iLaw;
            private int iMenu;
            private Object iOrder;
            private int iShowMode;
            private int iTopMenu;
            private Object ruleFileId;
            private Object ruleItemChapters;
            private Object ruleItemEntities;
            private Object rulePicture;
            private Object ruleUrl;
            private Object sDateModify;
            private String sDatePublish;
            private Object sDescription;
            private String sLaw;
            /**
             * sLawCode is Object, as in LandSystemBean.
             */
            private Object sLawCode;
            private String sLawPreface;
            private Object sLawTypeName;
            private Object sNickName;
            private Object tjid;
            private String wyUrl;

            public Object getEndate() {
                return endate;
            }

            public void setEndate(Object endate) {
                this.endate = endate;
            }

            public Object getIHavePreface() {
                return iHavePreface;
            }

            public void setIHavePreface(Object iHavePreface) {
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

            public Object getIOrder() {
                return iOrder;
            }

            public void setIOrder(Object iOrder) {
                this.iOrder = iOrder;
            }

            /**
             * Returns 0 when never set, so a show mode of 0 and an absent show mode look the same.
             */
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

            public Object getRuleFileId() {
                return ruleFileId;
            }

            public void setRuleFileId(Object ruleFileId) {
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
                return sDatePublish;
            }

            public void setSDatePublish(String sDatePublish) {
                this.sDatePublish = sDatePublish;
            }

            public Object getSDescription() {
                return sDescription;
            }

            public void setSDescription(Object sDescription) {
                this.sDescription = sDescription;
            }

            public String getSLaw() {
                return sLaw;
            }

            public void setSLaw(String sLaw) {
                this.sLaw = sLaw;
            }

            /**
             * Returns whatever object was set. Callers wanting text must check the runtime type or
             * call toString, handling null first.
             */
            public Object getSLawCode() {
                return sLawCode;
            }

            public void setSLawCode(Object sLawCode) {
                this.sLawCode = sLawCode;
            }

            public String getSLawPreface() {
                return sLawPreface;
            }

            public void setSLawPreface(String sLawPreface) {
                this.sLawPreface = sLawPreface;
            }

            public Object getSLawTypeName() {
                return sLawTypeName;
            }

            public void setSLawTypeName(Object sLawTypeName) {
                this.sLawTypeName = sLawTypeName;
            }

            public Object getSNickName() {
                return sNickName;
            }

            public void setSNickName(Object sNickName) {
                this.sNickName = sNickName;
            }

            public Object getTjid() {
                return tjid;
            }

            public void setTjid(Object tjid) {
                this.tjid = tjid;
            }

            public String getWyUrl() {
                return wyUrl;
            }

            /**
             * Stores the reference as given. Like every setter in this file, it does no
             * validation, so null and empty strings are kept as is.
             */
            public void setWyUrl(String wyUrl) {
                this.wyUrl = wyUrl;
            }
        }
    }
}
