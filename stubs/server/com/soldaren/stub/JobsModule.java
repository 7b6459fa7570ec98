// Part of the backend stand-in (StubServer): recruitment, job seekers and the ranking (Advertises/*, Emerge/*, League/index).
package com.soldaren.stub;

import static com.soldaren.stub.StubServer.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class JobsModule {
    static void install(StubServer s) {
        Table ads = s.table("Advertises"), seekers = s.table("Emerge");
        s.route("Advertises", "index", r -> list(s, r, ads));
        s.route("Emerge", "index", r -> list(s, r, seekers));
        s.route("Advertises", "addedit", r -> save(s, r, ads));
        s.route("Emerge", "addedit", r -> save(s, r, seekers));
        // z_lian1 / z_tel1 and q_xinnin1 / q_tel1: the publisher's account name and phone.
        s.route("Advertises", "details", r -> {
            Map<String, Object> d = ads.details(r.get("id"));
            if (d == null) return fail("信息不存在");
            Map<String, Object> owner = s.users.get(str(d.get("userid")));
            return ok(map("id", d.get("id"), "username", str(d.get("username")), "title", str(d.get("title")),
                    "z_lian", str(d.get("z_lian")), "z_zhiwei", str(d.get("z_zhiwei")), "z_tel", str(d.get("z_tel")),
                    "z_conter", str(d.get("z_conter")), "z_lian1", str(owner.get("username")), "z_tel1", str(owner.get("phone"))));
        });
        s.route("Emerge", "details", r -> {
            Map<String, Object> d = seekers.details(r.get("id"));
            if (d == null) return fail("信息不存在");
            Map<String, Object> owner = s.users.get(str(d.get("userid")));
            String pic = str(d.get("titlepic"));
            return ok(map("id", d.get("id"), "username", str(d.get("username")), "title", str(d.get("title")),
                    "q_xinnin", str(d.get("q_xinnin")), "q_nianling", str(d.get("q_nianling")),
                    "q_jingyan", str(d.get("q_jingyan")), "q_xinzi", str(d.get("q_xinzi")), "q_zhiwu", str(d.get("q_zhiwu")),
                    "q_tel", str(d.get("q_tel")), "q_conter", str(d.get("q_conter")),
                    "titlepic", pic.isEmpty() ? "" : s.abs(pic),
                    "q_xinnin1", str(owner.get("username")), "q_tel1", str(owner.get("phone"))));
        });
        // The league ranking: members who joined (cflm "1") by their honour points (jifen), highest first, with the
        // ship named when joining (table Cflm, chcm) and their picture.
        s.route("League", "index", r -> {
            List<Map<String, Object>> members = s.users.find(u -> "1".equals(u.get("cflm")));
            members.sort((a, b) -> Long.compare(num(b.get("jifen")), num(a.get("jifen"))));
            int from = Math.min((r.page() - 1) * PAGE_SIZE, members.size());
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> u : members.subList(from, Math.min(from + PAGE_SIZE, members.size()))) {
                List<Map<String, Object>> joined = s.table("Cflm").find(c -> u.get("id").equals(c.get("userid")));
                String pic = str(u.get("titlepic"));
                data.add(map("userid", u.get("id"), "name", str(u.get("username")), "pic", pic.isEmpty() ? "" : s.abs(pic),
                        "jifen", String.valueOf(num(u.get("jifen"))), "ship", joined.isEmpty() ? "" : str(joined.get(0).get("chcm"))));
            }
            return ok(data);
        });
    }

    /** Page p, newest first; a non-empty type (my-posts tabs) or my=1 keeps the caller's own posts only. */
    private static Object list(StubServer s, Req r, Table t) {
        Map<String, Object> u = null;
        if (!r.get("type").isEmpty() || r.get("my").equals("1")) {
            u = s.user(r);
            if (u == null) return reply("-2", "请重新登录", null);
        }
        String owner = u == null ? null : str(u.get("id"));
        return ok(t.list(r.page(), x -> owner == null || owner.equals(x.get("userid"))));
    }

    /** Publishing is for members: a new post, or the owner's update when id names one (the photo kept if none is sent). */
    private static Object save(StubServer s, Req r, Table t) {
        Map<String, Object> u = s.user(r);
        if (u == null) return reply("-2", "请重新登录", null);
        if (!s.isMember(str(u.get("id")))) return fail("您还不是会员，开通会员后才能使用此功能");
        boolean edit = t.get(r.get("id")) != null;
        Map<String, Object> row = t.save(str(u.get("id")), r.p);
        if (row == null) return fail("只能修改自己发布的信息");
        return ok(edit ? "修改成功" : "发布成功", map("id", row.get("id")));
    }
}
