/*
 * Receives WeChat SDK callbacks in an activity with no screen of its own. The intent goes to
 * MyApp.api.handleIntent, which calls onReq or onResp. A successful authorisation's code is
 * exchanged on an io thread for an access token and then for the user's profile, and the profile
 * is handed to LoginActivity as extras. Every path ends in finish(): a request, a failed or
 * cancelled response, an unhandled intent, a failed lookup, or the switch to the login page.
 */
package com.dranora.lawsandrules.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dranora.lawsandrules.LoginActivity;
import com.dranora.lawsandrules.app.MyApp;
import com.dranora.lawsandrules.net.ApiClient;
import com.setsuna.rbase.utils.base.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 微信回调页（无界面）：授权登录成功后用 code 换取 access_token，再取用户资料，
 * 带着昵称、性别、unionid、地区重新打开登录页，由登录页完成微信登录；取消、拒绝或出错时直接关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 微信开放平台分配给本应用的 AppSecret。
     */
    private static final String APP_SECRET = "6d3c04f9b4107a27032b73cf4d364468";

    /**
     * Query parameters are appended to these endpoints with HttpUrl, so their values are
     * URL-encoded.
     */
    private static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    private static final String USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * 取应用共用 OkHttpClient 时所用的一个已注册的 base url。
     */
    private static final String CLIENT_BASE_URL = "http://203.0.113.10:8080/jymj-hzc/";

    /**
     * The running lookup; it is disposed when a new code arrives or the activity is destroyed, so
     * a late result does not open the login page.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false there is no callback to wait for, so the activity closes
        // at once.
        if (!MyApp.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest callback when the activity is
        // reused.
        setIntent(intent);
        if (!MyApp.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat to the app are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a login response with ERR_OK and a non-empty code goes on; every other response
        // type or result ends here.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && !TextUtils.isEmpty(((SendAuth.Resp) resp).code)) {
            getUserInfo(((SendAuth.Resp) resp).code);
        } else {
            // 用户取消、拒绝授权或出错
            finish();
        }
    }

    /**
     * 在后台线程换取 token 与用户资料，回到主线程打开登录页。
     */
    private void getUserInfo(final String code) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // fromCallable turns any IOException from loadUserInfo into onError, which shows the
        // failure toast and closes the activity.
        mDisposable = Observable.fromCallable(() -> loadUserInfo(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxUserInfo>() {
                    @Override
                    public void accept(WxUserInfo info) throws Exception {
                        toLogin(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("微信登录失败");
                        finish();
                    }
                });
    }

    private WxUserInfo loadUserInfo(String code) throws IOException {
        Gson gson = new Gson();
        HttpUrl tokenUrl = HttpUrl.parse(ACCESS_TOKEN_URL).newBuilder()
                .addQueryParameter("appid", MyApp.APP_ID)
                .addQueryParameter("secret", APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        // Success is judged by access_token and openid being present; an answer without them is
        // reported with its errcode and errmsg.
        WxToken token = gson.fromJson(get(tokenUrl), WxToken.class);
        if (token == null || TextUtils.isEmpty(token.access_token) || TextUtils.isEmpty(token.openid)) {
            throw new IOException("access_token: " + (token == null ? "empty answer" : token.errcode + " " + token.errmsg));
        }

        // The profile request needs both values from the token answer, so this step cannot run
        // first.
        HttpUrl infoUrl = HttpUrl.parse(USER_INFO_URL).newBuilder()
                .addQueryParameter("access_token", token.access_token)
                .addQueryParameter("openid", token.openid)
                .build();
        WxUserInfo info = gson.fromJson(get(infoUrl), WxUserInfo.class);
        // Gson leaves errcode at 0 when the JSON has no such key; a non-zero code or a missing
        // openid fails the lookup.
        if (info == null || info.errcode != 0 || TextUtils.isEmpty(info.openid)) {
            throw new IOException("userinfo: " + (info == null ? "empty answer" : info.errcode + " " + info.errmsg));
        }
        return info;
    }

    private String get(HttpUrl url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response, releasing its connection, on both the success
        // and the error path.
        try (Response response = httpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException naming the status and the
            // path only, without the query string.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + url.encodedPath());
            }
            return body.string();
        }
    }

    /**
     * 应用共用的 OkHttpClient（会话 cookie 与服务器设置都在其中），由 ApiClient 中的 Retrofit 取得。
     */
    private static Call.Factory httpClient() {
        // The WeChat URLs are absolute, so this base URL only selects which Retrofit instance's
        // call factory is used.
        return ApiClient.get(CLIENT_BASE_URL).callFactory();
    }

    /**
     * 带着微信资料打开登录页（键名与 LoginActivity.onResume 读取的一致）。
     */
    private void toLogin(WxUserInfo info) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("username", info.nickname);
        // sex goes as text, so 1 becomes the string 1.
        intent.putExtra("sex", String.valueOf(info.sex));
        intent.putExtra("unionid", info.unionid);
        intent.putExtra("province", info.province);
        intent.putExtra("city", info.city);
        intent.putExtra("country", info.country);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * sns/oauth2/access_token 的应答。
     */
    private static class WxToken {
        /**
         * Field names match the JSON keys, since Gson binds by field name without annotations.
         */
        String access_token;
        String openid;
        int errcode;
        String errmsg;
    }

    /**
     * sns/userinfo 的应答，sex 为 1 男、2 女（0 未知）。
     */
    private static class WxUserInfo {
        String openid;
        String nickname;
        int sex;
        String province;
        String city;
        String country;
        String unionid;
        int errcode;
        String errmsg;
    }
}
