// Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (not served by any registry).
// Sign-in and share services are not rebuilt here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * 分享 SDK 的入口。这里不会启动任何分享平台的应用（见 {@link ShareAction}），所以没有要接收的
 * 平台返回结果。
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** 宿主 Activity 转来的结果。没有启动过平台应用，没有属于分享的结果，不做任何事。 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
