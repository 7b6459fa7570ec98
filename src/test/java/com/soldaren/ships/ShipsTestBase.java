package com.soldaren.ships;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ListviewActivity;
import com.soldaren.view.IfoDialog;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Dispatcher;

/** Records put on the server, typing, clicking, list paging and the option picker of the ship screens. */
abstract class ShipsTestBase extends AppTestBase {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of view id in the list's row at position. */
    static String rowText(ListView list, int position, int id) {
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
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Waits until no request is under way and every answer has been handed to the screens. */
    void waitForNetwork() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        waitFor(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the date in the date picker the screen shows last. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses OK in the message dialog (IfoDialog) the screen shows. */
    static void confirm(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IfoDialog) ((IfoDialog) f).getDialog().findViewById(R.id.ifo_sure).performClick();
        }
    }

    static boolean showsMessage(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IfoDialog) return true;
        }
        return false;
    }

    static boolean loaderGone() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing();
    }

    /** Taps the row that opens the option list, picks the entry and hands the choice back to the form. */
    String choose(Activity form, int row, String entry) {
        click(form, row);
        Intent next = shadowOf(form).getNextStartedActivity();
        ListviewActivity list = open(ListviewActivity.class, next);
        ListView options = list.findViewById(R.id.choose_list);
        int at = next.getStringArrayListExtra("chooseList").indexOf(entry);
        tapRow(options, at);
        shadowOf(form).receiveResult(next, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return next.getStringExtra("setTitle");
    }

    /** Another user (not logged in here); returns the userid. */
    String user(String username, String phone) {
        Map<String, String> p = new HashMap<>();
        p.put("username", username);
        p.put("password", "secret1");
        p.put("phone", phone);
        return (String) server.users.save("", p).get("id");
    }

    /** A ship source owned by userid, stored as Ship/addedit stores it. */
    Map<String, Object> ship(String userid, String title, String start, String end, String tonnage) {
        Map<String, String> p = new HashMap<>();
        p.put("title", title);
        p.put("start", start);
        p.put("end", end);
        p.put("tonnage", tonnage);
        p.put("starttime", "2025-05-01");
        p.put("endtime", "2025-05-31");
        return server.table("Ship").save(userid, p);
    }

    /** A trade owned by userid, stored as Transaction/addedit stores it. */
    Map<String, Object> trade(String userid, String trade, String chang, String kuan, String shen) {
        Map<String, String> p = new HashMap<>();
        p.put("trade", trade);
        p.put("chang", chang);
        p.put("kuan", kuan);
        p.put("shen", shen);
        return server.table("Transaction").save(userid, p);
    }
}
