package com.soldaren.account;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.LoginActivity;
import com.soldaren.stub.StubServer;

/** The phone of the account screens' users, the server's view of a session, and the login of a device the server has not seen. */
abstract class AccountTestBase extends AppTestBase {
    static final String PHONE = "13912345678";

    /** Whether the server takes this userid and token as the user's current session. */
    boolean signedIn(String userid, String token) {
        StubServer.Req r = new StubServer.Req();
        r.p.put("userid", userid);
        r.p.put("token", token);
        return server.user(r) != null;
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
