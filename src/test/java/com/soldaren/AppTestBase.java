package com.soldaren;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.ListviewActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Starts the stub server on a free loopback port and points the app at it; helpers to drive screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = newServer().start(0);
        System.setProperty("soldaren.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("soldaren.server");
    }

    /** The server a test runs against; tests that need a member return a {@link MemberServer}. */
    protected StubServer newServer() {
        return new StubServer();
    }

    /** VIP membership is bought; only tests may pretend everybody has paid. */
    public static class MemberServer extends StubServer {
        @Override
        protected boolean isMember(String userid) {
            return true;
        }
    }

    /** Points the app at a closed port: every request fails as on a lost network, until {@link #online()}. */
    protected static void offline() throws IOException {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("soldaren.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    protected void online() {
        System.setProperty("soldaren.server", server.url());
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds: the server's answers come in on OkHttp's threads. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Idles until every request sent has been answered and its answer handled. */
    protected void settle() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        do {
            waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
            idle();
        } while (d.runningCallsCount() + d.queuedCallsCount() > 0);
    }

    /** A user with password "secret1" and the phone, made as Login/register makes one (not logged in); returns the userid. */
    protected String user(String username, String phone) {
        Map<String, String> p = new HashMap<>();
        p.put("username", username);
        p.put("password", "secret1");
        p.put("phone", phone);
        Map<String, Object> u = server.users.save("", p);
        u.put("userid", u.get("id"));
        return (String) u.get("id");
    }

    /** Makes a user on the server and saves a session for it as LoginUtils does; returns the userid. */
    protected String loginAs(String username) {
        String userid = user(username, "13800000000");
        SPUtils.setUserId(app(), userid);
        SPUtils.setToken(app(), server.session(userid));
        SPUtils.setUsername(app(), username);
        SPUtils.setPhone(app(), "13800000000");
        return userid;
    }

    /** A record of the module owned by userid, stored as its addedit stores it (newstime stamped); kv are field, value pairs. */
    protected Map<String, Object> record(String module, String userid, String... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1]);
        Map<String, Object> r = server.table(module).save(userid, p);
        r.put("newstime", r.get("s_time"));
        return r;
    }

    /** The bytes the server serves at path. */
    protected byte[] served(String path) throws IOException {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.abs(path)).build()).execute()) {
            return r.body().bytes();
        }
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    /** Opens the screen with the one extra it reads, e.g. the id of the record to show or edit ("exchange"). */
    protected <T extends Activity> T open(Class<T> cls, String extra, Object value) {
        return open(cls, new Intent(app(), cls).putExtra(extra, (String) value));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen the activity started last (fails if none). */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started", next != null);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    /** Opens the home page, taps its entry and opens the screen it starts. */
    protected <T extends Activity> T fromHome(int entry, Class<T> screen) {
        IndexActivity home = open(IndexActivity.class);
        click(home, entry);
        waitFor(() -> started(home));
        return follow(home, screen);
    }

    /** Opens the list screen and, by its publish button, the form it starts; both with their answers in. */
    protected <T extends Activity> T formFrom(Class<? extends Activity> list, int button, Class<T> form) {
        Activity from = open(list);
        settle();
        click(from, button);
        T f = follow(from, form);
        settle();
        return f;
    }

    /** Sends the form by its release button and waits until it closes. */
    protected void release(Activity form) {
        click(form, R.id.but_release);
        waitFor(form::isFinishing);
    }

    protected static boolean started(Activity a) {
        return shadowOf(a).peekNextStartedActivity() != null;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows shown by the list (its headers and load-more footer left out). */
    protected static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The view of the list's row at position (headers left out), as its adapter builds it. */
    protected static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(at(list, position), null, list);
    }

    /** The text of view id in the list's row at position, as the list's adapter draws it. */
    protected static String rowText(AdapterView<?> list, int position, int id) {
        return text(row(list, position), id);
    }

    /** Opens the row's screen the way a tap does. */
    protected static void tapRow(AdapterView<?> list, int position) {
        list.performItemClick(row(list, position), at(list, position), at(list, position));
    }

    private static int at(AdapterView<?> list, int position) {
        return position + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
    }

    /** Once every answer is in, scrolls to the end of the list and stops there, as a finger would: the list asks for the next page. */
    protected void loadMore(LoadMoreListView list) {
        settle();
        list.setSelection(list.getCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 100000);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Asks each list for its next page on a lost network, then once more with the server back: the second ask should bring that page. */
    protected void loadMoreAfterALostOne(LoadMoreListView... lists) throws IOException {
        offline();
        for (LoadMoreListView list : lists) loadMore(list);
        settle();
        online();
        for (LoadMoreListView list : lists) loadMore(list);
        settle();
    }

    /** Taps the row that opens the option list, picks the entry and hands the choice back to the form; returns the list's title. */
    protected String choose(Activity form, int row, String entry) {
        click(form, row);
        Intent next = shadowOf(form).getNextStartedActivity();
        ListviewActivity list = open(ListviewActivity.class, next);
        tapRow(list.findViewById(R.id.choose_list), next.getStringArrayListExtra("chooseList").indexOf(entry));
        shadowOf(form).receiveResult(next, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return next.getStringExtra("setTitle");
    }

    /** Taps the row that opens the date picker and picks the date (month 1 to 12). */
    protected static void pickDate(Activity form, int row, int year, int month, int day) {
        click(form, row);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Whether the loading dialog the screen showed last is gone. */
    protected static boolean loaderGone() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing();
    }

    /** Answers the gallery or camera intent the screen started last with a picture file made here; returns the file. */
    protected static File answerPhoto(Activity a) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File f = out != null ? new File(out.getPath()) : new File(a.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3, 4});
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, out != null ? null : new Intent().setData(Uri.fromFile(f)));
        return f;
    }
}
