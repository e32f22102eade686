/*
 * Holds one rule record as a Serializable bean with String, Integer, int and String[] fields and
 * plain accessors. Accessors keep the field's lowercase first letter, as in getiLaw and getsLaw,
 * so JavaBeans introspection yields property names equal to the field names, unlike the
 * capitalised accessors of the GDTopicRulesEntity element beans. Java serialization derives this
 * class's version id from its shape, so adding, removing or retyping a field makes earlier
 * serialized forms fail to read back with InvalidClassException.
 */
package com.dranora.lawsandrules.module.follow.bean;

import java.io.Serializable;

/**
 * Serializable works for every field here, because String, Integer, int and String[] are all
 * serializable.
 */
public class RuleEntity implements Serializable {

    private String sDatePublish;
    private String ruleUrl;
    /**
     * ruleFileId, iShowMode, iMenu, iHavePreface, iOrder, tjid and iTopMenu are boxed and read
     * null when unset, while iLaw alone is primitive and reads 0. Assigning any boxed getter
     * result to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer ruleFileId;
    private int iLaw;
    private String sLawCode;
    private String sLaw;
    private String sLawPreface;
    /**
     * sStringPublish, sStringModify and enString have no same-named field in the
     * GDTopicRulesEntity beans, which hold sDatePublish, sDateModify and endate instead, so
     * copying between the two needs an explicit mapping.
     */
    private String sStringPublish;
    private String sStringModify;
    private String sDescription;
    /**
     * iShowMode, iMenu and iTopMenu are Integer here but int in the GDTopicRulesEntity beans; passing a null
     * from these getters to those int setters throws NullPointerException on unboxing.
     */
    private Integer iShowMode;
    private String sNickName;
    private Integer iMenu;
    /**
     * iHavePreface is Integer here but Object in the GDTopicRulesEntity beans; moving it there
     * needs no cast, but moving it back needs one.
     */
    private Integer iHavePreface;
    private String sLawTypeName;
    private Integer iOrder;
    private String wyUrl;
    private Integer tjid;
    private Integer iTopMenu;
    private String enString;
    /**
     * The getter and setter pass the array reference itself, so element writes by either side show
     * through the other.
     */
    private String[] rulePicture;

    public String getsDatePublish() {
        return sDatePublish;
    }

    public void setsDatePublish(String sDatePublish) {
        this.sDatePublish = sDatePublish;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public String[] getRulePicture() {
        return rulePicture;
    }

    public void setRulePicture(String[] rulePicture) {
        this.rulePicture = rulePicture;
    }

    public Integer getRuleFileId() {
        return ruleFileId;
    }

    public void setRuleFileId(Integer ruleFileId) {
        this.ruleFileId = ruleFileId;
    }

    /**
     * Primitive getter, so it never returns null; an unset iLaw reads 0.
     */
    public int getiLaw() {
        return iLaw;
    }

    public void setiLaw(int iLaw) {
        this.iLaw = iLaw;
    }

    /**
     * sLawCode is String here, matching only CollectiveEconomyBean among the GDTopicRulesEntity
     * element beans.
     */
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

    public String getsStringPublish() {
        return sStringPublish;
    }

    public void setsStringPublish(String sStringPublish) {
        this.sStringPublish = sStringPublish;
    }

    public String getsStringModify() {
        return sStringModify;
    }

    public void setsStringModify(String sStringModify) {
        this.sStringModify = sStringModify;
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

    public String getEnString() {
        return enString;
    }

    /**
     * Stores the reference as given with no check, so null and empty strings are kept as is.
     */
    public void setEnString(String enString) {
        this.enString = enString;
    }
}
