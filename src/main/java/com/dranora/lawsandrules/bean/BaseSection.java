/*
 * Holds one mutable String, sectionData, read and replaced through a plain getter and setter.
 */
package com.dranora.lawsandrules.bean;

public class BaseSection {

    private String sectionData;

    public String getSectionData() {
        return sectionData;
    }

    public void setSectionData(String sectionData) {
        this.sectionData = sectionData;
    }
}
