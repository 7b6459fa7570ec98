// Part of the backend stand-in (StubServer): logistics directory, ship archives, complaints (Logistics/*, shipload/*, Complain/*).
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class LogisticsModule {
    static void install(StubServer s) {
        Table wuliu = s.table("Logistics"), dangan = s.table("shipload"), tousu = s.table("Complain");

        // The directory, newest first; type=4 (LogisrFragment) or my=1 (FabuPersonActivity) keeps the caller's own.
        s.route("Logistics", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            return ok(wuliu.list(r.page(), mine(r, u, r.get("type").equals("4"))));
        });
        // One entry with its publisher's name and phone (m_lxr1, smalltext1) and its comments under the key "Comment".
        s.route("Logistics", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            Map<String, Object> e = wuliu.details(r.get("id"));
            if (e == null) return fail("信息不存在");
            Map<String, Object> d = new LinkedHashMap<>(e), owner = s.users.get(str(e.get("userid")));
            d.put("m_lxr1", str(owner.get("username")));
            d.put("smalltext1", str(owner.get("phone")));
            d.put("Comment", wuliu.comments(r.get("id")));
            return ok(d);
        });
        s.route("Logistics", "press", r -> press(s, wuliu, r));
        s.route("Logistics", "addedit", r -> save(s, wuliu, r, true));

        // Ship archives, newest first; filters: suozai (departure port), daoda (arrival port), tonnage dunwei1..dunwei2; my=1 own.
        s.route("shipload", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            Predicate<Map<String, Object>> f = e -> matches(e, "cb_sfg", r.get("suozai")) && matches(e, "cb_ddg", r.get("daoda"))
                    && inRange(str(e.get("cb_dw")), r.get("dunwei1"), r.get("dunwei2"));
            return ok(dangan.list(r.page(), f.and(mine(r, u, false))));
        });
        // With an id one archive; without, the ship types, answered with the code "-1" that ShipArchivesActivity reads.
        s.route("shipload", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            if (r.get("id").isEmpty()) {
                return reply("-1", "", map("bz_type", names("散货船", "集装箱船", "油船", "化学品船", "多用途船", "其他")));
            }
            Map<String, Object> e = dangan.details(r.get("id"));
            return e == null ? fail("信息不存在") : ok(e);
        });
        s.route("shipload", "addedit", r -> save(s, dangan, r, true));

        // Complaints, newest first; my=1 own.
        s.route("Complain", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            return ok(tousu.list(r.page(), mine(r, u, false)));
        });
        // With an id one complaint and its comments; without, the complaint types.
        s.route("Complain", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            if (r.get("id").isEmpty()) {
                return ok(map("ts_type", names("拖欠运费", "货损货差", "违约弃货", "服务态度", "其他")));
            }
            Map<String, Object> e = tousu.details(r.get("id"));
            if (e == null) return fail("信息不存在");
            Map<String, Object> d = new LinkedHashMap<>(e);
            d.put("comment", tousu.comments(r.get("id")));
            return ok(d);
        });
        s.route("Complain", "press", r -> press(s, tousu, r));
        // A complaint is always new; anyone logged in may file one.
        s.route("Complain", "addedit", r -> {
            r.p.remove("id");
            return save(s, tousu, r, false);
        });
    }

    /** The caller's own records when asked for them (my=1, or the given flag), else all. */
    private static Predicate<Map<String, Object>> mine(Req r, Map<String, Object> u, boolean own) {
        return e -> !(own || r.get("my").equals("1")) || e.get("userid").equals(u.get("id"));
    }

    /** Creates (members only where membersOnly) or updates the caller's record, stamping newstime. */
    private static Object save(StubServer s, Table t, Req r, boolean membersOnly) {
        Map<String, Object> u = s.user(r);
        if (u == null) return reply("-2", "请重新登录", null);
        boolean create = t.get(r.get("id")) == null;
        if (create && membersOnly && !s.isMember(str(u.get("id")))) return fail("您还不是会员，开通会员后才能使用此功能");
        Map<String, Object> e = t.save(str(u.get("id")), r.p);
        if (e == null) return fail("只能修改自己发布的信息");
        e.put("newstime", now());
        return ok(create ? "发布成功" : "修改成功", null);
    }

    private static Object press(StubServer s, Table t, Req r) {
        Map<String, Object> u = s.user(r);
        if (u == null) return reply("-2", "请重新登录", null);
        if (r.get("saytext").trim().isEmpty()) return fail("请填写评论");
        return t.press(r.get("id"), u, r.p) == null ? fail("信息不存在") : ok("评论成功", null);
    }

    private static List<Map<String, Object>> names(String... names) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String n : names) l.add(map("name", n));
        return l;
    }

    /** True when the tonnage lies within the bounds given (blank bound = open). */
    private static boolean inRange(String value, String from, String to) {
        try {
            double v = Double.parseDouble(value.trim());
            return (from.isEmpty() || v >= Double.parseDouble(from)) && (to.isEmpty() || v <= Double.parseDouble(to));
        } catch (NumberFormatException e) {
            return from.isEmpty() && to.isEmpty();
        }
    }
}
