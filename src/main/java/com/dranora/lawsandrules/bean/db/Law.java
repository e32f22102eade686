/*
 * Mutable holder of seven Integer and String fields, filled either by the all-field constructor or
 * by setters after the no-argument constructor, and read back through matching getters. It
 * implements Serializable, so instances can be written and read with Java object serialization.
 */
package com.dranora.lawsandrules.bean.db;

import java.io.Serializable;

public class Law implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized Law objects fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4208301799965622717L;
    private Integer iLaw;
    private String sLawCode;
    private String sLaw;
    private String sDatePublish;
    private Integer iOrder;
    private Integer iListMode;
    private Integer iShowLawItem;

    /**
     * Arguments are assigned positionally, and the three trailing Integers share a type, so
     * swapping any two of them still compiles.
     */
    public Law(Integer iLaw, String sLawCode, String sLaw, String sDatePublish,
               Integer iOrder, Integer iListMode, Integer iShowLawItem) {
        this.iLaw = iLaw;
        this.sLawCode = sLawCode;
        this.sLaw = sLaw;
        this.sDatePublish = sDatePublish;
        this.iOrder = iOrder;
        this.iListMode = iListMode;
        this.iShowLawItem = iShowLawItem;
    }

    /**
     * Leaves every field null; unboxing a getter such as getIOrder() into an int before its setter
     * runs throws NullPointerException.
     */
    public Law() {
        super();
    }

    /**
     * Because the getter name starts with two capitals, java.beans.Introspector reports this
     * property as ILaw, not iLaw.
     */
    public Integer getILaw() {
        return iLaw;
    }

    public void setILaw(Integer iLaw) {
        this.iLaw = iLaw;
    }

    public String getSLawCode() {
        return sLawCode;
    }

    public void setSLawCode(String sLawCode) {
        this.sLawCode = sLawCode;
    }

    public String getSLaw() {
        return sLaw;
    }

    public void setSLaw(String sLaw) {
        this.sLaw = sLaw;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public Integer getIListMode() {
        return iListMode;
    }

    public void setIListMode(Integer iListMode) {
        this.iListMode = iListMode;
    }

    public Integer getIShowLawItem() {
        return iShowLawItem;
    }

    public void setIShowLawItem(Integer iShowLawItem) {
        this.iShowLawItem = iShowLawItem;
    }

    public String getSDatePublish() {
        return sDatePublish;
    }

    public void setSDatePublish(String sDatePublish) {
        this.sDatePublish = sDatePublish;
    }


}
