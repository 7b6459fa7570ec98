package com.soldaren.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.AppTestBase;
import com.soldaren.activity.ListviewActivity;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Dispatcher;

/** Records put on the server, typing, clicking, list paging and the option picker of the logistics screens. */
abstract class LogisticsTestBase extends AppTestBase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of view id in the row at position, as the list's adapter draws it. */
    static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Rows shown by the list (its load-more footer left out). */
    static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /** Scrolls to the end of the list and stops there, as a finger would: the list asks for the next page. */
    static void loadMore(LoadMoreListView list) {
        list.setSelection(list.getCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Opens the row's screen the way a tap does. */
    static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
    }

    /** Idles until every request sent has been answered and its answer handled. */
    void settle() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        do {
            waitFor(() -> d.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() > 0);
    }

    /** Taps the row that opens the option list, picks the entry and hands the choice back to the form. */
    void choose(Activity form, int row, String entry) {
        click(form, row);
        Intent next = shadowOf(form).getNextStartedActivity();
        ListviewActivity list = open(ListviewActivity.class, next);
        ListView options = list.findViewById(com.soldaren.R.id.choose_list);
        tapRow(options, next.getStringArrayListExtra("chooseList").indexOf(entry));
        shadowOf(form).receiveResult(next, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** A record of the module owned by userid, stored as its addedit stores it; kv are field, value pairs. */
    Map<String, Object> record(String module, String userid, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        Map<String, Object> r = server.table(module).save(userid, p);
        r.put("newstime", r.get("s_time"));
        return r;
    }
}
