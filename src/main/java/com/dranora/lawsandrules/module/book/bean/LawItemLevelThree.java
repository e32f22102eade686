/*
 * Leaf row of the chapter tree, holding one law item: ids, ordering and level numbers, plus
 * several text fields. It implements MultiItemEntity with item type 2 but does not extend
 * AbstractExpandableItem, so it has no children and no getLevel override.
 */
package com.dranora.lawsandrules.module.book.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 *  三级目录
 */

public class LawItemLevelThree implements MultiItemEntity, Serializable {
    /**
     * The explicit id keeps previously serialized instances readable after compatible field edits.
     * Change it only when the serialized form must stop being compatible.
     */
    private static final long serialVersionUID = 5093971601383018893L;
    /**
     * Every instance numeric field is a boxed Integer, so any of them can be null when unset.
     * Unboxing a null one without a check, for example int order = item.getiOrder(), throws
     * NullPointerException.
     */
    private Integer iLawItem;

    public Integer getiLawItem() {
        return iLawItem;
    }

    public void setiLawItem(Integer iLawItem) {
        this.iLawItem = iLawItem;
    }

    public Integer getiLaw() {
        return iLaw;
    }

    public void setiLaw(Integer iLaw) {
        this.iLaw = iLaw;
    }

    public Integer getiChapter() {
        return iChapter;
    }

    public void setiChapter(Integer iChapter) {
        this.iChapter = iChapter;
    }

    public Integer getiListMode() {
        return iListMode;
    }

    public void setiListMode(Integer iListMode) {
        this.iListMode = iListMode;
    }

    public Integer getiLawItemParent() {
        return iLawItemParent;
    }

    public void setiLawItemParent(Integer iLawItemParent) {
        this.iLawItemParent = iLawItemParent;
    }

    public Integer getiAppendParent() {
        return iAppendParent;
    }

    public void setiAppendParent(Integer iAppendParent) {
        this.iAppendParent = iAppendParent;
    }

    public String getsList() {
        return sList;
    }

    public void setsList(String sList) {
        this.sList = sList;
    }

    public String getsLawItem() {
        return sLawItem;
    }

    public void setsLawItem(String sLawItem) {
        this.sLawItem = sLawItem;
    }

    public String getsLawSubject() {
        return sLawSubject;
    }

    public void setsLawSubject(String sLawSubject) {
        this.sLawSubject = sLawSubject;
    }

    public String getsLevel() {
        return sLevel;
    }

    public void setsLevel(String sLevel) {
        this.sLevel = sLevel;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public Integer getiLevelOrder() {
        return iLevelOrder;
    }

    public void setiLevelOrder(Integer iLevelOrder) {
        this.iLevelOrder = iLevelOrder;
    }

    public Integer getiLevel() {
        return iLevel;
    }

    public void setiLevel(Integer iLevel) {
        this.iLevel = iLevel;
    }

    public String getsLawItemTitle() {
        return sLawItemTitle;
    }

    public void setsLawItemTitle(String sLawItemTitle) {
        this.sLawItemTitle = sLawItemTitle;
    }

    /**
     * iLaw and iChapter share their names with the int fields of the chapter classes but are boxed
     * here. Comparing two of these Integer values with == compares references, not numbers, so use
     * equals.
     */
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



    @Override
    public int getItemType() {
        // 2 is the leaf type; the chapter classes use 0 and 1.
        return 2;
    }
}
