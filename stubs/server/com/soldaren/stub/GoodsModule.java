// Part of the backend stand-in (StubServer): goods (Goods/*, Setting/pushtimes), alliance goods included (tbtype "1").
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class GoodsModule {
    static final List<String> PACKAGES = Arrays.asList("散装", "袋装", "箱装", "桶装");
    static final List<String> SHIPPINGS = Arrays.asList("内河", "沿海", "江海直达");
    static final List<String> VALIDITIES = Arrays.asList("长期", "一个月", "一周");
    static final List<String> AREAS = Arrays.asList("上海", "南京", "武汉", "重庆", "宁波", "芜湖");
    static final String LONG_TERM = "长期";

    static void install(StubServer s) {
        Table goods = s.table("Goods");
        Table loads = s.table("GoodsLoad");

        // With id: one record (goods or alliance), its view counted; without: the publish form's option lists.
        s.route("Goods", "details", r -> {
            if (!r.p.containsKey("id")) {
                return ok(map("bz_type", names(PACKAGES), "hy_type", names(SHIPPINGS),
                        "yx_type", names(VALIDITIES), "dq_type", names(AREAS)));
            }
            Map<String, Object> g = goods.details(r.get("id"));
            if (g == null) return fail("货源不存在");
            Map<String, Object> owner = s.users.get(str(g.get("userid")));
            Map<String, Object> d = new LinkedHashMap<>(g);
            d.put("title", str(g.get("name")));
            d.put("package", str(g.get("package1")));
            d.put("term", g.get("starttime") + " 至 " + g.get("endtime"));
            d.put("linkman", str(g.get("linkman")));
            d.put("phone", str(g.get("phone")));
            d.put("linkman1", owner == null ? "" : str(owner.get("username")));
            d.put("phone1", owner == null ? "" : str(owner.get("phone")));
            d.put("level", s.isMember(str(g.get("userid"))) ? "VIP会员" : "普通会员");
            List<Map<String, Object>> comments = goods.comments(r.get("id"));
            d.put("comment", new ArrayList<>(comments.subList(0, Math.min(3, comments.size()))));
            return ok(d);
        });

        // Creates (id "") or updates the owner's goods; for members only.
        s.route("Goods", "addedit", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (!s.isMember(str(u.get("id")))) return fail("您还不是会员，开通会员后才能发布");
            Map<String, String> p = new LinkedHashMap<>(r.p);
            p.put("tbtype", "1".equals(r.get("tbtype")) ? "1" : "0");
            p.put("starttime", r.get("nian") + "-" + r.get("yue") + "-" + r.get("ri"));
            p.put("endtime", r.get("nian1") + "-" + r.get("yue1") + "-" + r.get("ri1"));
            boolean edit = goods.get(r.get("id")) != null;
            Map<String, Object> g = goods.save(str(u.get("id")), p);
            if (g == null) return fail("只能修改自己发布的货源");
            return ok(edit ? "修改成功" : "发布成功", map("id", g.get("id")));
        });

        // Lists by page: type ""/valid/hot/recommend, area, title/fachu/daoda, history (the publisher of record id, in any table), my;
        // tbtype "1" lists alliance goods, anything else plain goods. Without p: all at once.
        s.route("Goods", "index", r -> {
            boolean alliance = "1".equals(r.get("tbtype"));
            Predicate<Map<String, Object>> f = g -> alliance == "1".equals(g.get("tbtype"))
                    && matches(g, "start", r.get("area")) && matches(g, "name", r.get("title"))
                    && matches(g, "start", r.get("fachu")) && matches(g, "end", r.get("daoda"));
            if ("valid".equals(r.get("type"))) f = f.and(g -> LONG_TERM.equals(g.get("valid")));
            if ("recommend".equals(r.get("type"))) f = f.and(g -> num(g.get("top")) > 0);
            if ("1".equals(r.get("history"))) {
                Map<String, Object> of = s.record(r.get("id"));
                String owner = of == null ? null : str(of.get("userid"));
                f = f.and(g -> g.get("userid").equals(owner));
            }
            if ("1".equals(r.get("my"))) {
                Map<String, Object> u = s.user(r);
                if (u == null) return reply("-2", "请重新登录", null);
                f = f.and(g -> g.get("userid").equals(u.get("id")));
            }
            List<Map<String, Object>> all = goods.find(f);
            if ("hot".equals(r.get("type"))) all.sort((a, b) -> Long.compare(num(b.get("onclick")), num(a.get("onclick"))));
            if (r.p.containsKey("p")) {
                int from = Math.min((r.page() - 1) * PAGE_SIZE, all.size());
                all = all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : all) {
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("title", str(g.get("name")));
                rows.add(row);
            }
            return ok(rows);
        });

        // The number of plain goods leaving from each area.
        s.route("Goods", "area", r -> {
            List<String> counts = new ArrayList<>();
            for (String a : AREAS) {
                counts.add(String.valueOf(goods.find(g -> !"1".equals(g.get("tbtype")) && matches(g, "start", a)).size()));
            }
            return ok(map("area", AREAS, "count", counts));
        });

        s.route("Setting", "pushtimes", r -> {
            if (s.user(r) == null) return reply("-2", "请重新登录", null);
            return ok(map("notice", "推送后所有用户都会收到这条信息，确定推送吗？"));
        });

        // Pushes the owner's goods to every user: a message in the push list (type "2").
        s.route("Goods", "sendgoods", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            Map<String, Object> g = goods.get(r.get("id"));
            if (g == null || !g.get("userid").equals(u.get("id"))) return fail("只能推送自己发布的货源");
            s.push("2", r.get("id"), str(g.get("name")), g.get("start") + "→" + g.get("end") + " " + g.get("tonnage") + "吨");
            return ok("推送成功", null);
        });

        // A comment with level 1 good / 2 medium / 3 bad on goods or alliance goods.
        s.route("Goods", "press", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            Map<String, Object> c = goods.press(r.get("id"), u, r.p);
            if (c == null) return fail("货源不存在");
            return ok("评论成功", map("id", c.get("id")));
        });

        // The comments of goods/alliance goods (classid 115/145), trades (99) or ship sources (116) at a level
        // ("0" all), with the counts per level.
        s.route("Goods", "pl", r -> {
            String classid = r.get("classid");
            Table t = "99".equals(classid) ? s.table("Transaction") : "116".equals(classid) ? s.table("Ship") : goods;
            int[] per = new int[4];
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : t.comments(r.get("id"))) {
                int level = (int) num(c.get("level"));
                if (level >= 1 && level <= 3) per[level]++;
                if (!r.get("level").equals("0") && !r.get("level").equals(str(c.get("level")))) continue;
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("type", level == 3 ? "差评" : level == 2 ? "一般" : "好评");
                list.add(row);
            }
            Map<String, Object> counts = map("all", String.valueOf(per[1] + per[2] + per[3]),
                    "hao", String.valueOf(per[1]), "zhong", String.valueOf(per[2]), "cha", String.valueOf(per[3]));
            return ok(map("per", counts, "comment", list));
        });

        // Commits the user to loading the goods: tonnage, freight total and a remark.
        s.route("Goods", "toinstall", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (goods.get(r.get("id")) == null) return fail("货源不存在");
            Map<String, String> p = new LinkedHashMap<>();
            p.put("goodsid", r.get("id"));
            p.put("uname", str(u.get("username")));
            p.put("phone", str(u.get("phone")));
            p.put("tonnage", r.get("tonnage"));
            p.put("money", r.get("money"));
            p.put("connect", r.get("connect"));
            loads.save(str(u.get("id")), p);
            return ok("提交成功", null);
        });

        // The load commitments made on goods id, newest first.
        s.route("Goods", "history", r -> ok(loads.find(l -> r.get("id").equals(l.get("goodsid")))));
    }

    private static List<Map<String, Object>> names(List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String n : names) list.add(map("name", n));
        return list;
    }
}
