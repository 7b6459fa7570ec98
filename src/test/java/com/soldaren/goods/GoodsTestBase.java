package com.soldaren.goods;

import android.widget.AdapterView;

import com.soldaren.AppTestBase;
import com.soldaren.R;

import java.util.HashMap;
import java.util.Map;

/** Goods and their comments put on the server, and the goods title of a list row. */
abstract class GoodsTestBase extends AppTestBase {

    /** The goods title shown in row position of a goods list. */
    static String title(AdapterView<?> list, int position) {
        return rowText(list, position, R.id.row_to_record_title);
    }

    /** Plain goods (tbtype "0") owned by userid, stored as Goods/addedit stores them. */
    Map<String, Object> goods(String userid, String name, String start, String end, String valid) {
        return record("Goods", userid, "tbtype", "0", "name", name, "tonnage", "500", "start", start, "end", end,
                "package1", "袋装", "shipping", "内河", "valid", valid, "linkman", "王经理", "phone", "0551-6688-1234",
                "connect", "随到随装", "starttime", "2030-05-06", "endtime", "2030-06-07");
    }

    /** Alliance goods (tbtype "1") owned by userid. */
    Map<String, Object> allianceGoods(String userid, String name, String start, String end) {
        Map<String, Object> g = goods(userid, name, start, end, "长期");
        g.put("tbtype", "1");
        return g;
    }

    /** A comment of the level by userid on the record id of the table, as the comment writer sends it. */
    void comment(String table, String id, String userid, String level, String text) {
        Map<String, String> p = new HashMap<>();
        p.put("level", level);
        p.put("saytext", text);
        server.table(table).press(id, server.users.get(userid), p);
    }
}
