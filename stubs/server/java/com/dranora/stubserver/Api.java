// Stand-in for the app's backend server, used by the tests and the start command; not part of the app.
// The endpoints: each answer is computed from the Store (seed data plus what was posted before).
package com.dranora.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Api {

    interface Route {
        Object answer(StubServer.Request req);
    }

    static final class Endpoint {
        final Set<String> methods;
        final Route route;

        Endpoint(Set<String> methods, Route route) {
            this.methods = methods;
            this.route = route;
        }
    }

    /** A refused call: answered as {code, msg, data:null} with HTTP 200. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final String H = "/jymj-hzc/";
    private static final String A = "/app/";
    private static final String P = "/api/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    Api(Store store) {
        this.store = store;

        // session and users
        on("POST", H + "weixin/authByUserName", this::loginByUsername);
        on("POST", H + "weixin/authBymobile", this::loginByMobile);
        on("POST", H + "weixin/authByWeiXin", this::loginByWechat);
        on("POST", H + "sys/user/saveUser", this::register);
        on("GET", H + "nodeLogout", this::logout);
        on("POST", A + "sys/user/restpassword", this::resetPassword);
        on("POST", A + "sys/user/updateMobile", this::updateMobile);
        on("POST", A + "sys/user/update", this::updateUser);
        on("POST", A + "sys/user/upload", this::upload);

        // menus and laws
        on("POST", H + "sys/menu/user", this::menus);
        on("POST", A + "rule/list", this::lawsOfMenu);
        on("POST", A + "ruleItemChapter/itemChapterlist", this::chapters);
        on("POST", A + "ruleItem/list", this::items);
        on("POST", H + "rule/tjList", this::recommended);
        on("POST", H + "rule/queryRule", this::searchLaws);
        on("POST", H + "rule/getNews", this::news);
        on("POST", H + "rule/ruleList", this::richLaw);

        // stars
        on("POST", A + "rule/scRule", this::star);
        on("POST", A + "rule/delScRule", this::unstar);
        on("POST", A + "rule/ifScRule", this::isStarred);
        on("POST", A + "rule/userScRule", this::myStars);

        // questions, answers, categories
        on("POST", P + "category/getCategory", this::categories);
        on("POST", P + "attention/getFollow", this::questions);
        on("POST", P + "attention/getAllCategoryFollow", this::questionsByCategory);
        on("POST", P + "attention/getFollowByKeyWords", this::questionsByKeywords);
        on("POST", H + "attention/insertFollow", this::ask);
        on("POST", P + "attention/insertFollow", this::ask);
        on("POST", P + "attention/listExplain", this::answersOf);
        on("POST", P + "attention/saveExplain", this::answer);
        on("POST", P + "attention/saveUserFollow", this::followQuestion);
        on("POST", A + "attention/getMyFollow", this::myQuestions);
        on("POST", A + "attention/getAttentionFollow", this::followedQuestions);
        on("POST", A + "attention/deleteFollow", this::deleteQuestion);

        // topics and viewpoints
        on("POST", P + "attention/listView", this::topics);
        on("POST", H + "attention/saveView", this::saveViewpoint);
        on("POST", P + "attention/saveView", this::saveViewpoint);
        on("POST", P + "attention/listViewContent", this::viewpointsOfTopic);
        on("POST", A + "attention/userViewContent", this::myViewpoints);
        on("POST", A + "attention/deleteViewContent", this::deleteViewpoint);

        // version check
        on("POST", P + "ver/get", this::version);

        // the WeChat OAuth calls of the app's callback activity
        on("GET,POST", "/sns/oauth2/access_token", this::wechatToken);
        on("GET,POST", "/sns/userinfo", this::wechatUserInfo);
    }

    private void on(String methods, String path, Route route) {
        endpoints.put(path, new Endpoint(new HashSet<>(Arrays.asList(methods.split(","))), route));
    }

    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    // ---- answer shapes -------------------------------------------------------------------------

    static Map<String, Object> codeMessage(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return codeMessage(0, "success", data);
    }

    /** The page object: {totalCount, pageSize, totalPage, currPage, list}. */
    private static Map<String, Object> page(List<?> all, StubServer.Request req) {
        int page = Math.max(1, intParam(req, "page", 1));
        int limit = intParam(req, "limit", 10);
        if (limit <= 0) {
            limit = 10;
        }
        int from = (int) Math.min((long) (page - 1) * limit, all.size());
        int to = (int) Math.min((long) from + limit, all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", all.size());
        m.put("pageSize", limit);
        m.put("totalPage", (all.size() + limit - 1) / limit);
        m.put("currPage", page);
        m.put("list", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    private Map<String, Object> userRow(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("username", u.username);
        m.put("mobile", u.mobile);
        m.put("yhzt", u.yhzt);
        m.put("company", u.company);
        m.put("sex", u.sex);
        m.put("unionid", u.unionid);
        m.put("province", u.province);
        m.put("city", u.city);
        m.put("country", u.country);
        m.put("status", u.status);
        m.put("winxinurl", u.winxinurl);
        return m;
    }

    /** A row of LawsEntity.DataBean.ListBean. */
    private Map<String, Object> lawRow(Store.Law l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tjid", l.tjid);
        m.put("iMenu", l.iMenu);
        m.put("iTopMenu", l.iTopMenu);
        m.put("iLaw", l.iLaw);
        m.put("sLaw", l.sLaw);
        m.put("sLawCode", l.sLawCode);
        m.put("sLawPreface", l.sLawPreface);
        m.put("iHavePreface", l.iHavePreface);
        m.put("sDatePublish", l.sDatePublish);
        m.put("iShowMode", l.iShowMode);
        m.put("iOrder", l.iOrder);
        m.put("ruleUrl", l.ruleUrl);
        m.put("sLawTypeName", l.sLawTypeName);
        m.put("ruleFileId", l.ruleFileId);
        m.put("sNickName", l.sNickName);
        m.put("sDescription", l.sDescription);
        m.put("wyUrl", l.wyUrl);
        m.put("rulePicture", l.rulePicture);
        return m;
    }

    /** A row of HotNewLaws: the law row plus the name of its menu and the dates. */
    private Map<String, Object> recommendedRow(Store.Law l) {
        Map<String, Object> m = lawRow(l);
        Store.Menu menu = store.menu(l.iMenu);
        m.put("ruleName", menu == null ? "" : menu.name);
        m.put("endate", l.endate);
        m.put("sDateModify", l.sDateModify);
        m.put("ruleItemChapters", null);
        m.put("ruleItemEntities", null);
        return m;
    }

    /** hot.bean.RuleEntity: as the law row, but rulePicture is an array and sDescription is never null. */
    private Map<String, Object> ruleEntity(Store.Law l) {
        Map<String, Object> m = lawRow(l);
        m.put("sDescription", l.sDescription == null ? "" : l.sDescription);
        m.put("sDateModify", l.sDateModify);
        m.put("endate", l.endate);
        m.put("rulePicture", l.rulePicture == null || l.rulePicture.isEmpty() ? null : l.rulePicture.split(","));
        return m;
    }

    private Map<String, Object> answerRow(Store.Answer a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("followId", a.followId);
        m.put("userName", username(a.userId));
        m.put("content", a.content);
        m.put("likeNum", a.likeNum);
        m.put("createTime", a.createTime);
        return m;
    }

    /** A row of FollowEntity.ListBean, seen by the given user (null: nobody logged in). */
    private Map<String, Object> questionRow(Store.Question q, Long viewer) {
        List<Store.Answer> answers = answersOf(q.id);
        Store.Answer latest = answers.isEmpty() ? null : answers.get(0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("userId", q.userId);
        m.put("userName", username(q.userId));
        m.put("categoryId", q.categoryId);
        m.put("content", q.content);
        m.put("createTime", q.createTime);
        m.put("visitNum", q.visitNum);
        m.put("visit", viewer != null && store.follows(viewer, q.id));
        m.put("explainEntity", latest == null ? null : answerRow(latest));
        return m;
    }

    private List<Map<String, Object>> questionRows(List<Store.Question> list, Long viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Question q : list) {
            rows.add(questionRow(q, viewer));
        }
        return rows;
    }

    private Map<String, Object> viewpointRow(Store.Viewpoint v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("viewtype", v.viewtype);
        m.put("userId", v.userId);
        m.put("userName", username(v.userId));
        m.put("viewContent", v.viewContent);
        m.put("createTime", v.createTime);
        return m;
    }

    private String username(long userId) {
        Store.User u = store.userById(userId);
        return u == null ? "" : u.username;
    }

    // ---- parameter helpers ---------------------------------------------------------------------

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intParam(StubServer.Request req, String name, int fallback) {
        String v = req.param(name);
        if (empty(v)) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数 " + name + " 不是整数: " + v);
        }
    }

    private static Integer optionalInt(StubServer.Request req, String name) {
        return empty(req.param(name)) ? null : intParam(req, name, 0);
    }

    private static int requiredInt(StubServer.Request req, String name) {
        if (empty(req.param(name))) {
            throw new Fail(400, "缺少参数 " + name);
        }
        return intParam(req, name, 0);
    }

    private static long requiredLong(StubServer.Request req, String name) {
        String v = req.param(name);
        if (empty(v)) {
            throw new Fail(400, "缺少参数 " + name);
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数 " + name + " 不是整数: " + v);
        }
    }

    private static JsonObject jsonBody(StubServer.Request req) {
        try {
            JsonElement e = JsonParser.parseString(req.bodyText());
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail(400, "请求体不是JSON对象");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            throw new Fail(400, "字段 " + key + " 不是整数");
        }
    }

    private static Long longValue(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            throw new Fail(400, "字段 " + key + " 不是整数");
        }
    }

    private Store.User sessionUser(StubServer.Request req) {
        Store.User u = req.userId == null ? null : store.userById(req.userId);
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    private Map<String, Object> startSession(StubServer.Request req, Store.User u, String msg) {
        String sid = req.sessionId != null && store.sessions.containsKey(req.sessionId) ? req.sessionId : store.newToken();
        store.sessions.put(sid, u.userId);
        req.newSessionId = sid;
        req.userId = u.userId;
        return codeMessage(0, msg, userRow(u));
    }

    // ---- session and users ---------------------------------------------------------------------

    private Object loginByUsername(StubServer.Request req) {
        String username = req.param("username");
        String password = req.param("password");
        Store.User u = empty(username) ? null : store.userByUsername(username);
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw new Fail(500, "用户名或密码错误");
        }
        return startSession(req, u, "登录成功");
    }

    private Object loginByMobile(StubServer.Request req) {
        String mobile = req.param("mobile");
        if (empty(mobile)) {
            throw new Fail(400, "手机号不能为空");
        }
        Store.User u = store.userByMobile(mobile.trim());
        if (u == null) {
            throw new Fail(500, "该手机号未注册");
        }
        return startSession(req, u, "登录成功");
    }

    private Object loginByWechat(StubServer.Request req) {
        JsonObject body = jsonBody(req);
        String unionid = str(body, "unionid");
        if (empty(unionid)) {
            throw new Fail(502, "缺少微信unionid");
        }
        Store.User u = store.userByUnionid(unionid);
        if (u == null) {
            String username = str(body, "username");
            if (empty(username)) {
                throw new Fail(501, "用户名不能为空");
            }
            if (store.userByUsername(username) != null) {
                throw new Fail(501, "用户名已存在");
            }
            u = new Store.User();
            u.userId = store.newUserId();
            u.username = username;
            u.unionid = unionid;
            u.yhzt = 0;
            u.company = "";
            u.status = 1;
            store.users.add(u);
        }
        Integer sex = integer(body, "sex");
        if (sex != null) {
            u.sex = sex;
        }
        if (str(body, "province") != null) {
            u.province = str(body, "province");
        }
        if (str(body, "city") != null) {
            u.city = str(body, "city");
        }
        if (str(body, "country") != null) {
            u.country = str(body, "country");
        }
        return startSession(req, u, "登录成功");
    }

    private Object register(StubServer.Request req) {
        JsonObject body = jsonBody(req);
        String username = str(body, "username");
        String password = str(body, "password");
        String mobile = str(body, "mobile");
        if (empty(username)) {
            throw new Fail(501, "用户名不能为空");
        }
        if (store.userByUsername(username) != null) {
            throw new Fail(501, "用户名已存在");
        }
        if (!empty(mobile) && store.userByMobile(mobile) != null) {
            throw new Fail(502, "该手机号已注册");
        }
        if (password == null || password.length() < 6) {
            throw new Fail(500, "密码长度不能少于6位");
        }
        Store.User u = new Store.User();
        u.userId = store.newUserId();
        u.username = username;
        u.password = password;
        u.mobile = empty(mobile) ? null : mobile;
        u.yhzt = 0;
        u.company = "";
        u.status = 1;
        store.users.add(u);
        return startSession(req, u, "注册成功");
    }

    private Object logout(StubServer.Request req) {
        if (req.sessionId != null) {
            store.sessions.remove(req.sessionId);
        }
        return codeMessage(0, "退出成功", null);
    }

    private Object resetPassword(StubServer.Request req) {
        String username = req.param("username");
        String mobile = req.param("mobile");
        String newPassword = req.param("newPassword");
        Store.User u;
        if (!empty(username)) {
            u = store.userByUsername(username);
            if (u == null) {
                throw new Fail(404, "用户不存在");
            }
            if (u.password == null || !u.password.equals(req.param("password"))) {
                throw new Fail(403, "原密码错误");
            }
        } else if (!empty(mobile)) {
            u = store.userByMobile(mobile.trim());
            if (u == null) {
                throw new Fail(404, "该手机号未注册");
            }
        } else {
            throw new Fail(400, "请输入用户名或手机号");
        }
        if (newPassword == null || newPassword.length() < 6) {
            throw new Fail(400, "新密码长度不能少于6位");
        }
        u.password = newPassword;
        return codeMessage(0, "密码修改成功", null);
    }

    private Object updateMobile(StubServer.Request req) {
        Store.User u = sessionUser(req);
        if (intParam(req, "type", 1) != 1) {
            throw new Fail(400, "不支持的类型");
        }
        String mobile = req.param("mobile");
        if (empty(mobile)) {
            throw new Fail(400, "手机号不能为空");
        }
        Store.User owner = store.userByMobile(mobile.trim());
        if (owner != null && owner != u) {
            throw new Fail(502, "该手机号已被其他用户绑定");
        }
        u.mobile = mobile.trim();
        return codeMessage(0, "手机号绑定成功", null);
    }

    private Object updateUser(StubServer.Request req) {
        Store.User u = sessionUser(req);
        JsonObject body = jsonBody(req);
        Long id = longValue(body, "userId");
        if (id != null && id.longValue() != u.userId) {
            throw new Fail(403, "只能修改自己的资料");
        }
        String username = str(body, "username");
        if (!empty(username) && !username.equals(u.username) && store.userByUsername(username) != null) {
            throw new Fail(501, "用户名已存在");
        }
        String mobile = str(body, "mobile");
        if (!empty(mobile)) {
            Store.User owner = store.userByMobile(mobile);
            if (owner != null && owner != u) {
                throw new Fail(502, "该手机号已被其他用户绑定");
            }
        }
        Integer yhzt = integer(body, "yhzt");
        if (yhzt != null && yhzt != 0 && yhzt != 1) {
            throw new Fail(400, "yhzt 只能为 0 或 1");
        }
        if (!empty(username)) {
            u.username = username;
        }
        if (!empty(mobile)) {
            u.mobile = mobile;
        }
        if (body.has("province")) {
            u.province = str(body, "province");
        }
        if (body.has("city")) {
            u.city = str(body, "city");
        }
        if (body.has("company")) {
            u.company = str(body, "company");
        }
        if (body.has("winxinurl")) {
            u.winxinurl = str(body, "winxinurl");
        }
        // Applying makes the user pending (1); membership (2) is granted by nobody here.
        if (yhzt != null && u.yhzt != 2) {
            u.yhzt = yhzt;
        }
        return codeMessage(0, "提交成功", userRow(u));
    }

    private Object upload(StubServer.Request req) {
        StubServer.Part part = StubServer.multipartPart(req, "file");
        if (part == null || part.bytes.length == 0) {
            throw new Fail(400, "没有上传文件");
        }
        String ext = ".jpg";
        if (part.filename != null && part.filename.lastIndexOf('.') > 0) {
            String e = part.filename.substring(part.filename.lastIndexOf('.')).toLowerCase(Locale.ROOT);
            if (e.matches("\\.[a-z0-9]{1,5}")) {
                ext = e;
            }
        }
        String path = "upload/user/" + STAMP.format(LocalDateTime.now()) + "-" + store.newUploadNumber() + ext;
        store.uploads.put(path, part.bytes);
        return codeMessage(0, "上传成功", path);
    }

    // ---- menus and laws ------------------------------------------------------------------------

    private Object menus(StubServer.Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("islogin", req.userId != null && store.userById(req.userId) != null);
        m.put("menuList", store.menus);
        return m;
    }

    private List<Store.Law> laws(Predicate<Store.Law> filter, Comparator<Store.Law> order) {
        List<Store.Law> list = new ArrayList<>();
        for (Store.Law l : store.laws) {
            if (filter.test(l)) {
                list.add(l);
            }
        }
        list.sort(order);
        return list;
    }

    private static final Comparator<Store.Law> BY_ORDER =
            Comparator.comparingInt((Store.Law l) -> l.iOrder).thenComparingInt(l -> l.iLaw);

    private List<Map<String, Object>> lawRows(List<Store.Law> list) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Law l : list) {
            rows.add(lawRow(l));
        }
        return rows;
    }

    private Object lawsOfMenu(StubServer.Request req) {
        Integer menu = optionalInt(req, "imenu");
        List<Store.Law> list = laws(l -> menu != null && l.iMenu == menu, BY_ORDER);
        return ok(page(lawRows(list), req));
    }

    private Object chapters(StubServer.Request req) {
        int iLaw = requiredInt(req, "iLaw");
        return ok(chapterTree(iLaw, 0));
    }

    private List<Map<String, Object>> chapterTree(int iLaw, int parent) {
        List<Store.Chapter> level = new ArrayList<>();
        for (Store.Chapter c : store.chapters) {
            if (c.iLaw == iLaw && c.iParent == parent) {
                level.add(c);
            }
        }
        level.sort(Comparator.comparingInt((Store.Chapter c) -> c.iOrder).thenComparingInt(c -> c.iChapter));
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (Store.Chapter c : level) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("iChapter", c.iChapter);
            m.put("iHavaParent", c.iParent == 0 ? 0 : 1);
            m.put("iLaw", c.iLaw);
            m.put("iOrder", c.iOrder);
            m.put("iParent", c.iParent);
            m.put("sChapterName", c.sChapterName);
            m.put("list", chapterTree(iLaw, c.iChapter));
            nodes.add(m);
        }
        return nodes;
    }

    private Object items(StubServer.Request req) {
        int iLaw = requiredInt(req, "iLaw");
        Integer chapter = optionalInt(req, "iChapter");
        Set<Integer> chapters = null;
        if (chapter != null) {
            chapters = new HashSet<>();
            collectChapters(iLaw, chapter, chapters);
        }
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item i : store.items) {
            if (i.iLaw == iLaw && (chapters == null || chapters.contains(i.iChapter))) {
                list.add(i);
            }
        }
        list.sort(Comparator.comparingInt((Store.Item i) -> i.iOrder).thenComparingInt(i -> i.iLawItem));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Item i : list) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("iLawItem", i.iLawItem);
            m.put("iLaw", i.iLaw);
            m.put("iChapter", i.iChapter);
            m.put("iOrder", i.iOrder);
            m.put("sLawItemTitle", i.sLawItemTitle == null ? "" : i.sLawItemTitle);
            m.put("sLawItem", i.sLawItem == null ? "" : i.sLawItem);
            rows.add(m);
        }
        return ok(page(rows, req));
    }

    /** The chapter and all chapters below it. */
    private void collectChapters(int iLaw, int chapter, Set<Integer> into) {
        into.add(chapter);
        for (Store.Chapter c : store.chapters) {
            if (c.iLaw == iLaw && c.iParent == chapter && !into.contains(c.iChapter)) {
                collectChapters(iLaw, c.iChapter, into);
            }
        }
    }

    private Object recommended(StubServer.Request req) {
        List<Store.Law> list = laws(l -> l.tjid != 0,
                Comparator.comparingInt((Store.Law l) -> l.tjid).thenComparingInt(l -> l.iLaw));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Law l : list) {
            rows.add(recommendedRow(l));
        }
        return ok(page(rows, req));
    }

    private Object searchLaws(StubServer.Request req) {
        String text = req.param("ruleParm");
        if (empty(text)) {
            return ok(new ArrayList<>());
        }
        String t = text.trim();
        List<Store.Law> list = laws(l -> contains(l.sLaw, t) || contains(l.sLawCode, t),
                Comparator.comparingInt((Store.Law l) -> l.iLaw));
        return ok(lawRows(list));
    }

    private static boolean contains(String s, String part) {
        return s != null && s.contains(part);
    }

    private Object news(StubServer.Request req) {
        Integer topMenu = optionalInt(req, "itopmenu");
        Integer menu = optionalInt(req, "imenu");
        String text = empty(req.param("slaw")) ? null : req.param("slaw").trim();
        Integer day = optionalInt(req, "day");
        String since = day == null ? null : Store.DATE.format(LocalDateTime.now().minusDays(day));
        List<Store.Law> list = laws(l -> (topMenu == null || l.iTopMenu == topMenu)
                        && (menu == null || l.iMenu == menu)
                        && (text == null || contains(l.sLaw, text))
                        && (since == null || (l.sDatePublish != null && l.sDatePublish.compareTo(since) >= 0)),
                Comparator.comparing((Store.Law l) -> l.sDatePublish == null ? "" : l.sDatePublish).reversed()
                        .thenComparing(Comparator.comparingInt((Store.Law l) -> l.iLaw).reversed()));
        return ok(page(lawRows(list), req));
    }

    private Object richLaw(StubServer.Request req) {
        Store.Law l = store.law(requiredInt(req, "ilaw"));
        if (l == null) {
            throw new Fail(404, "法规不存在");
        }
        return ok(ruleEntity(l));
    }

    // ---- stars ---------------------------------------------------------------------------------

    private Object star(StubServer.Request req) {
        Store.User u = sessionUser(req);
        int iLaw = requiredInt(req, "ilaw");
        if (store.law(iLaw) == null) {
            throw new Fail(404, "法规不存在");
        }
        if (!store.starred(u.userId, iLaw)) {
            Store.Star s = new Store.Star();
            s.userId = u.userId;
            s.iLaw = iLaw;
            s.createTime = Store.now();
            store.stars.add(s);
        }
        return codeMessage(0, "收藏成功", null);
    }

    private Object unstar(StubServer.Request req) {
        Store.User u = sessionUser(req);
        int iLaw = requiredInt(req, "ilaw");
        store.stars.removeIf(s -> s.userId == u.userId && s.iLaw == iLaw);
        return codeMessage(0, "已取消收藏", null);
    }

    private Object isStarred(StubServer.Request req) {
        int iLaw = requiredInt(req, "ilaw");
        if (req.userId != null && store.starred(req.userId, iLaw)) {
            return codeMessage(1, "已收藏", null);
        }
        return codeMessage(0, "未收藏", null);
    }

    private Object myStars(StubServer.Request req) {
        Store.User u = sessionUser(req);
        // newest star first; the stable sort keeps the later of two equal times first
        List<Store.Star> mine = new ArrayList<>();
        for (int i = store.stars.size() - 1; i >= 0; i--) {
            if (store.stars.get(i).userId == u.userId) {
                mine.add(store.stars.get(i));
            }
        }
        mine.sort(Comparator.comparing((Store.Star s) -> s.createTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Star s : mine) {
            Store.Law l = store.law(s.iLaw);
            if (l != null) {
                rows.add(lawRow(l));
            }
        }
        return ok(rows);
    }

    // ---- questions, answers, categories --------------------------------------------------------

    private Object categories(StubServer.Request req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Category c : store.categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("categoryName", c.categoryName);
            rows.add(m);
        }
        return ok(rows);
    }

    private static final Comparator<Store.Question> NEWEST_QUESTION =
            Comparator.comparing((Store.Question q) -> q.createTime).thenComparingLong(q -> q.id).reversed();

    private List<Store.Question> questionsWhere(Predicate<Store.Question> filter, Comparator<Store.Question> order) {
        List<Store.Question> list = new ArrayList<>();
        for (Store.Question q : store.questions) {
            if (filter.test(q)) {
                list.add(q);
            }
        }
        list.sort(order);
        return list;
    }

    private Object questions(StubServer.Request req) {
        Integer category = optionalInt(req, "categoryId");
        String text = empty(req.param("content")) ? null : req.param("content").trim();
        Comparator<Store.Question> order;
        if ("visitNum".equals(req.param("column"))) {
            order = Comparator.comparingInt((Store.Question q) -> q.visitNum).thenComparing(q -> q.createTime);
        } else {
            order = Comparator.comparing((Store.Question q) -> q.createTime).thenComparingLong(q -> q.id);
        }
        if (!"asc".equalsIgnoreCase(req.param("sort"))) {
            order = order.reversed();
        }
        List<Store.Question> list = questionsWhere(q -> (category == null || q.categoryId == category)
                && (text == null || contains(q.content, text)), order);
        return ok(page(questionRows(list, req.userId), req));
    }

    private Object questionsByCategory(StubServer.Request req) {
        Map<String, Object> byCategory = new LinkedHashMap<>();
        for (Store.Category c : store.categories) {
            List<Store.Question> list = questionsWhere(q -> q.categoryId == c.id, NEWEST_QUESTION);
            byCategory.put(String.valueOf(c.id), page(questionRows(list, req.userId), req));
        }
        return ok(byCategory);
    }

    private Object questionsByKeywords(StubServer.Request req) {
        String text = req.param("content");
        if (empty(text)) {
            return ok(new ArrayList<>());
        }
        String t = text.trim();
        List<Store.Question> list = questionsWhere(q -> contains(q.content, t), NEWEST_QUESTION);
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }
        return ok(questionRows(list, req.userId));
    }

    private Object ask(StubServer.Request req) {
        Store.User u = sessionUser(req);
        String content = req.param("content");
        if (empty(content)) {
            throw new Fail(400, "问题内容不能为空");
        }
        int categoryId = requiredInt(req, "categoryId");
        if (store.category(categoryId) == null) {
            throw new Fail(404, "分类不存在");
        }
        Store.Question q = new Store.Question();
        q.id = store.newQuestionId();
        q.userId = u.userId;
        q.categoryId = categoryId;
        q.content = content.trim();
        q.createTime = Store.now();
        q.visitNum = 0;
        store.questions.add(q);
        return codeMessage(0, "添加成功", String.valueOf(q.id));
    }

    /** Answers of a question, newest first. */
    private List<Store.Answer> answersOf(long followId) {
        List<Store.Answer> list = new ArrayList<>();
        for (Store.Answer a : store.answers) {
            if (a.followId == followId) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((Store.Answer a) -> a.createTime).thenComparingLong(a -> a.id).reversed());
        return list;
    }

    private Object answersOf(StubServer.Request req) {
        long followId = requiredLong(req, "followId");
        if (store.question(followId) == null) {
            throw new Fail(404, "问题不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Answer a : answersOf(followId)) {
            rows.add(answerRow(a));
        }
        return ok(page(rows, req));
    }

    private Object answer(StubServer.Request req) {
        Store.User u = sessionUser(req);
        long followId = requiredLong(req, "followId");
        if (store.question(followId) == null) {
            throw new Fail(404, "问题不存在");
        }
        String content = req.param("content");
        if (empty(content)) {
            throw new Fail(400, "回复内容不能为空");
        }
        Store.Answer a = new Store.Answer();
        a.id = store.newAnswerId();
        a.followId = followId;
        a.userId = u.userId;
        a.content = content.trim();
        a.likeNum = 0;
        a.createTime = Store.now();
        store.answers.add(a);
        return codeMessage(0, "回复成功", String.valueOf(a.id));
    }

    private Object followQuestion(StubServer.Request req) {
        Store.User u = sessionUser(req);
        long id = requiredLong(req, "id");
        int type = requiredInt(req, "type");
        if (store.question(id) == null) {
            throw new Fail(404, "问题不存在");
        }
        if (type == 1) {
            if (!store.follows(u.userId, id)) {
                Store.FollowLink f = new Store.FollowLink();
                f.userId = u.userId;
                f.followId = id;
                store.follows.add(f);
            }
            return codeMessage(0, "关注成功", null);
        } else if (type == 2) {
            store.follows.removeIf(f -> f.userId == u.userId && f.followId == id);
            return codeMessage(0, "已取消关注", null);
        }
        throw new Fail(400, "type 只能为 1 或 2");
    }

    private Object myQuestions(StubServer.Request req) {
        Store.User u = sessionUser(req);
        List<Store.Question> list = questionsWhere(q -> q.userId == u.userId, NEWEST_QUESTION);
        return ok(page(questionRows(list, u.userId), req));
    }

    private Object followedQuestions(StubServer.Request req) {
        Store.User u = sessionUser(req);
        List<Store.Question> list = new ArrayList<>();
        // the latest follow first
        for (int i = store.follows.size() - 1; i >= 0; i--) {
            Store.FollowLink f = store.follows.get(i);
            Store.Question q = f.userId == u.userId ? store.question(f.followId) : null;
            if (q != null) {
                list.add(q);
            }
        }
        return ok(page(questionRows(list, u.userId), req));
    }

    private Object deleteQuestion(StubServer.Request req) {
        Store.User u = sessionUser(req);
        long id = requiredLong(req, "followId");
        Store.Question q = store.question(id);
        if (q == null) {
            throw new Fail(404, "问题不存在");
        }
        if (q.userId != u.userId) {
            throw new Fail(403, "只能删除自己的问题");
        }
        store.questions.remove(q);
        store.answers.removeIf(a -> a.followId == id);
        store.follows.removeIf(f -> f.followId == id);
        return codeMessage(0, "删除成功", null);
    }

    // ---- topics and viewpoints -----------------------------------------------------------------

    private Object topics(StubServer.Request req) {
        Integer menuId = optionalInt(req, "imenu");
        Store.Menu parent = menuId == null ? null : store.menu(menuId);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (parent != null && parent.list != null) {
            for (Store.Menu topic : parent.list) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", topic.menuId);
                m.put("name", topic.name);
                m.put("ruleEntities", lawRows(laws(l -> l.iMenu == topic.menuId, BY_ORDER)));
                rows.add(m);
            }
        }
        return ok(rows);
    }

    private Object saveViewpoint(StubServer.Request req) {
        Store.User u = sessionUser(req);
        String content = req.param("viewContent");
        if (empty(content)) {
            throw new Fail(400, "观点内容不能为空");
        }
        int viewtype = requiredInt(req, "viewtype");
        if (!store.isTopic(viewtype)) {
            throw new Fail(404, "话题不存在");
        }
        Store.Viewpoint v = new Store.Viewpoint();
        v.id = store.newViewpointId();
        v.viewtype = viewtype;
        v.userId = u.userId;
        v.viewContent = content.trim();
        v.createTime = Store.now();
        store.viewpoints.add(v);
        return codeMessage(0, "添加成功", viewpointRow(v));
    }

    private List<Map<String, Object>> viewpointRows(Predicate<Store.Viewpoint> filter) {
        List<Store.Viewpoint> list = new ArrayList<>();
        for (Store.Viewpoint v : store.viewpoints) {
            if (filter.test(v)) {
                list.add(v);
            }
        }
        list.sort(Comparator.comparing((Store.Viewpoint v) -> v.createTime).thenComparingLong(v -> v.id).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Viewpoint v : list) {
            rows.add(viewpointRow(v));
        }
        return rows;
    }

    private Object viewpointsOfTopic(StubServer.Request req) {
        int viewtype = requiredInt(req, "viewtype");
        return ok(page(viewpointRows(v -> v.viewtype == viewtype), req));
    }

    private Object myViewpoints(StubServer.Request req) {
        Store.User u = sessionUser(req);
        return ok(page(viewpointRows(v -> v.userId == u.userId), req));
    }

    private Object deleteViewpoint(StubServer.Request req) {
        Store.User u = sessionUser(req);
        long id = requiredLong(req, "id");
        Store.Viewpoint found = null;
        for (Store.Viewpoint v : store.viewpoints) {
            if (v.id == id) {
                found = v;
            }
        }
        if (found == null) {
            throw new Fail(404, "观点不存在");
        }
        if (found.userId != u.userId) {
            throw new Fail(403, "只能删除自己的观点");
        }
        store.viewpoints.remove(found);
        return codeMessage(0, "删除成功", null);
    }

    // ---- version check -------------------------------------------------------------------------

    private Object version(StubServer.Request req) {
        int appid = requiredInt(req, "appid");
        Store.Version v = store.versions.get(appid);
        if (v == null) {
            throw new Fail(404, "没有该应用的版本信息");
        }
        String host = req.headers.getFirst("Host");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", v.appid);
        m.put("versionCode", v.versionCode);
        m.put("versionName", v.versionName);
        m.put("content", v.content);
        m.put("url", "http://" + host + "/api/download/lawsandrules-" + v.versionName + ".apk");
        return ok(m);
    }

    // ---- WeChat OAuth --------------------------------------------------------------------------

    private static Map<String, Object> wechatError(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    /**
     * Unlike WeChat's access_token call, this stub ignores appid and secret, and looks the code up
     * as an openid. The same code can be exchanged again and again here, while WeChat accepts each
     * code only once.
     */
    private Object wechatToken(StubServer.Request req) {
        String grantType = req.param("grant_type");
        // A request with no grant_type gets past this check in the stub. WeChat requires
        // grant_type=authorization_code.
        if (grantType != null && !grantType.equals("authorization_code")) {
            return wechatError(40002, "invalid grant_type");
        }
        String code = req.param("code");
        Store.WechatAccount account = empty(code) ? null : store.wechatByOpenid(code);
        if (account == null) {
            return wechatError(40029, "invalid code");
        }
        String token = store.newToken();
        store.wechatTokens.put(token, account.openid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        // The stub never lets a token expire, though it announces 7200 seconds. A WeChat access
        // token stops working once that time has passed.
        m.put("expires_in", 7200);
        // This refresh_token is never stored, so no call here accepts it. In WeChat it renews the
        // access token through the refresh_token call.
        m.put("refresh_token", store.newToken());
        m.put("openid", account.openid);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", account.unionid);
        return m;
    }

    private Object wechatUserInfo(StubServer.Request req) {
        String token = req.param("access_token");
        String openid = token == null ? null : store.wechatTokens.get(token);
        if (openid == null) {
            return wechatError(40001, "invalid credential, access_token is invalid or not latest");
        }
        // WeChat's userinfo call requires openid. The stub also answers when openid is missing and
        // checks it only when it is given.
        String asked = req.param("openid");
        if (!empty(asked) && !asked.equals(openid)) {
            return wechatError(40003, "invalid openid");
        }
        Store.WechatAccount a = store.wechatByOpenid(openid);
        // The reply leaves out WeChat's privilege array, and the lang parameter that WeChat uses
        // to pick the language of province, city and country is ignored.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("openid", a.openid);
        m.put("nickname", a.nickname);
        m.put("sex", a.sex);
        m.put("province", a.province);
        m.put("city", a.city);
        m.put("country", a.country);
        m.put("headimgurl", a.headimgurl);
        m.put("unionid", a.unionid);
        return m;
    }
}
