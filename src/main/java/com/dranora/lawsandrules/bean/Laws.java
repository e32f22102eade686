package com.dranora.lawsandrules.bean;

import java.io.Serializable;

/**
 * A category tile of the home screen: its title and its index in the menu list. Passed as the
 * "data" extra of BookTypeActivity, which shows the type as its title.
 */
public class Laws implements Serializable {

    private static final long serialVersionUID = -6022411687410932515L;
    private String type;
    private int typeID;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }
}
