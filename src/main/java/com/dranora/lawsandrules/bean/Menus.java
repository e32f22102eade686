package com.dranora.lawsandrules.bean;

import java.util.List;

/**
 * Answer of sys/menu/user: whether the session has a logged-in user, and the menu tree.
 */
public class Menus {

    private boolean islogin;
    private List<Menu> menuList;

    public boolean isIslogin() {
        return islogin;
    }

    public List<Menu> getMenuList() {
        return menuList;
    }
}
