package com.dranora.lawsandrules.bean.db;

/**
 * The logged-in user as kept on the phone (user database, table LOCAL_USER). userId is the key,
 * so insertOrReplace overwrites the row of the same user.
 */
public class LocalUser {

    /**
     * The server's user id as text; queries compare it with the int uid kept in the preferences.
     */
    private String userId;
    private String username;
    private String mobile;
    /**
     * Membership state: 0 normal, 1 applied for, 2 member. A primitive with a NOT NULL column, so
     * a user stored without it (as registration does) reads back as 0 and never unboxes null.
     */
    private int yhzt;
    private String company;

    public LocalUser(String userId, String username, String mobile, int yhzt, String company) {
        this.userId = userId;
        this.username = username;
        this.mobile = mobile;
        this.yhzt = yhzt;
        this.company = company;
    }

    public LocalUser() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getYhzt() {
        return yhzt;
    }

    public void setYhzt(int yhzt) {
        this.yhzt = yhzt;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
