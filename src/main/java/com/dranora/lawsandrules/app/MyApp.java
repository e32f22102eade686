package com.dranora.lawsandrules.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.dranora.greendao.gen.DaoMaster;
import com.dranora.greendao.gen.DaoSession;
import com.dranora.lawsandrules.bean.Menus;
import com.dranora.lawsandrules.net.ApiClient;
import com.lzy.okgo.OkGo;
import com.setsuna.rbase.utils.base.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.greendao.database.Database;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: holds the app-wide state the screens share (menu tree, login flag, the two
 * databases, the WeChat API) and sets up networking once at start.
 * <p>
 * All HTTP traffic (Retrofit for every base URL, Glide, OkGo) goes through one OkHttpClient whose
 * cookie jar keeps the server's session cookie, since no request carries a user id. The system
 * property {@value #SERVER_PROPERTY} (e.g. "http://127.0.0.1:41234"), when set at start, sends
 * every request to that server instead, keeping each request's path and query.
 */
public class MyApp extends Application {

    private static final String TAG = "MyApp";

    /**
     * WeChat app id of this app.
     */
    public static final String APP_ID = "wx5f3c2a9d81e04b76";

    /**
     * The WeChat API, created and registered in onCreate.
     */
    public static IWXAPI api;

    /**
     * Set once a phone number has been bound (ResetMobileActivity).
     */
    public static boolean isBand;

    /**
     * Scheme, host and port of a server that answers every request of the app in place of the
     * addresses in the code.
     */
    private static final String SERVER_PROPERTY = "lawsandrules.server";

    /**
     * Every base URL the API factories look up with ApiClient.get.
     */
    private static final String[] BASE_URLS = {
            "http://203.0.113.10:8080/jymj-hzc/",
            "http://203.0.113.10:8080/api/",
            "http://203.0.113.10:8080/app/",
            "http://203.0.113.55:8080/app/",
            "http://203.0.113.11:8001/api/",
    };

    private static final String LAW_DB = "laws.db";
    private static final String LAW_DB_SCRIPT = "laws.sql";
    private static final String USER_DB = "users.db";

    private static final SessionCookieJar COOKIE_JAR = new SessionCookieJar();

    private static OkHttpClient client;
    private static Context appContext;
    private static DaoSession daoSession;
    private static DaoSession userDaoSession;
    private static Menus menu;
    private static boolean action_login;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The rbase helpers (ToastUtils, AppUtils, ...) take no Context: they use this one.
        Utils.init(this);

        // An error whose subscriber is already gone is logged; one that a subscribe call leaves
        // without an error consumer ends the app, as it does with no handler.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException) {
                Log.w(TAG, "Undeliverable Rx error", throwable);
            } else {
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        });

        // A new start begins with no session and no open database. ApiClient keeps the first
        // Retrofit made for each base URL, so the one client is made once and reused.
        COOKIE_JAR.clear();
        closeDatabases();
        menu = null;
        action_login = false;
        if (client == null) {
            client = createHttpClient();
        }
        for (String baseUrl : BASE_URLS) {
            ApiClient.create(baseUrl, client);
        }
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        OkGo.getInstance().init(this);
        OkGo.getInstance().setOkHttpClient(client);

        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Closes the databases a previous start left open (only a host that starts the app again in
     * the same process, such as a test run, has any).
     */
    private static synchronized void closeDatabases() {
        if (daoSession != null) {
            daoSession.getDatabase().close();
            daoSession = null;
        }
        if (userDaoSession != null) {
            userDaoSession.getDatabase().close();
            userDaoSession = null;
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * The law database (tables Law, LawItemChapter, LawItem), created from the shipped script on
     * first use.
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            Database db = new DaoMaster.OpenHelper(appContext, LAW_DB) {
                @Override
                public void onCreate(Database db) {
                    runScript(db, LAW_DB_SCRIPT);
                }
            }.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return daoSession;
    }

    /**
     * The user database (table LOCAL_USER).
     */
    public static synchronized DaoSession getUserDaoSession() {
        if (userDaoSession == null) {
            Database db = new DaoMaster.DevOpenHelper(appContext, USER_DB).getWritableDb();
            userDaoSession = new DaoMaster(db).newSession();
        }
        return userDaoSession;
    }

    public static Menus getMenu() {
        return menu;
    }

    public static void setMenu(Menus menus) {
        menu = menus;
    }

    /**
     * True from a login or registration until MainActivity has rebuilt its screens.
     */
    public static boolean isAction_login() {
        return action_login;
    }

    public static void setAction_login(boolean actionLogin) {
        action_login = actionLogin;
    }

    /**
     * The one client of the app: a session cookie jar and, when {@value #SERVER_PROPERTY} is set,
     * the rewrite of every request to that server.
     */
    private static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(COOKIE_JAR);

        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.trim().isEmpty()) {
            HttpUrl target = HttpUrl.parse(server.trim());
            if (target == null) {
                Log.w(TAG, "Ignoring " + SERVER_PROPERTY + "=" + server + ": not an http(s) URL");
            } else {
                // An application interceptor: the cookie jar and the Host header then see the
                // rewritten address.
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
        }
        return builder.build();
    }

    /**
     * Keeps cookies in memory for the app's lifetime. The server answers under several host names
     * and path prefixes but holds one session, so every cookie it sets is sent with every
     * request; a cookie replaces an earlier one of the same name and path, and expired ones
     * (e.g. one the server clears at logout) are dropped.
     */
    private static class SessionCookieJar implements CookieJar {

        private final List<Cookie> cookies = new ArrayList<>();

        synchronized void clear() {
            cookies.clear();
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            for (Cookie cookie : received) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> valid = new ArrayList<>();
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() <= System.currentTimeMillis()) {
                    it.remove();
                } else {
                    valid.add(cookie);
                }
            }
            return valid;
        }
    }

    /**
     * Runs the SQL statements of an asset script in one transaction. Statements end with ";"
     * outside quotes; lines starting with "--" are comments.
     */
    private static void runScript(Database db, String asset) {
        StringBuilder sql = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                appContext.getAssets().open(asset), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().startsWith("--")) {
                    sql.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + asset, e);
        }

        db.beginTransaction();
        try {
            StringBuilder statement = new StringBuilder();
            boolean quoted = false;
            for (int i = 0; i < sql.length(); i++) {
                char c = sql.charAt(i);
                if (c == '\'') {
                    quoted = !quoted;
                }
                if (c == ';' && !quoted) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                } else {
                    statement.append(c);
                }
            }
            if (statement.toString().trim().length() > 0) {
                db.execSQL(statement.toString());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
