/*
 * Drives the login screen against the stub server, with one user created before each test and the
 * screen opened fresh. The tests cover five cases. A first login, where the server asks for an SMS
 * code. A second login from the same app, which needs only name and password. A rejected password.
 * A password reset by SMS, followed by a login with the new password. A reset attempt while the
 * server cannot be reached.
 */
package com.soldaren.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.soldaren.R;
import com.soldaren.activity.ForgetPwdActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class LoginTest extends AccountTestBase {
    private String ann;
    private LoginActivity login;

    @Before
    public void openLogin() {
        ann = user("ann", PHONE);
        login = open(LoginActivity.class);
    }

    /** Types ann's name and the password on the login tab and sends them. */
    private static void send(LoginActivity screen, String password) {
        type(screen, R.id.login_input_phone, "ann");
        type(screen, R.id.login_input_pwd, password);
        click(screen, R.id.next_step);
    }

    /**
     * A login counts only when the home screen is started, the saved userid, name and phone match
     * the created user, and the server accepts the saved userid and token as a current session.
     */
    private void assertLoggedIn(LoginActivity screen) {
        assertEquals(IndexActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ann, SPUtils.getUserId(app()));
        assertEquals("ann", SPUtils.getUsername(app()));
        assertEquals(PHONE, SPUtils.getPhone(app()));
        assertTrue(signedIn(SPUtils.getUserId(app()), SPUtils.getToken(app())));
    }

    @Test
    public void newDeviceAsksForSmsCode() {
        send(login, "secret1");
        // The server's answer is handled after the request completes off the main thread, so the
        // test idles until a toast appears before reading it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("新设备登录，请填写手机号和短信验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ci_layout).getVisibility());
        smsLogin(login, "ann", "secret1");
        assertLoggedIn(login);
    }

    @Test
    public void knownDeviceNeedsOnlyNameAndPassword() {
        smsLogin(login, "ann", "secret1");
        LoginActivity again = open(LoginActivity.class);
        // After the first SMS login, the reopened screen is waited on until its code section is
        // hidden, and only then are name and password sent.
        waitFor(() -> again.findViewById(R.id.ci_layout).getVisibility() == View.GONE);
        send(again, "secret1");
        waitFor(again::isFinishing);
        assertLoggedIn(again);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        send(login, "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        type(forget, R.id.yonghuming, "ann");
        type(forget, R.id.zhuce_input_phone, PHONE);
        click(forget, R.id.send_code);
        waitFor(() -> !forget.findViewById(R.id.send_code).isEnabled());
        type(forget, R.id.zhuce_input_code, server.lastCode(PHONE));
        type(forget, R.id.zhuce_input_pwd, "newpass2");
        click(forget, R.id.fb_finish);
        waitFor(forget::isFinishing);
        smsLogin(login, "ann", "newpass2");
        assertLoggedIn(login);
    }

    @Test
    public void passwordResetOnLostNetworkSaysSo() throws IOException {
        click(login, R.id.forget_pwd);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        type(forget, R.id.yonghuming, "ann");
        type(forget, R.id.zhuce_input_phone, PHONE);
        type(forget, R.id.zhuce_input_code, "123456");
        type(forget, R.id.zhuce_input_pwd, "newpass2");
        // Going offline after the fields are typed means only the reset request meets the closed
        // port. No code was requested, so the typed code is arbitrary.
        offline();
        click(forget, R.id.fb_finish);
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
