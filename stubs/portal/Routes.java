// Stand-in for the app's backend (not served): the API routes of the portal, keyed by the path
// after WisdomHBBuildingServices/api/; every answer is computed from the store and the request.
package portal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Routes {
    static final Map<String, Integer> POINTS = Map.of("login", 1, "view", 1, "thumb", 1, "comment", 2, "tip", 3, "share", 1, "video", 1);
    final Portal p;

    Routes(Portal p) { this.p = p; }

    void r(String path, Function<Portal.Req, Object> f) { p.routes.put(path.toLowerCase(), f); }

    static boolean eq(Object a, Object b) { return String.valueOf(a).equals(String.valueOf(b)); }

    static Portal.Fail fail(String msg) { return new Portal.Fail(0, msg); }

    static String need(Portal.Req q, String k, String msg) { String v = q.s(k); if (v.isEmpty()) throw fail(msg); return v; }

    static JSONObject copy(JSONObject o) { return new JSONObject(new LinkedHashMap<>(o)); }

    static List<String> guids(Object v) {
        if (v == null) return new ArrayList<>();
        if (v instanceof Collection) return ((Collection<?>) v).stream().map(String::valueOf).collect(Collectors.toList());
        String s = String.valueOf(v).replaceAll("[\\[\\]\"]", "");
        return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    JSONObject user(Object guid) { return p.one("users", "UserGuid", guid); }

    String userName(Object guid) { JSONObject u = user(guid); return u == null ? "" : u.getString("UserName"); }

    String head(Object guid) { JSONObject u = user(guid); return u == null ? "" : u.getString("headImage"); }

    JSONObject unit(Object guid) { return p.one("units", "UnitGuid", guid); }

    String unitName(Object guid) { JSONObject u = unit(guid); return u == null ? "" : u.getString("UnitName"); }

    String userUnitName(Object guid) { JSONObject u = user(guid); return u == null ? "" : unitName(u.get("UnitGuid")); }

    List<JSONObject> children(Object guid) { return p.find("units", u -> eq(u.get("UnitParentGuid"), guid)); }

    Set<String> subtree(String guid) {
        Set<String> s = new LinkedHashSet<>();
        Deque<String> todo = new ArrayDeque<>(List.of(guid));
        while (!todo.isEmpty()) {
            String g = todo.pop();
            if (s.add(g)) children(g).forEach(c -> todo.push(c.getString("UnitGuid")));
        }
        return s;
    }

    void log(String uid, String type, double pts) {
        if (uid != null && !uid.isEmpty()) p.insert("log", Portal.obj("UserGuid", uid, "type", type, "pts", pts, "time", Portal.now()));
    }

    void log(String uid, String type) { log(uid, type, POINTS.getOrDefault(type, 0)); }

    List<JSONObject> logs(Predicate<JSONObject> who, String since) {
        return p.find("log", l -> who.test(l) && l.getString("time").compareTo(since) >= 0);
    }

    static double sum(List<JSONObject> l) { return l.stream().mapToDouble(o -> o.getDoubleValue("pts")).sum(); }

    static long count(List<JSONObject> l, String type) { return l.stream().filter(o -> eq(o.get("type"), type)).count(); }

    static String today() { return Portal.now().substring(0, 10); }

    static String month() { return Portal.now().substring(0, 7); }

    static Predicate<JSONObject> of(String uid) { return l -> eq(l.get("UserGuid"), uid); }

    double userScore(String uid) { return sum(logs(of(uid), "")); }

    // what a person's and a unit's score answers both count
    JSONObject tally(List<JSONObject> all) {
        return Portal.obj("totalScore", sum(all), "thumbTimes", count(all, "thumb"), "videoTime", count(all, "video"), "commentTimes", count(all, "comment"),
                "publishtipsTimes", count(all, "tip"), "answerPoints", sum(all.stream().filter(l -> eq(l.get("type"), "answer")).collect(Collectors.toList())),
                "newsShareTimes", String.valueOf(count(all, "share")));
    }

    Predicate<JSONObject> inUnits(Set<String> units) {
        return l -> { JSONObject u = user(l.get("UserGuid")); return u != null && units.contains(u.getString("UnitGuid")); };
    }

    double unitScore(String guid, String since) { return sum(logs(inUnits(subtree(guid)), since)); }

    List<JSONObject> ranked(List<JSONObject> l, String key) {
        l.sort((a, b) -> Double.compare(b.getDoubleValue(key), a.getDoubleValue(key)));
        return l;
    }

    // ---- news
    int newsCount(String table, Object newsId) { return p.find(table, o -> eq(o.get("NewId"), newsId)).size(); }

    JSONObject news(Portal.Req q, String key) {
        JSONObject n = p.one("news", "id", need(q, key, "缺少新闻id"));
        if (n == null) throw fail("新闻不存在");
        return n;
    }

    JSONObject newsOut(JSONObject n) {
        JSONObject o = copy(n);
        o.remove("content");
        o.remove("source");
        o.put("browseCount", newsCount("browses", n.get("id")));
        o.put("thumbCount", newsCount("thumbs", n.get("id")));
        o.put("commentCount", comments("newscomments", n.get("id")).size());
        return o;
    }

    JSONObject mark(String table, Object newsId, String uid) {
        for (JSONObject o : p.t(table)) if (eq(o.get("NewId"), newsId) && eq(o.get("UserGuid"), uid)) return o;
        return null;
    }

    Object toggle(Portal.Req q, String table, String flag, String type) {
        JSONObject n = news(q, "newId"), me = q.me(), old = mark(table, n.get("id"), q.uid());
        boolean on = q.i(flag, 1) == 1;
        if (on && old == null) {
            p.insert(table, Portal.obj("Id", p.next(), "NewId", n.get("id"), "UserGuid", q.uid(), "Time", Portal.now()));
            if (type != null) log(me.getString("UserGuid"), type);
        } else if (!on && old != null) p.t(table).remove(old);
        return newsCount(table, n.get("id"));
    }

    JSONObject comment(String table, Portal.Req q, Object target, String text, String type) {
        if (text.trim().isEmpty()) throw fail("评论内容不能为空");
        JSONObject c = p.insert(table, Portal.obj("Id", p.next(), "Target", target, "CommentText", text, "CreateTime", Portal.now(),
                "UserGuid", q.me().getString("UserGuid"), "ToUserGuids", guids(q.p.get("toUserGuids"))));
        log(q.uid(), type == null ? "comment" : type);
        return c;
    }

    JSONObject commentOut(JSONObject c) {
        Object g = c.get("UserGuid");
        return Portal.obj("Id", c.get("Id"), "NewId", c.get("Target"), "CommentText", c.get("CommentText"), "CommentTime", c.get("CreateTime"),
                "CreateTime", c.get("CreateTime"), "UserGuid", g, "UserName", userName(g), "HeadImage", head(g), "UnitName", userUnitName(g));
    }

    List<JSONObject> comments(String table, Object target) {
        List<JSONObject> l = p.find(table, c -> eq(c.get("Target"), target));
        Collections.reverse(l);
        return l;
    }

    // ---- courses, classes, exams
    double studied(String uid, Object course) {
        JSONObject s = study(uid, course);
        return s == null ? 0 : s.getDoubleValue("Period");
    }

    JSONObject study(String uid, Object course) {
        for (JSONObject s : p.t("study")) if (eq(s.get("UserGuid"), uid) && eq(s.get("CourseGuid"), course)) return s;
        return null;
    }

    JSONObject courseOut(JSONObject c, String uid) {
        JSONObject o = copy(c);
        double done = studied(uid, c.get("CourseGuid"));
        int st = done <= 0 ? 0 : done >= c.getDoubleValue("Period") ? 2 : 1;
        o.put("CurrentPeriod", done);
        o.put("studyStatus", st);
        o.put("StudyStatusDesc", new String[]{"未学习", "学习中", "已完成"}[st]);
        o.put("RecommendedNumber", p.find("recommends", r -> eq(r.get("CourseGuid"), c.get("CourseGuid"))).size());
        o.put("IsRecommended", p.find("recommends", r -> eq(r.get("CourseGuid"), c.get("CourseGuid")) && eq(r.get("UserGuid"), uid)).isEmpty() ? 0 : 1);
        return o;
    }

    JSONObject course(Object guid) {
        JSONObject c = p.one("courses", "CourseGuid", guid);
        if (c == null) throw fail("课程不存在");
        return c;
    }

    int classState(JSONObject c) {
        String now = Portal.now();
        if (now.compareTo(c.getString("nc_openJoinEndTime")) <= 0 && now.compareTo(c.getString("nc_endTime")) <= 0) return 1;
        return now.compareTo(c.getString("nc_endTime")) <= 0 ? 2 : 3;
    }

    boolean joined(Object nc, String uid) {
        return !p.find("classusers", u -> eq(u.get("nc_id"), nc) && eq(u.get("UserGuid"), uid)).isEmpty();
    }

    List<JSONObject> classCourses(Object nc) {
        return p.find("classcourses", cc -> eq(cc.get("nc_id"), nc)).stream().map(cc -> {
            JSONObject c = copy(course(cc.get("CourseGuid")));
            c.put("tcur_isMust", cc.getString("tcur_isMust"));
            return c;
        }).collect(Collectors.toList());
    }

    JSONObject classOut(JSONObject c, String uid) {
        JSONObject o = copy(c);
        List<JSONObject> cs = classCourses(c.get("nc_id"));
        o.put("courseSum", cs.size());
        o.put("mustPeriod", cs.stream().filter(x -> eq(x.get("tcur_isMust"), "1")).mapToDouble(x -> x.getDoubleValue("Period")).sum());
        o.put("selectPeriod", String.valueOf(cs.stream().filter(x -> !eq(x.get("tcur_isMust"), "1")).mapToDouble(x -> x.getDoubleValue("Period")).sum()));
        o.put("nc_totalUserCount", p.find("classusers", u -> eq(u.get("nc_id"), c.get("nc_id"))).size());
        o.put("classState", classState(c));
        boolean in = joined(c.get("nc_id"), uid);
        o.put("isJoin", in ? 1 : 0);
        o.put("ncu_checkstate", in ? "1" : "0");
        o.put("unitName", unitName(c.get("UnitGuid")));
        o.put("UserGuid", uid);
        return o;
    }

    List<JSONObject> attempts(Object ep, String uid) {
        return p.find("answers", a -> eq(a.get("epId"), ep) && eq(a.get("UserGuid"), uid));
    }

    JSONObject exam(Object id) {
        JSONObject e = p.one("exams", "ep_id", id);
        if (e == null) throw fail("试卷不存在");
        return e;
    }

    int examState(JSONObject e) {
        String now = Portal.now().substring(0, 16);
        return now.compareTo(e.getString("ep_startTime")) < 0 ? 0 : now.compareTo(e.getString("ep_endTime")) <= 0 ? 1 : 2;
    }

    JSONObject examOut(JSONObject e, String uid) {
        JSONObject o = copy(e);
        List<JSONObject> at = attempts(e.get("ep_id"), uid);
        o.put("StartTime", e.get("ep_startTime"));
        o.put("EndTime", e.get("ep_endTime"));
        o.put("ExamState", examState(e));
        o.put("catch_times", at.size());
        o.put("isTest", at.isEmpty() ? 0 : 1);
        o.put("TestState", at.isEmpty() ? 0 : 1);
        o.put("TestName", at.isEmpty() ? "未测试" : "已测试");
        o.put("getMaxScore", at.stream().mapToInt(a -> a.getIntValue("Score")).max().orElse(0));
        return o;
    }

    int questionScore(JSONObject e, int type) {
        return type == 1 ? e.getIntValue("ep_radioScore") : type == 2 ? e.getIntValue("ep_multiSelectScore") : e.getIntValue("ep_decideScore");
    }

    static String norm(Object a) {
        return Arrays.stream(String.valueOf(a).toUpperCase().split("[,|\\s]+")).filter(x -> !x.isEmpty()).sorted().collect(Collectors.joining(","));
    }

    // ---- responsibility
    JSONObject rlistOut(JSONObject l) {
        List<JSONObject> items = p.find("responsibilities", r -> eq(r.get("R_RL_Id"), l.get("Id")));
        long done = items.stream().filter(r -> r.getIntValue("R_FourQuarterFinishStatus") == 1).count();
        JSONObject o = copy(l);
        o.put("unitName", unitName(l.get("UnitGuid")));
        o.put("RL_UnitGuid", l.get("UnitGuid"));
        o.put("SumCount", items.size());
        o.put("sumCount", items.size());
        o.put("finishCount", done);
        for (int t = 1; t <= 3; t++) {
            int type = t;
            o.put(new String[]{"jbzrCount", "zyzrCount", "gxzrCount"}[t - 1], items.stream().filter(r -> r.getIntValue("R_Type") == type).count());
        }
        o.put("finishProgress", items.isEmpty() ? 0 : done * 100 / items.size());
        return o;
    }

    List<JSONObject> rlists() { return p.t("rlists").stream().map(this::rlistOut).collect(Collectors.toList()); }

    static void add(Portal p) { new Routes(p).all(); }

    void all() {
        // ---- start, account, units
        r("App/GetAppVersions", q -> {
            String app = q.s("AppName").isEmpty() ? "haibei" : q.s("AppName");
            return ranked(p.find("app", a -> eq(a.get("AppName"), app)), "VersionCode").stream().findFirst().orElse(null);
        });
        r("PushMessage/GetGuidePage", q -> page(q, p.find("guide", g -> q.s("gp_state").isEmpty() || eq(g.get("gp_state"), q.s("gp_state")))
                .stream().sorted(Comparator.comparingInt(g -> g.getIntValue("gp_sort"))).collect(Collectors.toList())));
        r("AccountManager/MobileLogin", q -> {
            String acc = q.s("Account").isEmpty() ? q.s("accountName") : q.s("Account"), pwd = q.s("Password");
            JSONObject u = p.one("users", "Account", acc);
            if (u == null || !u.getString("Password").equalsIgnoreCase(pwd)) throw fail("用户名或密码错误");
            u.put("token", UUID.randomUUID().toString());
            q.cookie = "token=" + u.getString("token") + "; Path=/";
            log(u.getString("UserGuid"), "login");
            return loginOut(u);
        });
        r("Users/Register", q -> {
            String acc = need(q, "Account", "请输入账号"), pwd = need(q, "Password", "请输入密码");
            if (p.one("users", "Account", acc) != null) throw fail("该账号已注册");
            if (unit(q.s("UnitGuid")) == null) throw fail("请选择所在单位");
            p.insert("users", Portal.obj("UserGuid", UUID.randomUUID().toString(), "Account", acc, "Password", Portal.md5(pwd),
                    "UserName", need(q, "UserName", "请输入姓名"), "UnitGuid", q.s("UnitGuid"), "headImage", "", "Political", q.s("Political"),
                    "Sex", q.s("Sex"), "UserIdCard", q.s("UserIdCard"), "birthday", "", "joinPartyTime", ""));
            return "注册成功";
        });
        r("Public/GetUnitList", q -> children(q.s("parentid")).stream().map(u -> Portal.obj("UnitGuid", u.get("UnitGuid"), "UnitName", u.get("UnitName"),
                "IsChildren", !children(u.get("UnitGuid")).isEmpty())).collect(Collectors.toList()));
        r("Public/GetNetworkUnitList", q -> p.t("units").stream().map(u -> Portal.obj("UnitGuid", u.get("UnitGuid"),
                "UnitParentGuid", u.get("UnitParentGuid"), "UnitName", u.get("UnitName"), "Level", u.get("Level"))).collect(Collectors.toList()));
        Function<Portal.Req, Object> tree = q -> children(q.s("UnitParentGuid")).stream().map(u -> {
            JSONObject o = copy(u);
            o.put("IsParent", children(u.get("UnitGuid")).isEmpty() ? 0 : 1);
            o.put("unitPersonNum", p.find("users", x -> eq(x.get("UnitGuid"), u.get("UnitGuid"))).size());
            return o;
        }).collect(Collectors.toList());
        r("UnitsPartyManager/GetUnitTreeData", tree);
        r("UnitsManager/GetUnitTreeData", tree);
        r("BaseCodeManager/GetBaseCodeData", q -> {
            List<String> keys = q.body instanceof JSONArray ? guids(q.body) : guids(q.p.get("keys"));
            return keys.stream().map(k -> {
                List<JSONObject> items = p.find("codes", c -> eq(c.get("Key"), k)).stream().map(c -> Portal.obj("Value", c.get("Value"),
                        "DisplayText", c.get("DisplayText"), "ParentValue", c.getString("ParentValue"),
                        "IsChildren", !p.find("codes", x -> eq(x.get("Key"), k) && eq(x.get("ParentValue"), c.get("Value"))).isEmpty())).collect(Collectors.toList());
                return Portal.obj("Key", k, "Items", items);
            }).collect(Collectors.toList());
        });
        r("UserManager/UpdateUserInfo", q -> {
            JSONObject u = q.me();
            for (String k : new String[]{"birthday", "headImage", "joinPartyTime", "userName"})
                if (q.p.containsKey(k)) u.put(k.equals("userName") ? "UserName" : k, q.s(k));
            return loginOut(u);
        });
        r("AccountManager/UpdatePwd", q -> {
            JSONObject u = q.me();
            if (!u.getString("Password").equalsIgnoreCase(q.s("OldPwd"))) throw fail("原密码错误");
            u.put("Password", need(q, "NewPwd", "请输入新密码").toLowerCase());
            return "";
        });
        r("FeedBack/Add", q -> {
            p.insert("feedback", Portal.obj("Id", p.next(), "Content", need(q, "Content", "请输入反馈内容"), "UserGuid", q.uid(), "CreateTime", Portal.now()));
            return "";
        });
        r("UserManager/ModileUserCenter", q -> loginOut(q.me()));

        // ---- news
        r("MobileNewsManager/GetNewsList", q -> {
            List<String> nodes = guids(q.p.get("nodeIDs"));
            String title = q.s("Title");
            return page(q, p.find("news", n -> (nodes.isEmpty() || nodes.contains(n.getString("nodeID"))) && n.getString("title").contains(title))
                    .stream().sorted(Comparator.comparing((JSONObject n) -> n.getIntValue("taxis")).thenComparing(n -> n.getString("addDate"), Comparator.reverseOrder()))
                    .map(this::newsOut).collect(Collectors.toList()));
        });
        r("MobileNewsManager/GetCarouselList", q -> p.find("banners", b -> q.s("nodeid").isEmpty() || eq(b.get("nodeid"), q.s("nodeid")))
                .stream().limit(q.i("limit", 5)).collect(Collectors.toList()));
        r("MobileNewsManager/GetNewsDetails", q -> {
            JSONObject n = news(q, "id");
            return List.of(Portal.obj("Id", n.get("id"), "title", n.get("title"), "subTitle", n.get("subTitle"), "source", n.get("source"),
                    "addDate", n.get("addDate"), "content", n.get("content"), "Images", n.getOrDefault("Images", new JSONArray()),
                    "browseCount", newsCount("browses", n.get("id")), "thumbCount", newsCount("thumbs", n.get("id")),
                    "commentCount", comments("newscomments", n.get("id")).size(), "IsThumb", mark("thumbs", n.get("id"), q.uid()) == null ? 0 : 1,
                    "IsCollection", mark("collections", n.get("id"), q.uid()) == null ? 0 : 1));
        });
        r("MobileNewsManager/AddBrowse", q -> {
            JSONObject n = news(q, "newId");
            p.insert("browses", Portal.obj("Id", p.next(), "NewId", n.get("id"), "UserGuid", q.uid(), "Time", Portal.now()));
            log(q.uid(), "view");
            return newsCount("browses", n.get("id"));
        });
        r("MobileNewsManager/ChangeThumb", q -> toggle(q, "thumbs", "isThumb", "thumb"));
        r("MobileNewsManager/ChangeNewsCollection", q -> {
            Object n = toggle(q, "collections", "isCollection", null);
            throw new Msg(q.i("isCollection", 1) == 1 ? "收藏成功" : "取消收藏", n);
        });
        r("MobileNewsManager/AddNewsComment", q -> {
            JSONObject n = news(q, "newId");
            return commentOut(comment("newscomments", q, n.get("id"), q.s("commentText"), null));
        });
        r("MobileNewsManager/GetNewsCommentList", q -> page(q, comments("newscomments", news(q, "newId").get("id")).stream().map(this::commentOut).collect(Collectors.toList())));
        r("UserManager/ModileUsersByCourseNewsTipGuid", q -> page(q, p.find("users", u -> !eq(u.get("UserGuid"), q.uid())).stream()
                .map(u -> Portal.obj("UserGuid", u.get("UserGuid"), "UserName", u.get("UserName"), "UnitGuid", u.get("UnitGuid"),
                        "UnitName", unitName(u.get("UnitGuid")), "headImage", u.get("headImage"))).collect(Collectors.toList())));
        r("MobileNewsManager/NewsShare", q -> {
            q.me();
            log(q.uid(), "share");
            return "分享成功，积分+" + POINTS.get("share");
        });

        // ---- mine: comments, @me, likes, favourites, messages
        r("UserManager/ModileGetMyNewsComments", q -> page(q, p.find("newscomments", c -> eq(c.get("UserGuid"), q.me().get("UserGuid"))).stream()
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("CreateTime")).reversed()).map(c -> {
                    JSONObject o = commentOut(c), n = p.one("news", "id", c.get("Target"));
                    o.put("Title", n == null ? "" : n.get("title"));
                    return o;
                }).collect(Collectors.toList())));
        r("UserManager/DeleteNewsComments", q -> {
            JSONObject c = p.one("newscomments", "Id", need(q, "id", "缺少评论id"));
            if (c == null) throw fail("评论不存在");
            p.t("newscomments").remove(c);
            return "";
        });
        r("UserManager/ModileAiteMeCommentByUserGuid", q -> {
            String me = q.me().getString("UserGuid");
            List<JSONObject> out = new ArrayList<>();
            String[][] kinds = {{"newscomments", "news", "id", "title", "1"}, {"coursecomments", "courses", "CourseGuid", "CourseName", "2"}, {"tipcomments", "tips", "lt_id", "content", "3"}};
            for (String[] k : kinds)
                for (JSONObject c : p.find(k[0], c -> guids(c.get("ToUserGuids")).contains(me))) {
                    JSONObject t = p.one(k[1], k[2], c.get("Target"));
                    out.add(Portal.obj("Id", c.get("Target"), "Title", t == null ? "" : t.get(k[3]), "CreateTime", c.get("CreateTime"),
                            "CommentText", c.get("CommentText"), "UserName", userName(c.get("UserGuid")), "HeadImage", head(c.get("UserGuid")),
                            "UnitName", userUnitName(c.get("UserGuid")), "ToUserGuid", me, "ToUserName", userName(me), "CommentType", Integer.parseInt(k[4])));
                }
            out.sort(Comparator.comparing((JSONObject c) -> c.getString("CreateTime")).reversed());
            return page(q, out);
        });
        Function<String, Function<Portal.Req, Object>> myNews = table -> q -> page(q, p.find(table, t -> eq(t.get("UserGuid"), q.me().get("UserGuid")))
                .stream().map(t -> {
                    JSONObject n = p.one("news", "id", t.get("NewId"));
                    return Portal.obj("Id", t.get("Id"), "NewId", t.get("NewId"), "Title", n == null ? "" : n.get("title"), "ImageUrl", n == null ? "" : n.get("imageUrl"),
                            "ThumbTime", t.get("Time"), "CollectionTime", t.get("Time"), "IsThumb", 1, "IsCollection", 1);
                }).collect(Collectors.toList()));
        r("UserManager/ModileGetMyNewsThumbs", myNews.apply("thumbs"));
        r("UserManager/ModileGetMyNewsCollection", myNews.apply("collections"));
        r("UserManager/UpdateNewsThumb", q -> {
            JSONObject t = p.one("thumbs", "Id", need(q, "id", "缺少id"));
            if (t == null || !eq(t.get("UserGuid"), q.me().get("UserGuid"))) throw fail("点赞不存在");
            if (q.i("isThumb", 0) == 0) p.t("thumbs").remove(t);
            return "";
        });
        Function<Portal.Req, List<JSONObject>> msgs = q -> p.find("messages", m -> (q.s("pm_type").isEmpty() || eq(m.get("pm_type"), q.s("pm_type")))
                && (m.getString("UserGuid").isEmpty() || eq(m.get("UserGuid"), q.uid()))).stream()
                .sorted(Comparator.comparing((JSONObject m) -> m.getString("pm_createTime")).reversed()).map(m -> {
                    JSONObject o = copy(m);
                    boolean read = !p.find("reads", x -> eq(x.get("pm_id"), m.get("pm_id")) && eq(x.get("UserGuid"), q.uid())).isEmpty();
                    o.put("isread", read ? 1 : 0);
                    o.put("pm_state", read ? 1 : 0);
                    return o;
                }).collect(Collectors.toList());
        r("PushMessage/GetPushMessageByUser", q -> { q.me(); return page(q, msgs.apply(q)); });
        r("PushMessage/GetPushMessages", q -> page(q, msgs.apply(q)));
        r("PushMessage/GetUserNoReadCount", q -> { q.me(); return (int) msgs.apply(q).stream().filter(m -> m.getIntValue("isread") == 0).count(); });
        r("PushMessage/SetMessageRead", q -> {
            q.me();
            for (JSONObject m : msgs.apply(q))
                if (m.getIntValue("isread") == 0 && (q.s("id").isEmpty() || eq(m.get("pm_id"), q.s("id"))))
                    p.insert("reads", Portal.obj("pm_id", m.get("pm_id"), "UserGuid", q.uid(), "Time", Portal.now()));
            return "";
        });

        // ---- scores and rankings
        r("UserManager/ModileUserIntegral", q -> {
            String uid = q.me().getString("UserGuid");
            List<JSONObject> all = logs(of(uid), "");
            return tally(all).fluentPut("userGuid", uid).fluentPut("loginTimes", count(all, "login")).fluentPut("viewTimes", count(all, "view"))
                    .fluentPut("totalScoreFromToday", sum(logs(of(uid), today()))).fluentPut("totalScoreFromMonth", sum(logs(of(uid), month())));
        });
        Function<String, Function<Portal.Req, Object>> unitScore = since -> q -> {
            String g = need(q, "unitGuid", "缺少单位");
            Set<String> units = subtree(g);
            List<JSONObject> all = logs(inUnits(units), since);
            long people = p.find("users", u -> units.contains(u.getString("UnitGuid"))).size();
            JSONObject u = unit(g);
            List<JSONObject> peers = p.find("units", x -> u != null && eq(x.get("unitType"), u.get("unitType")));
            double mine = sum(all);
            return tally(all).fluentPut("unitGuid", g).fluentPut("AvgScore", people == 0 ? 0 : Math.round(mine * 100 / people) / 100.0)
                    .fluentPut("ranking", 1 + peers.stream().filter(x -> unitScore(x.getString("UnitGuid"), since) > mine).count());
        };
        r("UserManager/ModileUnitIntegral", unitScore.apply(""));
        r("UserManager/ModileUnitIntegralFromMonth", unitScore.apply(month()));
        r("UserManager/ModileGetUserBehaviorList", q -> {
            Set<String> units = q.s("UnitGuid").isEmpty() ? p.t("units").stream().map(u -> u.getString("UnitGuid")).collect(Collectors.toSet()) : subtree(q.s("UnitGuid"));
            return page(q, ranked(p.find("users", u -> units.contains(u.getString("UnitGuid"))).stream().map(u -> Portal.obj("userGuid", u.get("UserGuid"),
                    "userName", u.get("UserName"), "headImage", u.get("headImage"), "unitName", unitName(u.get("UnitGuid")),
                    "totalScore", userScore(u.getString("UserGuid")))).collect(Collectors.toList()), "totalScore"));
        });
        java.util.function.BiFunction<List<JSONObject>, String, List<JSONObject>> unitRank = (l, since) -> {
            List<JSONObject> out = ranked(l.stream().map(u -> Portal.obj("unitGuid", u.get("UnitGuid"), "unitName", u.get("UnitName"),
                    "totalScore", unitScore(u.getString("UnitGuid"), since), "isChildren", children(u.get("UnitGuid")).isEmpty() ? 0 : 1, "isSee", 1))
                    .collect(Collectors.toList()), "totalScore");
            for (int i = 0; i < out.size(); i++) out.get(i).put("typeRank", i + 1);
            return out;
        };
        // unitType is the app's day (1) / month (2) tab; ranks the units right under the top unit
        r("UserManager/GetUnitLevelRanking", q -> page(q, unitRank.apply(p.find("units", u -> unit(u.get("UnitParentGuid")) != null
                && unit(u.get("UnitParentGuid")).getString("UnitParentGuid").isEmpty()), eq(q.s("unitType"), "1") ? today() : month())));
        r("UserManager/GetUnitLevelSecondRanking", q -> page(q, unitRank.apply(children(need(q, "unitGuid", "缺少单位")), "")));

        // ---- network classes
        r("NetworkClass/GetNetworkForUser", q -> {
            int state = q.i("classState", 0);
            return page(q, p.find("classes", c -> (q.s("nc_classType").isEmpty() || eq(c.get("nc_classType"), q.s("nc_classType")))
                    && (state == 4 ? joined(c.get("nc_id"), q.uid()) : state == 0 || classState(c) == state))
                    .stream().map(c -> classOut(c, q.uid())).collect(Collectors.toList()));
        });
        r("NetworkClass/hotToSignUp", q -> page(q, ranked(p.find("classes", c -> classState(c) == 1).stream().map(c -> classOut(c, q.uid()))
                .collect(Collectors.toList()), "nc_totalUserCount")));
        r("NetworkClass/getClassInfoForDetail", q -> p.find("classes", c -> eq(c.get("nc_id"), q.s("nc_id"))).stream().map(c -> classOut(c, q.uid())).collect(Collectors.toList()));
        r("NetworkClass/getNetworkClassCourseTotal", q -> {
            List<JSONObject> cs = classCourses(q.s("nc_id"));
            long done = cs.stream().filter(c -> studied(q.uid(), c.get("CourseGuid")) >= c.getDoubleValue("Period")).count();
            return List.of(Portal.obj("courseComp", done, "courseNoComp", cs.size() - done, "courseTotal", cs.size()));
        });
        r("NetworkClass/getNetworkClassCourseList", q -> page(q, classCourses(q.s("nc_id")).stream().map(c -> Portal.obj("Period", c.get("Period"),
                "complete", studied(q.uid(), c.get("CourseGuid")), "nc_id", q.i("nc_id", 0), "CourseGuid", c.get("CourseGuid"), "CourseName", c.get("CourseName"),
                "ImgUrl", c.get("ImgUrl"), "tcur_isMust", c.get("tcur_isMust"))).collect(Collectors.toList())));
        r("NetworkClass/AddNetworkUsers", q -> {
            JSONObject c = p.one("classes", "nc_id", need(q, "nc_id", "缺少班级"));
            if (c == null) throw fail("班级不存在");
            if (joined(c.get("nc_id"), q.me().getString("UserGuid"))) throw fail("您已报名该班级");
            if (classState(c) != 1) throw fail("报名已截止");
            p.insert("classusers", Portal.obj("nc_id", c.get("nc_id"), "UserGuid", q.uid(), "Time", Portal.now()));
            throw new Msg("报名成功", "");
        });

        // ---- courses
        r("CourseManager/GetCoursesData", q -> {
            String[] keys = {"CourseClass", "CourseClassFirst", "CourseClassSecond", "CourseClassThird", "SpecialClassFirst", "SpecialClassSecond", "SpecialClassThird"};
            int must = q.i("tcur_isMust", 0);
            List<JSONObject> l = p.find("courses", c -> Arrays.stream(keys).allMatch(k -> q.s(k).isEmpty() || eq(c.get(k), q.s(k)))
                    && c.getString("CourseName").contains(q.s("CourseName")) && (must == 0 || eq(c.get("IsMust"), must == 1 ? "1" : "0")))
                    .stream().map(c -> courseOut(c, q.uid())).collect(Collectors.toList());
            l.sort(Comparator.comparing((JSONObject c) -> q.s("ViewCount").isEmpty() ? c.getString("CreateDate") : String.format("%09d", c.getIntValue("ViewCount"))).reversed());
            return page(q, l);
        });
        r("CourseManager/GetCoursesTypeData", q -> p.find("coursetypes", t -> eq(t.get("Code"), q.s("CourseType"))));
        r("CourseManager/GetCourseDataById", q -> {
            JSONObject c = courseOut(course(q.s("CourseGuid")), q.uid());
            JSONObject s = study(q.uid(), c.get("CourseGuid"));
            if (q.user != null && s == null) p.insert("study", Portal.obj("UserGuid", q.uid(), "CourseGuid", c.get("CourseGuid"), "Period", 0, "RecordTime", Portal.now()));
            c.put("ViewCount", c.getIntValue("ViewCount") + 1);
            course(q.s("CourseGuid")).put("ViewCount", c.getIntValue("ViewCount"));
            return List.of(c);
        });
        r("OnlinePeriodsManager/initCoursePeriodInfo", q -> periodInfo(q, false));
        r("OnlinePeriodsManager/studyCourse", q -> periodInfo(q, true));
        r("CourseManager/GetComment", q -> page(q, comments("coursecomments", course(q.s("CourseGuid")).get("CourseGuid")).stream().map(c -> Portal.obj(
                "RowGuid", c.get("Id"), "UserGuid", c.get("UserGuid"), "Comment", c.get("CommentText"), "CreateTime", c.get("CreateTime"),
                "CourseGuid", c.get("Target"), "CourseName", course(c.get("Target")).get("CourseName"), "CheckState", 1, "CheckStateName", "已审核",
                "UserName", userName(c.get("UserGuid")), "headImage", head(c.get("UserGuid")), "UnitName", userUnitName(c.get("UserGuid")))).collect(Collectors.toList())));
        r("CourseManager/addStudyComment", q -> {
            comment("coursecomments", q, course(q.s("CourseGuid")).get("CourseGuid"), q.s("Comment"), null);
            return "评论成功";
        });
        r("Achievements/InsertCoursesRecommendedRecord", q -> {
            JSONObject c = course(q.s("CourseGuid"));
            String uid = q.me().getString("UserGuid");
            p.t("recommends").removeIf(x -> eq(x.get("CourseGuid"), c.get("CourseGuid")) && eq(x.get("UserGuid"), uid));
            if (q.i("Type", 1) == 1) p.insert("recommends", Portal.obj("CourseGuid", c.get("CourseGuid"), "UserGuid", uid, "Time", Portal.now()));
            return String.valueOf(courseOut(c, uid).get("RecommendedNumber"));
        });
        r("CourseManager/GetMyCourse", q -> page(q, p.find("study", s -> eq(s.get("UserGuid"), q.me().get("UserGuid"))).stream().map(s -> {
            JSONObject c = course(s.get("CourseGuid")), o = copy(c);
            o.put("UserGuid", s.get("UserGuid"));
            o.put("CourseLearnTime", s.get("Period"));
            o.put("RecordTime", s.get("RecordTime"));
            o.put("RecordYear", s.getString("RecordTime").substring(0, 4));
            o.put("CourseLearnState", s.getDoubleValue("Period") >= c.getDoubleValue("Period") ? 2 : 1);
            return o;
        }).collect(Collectors.toList())));
        r("AliVideoCallback/GetCourseAliVideoId", q -> course(q.s("Params")).getString("AliVideoId"));
        r("AliVideoCallback/GetPlayAuth", q -> {
            String vid = q.s("VideoId").isEmpty() ? q.s("Params") : q.s("VideoId");
            JSONObject c = p.one("courses", "AliVideoId", vid);
            if (c == null || vid.isEmpty()) throw fail("视频不存在");
            return Portal.obj("PlayAuth", Portal.md5(vid + q.uid()), "CoverURL", c.get("ImgUrl"), "VideoId", vid);
        });

        // ---- notes
        r("LearningExperienceManager/GetLearningTips", q -> page(q, p.find("tips", t -> q.s("userGuid").isEmpty() || eq(t.get("userGuid"), q.s("userGuid")))
                .stream().sorted(Comparator.comparing((JSONObject t) -> t.getString("createTime")).reversed()).map(this::tipOut).collect(Collectors.toList())));
        r("LearningExperienceManager/GetOneLearningTip", q -> p.find("tips", t -> eq(t.get("lt_id"), q.s("tipId"))).stream().map(this::tipOut).collect(Collectors.toList()));
        r("LearningExperienceManager/AddLearningTips", q -> {
            JSONObject me = q.me();
            p.insert("tips", Portal.obj("lt_id", p.next(), "userGuid", me.get("UserGuid"), "unitGuid", me.get("UnitGuid"),
                    "content", need(q, "content", "请输入心得内容"), "createTime", Portal.now()));
            log(q.uid(), "tip");
            return "";
        });
        r("LearningExperienceManager/DeleteLearningTips", q -> {
            JSONObject t = p.one("tips", "lt_id", need(q, "lt_id", "缺少心得id"));
            if (t == null) throw fail("心得不存在");
            if (q.user != null && !eq(t.get("userGuid"), q.uid())) throw fail("只能删除自己的心得");
            p.t("tips").remove(t);
            throw new Msg("删除成功", "");
        });
        r("LearningExperienceManager/GetLearningComments", q -> page(q, comments("tipcomments", q.s("lt_id")).stream().map(c -> {
            JSONObject o = commentOut(c);
            o.put("lt_id", c.get("Target"));
            return o;
        }).collect(Collectors.toList())));
        r("LearningExperienceManager/AddLearningComment", q -> {
            if (p.one("tips", "lt_id", q.s("lt_id")) == null) throw fail("心得不存在");
            comment("tipcomments", q, q.s("lt_id"), q.s("commentText"), null);
            return "评论成功";
        });
        r("LearningExperienceManager/LearningThumb", q -> {
            String uid = q.me().getString("UserGuid"), lt = need(q, "lt_id", "缺少心得id");
            List<JSONObject> mine = p.find("tipthumbs", t -> eq(t.get("lt_id"), lt) && eq(t.get("userGuid"), uid));
            if (eq(q.s("type"), "get")) return mine.isEmpty() ? "" : mine;
            if (mine.isEmpty()) {
                p.insert("tipthumbs", Portal.obj("id", p.next(), "isThunb", 1, "lt_id", Integer.parseInt(lt), "userGuid", uid, "createTime", Portal.now()));
                log(uid, "thumb");
            } else p.t("tipthumbs").removeAll(mine);
            return "";
        });

        // ---- exams
        r("ExamManager/GetMyExamPaperData", q -> {
            String uid = q.uid();
            return page(q, p.find("exams", e -> eq(e.get("ep_typeName"), q.s("ep_typeName"))).stream().map(e -> examOut(e, uid))
                    .filter(e -> q.s("isTest").isEmpty() || eq(e.get("isTest"), q.s("isTest")))
                    .filter(e -> q.s("ExamState").isEmpty() || (q.i("ExamState", 0) == 3 ? e.getIntValue("isTest") == 1 : eq(e.get("ExamState"), q.s("ExamState"))))
                    .collect(Collectors.toList()));
        });
        r("ExamAnswers/GetExamAnswerNumData", q -> page(q, attempts(q.s("epId"), q.me().getString("UserGuid"))));
        r("ExamManager/GetRandomQuestionsData", q -> {
            JSONObject e = exam(q.s("ep_id"));
            List<String> groups = guids(e.get("ep_groupId"));
            List<JSONObject> out = new ArrayList<>();
            String[] n = {"radioNumber", "multiNumber", "decideNumber"};
            for (int type = 1; type <= 3; type++) {
                int t = type;
                List<JSONObject> qs = p.find("questions", x -> groups.contains(x.getString("q_groupId")) && x.getIntValue("q_type") == t);
                if (q.i("randomQuestions", 0) == 1) Collections.shuffle(qs);
                out.addAll(qs.subList(0, Math.min(qs.size(), q.i(n[t - 1], qs.size()))));
            }
            return out;
        });
        r("ExamAnswers/AddMyExamAnswers", q -> {
            JSONObject ep = q.p.get("epId") instanceof JSONObject ? (JSONObject) q.p.get("epId") : new JSONObject();
            String uid = ep.getString("userguid") == null ? q.uid() : ep.getString("userguid");
            if (user(uid) == null) throw fail("请先登录");
            JSONObject e = exam(ep.getOrDefault("epId", q.s("epId")));
            if (examState(e) == 0) throw fail("考试未开始");
            List<JSONObject> at = attempts(e.get("ep_id"), uid);
            if (at.size() >= e.getIntValue("ep_times")) throw fail("已达到最大提交次数");
            Object ea = q.p.get("ExamAnswer");
            JSONArray given = ea instanceof JSONArray ? (JSONArray) ea : ea instanceof String ? JSON.parseArray((String) ea) : new JSONArray();
            int score = 0;
            JSONArray marked = new JSONArray();
            for (Object o : given) {
                JSONObject a = (JSONObject) o, qu = p.one("questions", "id", a.get("q_id"));
                if (qu == null) continue;
                boolean right = norm(qu.get("q_answer")).equals(norm(a.get("ea_answer")));
                if (right) score += questionScore(e, qu.getIntValue("q_type"));
                marked.add(Portal.obj("q_id", qu.get("id"), "ea_answer", a.getString("ea_answer"), "right", right));
            }
            int best = at.stream().mapToInt(a -> a.getIntValue("Score")).max().orElse(0);
            boolean counts = examState(e) == 1;
            p.insert("answers", Portal.obj("Id", p.next(), "epId", e.get("ep_id"), "UserGuid", uid, "eaNumber", at.size() + 1,
                    "Score", score, "Answers", marked, "CreateTime", Portal.now()));
            if (counts && score > best) log(uid, "answer", (score - best) / 10.0);
            return Portal.obj("Score", score, "eaNumber", at.size() + 1, "Pass", score >= e.getIntValue("ep_passScore"));
        });
        r("ExamManager/GetMyExamInfo", q -> {
            String uid = q.me().getString("UserGuid");
            JSONObject e = exam(q.s("epId"));
            JSONObject a = attempts(e.get("ep_id"), uid).stream().filter(x -> eq(x.get("eaNumber"), q.s("eaNumber"))).findFirst().orElse(null);
            if (a == null) throw fail("没有答题记录");
            List<JSONObject> out = new ArrayList<>();
            for (Object o : a.getJSONArray("Answers")) {
                JSONObject m = (JSONObject) o, x = copy(p.one("questions", "id", m.get("q_id")));
                for (String k : new String[]{"ep_name", "ep_radioScore", "ep_multiSelectScore", "ep_decideScore", "ep_passScore"}) x.put(k, e.get(k));
                x.put("ea_answer", m.get("ea_answer"));
                x.put("StartTime", e.get("ep_startTime"));
                x.put("EndTime", e.get("ep_endTime"));
                x.put("rowid", out.size() + 1);
                out.add(x);
            }
            q.sum = a.getIntValue("Score");
            return out;
        });

        // ---- meetings
        r("MyThreeLesson/GetMyThreeLessonData", q -> {
            String uid = q.uid(), unit = q.s("UnitGuid");
            return page(q, p.find("meetings", m -> (q.s("MeetingState").isEmpty() || eq(m.get("MeetingState"), q.s("MeetingState")))
                    && (q.i("MeetingType", 0) == 0 || eq(m.get("MeetingType"), q.s("MeetingType")))
                    && (eq(m.get("unitGuid"), unit) || !p.find("meetingusers", u -> eq(u.get("MeetingId"), m.get("Id")) && eq(u.get("UserGuid"), uid)).isEmpty()))
                    .stream().map(m -> {
                        JSONObject o = copy(m);
                        o.put("createUnitName", unitName(m.get("unitGuid")));
                        o.put("unitName", unitName(m.get("unitGuid")));
                        o.put("ToBeNumber", p.find("meetingusers", u -> eq(u.get("MeetingId"), m.get("Id"))).size());
                        o.put("UserGuid", uid);
                        return o;
                    }).collect(Collectors.toList()));
        });
        r("MeetingManager/GetOneMeetingData", q -> p.find("meetings", m -> eq(m.get("Id"), q.s("ID"))).stream().map(m -> {
            JSONObject o = copy(m);
            o.put("unitName", unitName(m.get("unitGuid")));
            return o;
        }).collect(Collectors.toList()));
        r("MeetingManager/GetMeetingMaterial", q -> p.find("materials", m -> eq(m.get("MeetingId"), q.s("meetingId"))));
        r("MeetingManager/GetMeetingUsersData", q -> p.find("meetingusers", m -> eq(m.get("MeetingId"), q.s("ID"))).stream().map(m -> {
            JSONObject o = copy(m);
            o.put("UserName", userName(m.get("UserGuid")));
            return o;
        }).collect(Collectors.toList()));
        r("MeetingSpace/GetMeetingSpaceDataByMeetingId", q -> page(q, comments("experiences", q.s("ID")).stream().map(c -> {
            JSONObject o = commentOut(c);
            o.put("Content", c.get("CommentText"));
            o.put("MeetingId", c.get("Target"));
            return o;
        }).collect(Collectors.toList())));
        r("MeetingSpace/AddMeetingExperience", q -> {
            if (p.one("meetings", "Id", q.s("meetingId")) == null) throw fail("会议不存在");
            comment("experiences", q, q.s("meetingId"), q.s("Content"), "tip");
            throw new Msg("发布成功", "");
        });

        // ---- three affairs public
        r("Threeaffairspublic/GetClientPageList", q -> page(q, p.find("affairs", a -> a.getBooleanValue("IsPublic")
                && (q.s("UnitPath").isEmpty() || a.getString("UnitPath").startsWith(q.s("UnitPath")))).stream().map(a -> {
            JSONObject o = copy(a);
            o.put("UserList", JSON.toJSONString(a.get("UserList")));
            o.put("Attachments", JSON.toJSONString(a.get("Attachments")));
            return o;
        }).collect(Collectors.toList())));
        r("Threeaffairspublic/GetDetail", q -> {
            JSONObject a = p.one("affairs", "Id", need(q, "Id", "缺少id"));
            if (a == null) throw fail("内容不存在");
            return a;
        });

        // ---- party responsibility
        r("ResponsibilityListManager/GetUnitsStatistics", q -> rlists());
        r("ResponsibilityListManager/GetResponsibilityListData", q -> page(q, rlists()));
        r("ResponsibilityManager/GetDJZRGK", q -> {
            List<JSONObject> l = rlists();
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"sumCount", "finishCount", "jbzrCount", "zyzrCount", "gxzrCount"})
                o.put(k, l.stream().mapToLong(x -> x.getLongValue(k)).sum());
            return List.of(o);
        });
        r("ResponsibilityManager/GetResponsibilityData", q -> page(q, p.find("responsibilities", x -> (q.s("R_RL_Id").isEmpty() || eq(x.get("R_RL_Id"), q.s("R_RL_Id")))
                && (q.s("R_Type").isEmpty() || eq(x.get("R_Type"), q.s("R_Type"))) && (q.s("RL_Year").isEmpty() || eq(x.get("RL_Year"), q.s("RL_Year")))
                && (q.s("unitGuid").isEmpty() || eq(x.get("unitGuid"), q.s("unitGuid")))).stream().map(x -> {
            JSONObject o = copy(x);
            String[] st = {"未完成", "已完成"}, qs = {"One", "Two", "Three", "Four"};
            for (String k : qs) o.put("R_" + k + "QuarterFinishStatusText", st[x.getIntValue("R_" + k + "QuarterFinishStatus") == 1 ? 1 : 0]);
            o.put("rtype", new String[]{"", "基本责任", "主要责任", "共性责任"}[Math.max(0, Math.min(3, x.getIntValue("R_Type")))]);
            o.put("unitName", unitName(x.get("unitGuid")));
            return o;
        }).collect(Collectors.toList())));
    }

    <T> List<T> page(Portal.Req q, List<T> l) { return p.page(q, l); }

    JSONObject loginOut(JSONObject u) {
        JSONObject unit = unit(u.get("UnitGuid"));
        JSONObject code = p.find("codes", c -> eq(c.get("Key"), "MemberIdentityType") && eq(c.get("Value"), u.get("Political"))).stream().findFirst().orElse(null);
        return Portal.obj("userGuid", u.get("UserGuid"), "userName", u.get("UserName"), "headImage", u.get("headImage"), "unitName", unitName(u.get("UnitGuid")),
                "unitGuid", u.get("UnitGuid"), "political", u.get("Political"), "politicalName", code == null ? "" : code.get("DisplayText"),
                "accountName", u.get("Account"), "workUnit", unit == null ? "" : unit.get("UnitAllName"), "birthday", u.get("birthday"),
                "joinPartyTime", u.get("joinPartyTime"), "unitParyGuid", u.get("UnitGuid"), "unitParyName", unitName(u.get("UnitGuid")), "token", u.get("token"));
    }

    JSONObject tipOut(JSONObject t) {
        JSONObject o = copy(t), unit = unit(t.get("unitGuid"));
        o.put("userName", userName(t.get("userGuid")));
        o.put("headImage", head(t.get("userGuid")));
        o.put("unitName", unit == null ? "" : unit.get("UnitName"));
        o.put("unitAllName", unit == null ? "" : unit.get("UnitAllName"));
        o.put("thumbNumber", p.find("tipthumbs", x -> eq(x.get("lt_id"), t.get("lt_id"))).size());
        o.put("commentNumber", p.find("tipcomments", x -> eq(x.get("Target"), t.get("lt_id"))).size());
        return o;
    }

    Object periodInfo(Portal.Req q, boolean study) {
        JSONObject c = course(q.s("CourseGuid"));
        String uid = q.uid(), day = today(), msg = "";
        if (study) q.me();
        List<JSONObject> todays = logs(l -> eq(l.get("UserGuid"), uid) && eq(l.get("type"), "video"), day);
        double dayPeriod = todays.size() * 0.02;
        boolean wasDone = studied(uid, c.get("CourseGuid")) >= c.getDoubleValue("Period");
        if (study && dayPeriod < 4) {
            JSONObject s = study(uid, c.get("CourseGuid"));
            if (s == null) s = p.insert("study", Portal.obj("UserGuid", uid, "CourseGuid", c.get("CourseGuid"), "Period", 0, "RecordTime", Portal.now()));
            s.put("Period", Math.round((s.getDoubleValue("Period") + 0.02) * 100) / 100.0);
            s.put("RecordTime", Portal.now());
            log(uid, "video", todays.size() < 20 ? POINTS.get("video") : 0);
            dayPeriod += 0.02;
        }
        boolean done = studied(uid, c.get("CourseGuid")) >= c.getDoubleValue("Period");
        boolean commented = !p.find("coursecomments", x -> eq(x.get("Target"), c.get("CourseGuid")) && eq(x.get("UserGuid"), uid)).isEmpty();
        String result = dayPeriod >= 4 ? "DAYLIMIT" : done ? "STANDARD" : todays.size() >= 20 ? "NOTJF" : "NORMAL";
        if (study && done && !wasDone) msg = commented ? "STANDARD:COMMENT" : "STANDARD:UNCOMMENT";
        else if (study && dayPeriod >= 4) msg = "DAYLIMIT";
        JSONObject out = info(c, uid, dayPeriod, result, commented, todays.size() >= 20);
        if (!msg.isEmpty()) throw new Msg(msg, out);
        return out;
    }

    JSONObject info(JSONObject c, String uid, double dayPeriod, String result, boolean commented, boolean notjf) {
        double year = p.find("study", s -> eq(s.get("UserGuid"), uid) && s.getString("RecordTime").startsWith(today().substring(0, 4)))
                .stream().mapToDouble(s -> s.getDoubleValue("Period")).sum();
        return Portal.obj("IsComment", commented ? "COMMENT" : "UNCOMMENT", "userDayPeriod", String.valueOf(dayPeriod), "coursePeriod", c.getString("Period"),
                "userCourseYearPeriod", String.valueOf(year), "result", result, "userCourseDayPeriod", String.valueOf(studied(uid, c.get("CourseGuid"))),
                "notjf", notjf ? "1" : "0");
    }

    static class Msg extends RuntimeException {
        final Object data;
        Msg(String msg, Object data) { super(msg); this.data = data; }
    }
}
