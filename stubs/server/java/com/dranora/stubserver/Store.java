// Stand-in for the app's backend server, used by the tests and the start command; not part of the app.
// In-memory data, seeded from the classpath resource "seed.json".
package com.dranora.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Scanner;
import java.util.Map;
import java.util.Objects;

final class Store {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Menu {
        int menuId;
        String name;
        String perms;
        List<Menu> list;
    }

    static final class User {
        Long userId;
        String username;
        String password;
        String mobile;
        int yhzt;
        String company;
        Integer sex;
        String unionid;
        String province;
        String city;
        String country;
        int status;
        String winxinurl;
    }

    static final class Law {
        int iLaw;
        int iMenu;
        int iTopMenu;
        int tjid;
        String sLaw;
        String sLawCode;
        String sLawPreface;
        int iHavePreface;
        String sDatePublish;
        String sDateModify;
        String endate;
        int iShowMode;
        int iOrder;
        String ruleUrl;
        String sLawTypeName;
        Integer ruleFileId;
        String sNickName;
        String sDescription;
        String wyUrl;
        String rulePicture;
    }

    static final class Chapter {
        int iChapter;
        int iLaw;
        int iParent;
        int iOrder;
        String sChapterName;
    }

    static final class Item {
        int iLawItem;
        int iLaw;
        int iChapter;
        int iOrder;
        String sLawItemTitle;
        String sLawItem;
    }

    static final class Category {
        int id;
        String categoryName;
    }

    static final class Question {
        long id;
        long userId;
        int categoryId;
        String content;
        String createTime;
        int visitNum;
    }

    static final class Answer {
        long id;
        long followId;
        long userId;
        String content;
        int likeNum;
        String createTime;
    }

    static final class FollowLink {
        long userId;
        long followId;
    }

    static final class Star {
        long userId;
        int iLaw;
        String createTime;
    }

    static final class Viewpoint {
        long id;
        int viewtype;
        long userId;
        String viewContent;
        String createTime;
    }

    static final class WechatAccount {
        String openid;
        String unionid;
        String nickname;
        int sex;
        String province;
        String city;
        String country;
        String headimgurl;
    }

    static final class Version {
        int appid;
        int versionCode;
        String versionName;
        String content;
    }

    /** The shape of seed.json. */
    static final class Seed {
        List<Menu> menus;
        List<Menu> extraMenus;
        int topicsMenuId;
        List<Law> laws;
        List<Chapter> chapters;
        List<Item> items;
        List<Category> categories;
        List<Question> questions;
        List<Answer> answers;
        List<FollowLink> follows;
        List<Star> stars;
        List<Viewpoint> viewpoints;
        List<User> users;
        List<WechatAccount> wechatAccounts;
        List<Version> versions;
        String packageFile;
    }

    final List<Menu> menus;
    final List<Menu> extraMenus;
    final int topicsMenuId;
    final List<Law> laws;
    final List<Chapter> chapters;
    final List<Item> items;
    final List<Category> categories;
    final List<Question> questions;
    final List<Answer> answers;
    final List<FollowLink> follows;
    final List<Star> stars;
    final List<Viewpoint> viewpoints;
    final List<User> users;
    final List<WechatAccount> wechatAccounts;
    final Map<Integer, Version> versions = new LinkedHashMap<>();
    final String packageFile;

    /** Session id (cookie JSESSIONID) to user id. */
    final Map<String, Long> sessions = new HashMap<>();
    /** WeChat access token to openid. */
    final Map<String, String> wechatTokens = new HashMap<>();
    /** Uploaded files by path relative to the file base. */
    final Map<String, byte[]> uploads = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long nextUserId;
    private long nextQuestionId;
    private long nextAnswerId;
    private long nextViewpointId;
    private int uploadCount;

    private Store(Seed seed) {
        LocalDateTime now = LocalDateTime.now();
        menus = listOf(seed.menus);
        extraMenus = listOf(seed.extraMenus);
        topicsMenuId = seed.topicsMenuId;
        laws = listOf(seed.laws);
        chapters = listOf(seed.chapters);
        items = listOf(seed.items);
        categories = listOf(seed.categories);
        questions = listOf(seed.questions);
        answers = listOf(seed.answers);
        follows = listOf(seed.follows);
        stars = listOf(seed.stars);
        viewpoints = listOf(seed.viewpoints);
        users = listOf(seed.users);
        wechatAccounts = listOf(seed.wechatAccounts);
        for (Version v : listOf(seed.versions)) {
            versions.put(v.appid, v);
        }
        packageFile = seed.packageFile;

        for (Law l : laws) {
            l.sDatePublish = resolveDate(l.sDatePublish, now);
            l.sDateModify = resolveDate(l.sDateModify, now);
            l.endate = resolveDate(l.endate, now);
        }
        for (Question q : questions) {
            q.createTime = resolveDate(q.createTime, now);
        }
        for (Answer a : answers) {
            a.createTime = resolveDate(a.createTime, now);
        }
        for (Star s : stars) {
            s.createTime = resolveDate(s.createTime, now);
        }
        for (Viewpoint v : viewpoints) {
            v.createTime = resolveDate(v.createTime, now);
        }

        for (User u : users) {
            nextUserId = Math.max(nextUserId, u.userId);
        }
        for (Question q : questions) {
            nextQuestionId = Math.max(nextQuestionId, q.id);
        }
        for (Answer a : answers) {
            nextAnswerId = Math.max(nextAnswerId, a.id);
        }
        for (Viewpoint v : viewpoints) {
            nextViewpointId = Math.max(nextViewpointId, v.id);
        }
    }

