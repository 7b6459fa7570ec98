// Part of the backend stand-in (StubServer): personal centre, settings, my posts (personal/*, Setting/notice, */maketop, */delete).
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class PersonalModule {
    /** The ten VIP levels (type 1..10) by honour points: from FROM[i] points on. */
    private static final int[] FROM = {0, 11, 31, 51, 101, 151, 251, 451, 801, 1501};
    private static final String[] LEVELS = {"普通一级", "普通二级", "普通三级", "铜币会员", "银币会员", "金币会员",
            "银钻会员", "金钻会员", "银冠会员", "皇冠会员"};
    private static final String[] PROFILE = {"phone", "ocip", "shen", "address", "chcm", "cbdw", "hxstart", "hxend", "Email"};

    static void install(StubServer s) {
        s.route("personal", "index", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean member = s.isMember(str(u.get("id")));
            return ok(map("username", map("username", str(u.get("username")), "level", level(member, u),
                    "userdate", member ? str(u.get("userdate")) : "", "titlepic", str(u.get("titlepic")),
                    "groupName", member ? "VIP会员" : "普通用户")));
        });
        s.route("personal", "contact", r -> ok(map("phone", map("phone", "400-800-6688"))));
        s.route("personal", "person", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            Map<String, Object> d = map("xingm", str(u.get("xingm")), "username", str(u.get("username")),
                    "titlepic", str(u.get("titlepic")));
            for (String k : PROFILE) d.put(k, str(u.get(k)));
            return ok(d);
        });
        // The name field is shown from xingm and posted back as username: it is stored as xingm, the login name stays.
        s.route("personal", "edit", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (r.p.containsKey("username")) u.put("xingm", r.get("username"));
            for (String k : PROFILE) {
                if (r.p.containsKey(k)) u.put(k, r.get(k));
            }
            if (!r.get("titlepic").isEmpty()) u.put("titlepic", r.get("titlepic"));
            return ok("修改成功", null);
        });
        s.route("personal", "shiming", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean sent = "1".equals(u.get("shiming"));
            return ok(map("shiming", sent ? "1" : "0", "status", sent ? str(u.get("smstatus")) : "未认证",
                    "smtime", str(u.get("smtime")), "idnum", str(u.get("idnum")), "qiye", qiye(u) ? "1" : "0"));
        });
        // Stores the request (the photos not posted again are kept) and marks it as waiting for review.
        s.route("personal", "doshiming", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            if (r.get("name").isEmpty() || r.get("idnum").isEmpty() || r.get("sfzpic").isEmpty()) {
                return fail("请填写姓名、身份证号并上传身份证");
            }
            if (qiye(u) && r.get("qypic").isEmpty() && str(u.get("qypic")).isEmpty()) return fail("请上传企业营业执照");
            u.put("realname", r.get("name"));
            u.put("idnum", r.get("idnum"));
            for (String k : new String[]{"sfzpic", "cbpic", "qypic"}) {
                if (!r.get(k).isEmpty()) u.put(k, r.get(k));
            }
            u.put("shiming", "1");
            u.put("smstatus", "已提交，审核中");
            u.put("smtime", now());
            return ok("提交成功，请等待审核", null);
        });
        s.route("personal", "memberstatus", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean member = s.isMember(str(u.get("id")));
            return ok(map("username", str(u.get("username")), "registertime", str(u.get("s_time")),
                    "groupid", level(member, u), "userdate", member ? daysLeft(str(u.get("userdate"))) : "",
                    "userfen", String.valueOf(num(u.get("jifen"))), "money", String.valueOf(num(u.get("money")))));
        });
        s.route("personal", "memberlevel", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            boolean member = s.isMember(str(u.get("id")));
            return ok(map("head", str(u.get("titlepic")), "level", level(member, u),
                    "jifen", String.valueOf(num(u.get("jifen"))), "type", String.valueOf(member ? type(u) : 0)));
        });
        s.route("Setting", "notice", r -> {
            Map<String, Object> u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
            u.put("notice", r.get("notice"));
            return ok("1".equals(r.get("notice")) ? "已关闭首页通知" : "已开启首页通知", null);
        });
        for (String m : new String[]{"Goods", "Ship", "Transaction"}) {
            s.route(m, "maketop", r -> {
                Map<String, Object> u = s.user(r);
                if (u == null) return reply("-2", "请重新登录", null);
                return s.table(m).maketop(r.get("id"), str(u.get("id"))) ? ok("置顶成功", null) : fail("只能置顶自己的发布");
            });
        }
        for (String m : new String[]{"Goods", "Ship", "Transaction", "Logistics", "shipload", "Emerge", "Advertises", "Complain"}) {
            s.route(m, "delete", r -> {
                Map<String, Object> u = s.user(r);
                if (u == null) return reply("-2", "请重新登录", null);
                return s.table(m).delete(r.get("id"), str(u.get("id"))) ? ok("删除成功", null) : fail("只能删除自己的发布");
            });
        }
    }

    /** The days from today until the expiry date (yyyy-MM-dd); "" when none is set. */
    private static String daysLeft(String date) {
        return date.isEmpty() ? "" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date)));
    }

    private static boolean qiye(Map<String, Object> u) {
        return !str(u.get("company")).isEmpty();
    }

    /** 1..10 from the user's honour points. */
    private static int type(Map<String, Object> u) {
        int t = 0;
        while (t < FROM.length && num(u.get("jifen")) >= FROM[t]) t++;
        return t;
    }

    private static String level(boolean member, Map<String, Object> u) {
        return member ? LEVELS[type(u) - 1] : "非会员";
    }
}
