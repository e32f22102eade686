// Stand-in for com.umeng.socialize.media.UMWeb of the Umeng share SDK (not served by any registry).
package com.umeng.socialize.media;

/**
 * 分享的网页：链接、标题和缩略图。本机不真的分享，所以什么也不记。
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }
}
