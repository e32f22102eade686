/*
 * A chapter node that can nest: each LawChapter holds its own ids and name, plus an optional list
 * of child LawChapter objects. It also has a local isOpen flag that starts false and changes only
 * through setOpen.
 */
package com.dranora.lawsandrules.module.book.bean;

import java.util.List;

/**
 * 二级目录
 */
public  class LawChapter {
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
     private List<LawChapter> list;
    /**
     * Not one of the chapter data fields. It is initialised to false and only setOpen changes it,
     * so every new instance starts closed.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * Returns the stored list itself, which is null until setList is called, so callers that
     * iterate it must check first.
     */
    public List<LawChapter> getList() {
        return list;
    }

    public void setList(List<LawChapter> list) {
        this.list = list;
    }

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


}
