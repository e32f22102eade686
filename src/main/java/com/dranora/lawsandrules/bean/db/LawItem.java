/*
 * Mutable holder of fourteen Integer and String fields, set either by the all-field constructor or
 * by setters after the no-argument constructor, and read through matching getters. No method
 * validates, copies or relates the values, so any consistency between fields is left to callers.
 * Unlike Law, it does not implement Serializable.
 */
package com.dranora.lawsandrules.bean.db;

public class LawItem {
    /**
     * Every field is a wrapper type or String, so each may be null; nothing here supplies
     * defaults.
     */
    private Integer iLawItem;
    private Integer iLaw;
    private Integer iChapter;
    private Integer iListMode;
    private Integer iLawItemParent;
    private Integer iAppendParent;
    private String sList;
    private String sLawItem;
    private String sLawSubject;
    private String sLevel;
    private Integer iOrder;
    private Integer iLevelOrder;
    private Integer iLevel;
    private String sLawItemTitle;

    /**
     * Fourteen arguments are assigned positionally; runs of adjacent Integers (iLawItem through
     * iAppendParent, then iOrder through iLevel) and Strings (sList through sLevel) mean a swapped
     * pair compiles unnoticed.
     */
    public LawItem(Integer iLawItem, Integer iLaw, Integer iChapter, Integer iListMode,
                   Integer iLawItemParent, Integer iAppendParent, String sList, String sLawItem,
                   String sLawSubject, String sLevel, Integer iOrder, Integer iLevelOrder,
                   Integer iLevel, String sLawItemTitle) {
        this.iLawItem = iLawItem;
        this.iLaw = iLaw;
        this.iChapter = iChapter;
        this.iListMode = iListMode;
        this.iLawItemParent = iLawItemParent;
        this.iAppendParent = iAppendParent;
        this.sList = sList;
        this.sLawItem = sLawItem;
        this.sLawSubject = sLawSubject;
        this.sLevel = sLevel;
        this.iOrder = iOrder;
        this.iLevelOrder = iLevelOrder;
        this.iLevel = iLevel;
        this.sLawItemTitle = sLawItemTitle;
    }

    /**
     * Leaves all fourteen fields null until their setters run.
     */
    public LawItem() {
        super();
    }

    /**
     * Getter names beginning with two capitals make java.beans.Introspector report properties such
     * as ILawItem and SLawItem rather than lowercase-first names.
     */
    public Integer getILawItem() {
        return iLawItem;
    }

    public void setILawItem(Integer iLawItem) {
        this.iLawItem = iLawItem;
    }

    public Integer getILaw() {
        return iLaw;
    }

    public void setILaw(Integer iLaw) {
        this.iLaw = iLaw;
    }

    public Integer getIChapter() {
        return iChapter;
    }

    public void setIChapter(Integer iChapter) {
        this.iChapter = iChapter;
    }

    public Integer getIListMode() {
        return iListMode;
    }

    public void setIListMode(Integer iListMode) {
        this.iListMode = iListMode;
    }

    public Integer getILawItemParent() {
        return iLawItemParent;
    }

    public void setILawItemParent(Integer iLawItemParent) {
        this.iLawItemParent = iLawItemParent;
    }

    public Integer getIAppendParent() {
        return iAppendParent;
    }

    public void setIAppendParent(Integer iAppendParent) {
        this.iAppendParent = iAppendParent;
    }

    public String getSList() {
        return sList;
    }

    public void setSList(String sList) {
        this.sList = sList;
    }

    public String getSLawItem() {
        return sLawItem;
    }

    public void setSLawItem(String sLawItem) {
        this.sLawItem = sLawItem;
    }

    public String getSLawSubject() {
        return sLawSubject;
    }

    public void setSLawSubject(String sLawSubject) {
        this.sLawSubject = sLawSubject;
    }

    /**
     * iOrder and iLevelOrder are independent Integers; neither is derived from the other here.
     */
    public Integer getIOrder() {
        return iOrder;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public Integer getILevelOrder() {
        return iLevelOrder;
    }

    public void setILevelOrder(Integer iLevelOrder) {
        this.iLevelOrder = iLevelOrder;
    }

    public String getSLawItemTitle() {
        return sLawItemTitle;
    }

    public void setSLawItemTitle(String sLawItemTitle) {
        this.sLawItemTitle = sLawItemTitle;
    }

    /**
     * sLevel and iLevel are separate fields of different types; setting one does not update the
     * other.
     */
    public String getSLevel() {
        return sLevel;
    }

    public void setSLevel(String sLevel) {
        this.sLevel = sLevel;
    }

    public Integer getILevel() {
        return iLevel;
    }

    public void setILevel(Integer iLevel) {
        this.iLevel = iLevel;
    }
}
