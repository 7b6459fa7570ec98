// Part of the backend stand-in (StubServer): home page, league joining, news, push messages, version (Index/*, Art/*).
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeModule {
    /** The app's versionName (manifest); Index/version answers it, so the app sees no update. */
    static final String VERSION = "1.0";
    /** The home-page notice (isvip) for users who are not members, unless they turned it off (Setting/notice "1"). */
    static final String NOTICE = "您还不是会员，开通会员后可发布信息和查看联系方式";

    static void install(StubServer s) {
        // The home counters, the banner (table Banner, rows {img}), the notice, whether the user is a member (huiyuan)
        // and has joined the league (cflm).
        s.route("Index", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean member = s.isMember(str(u.get("id")));
            List<Map<String, Object>> path = new ArrayList<>();
            for (Map<String, Object> b : s.table("Banner").find(null)) path.add(map("img", b.get("img")));
            return ok(map("huoyuan", String.valueOf(s.table("Goods").find(g -> !"1".equals(g.get("tbtype"))).size()),
                    "chuanyuan", String.valueOf(s.table("Ship").rows.size()),
                    "isvip", member || "1".equals(u.get("notice")) ? "" : NOTICE,
                    "cflm", str(u.get("cflm")), "path", path,
                    "huiyuan", member ? "1" : "0"));
        });
        s.route("Index", "version", r -> ok(VERSION));
        // Joining the league: the form (chcm, cbdw, shen) is kept in table Cflm; Index/index then answers cflm "1".
        s.route("Index", "cflm", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            s.table("Cflm").save(str(u.get("id")), r.p);
            u.put("cflm", "1");
            return ok("已加入联盟", null);
        });
        s.route("Index", "pushMessage", r -> s.user(r) == null ? reply("-2", "请重新登录", null) : ok(new ArrayList<>(s.pushes)));
        // The ship position service can't be had: a plain page stands in for it (WebActivity loads it).
        s.route("Index", "position", r -> "<html><head><meta charset=\"utf-8\"><title>船舶定位</title></head>"
                + "<body><h3>船舶定位</h3><p>船舶定位服务暂不可用。</p></body></html>");
        // News: articles of table Art {classid, title, newstime, newstext, pic}, by classid, newest first.
        s.route("Art", "index", r -> ok(s.table("Art").list(r.page(), a -> r.get("classid").equals(a.get("classid")))));
        s.route("Art", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            Map<String, Object> a = s.table("Art").details(r.get("id"));
            if (a == null) return fail("文章不存在");
            return ok(map("url", s.abs("/home/Art/page?id=" + a.get("id")), "title", str(a.get("title")),
                    "pic", a.get("pic"), "newstext", str(a.get("newstext")), "s_time", a.get("s_time")));
        });
        // The article page Art/details points to.
        s.route("Art", "page", r -> {
            Map<String, Object> a = s.table("Art").get(r.get("id"));
            if (a == null) return "<html><body><p>文章不存在</p></body></html>";
            return "<html><head><meta charset=\"utf-8\"><title>" + str(a.get("title")) + "</title></head><body><h3>"
                    + str(a.get("title")) + "</h3><p>" + str(a.get("newstime")) + "</p>" + str(a.get("newstext")) + "</body></html>";
        });
    }
}
