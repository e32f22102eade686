/*
 * Mutable holder whose twelve fields are set either by the all-field constructor or by setters
 * after the no-argument constructor, and read through matching getters. Two numeric fields,
 * iChapterType and iLevelMode, are Float while the other numeric fields are Integer, which changes
 * how callers must pass literals.
 */
package com.dranora.lawsandrules.bean.db;

public class LawItemChapter {
    private Integer iLaw;
    private Integer iChapter;
    private String sList;
    private String sLevel;
    private Integer iOrder;
    private Integer iLevel;
    private Integer iParent;
    /**
     * Float rather than Integer: passing an int literal such as 1 is a compile error because int
     * does not box to Float, so 1f or 1.0f is required.
     */
    private Float iChapterType;
    private Float iLevelMode;
    private String sContent;
    /**
     * sLevelList and sLevelListOrder are plain Strings; no parsing or ordering happens in this
     * class.
     */
    private String sLevelList;
    private String sLevelListOrder;
	
	/**
	 * Arguments are assigned positionally; adjacent same-typed parameters (iOrder, iLevel,
	 * iParent, and the two Floats) still compile when swapped.
	 */
	public LawItemChapter(Integer iLaw, Integer iChapter, String sList, String sLevel, Integer iOrder, Integer iLevel, Integer iParent, Float iChapterType, Float iLevelMode, String sContent, String sLevelList, String sLevelListOrder) {
		this.iLaw = iLaw;
		this.iChapter = iChapter;
		this.sList = sList;
		this.sLevel = sLevel;
		this.iOrder = iOrder;
		this.iLevel = iLevel;
		this.iParent = iParent;
		this.iChapterType = iChapterType;
		this.iLevelMode = iLevelMode;
		this.sContent = sContent;
		this.sLevelList = sLevelList;
		this.sLevelListOrder = sLevelListOrder;
	}
	
	/**
	 * Leaves all twelve fields null, so getIChapterType().floatValue() throws NullPointerException
	 * until setIChapterType runs.
	 */
	public LawItemChapter() {
		super();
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

	public String getSList() {
		return sList;
	}

	public void setSList(String sList) {
		this.sList = sList;
	}

	public String getSLevel() {
		return sLevel;
	}

	public void setSLevel(String sLevel) {
		this.sLevel = sLevel;
	}

	public Integer getIOrder() {
		return iOrder;
	}

	public void setIOrder(Integer iOrder) {
		this.iOrder = iOrder;
	}

	public Integer getILevel() {
		return iLevel;
	}

	public void setILevel(Integer iLevel) {
		this.iLevel = iLevel;
	}

	public Integer getIParent() {
		return iParent;
	}

	public void setIParent(Integer iParent) {
		this.iParent = iParent;
	}

	public Float getIChapterType() {
		return iChapterType;
	}

	public void setIChapterType(Float iChapterType) {
		this.iChapterType = iChapterType;
	}

	public Float getILevelMode() {
		return iLevelMode;
	}

	public void setILevelMode(Float iLevelMode) {
		this.iLevelMode = iLevelMode;
	}

	public String getSContent() {
		return sContent;
	}

	public void setSContent(String sContent) {
		this.sContent = sContent;
	}

	public String getSLevelList() {
		return sLevelList;
	}

	public void setSLevelList(String sLevelList) {
		this.sLevelList = sLevelList;
	}

	public String getSLevelListOrder() {
		return sLevelListOrder;
	}

	public void setSLevelListOrder(String sLevelListOrder) {
		this.sLevelListOrder = sLevelListOrder;
	}

}
