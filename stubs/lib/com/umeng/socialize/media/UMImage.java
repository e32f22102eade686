// Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (not served by any registry).
package com.umeng.socialize.media;

import android.content.Context;
import android.support.annotation.DrawableRes;

/**
 * 分享用的图片，取自应用的图片资源。本机不真的分享，所以不记下它。
 */
public class UMImage {

    public UMImage(Context context, @DrawableRes int resId) {
    }
}
