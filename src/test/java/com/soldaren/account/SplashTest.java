/*
 * Checks which screen the splash, MainActivity, opens next, depending on the saved session and on
 * how the server answers its session check. next builds and sets up the splash, waits until it has
 * started another screen and returns that screen's class name. The controller is kept in a field
 * so closeSplash can destroy it after each test.
 */
package com.soldaren.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.MainActivity;
import com.soldaren.stub.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.ServerSocket;

public class SplashTest extends AccountTestBase {
    private ActivityController<MainActivity> splash;

    /** Runs the splash until it opens the next screen; returns that screen's class name. */
    private String next() {
        splash = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> started(splash.get()));
        return shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void closeSplash() {
        splash.destroy();
    }

    @Test
    public void noSavedSessionOpensLogin() {
        assertEquals(LoginActivity.class.getName(), next());
    }

    @Test
    public void validSessionOpensIndex() {
        loginAs("ann");
        assertEquals(IndexActivity.class.getName(), next());
    }

    @Test
    public void sessionCheckAnsweredLateStillOpensIndex() {
        loginAs("ann");
        server.route("logic", "check", r -> {
            // A four-second delay in the session check must still end on IndexActivity.
            Thread.sleep(4000);
            return StubServer.ok(null);
        });
        assertEquals(IndexActivity.class.getName(), next());
    }

    @Test
    public void networkErrorOpensLoginAtOnce() throws IOException {
        loginAs("ann");
        // Binding port 0 gets a free port from the system, and closing the socket at once leaves
        // nothing listening there, so pointing the soldaren.server property at it makes requests
        // fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("soldaren.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        long start = System.currentTimeMillis();
        assertEquals(LoginActivity.class.getName(), next());
        // The three-second bound shows that the error path opens login without waiting out any
        // delay.
        assertTrue(System.currentTimeMillis() - start < 3000);
    }
}
