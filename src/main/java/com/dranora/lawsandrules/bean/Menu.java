package com.dranora.lawsandrules.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the menu tree. It travels in intents and fragment arguments, so it and its child
 * list must be Serializable (Gson fills list with an ArrayList).
 */
public class Menu implements Serializable {

    private static final long serialVersionUID = 3581702365923175043L;
    private int menuId;
    private String name;
    /**
     * Display hint of the category screen: "2", "3", "4", or null/"" for none.
     */
    private String perms;
    private List<Menu> list;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerms() {
        return perms;
    }

    public List<Menu> getList() {
        return list;
    }

    public void setList(List<Menu> list) {
        this.list = list;
    }
}
