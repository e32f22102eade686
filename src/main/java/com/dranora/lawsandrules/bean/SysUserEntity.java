package com.dranora.lawsandrules.bean;

/**
 * The server's user, read from login answers and sent as the JSON body of registration, WeChat
 * login and profile update. Gson leaves null fields out of a body, but always writes the two
 * primitives yhzt and status.
 */
public class SysUserEntity {

    private Long userId;
    private String username;
    private String password;
    private String mobile;
    /**
     * Membership state: 0 normal, 1 membership applied for, 2 member.
     */
    private int yhzt;
    private String company;
    private Integer sex;
    private String unionid;
    private String province;
    private String city;
    private String country;
    private int status;
    /**
     * Path of an uploaded picture (the server's spelling).
     */
    private String winxinurl;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWinxinurl(String winxinurl) {
        this.winxinurl = winxinurl;
    }
}
