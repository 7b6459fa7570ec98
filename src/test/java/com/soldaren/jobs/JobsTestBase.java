package com.soldaren.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ListviewActivity;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Dispatcher;

/** Records put on the server, typing and clicking in screens and tabs, list paging, the option picker and the photo picker. */
abstract class JobsTestBase extends AppTestBase {

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of the tab's fragment at position of the screen's ViewPager. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(Activity a, int pager, int position) {
        return (T) ((FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(position);
    }

    /** Rows shown by the list (its headers and load-more footer left out). */
    static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The text of view id in the list's row at position, as the list's adapter draws it. */
    static String rowText(ListView list, int position, int id) {
        HeaderViewListAdapter all = (HeaderViewListAdapter) list.getAdapter();
        return ((TextView) all.getWrappedAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Opens the row's screen the way a tap does. */
    static void tapRow(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
    }

    /** Scrolls to the end of the list and stops there, as a finger would: the list asks for the next page. */
    static void loadMore(LoadMoreListView list) {
        list.setSelection(list.getCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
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
        click(root(form), row);
        Intent next = shadowOf(form).getNextStartedActivity();
        ListviewActivity list = open(ListviewActivity.class, next);
        tapRow(list.findViewById(R.id.choose_list), next.getStringArrayListExtra("chooseList").indexOf(entry));
        shadowOf(form).receiveResult(next, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Answers the gallery intent the screen started last with a picture file made here; returns the file. */
    static File answerPhoto(Activity a) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File f = new File(a.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3, 4});
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return f;
    }

    /** Another user (not logged in here); returns the userid. */
    String user(String username, String phone) {
        Map<String, String> p = new HashMap<>();
        p.put("username", username);
        p.put("password", "secret1");
        p.put("phone", phone);
        return (String) server.users.save("", p).get("id");
    }

    /** A record of the module owned by userid, stored as its addedit stores it; kv are field, value pairs. */
    Map<String, Object> record(String module, String userid, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        return server.table(module).save(userid, p);
    }
}
