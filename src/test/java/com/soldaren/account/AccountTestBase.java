package com.soldaren.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.LoginActivity;
import com.soldaren.stub.StubServer;

import java.util.HashMap;
import java.util.Map;

/** Typing and clicking on the account screens, a user made on the server, and the login of a device the server has not seen. */
abstract class AccountTestBase extends AppTestBase {
    static final String PHONE = "13912345678";

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static boolean started(Activity a) {
        return shadowOf(a).peekNextStartedActivity() != null;
    }

    /** Whether the server takes this userid and token as the user's current session. */
    boolean signedIn(String userid, String token) {
        StubServer.Req r = new StubServer.Req();
        r.p.put("userid", userid);
        r.p.put("token", token);
        return server.user(r) != null;
    }

    /** A user with password "secret1" and phone PHONE, not logged in. */
    Map<String, Object> newUser(String username) {
        Map<String, String> p = new HashMap<>();
        p.put("username", username);
        p.put("password", "secret1");
        p.put("phone", PHONE);
        Map<String, Object> u = server.users.save("", p);
        u.put("userid", u.get("id"));
        return u;
    }

    /** Logs in on the login tab with name and password, sending for the phone's SMS code and typing it in. */
    void smsLogin(LoginActivity login, String username, String password) {
        type(login, R.id.login_input_phone, username);
        type(login, R.id.login_input_pwd, password);
        type(login, R.id.loginnew_input_phone, PHONE);
        click(login, R.id.sendnew_coderxq);
        waitFor(() -> !login.findViewById(R.id.sendnew_coderxq).isEnabled());
        type(login, R.id.loginnew_input_pwd, server.lastCode(PHONE));
        click(login, R.id.next_step);
        waitFor(login::isFinishing);
    }
}
