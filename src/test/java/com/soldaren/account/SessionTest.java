/*
 * Drives the settings screen of a logged-in user through three session paths: a newer session
 * recorded for the same user on the stub server, logging out, and changing the password. Each test
 * starts from the login in logIn, which keeps the user id and the saved token so later assertions
 * can check that the local token is cleared and the server-side session no longer holds.
 */
package com.soldaren.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldaren.R;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.ShezhiActivity;
import com.soldaren.activity.XiugaiMimaActivity;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends AccountTestBase {
    private String userid;
    private String token;

    @Before
    public void logIn() {
        userid = loginAs("ann");
        // The token is read right after login so logOutEndsSession can ask the server whether this
        // exact session still holds once the local copy is gone.
        token = SPUtils.getToken(app());
    }

    @Test
    public void newerLoginElsewhereSendsToLogin() {
        // Recording another session for the same user before opening settings is what makes the
        // screen's own request see this login as replaced.
        server.session(userid);
        ShezhiActivity settings = open(ShezhiActivity.class);
        waitFor(() -> started(settings));
        assertTrue(settings.isFinishing());
        LoginActivity login = follow(settings, LoginActivity.class);
        // The dialog is looked up by a tag equal to the message it shows, so the lookup and the
        // assertion below use the same string.
        IfoDialog dialog = (IfoDialog) login.getSupportFragmentManager().findFragmentByTag("账号在其他地点登录\n请重新登录");
        assertEquals("账号在其他地点登录\n请重新登录",
                text(dialog.getView(), R.id.ifo_message));
    }

    @Test
    public void logOutEndsSession() {
        ShezhiActivity settings = open(ShezhiActivity.class);
        click(settings, R.id.tuichu);
        waitFor(settings::isFinishing);
        follow(settings, LoginActivity.class);
        assertEquals("", SPUtils.getToken(app()));
        assertFalse(signedIn(userid, token));
    }

    @Test
    public void changePassword() {
        ShezhiActivity settings = open(ShezhiActivity.class);
        click(settings, R.id.xiuggaimima);
        XiugaiMimaActivity change = follow(settings, XiugaiMimaActivity.class);
        // The test expects the change to succeed, so secret1 has to be the password the stub
        // server holds for ann.
        type(change, R.id.yuanmima, "secret1");
        type(change, R.id.xinmima, "newpass2");
        type(change, R.id.queren, "newpass2");
        click(change, R.id.fb_finish);
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass2", server.users.get(userid).get("password"));
    }
}
