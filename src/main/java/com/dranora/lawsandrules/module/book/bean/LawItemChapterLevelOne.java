/*
 * Top level of a three-level expandable chapter tree. It extends AbstractExpandableItem with
 * LawItemChapterLevelTwo as its child type and reports item type 0 and level 0, while
 * LawItemChapterLevelTwo and LawItemLevelThree use 1 and 2. It also carries a list of LawChapter
 * records, kept apart from the sub-items held by AbstractExpandableItem.
 */
package com.dranora.lawsandrules.module.book.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 一级目录
 */

public class LawItemChapterLevelOne extends AbstractExpandableItem<LawItemChapterLevelTwo> implements MultiItemEntity, Serializable {

        private int iHavaParent;
           // 是否有父目录，0：记录本身没有父目录，1：有父目录
        private int iLaw;
           // 所属法规
        private int iOrder;
           // 同级排序
        private int iParent;
           // 父目录
        private String sChapterName;
    /**
     * Independent of the LawItemChapterLevelTwo sub-items; setList only assigns this field and
     * never adds or removes an expandable child.
     */
    private List<LawChapter> list;


    public List<LawChapter> getList() {
        return list;
    }

    public void setList(List<LawChapter> list) {
        this.list = list;
    }

    private int iChapter;
     // 章节ID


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
        // 0 marks this row as a top-level chapter among the three item classes; a new level would
        // need a value other than 0, 1 or 2.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
