/*
 * Middle level of the chapter tree. Its expandable children are LawItemLevelThree items, and it
 * reports item type 1 and level 1. Besides the chapter fields it holds an sLevel string and a
 * LawChapter list, both stored and returned unchanged.
 */
package com.dranora.lawsandrules.module.book.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 *二级目录
 */

public class LawItemChapterLevelTwo extends AbstractExpandableItem<LawItemLevelThree> implements MultiItemEntity, Serializable {
    private int iChapter;
           // 章节ID
    private int iHavaParent;
           // 是否有父目录，0：记录本身没有父目录，1：有父目录
    private int iLaw;
           // 所属法规
    private int iOrder;
           // 同级排序
    private int iParent;
           // 父目录
    private String sChapterName;
     // 章节名称
    private String sLevel;


    public String getsLevel() {
        return sLevel;
    }

    public void setsLevel(String sLevel) {
        this.sLevel = sLevel;
    }

    public List<LawChapter> getList() {
        return list;
    }

    public void setList(List<LawChapter> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors. Like the list in LawItemChapterLevelOne, it is separate from
     * the LawItemLevelThree children and starts as null.
     */
    private List<LawChapter> list;
    public int getIChapter() {
        return iChapter;
    }

    public void setIChapter(int iChapter) {
        this.iChapter = iChapter;
    }

    public int getIHavaParent() {
        return iHavaParent;
    }

    public void setIHavaParent(int iHavaParent) {
        this.iHavaParent = iHavaParent;
    }

    public int getILaw() {
        return iLaw;
    }

    public void setILaw(int iLaw) {
        this.iLaw = iLaw;
    }

    public int getIOrder() {
        return iOrder;
    }

    public void setIOrder(int iOrder) {
        this.iOrder = iOrder;
    }

    public int getIParent() {
        return iParent;
    }

    public void setIParent(int iParent) {
        this.iParent = iParent;
    }

    public String getSChapterName() {
        return sChapterName;
    }

    public void setSChapterName(String sChapterName) {
        this.sChapterName = sChapterName;
    }

    @Override
    public int getItemType() {
        // Item type 1 sits between the top-level chapter (0) and the leaf item (2); keep these
        // three values distinct.
        return 1;
    }

    @Override
    public int getLevel() {
        // Depth 1, one below LawItemChapterLevelOne.
        return 1;
    }
}
