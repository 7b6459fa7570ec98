// Part of the backend stand-in (StubServer): ship sources and ship trading (Ship/*, ship/sendship, Transaction/*).
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class ShipModule {
    private static final List<Map<String, Object>> VALIDITY = names("3天", "7天", "15天", "30天");
    private static final List<Map<String, Object>> SHIP_TYPES = names("散货船", "集装箱船", "多用途船", "油船", "化学品船", "冷藏船");

    static void install(StubServer s) {
        StubServer.Table ships = s.table("Ship"), trades = s.table("Transaction");

        // Ship sources, newest first; suozai/daoda match start/end, dunwei1..dunwei2 the tonnage; my=1 or a tab type: own ones.
        s.route("Ship", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean mine = r.get("my").equals("1") || !r.get("type").isEmpty();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : ships.list(r.page(), x -> (!mine || u.get("id").equals(x.get("userid")))
                    && matches(x, "start", r.get("suozai")) && matches(x, "end", r.get("daoda"))
                    && between(x, "tonnage", r.get("dunwei1"), r.get("dunwei2")))) {
                rows.add(pick(x, "id", "title", "start", "end", "tonnage", "s_time"));
            }
            return ok(rows);
        });
        // With an id: the ship source (views counted) and its publisher; without: the form's option lists.
        s.route("Ship", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            if (r.get("id").isEmpty()) {
                return ok(map("yxq_type", VALIDITY, "bt_type", names("空船求货", "长期运输", "返程空船"),
                        "cb_type", SHIP_TYPES, "hx_type", names("长江航线", "沿海航线", "内河航线", "远洋航线")));
            }
            Map<String, Object> x = ships.details(r.get("id"));
            if (x == null) return fail("船源不存在");
            Map<String, Object> d = pick(x, "id", "title", "s_time", "valid", "start", "end", "type", "tonnage", "shiptype",
                    "linkman", "phone", "onclick", "comment", "starttime", "endtime");
            d.put("free", str(x.get("starttime")) + "至" + str(x.get("endtime")));
            return ok(publisher(s, x, d));
        });
        // Members publish (no id) or change their own ship source (id); dates come as nian/yue/ri and nian1/yue1/ri1.
        s.route("Ship", "addedit", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (!s.isMember(str(u.get("id")))) return fail("您还不是会员，开通会员后才能使用此功能");
            Map<String, String> p = new LinkedHashMap<>(r.p);
            p.put("starttime", r.get("nian") + "-" + r.get("yue") + "-" + r.get("ri"));
            p.put("endtime", r.get("nian1") + "-" + r.get("yue1") + "-" + r.get("ri1"));
            Map<String, Object> x = ships.save(str(u.get("id")), p);
            if (x == null) return fail("只能修改自己发布的船源");
            return ok(r.get("id").isEmpty() ? "发布成功" : "修改成功", map("id", x.get("id")));
        });
        s.route("Ship", "press", r -> press(s, ships, r));
        s.route("ship", "sendship", r -> send(s, ships, r, "3",
                x -> "船源：" + str(x.get("title")), x -> x.get("start") + " - " + x.get("end")));

        // Trades, newest first; type is the trade ("出售"/"求购", "" all), chang/kuan/shen 1..2 ranges; my=1: own ones.
        s.route("Transaction", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean mine = r.get("my").equals("1");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : trades.list(r.page(), x -> (!mine || u.get("id").equals(x.get("userid")))
                    && (r.get("type").isEmpty() || r.get("type").equals(x.get("trade")))
                    && between(x, "chang", r.get("chang1"), r.get("chang2"))
                    && between(x, "kuan", r.get("kuan1"), r.get("kuan2"))
                    && between(x, "shen", r.get("shen1"), r.get("shen2")))) {
                rows.add(map("id", x.get("id"), "c_type", str(x.get("trade")), "chang", str(x.get("chang")),
                        "kuan", str(x.get("kuan")), "shen", str(x.get("shen")), "c_date", str(x.get("c_time")),
                        "f_time", x.get("s_time")));
            }
            return ok(rows);
        });
        // With an id: the trade (views counted), its picture as an absolute URL ("" if none) and its publisher; without: options.
        s.route("Transaction", "details", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            if (r.get("id").isEmpty()) {
                return ok(map("jy_type", names("出售", "求购"), "cb_type", SHIP_TYPES, "yxq_type", VALIDITY,
                        "bj_type", names("人民币", "美元")));
            }
            Map<String, Object> x = trades.details(r.get("id"));
            if (x == null) return fail("交易信息不存在");
            Map<String, Object> d = pick(x, "id", "trade", "s_time", "onclick", "price", "rmb", "boat", "chang", "kuan", "shen",
                    "valid", "c_address", "c_time", "tonnage", "linkman", "phone", "connect");
            d.put("pic", str(x.get("pic")).isEmpty() ? "" : s.abs(str(x.get("pic"))));
            return ok(publisher(s, x, d));
        });
        // Members publish or change their own trade; the multipart file "pic" replaces the picture, none keeps it.
        s.route("Transaction", "addedit", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (!s.isMember(str(u.get("id")))) return fail("您还不是会员，开通会员后才能使用此功能");
            Map<String, Object> x = trades.save(str(u.get("id")), r.p);
            if (x == null) return fail("只能修改自己发布的交易信息");
            return ok(r.get("id").isEmpty() ? "发布成功" : "修改成功", map("id", x.get("id")));
        });
        s.route("Transaction", "press", r -> press(s, trades, r));
        s.route("Transaction", "sendtrans", r -> send(s, trades, r, "1",
                x -> "船舶" + str(x.get("trade")) + "：" + str(x.get("boat")), x -> str(x.get("connect"))));
    }

    /** A comment (saytext, level, tbtype) on the record r.id, listed by Goods/pl. */
    private static Object press(StubServer s, StubServer.Table t, StubServer.Req r) {
        Map<String, Object> u = s.user(r);
        if (u == null) return reply("-2", "请重新登录", null);
        Map<String, Object> c = t.press(r.get("id"), u, r.p);
        return c == null ? fail("信息不存在") : ok("评论成功", map("id", c.get("id")));
    }

    /** Pushes the owner's record r.id as a message of the given type, with its title and content. */
    private static Object send(StubServer s, StubServer.Table t, StubServer.Req r, String type,
                               Function<Map<String, Object>, String> title, Function<Map<String, Object>, String> content) {
        Map<String, Object> u = s.user(r);
        if (u == null) return reply("-2", "请重新登录", null);
        Map<String, Object> x = t.get(r.get("id"));
        if (x == null || !u.get("id").equals(x.get("userid"))) return fail("只能推送自己发布的信息");
        s.push(type, r.get("id"), title.apply(x), content.apply(x));
        return ok("推送成功", null);
    }

    /** The publisher's own name and phone as linkman1 / phone1. */
    private static Map<String, Object> publisher(StubServer s, Map<String, Object> x, Map<String, Object> d) {
        Map<String, Object> owner = s.users.get(str(x.get("userid")));
        d.put("linkman1", str(owner.get("username")));
        d.put("phone1", str(owner.get("phone")));
        return d;
    }

    /** The fields of a record, "" for those never posted. */
    private static Map<String, Object> pick(Map<String, Object> x, String... fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : fields) m.put(f, str(x.get(f)));
        return m;
    }

    /** True when the record's number lies within lo..hi (an empty bound is none). */
    private static boolean between(Map<String, Object> x, String field, String lo, String hi) {
        double v = number(str(x.get(field)));
        return (lo.isEmpty() || v >= number(lo)) && (hi.isEmpty() || v <= number(hi));
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Map<String, Object>> names(String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String n : names) list.add(map("name", n));
        return list;
    }
}
