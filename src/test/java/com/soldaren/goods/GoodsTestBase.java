package com.soldaren.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ListviewActivity;
import com.soldaren.view.LoadMoreListView;

import java.util.HashMap;
import java.util.Map;

/** Goods put on the server, typing, clicking, list paging and the option picker of the goods screens. */
abstract class GoodsTestBase extends AppTestBase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Rows shown by the list (a load-more footer left out). */
    static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /** The view of the list's row at position, as its adapter builds it. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The goods title shown in row position of a goods list. */
    static String title(AdapterView<?> list, int position) {
        return text(row(list, position), R.id.row_to_record_title);
    }

    /** Scrolls to the end of the list and stops there, as a finger would: the list asks for the next page. */
    static void loadMore(LoadMoreListView list) {
        list.setSelection(list.getCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Opens the row's screen the way a tap does. */
    static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    /** Taps the row that opens the option list, picks the entry and hands the choice back to the form. */
    void choose(Activity form, int row, String entry) {
        click(form, row);
        Intent next = shadowOf(form).getNextStartedActivity();
        ListviewActivity list = open(ListviewActivity.class, next);
        ListView options = list.findViewById(R.id.choose_list);
        tapRow(options, next.getStringArrayListExtra("chooseList").indexOf(entry));
        shadowOf(form).receiveResult(next, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Plain goods (tbtype "0") owned by userid, stored as Goods/addedit stores them. */
    Map<String, Object> goods(String userid, String name, String start, String end, String valid) {
        Map<String, String> p = new HashMap<>();
        p.put("tbtype", "0");
        p.put("name", name);
        p.put("tonnage", "500");
        p.put("start", start);
        p.put("end", end);
        p.put("package1", "袋装");
        p.put("shipping", "内河");
        p.put("valid", valid);
        p.put("linkman", "王经理");
        p.put("phone", "0551-6688-1234");
        p.put("connect", "随到随装");
        p.put("starttime", "2030-05-06");
        p.put("endtime", "2030-06-07");
        return server.table("Goods").save(userid, p);
    }

    /** Alliance goods (tbtype "1") owned by userid. */
    Map<String, Object> allianceGoods(String userid, String name, String start, String end) {
        Map<String, Object> g = goods(userid, name, start, end, "长期");
        g.put("tbtype", "1");
        return g;
    }
}
