package com.dranora.lawsandrules.module.mine;

import com.dranora.host.Host;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;

/**
 * A user of the tests' own, made on the stand-in server before the app signs in with it, so that what a test
 * adds, deletes or changes touches no seeded user that other tests rely on. Calls the server as the app
 * would (same endpoints), with its own session cookie.
 */
final class Seed {
    private static final AtomicInteger COUNT = new AtomicInteger();

    final String username;
    final String password = "seed123456";
    final String mobile;
    private final List<Cookie> cookies = new ArrayList<>();
    private final OkHttpClient http = new OkHttpClient.Builder().cookieJar(new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> received) {
            cookies.addAll(received);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return cookies;
        }
    }).build();

    /** Registers a new user, with a phone number of its own when {@code withMobile}. */
    Seed(boolean withMobile) {
        long n = unique();
        username = "mine" + n;
        mobile = withMobile ? String.format("17%09d", n) : null;
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("password", password);
        body.addProperty("mobile", mobile);
        call("/jymj-hzc/sys/user/saveUser", RequestBody.create(MediaType.parse("application/json"), body.toString()));
    }

    private static long unique() {
        return System.currentTimeMillis() % 100000000L * 10 + COUNT.incrementAndGet() % 10;
    }

    /** A phone number no user has, starting with {@code prefix} (two digits). */
    static String freshMobile(String prefix) {
        return String.format("%s%09d", prefix, unique());
    }

    /** Posts a question in category 1; returns its id. */
    long ask(String content) {
        return Long.parseLong(post("/jymj-hzc/attention/insertFollow?categoryId=1&content=" + content).get("data").getAsString());
    }

    void answer(long questionId, String content) {
        post("/api/attention/saveExplain?followId=" + questionId + "&content=" + content);
    }

    void follow(long questionId) {
        post("/api/attention/saveUserFollow?type=1&id=" + questionId);
    }

    void viewpoint(String content) {
        post("/jymj-hzc/attention/saveView?viewtype=540&viewContent=" + content);
    }

    void star(int law) {
        post("/app/rule/scRule?ilaw=" + law);
    }

    /** The user as the server has it now, read by signing in with {@code pwd} (fails when it is refused). */
    JsonObject me(String pwd) {
        FormBody form = new FormBody.Builder().add("username", username).add("password", pwd).build();
        return call("/jymj-hzc/weixin/authByUserName", form).getAsJsonObject("data");
    }

    private JsonObject post(String path) {
        return call(path, RequestBody.create(null, new byte[0]));
    }

    private JsonObject call(String path, RequestBody body) {
        Request request = new Request.Builder().url(Host.server().getBaseUrl() + path).post(body).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + answer, 0, answer.get("code").getAsInt());
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
