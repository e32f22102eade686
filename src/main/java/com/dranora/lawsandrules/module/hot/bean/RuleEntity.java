/*
 * Carries one law or rule record as a mutable holder with no behaviour of its own: each of its
 * twenty fields is private and is reached only through a getter and setter that read or assign it
 * directly. Numeric fields are boxed Integers and dates are kept as unparsed Strings, so every
 * field is null until something sets it.
 */
package com.dranora.lawsandrules.module.hot.bean;

/**
 * 法律法规详情实体类
 */
public class RuleEntity {

    /**
     * Boxed like the other Integer fields, so it starts as null; unboxing the getter's result into
     * an int before a value is set throws NullPointerException.
     */
    private Integer iLaw;
    private String sLawCode;
    private String sLaw;
    private String sLawPreface;
    /**
     * Publish and modify dates are held as whatever text was set; nothing here parses, validates
     * or compares them.
     */
    private String sDatePublish;
    private String sDateModify;
    private String sDescription;
    private Integer iShowMode;
    private String sNickName;
    private Integer iMenu;
    private Integer iHavePreface;
    private String sLawTypeName;
    private Integer iOrder;
    private String wyUrl;
    private Integer tjid;
    private Integer iTopMenu;
    private String endate;
    private Integer ruleFileId;
    private String ruleUrl;
    /**
     * The setter stores the caller's array reference and the getter returns that same reference
     * with no copy, so writing an element through either reference changes what this entity holds.
     */
    private String[] rulePicture;

    /**
     * Accessor names keep the field spelling after get or set, lowercase first letter included, as
     * in getiLaw for iLaw.
     */
    public Integer getiLaw() {
        return iLaw;
    }

    public void setiLaw(Integer iLaw) {
        this.iLaw = iLaw;
    }

    public String getsLawCode() {
        return sLawCode;
    }

    public void setsLawCode(String sLawCode) {
        this.sLawCode = sLawCode;
    }

    public String getsLaw() {
        return sLaw;
    }

    public void setsLaw(String sLaw) {
        this.sLaw = sLaw;
    }

    public String getsLawPreface() {
        return sLawPreface;
    }

    public void setsLawPreface(String sLawPreface) {
        this.sLawPreface = sLawPreface;
    }

    public String getsDatePublish() {
        return sDatePublish;
    }

    public void setsDatePublish(String sDatePublish) {
        this.sDatePublish = sDatePublish;
    }

    public String getsDateModify() {
        return sDateModify;
    }

    public void setsDateModify(String sDateModify) {
        this.sDateModify = sDateModify;
    }

    public String getsDescription() {
        return sDescription;
    }

    public void setsDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public Integer getiShowMode() {
        return iShowMode;
    }

    public void setiShowMode(Integer iShowMode) {
        this.iShowMode = iShowMode;
    }

    public String getsNickName() {
        return sNickName;
    }

    public void setsNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public Integer getiMenu() {
        return iMenu;
    }

    public void setiMenu(Integer iMenu) {
        this.iMenu = iMenu;
    }

    public Integer getiHavePreface() {
        return iHavePreface;
    }

    public void setiHavePreface(Integer iHavePreface) {
        this.iHavePreface = iHavePreface;
    }

    public String getsLawTypeName() {
        return sLawTypeName;
    }

    public void setsLawTypeName(String sLawTypeName) {
        this.sLawTypeName = sLawTypeName;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public String getWyUrl() {
        return wyUrl;
    }

    public void setWyUrl(String wyUrl) {
        this.wyUrl = wyUrl;
    }

    public Integer getTjid() {
        return tjid;
    }

    public void setTjid(Integer tjid) {
        this.tjid = tjid;
    }

    public Integer getiTopMenu() {
        return iTopMenu;
    }

    public void setiTopMenu(Integer iTopMenu) {
        this.iTopMenu = iTopMenu;
    }

    public String getEndate() {
        return endate;
    }

    public void setEndate(String endate) {
        this.endate = endate;
    }


    public Integer getRuleFileId() {
        return ruleFileId;
    }

    public void setRuleFileId(Integer ruleFileId) {
        this.ruleFileId = ruleFileId;
    }

    public String[] getRulePicture() {
        return rulePicture;
    }

    public void setRulePicture(String[] rulePicture) {
        this.rulePicture = rulePicture;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }
}
