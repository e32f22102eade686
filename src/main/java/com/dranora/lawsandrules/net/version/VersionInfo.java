package com.dranora.lawsandrules.net.version;

/**
 * Answer of ver/get: the latest release of an app. Code 0 carries it in data; an unknown app id
 * gives another code and no data.
 */
public class VersionInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int appid;
        /**
         * Compared with BuildConfig.VERSION_CODE: greater means an update exists.
         */
        private int versionCode;
        private String versionName;
        /**
         * Release notes shown in the update dialog.
         */
        private String content;
        /**
         * Absolute address of the installation package.
         */
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