    /** Loads the seed; "{server}" in it (the pages of web-page laws) stands for this server's base URL. */
    static Store load(String resource, String baseUrl) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("resource not found on the classpath: " + resource);
        }
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            String seed = scanner.useDelimiter("\\A").next().replace("{server}", baseUrl);
            return new Store(new Gson().fromJson(seed, Seed.class));
        }
    }

    private static <T> List<T> listOf(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Seed dates are either absolute ("yyyy-MM-dd HH:mm:ss") or relative to the load time:
     * "now", or "now" followed by offsets such as "-2d", "-3h", "-15m" ("now-2d-3h").
     */
    static String resolveDate(String value, LocalDateTime now) {
        if (value == null || !value.startsWith("now")) {
            return value;
        }
        LocalDateTime t = now;
        for (String part : value.substring(3).split("-")) {
            if (part.isEmpty()) {
                continue;
            }
            long n = Long.parseLong(part.substring(0, part.length() - 1));
            switch (part.charAt(part.length() - 1)) {
                case 'd':
                    t = t.minusDays(n);
                    break;
                case 'h':
                    t = t.minusHours(n);
                    break;
                case 'm':
                    t = t.minusMinutes(n);
                    break;
                default:
                    throw new IllegalArgumentException("bad relative date: " + value);
            }
        }
        return DATE.format(t);
    }

    static String now() {
        return DATE.format(LocalDateTime.now());
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    long newUserId() {
        return ++nextUserId;
    }

    long newQuestionId() {
        return ++nextQuestionId;
    }

    long newAnswerId() {
        return ++nextAnswerId;
    }

    long newViewpointId() {
        return ++nextViewpointId;
    }

    int newUploadNumber() {
        return ++uploadCount;
    }

    // ---- look-ups ------------------------------------------------------------------------------

    User userById(Long id) {
        for (User u : users) {
            if (u.userId.equals(id)) {
                return u;
            }
        }
        return null;
    }

    User userByUsername(String username) {
        for (User u : users) {
            if (Objects.equals(u.username, username)) {
                return u;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) {
            if (Objects.equals(u.mobile, mobile)) {
                return u;
            }
        }
        return null;
    }

    User userByUnionid(String unionid) {
        for (User u : users) {
            if (Objects.equals(u.unionid, unionid)) {
                return u;
            }
        }
        return null;
    }

    WechatAccount wechatByOpenid(String openid) {
        for (WechatAccount a : wechatAccounts) {
            if (a.openid.equals(openid)) {
                return a;
            }
        }
        return null;
    }

    Law law(int iLaw) {
        for (Law l : laws) {
            if (l.iLaw == iLaw) {
                return l;
            }
        }
        return null;
    }

    Question question(long id) {
        for (Question q : questions) {
            if (q.id == id) {
                return q;
            }
        }
        return null;
    }

    Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** A menu of the served tree or of the extra (news, topics) menus. */
    Menu menu(int menuId) {
        Menu m = findMenu(menus, menuId);
        return m != null ? m : findMenu(extraMenus, menuId);
    }

    private static Menu findMenu(List<Menu> list, int menuId) {
        if (list == null) {
            return null;
        }
        for (Menu m : list) {
            if (m.menuId == menuId) {
                return m;
            }
            Menu found = findMenu(m.list, menuId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    boolean isTopic(int menuId) {
        Menu parent = menu(topicsMenuId);
        if (parent == null || parent.list == null) {
            return false;
        }
        for (Menu m : parent.list) {
            if (m.menuId == menuId) {
                return true;
            }
        }
        return false;
    }

    boolean follows(long userId, long followId) {
        for (FollowLink f : follows) {
            if (f.userId == userId && f.followId == followId) {
                return true;
            }
        }
        return false;
    }

    boolean starred(long userId, int iLaw) {
        for (Star s : stars) {
            if (s.userId == userId && s.iLaw == iLaw) {
                return true;
            }
        }
        return false;
    }
}
