// Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK (not served by any registry).
package com.umeng.socialize.media;

/**
 * 分享的网页：链接、标题和缩略图。
 */
public class UMWeb {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
