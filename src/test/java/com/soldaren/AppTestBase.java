package com.soldaren;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.soldaren.stub.StubServer;
import com.soldaren.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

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

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until cond holds: the server's answers come in on OkHttp's threads. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Makes a user on the server and saves a session for it as LoginUtils does; returns the userid. */
    protected String loginAs(String username) {
        Map<String, String> u = new HashMap<>();
        u.put("username", username);
        u.put("password", "secret1");
        u.put("phone", "13800000000");
        String userid = (String) server.users.save("", u).get("id");
        server.users.get(userid).put("userid", userid);
        SPUtils.setUserId(app(), userid);
        SPUtils.setToken(app(), server.session(userid));
        SPUtils.setUsername(app(), username);
        SPUtils.setPhone(app(), "13800000000");
        return userid;
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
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
}
