/*
 * Registers new accounts through the login screen's register tab against the stub server. The
 * choose helper gets an SMS code for the fixed phone, passes the check and picks a membership
 * type. The personal and enterprise tests then fill the form that opens and expect a success toast
 * and a login screen prefilled with the new name. They also read the stored user back from the
 * server. Two more tests check that a missing code leaves no loading dialog showing, and that a
 * nickname sent offline ends in a network error toast.
 */
package com.soldaren.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.soldaren.R;
import com.soldaren.activity.GerenZhuceActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.NewZhuceActivity;
import com.soldaren.activity.QiYeZhuceActivity;
import com.soldaren.activity.ShezhiPicAndNickNameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

public class RegisterTest extends AccountTestBase {

    /** The register tab: the phone gets an SMS code, the code is checked, the membership choice opens. */
    private NewZhuceActivity choose(int radio) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.register);
        type(login, R.id.zhuce_input_phone, PHONE);
        click(login, R.id.send_coderxq);
        // The test waits for the send button to turn disabled before reading the last code the
        // stub server issued for the phone.
        waitFor(() -> !login.findViewById(R.id.send_coderxq).isEnabled());
        type(login, R.id.zhuce_input_pwd, server.lastCode(PHONE));
        click(login, R.id.next_step);
        waitFor(() -> started(login));
        NewZhuceActivity choice = follow(login, NewZhuceActivity.class);
        click(choice, radio);
        click(choice, R.id.button);
        return choice;
    }

    /** Sends the form and opens the login screen it leads to, which is filled with the new user's name. */
    private void registerAndLogin(Activity form, String username) {
        click(form, R.id.next);
        waitFor(() -> started(form));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        LoginActivity login = follow(form, LoginActivity.class);
        assertEquals(username, text(login, R.id.login_input_phone));
    }

    @Test
    public void personalAccount() {
        GerenZhuceActivity form = follow(choose(R.id.radioButton), GerenZhuceActivity.class);
        assertEquals(PHONE, text(form, R.id.put_phone));
        type(form, R.id.put_username, "ann");
        // On this form the password goes into the put_name field and put_repwd repeats it; the
        // server later reports this value as the stored password.
        type(form, R.id.put_name, "secret1");
        type(form, R.id.put_repwd, "secret1");
        type(form, R.id.put_real_name, "王安");
        type(form, R.id.put_chuanming, "安顺号");
        type(form, R.id.put_email, "ann@example.com");
        registerAndLogin(form, "ann");
        Map<String, Object> u = server.userByName("ann");
        // The personal account is stored with groupid 1 and the enterprise account below with 3,
        // the values this server keeps for those membership choices.
        assertEquals("1", u.get("groupid"));
        assertEquals("secret1", u.get("password"));
        assertEquals("安顺号", u.get("chcm"));
        assertEquals(PHONE, u.get("phone"));
        assertEquals("ann@example.com", u.get("Email"));
    }

    @Test
    public void enterpriseAccount() {
        QiYeZhuceActivity form = follow(choose(R.id.radioButton2), QiYeZhuceActivity.class);
        type(form, R.id.put_username, "hengda");
        type(form, R.id.put_pwd, "secret1");
        type(form, R.id.put_repwd, "secret1");
        type(form, R.id.put_real_name, "李恒");
        type(form, R.id.put_company_name, "恒达航运");
        registerAndLogin(form, "hengda");
        Map<String, Object> u = server.userByName("hengda");
        assertEquals("3", u.get("groupid"));
        assertEquals("恒达航运", u.get("company"));
        assertEquals(PHONE, u.get("phone"));
    }

    @Test
    public void missingCodeLeavesNoLoadingDialog() {
        LoginActivity login = open(LoginActivity.class);
        // Waits first for any loading dialog the screen opened on start to close, so the later
        // check sees only what the register attempt leaves behind.
        waitFor(() -> loaderGone());
        click(login, R.id.register);
        type(login, R.id.zhuce_input_phone, PHONE);
        click(login, R.id.next_step);
        assertEquals("请认真填写", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nicknameRegistrationOnLostNetworkSaysSo() throws IOException {
        ShezhiPicAndNickNameActivity form = open(ShezhiPicAndNickNameActivity.class);
        type(form, R.id.zhuce_input_pwd, "ann");
        // Going offline after typing means only the submit request meets the closed port.
        offline();
        click(form, R.id.next_step);
        settle();
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
