/*
 * Checks the member status and VIP pages for a logged-in user on the base stub server, with 120
 * honour points. Both pages must show the level as 非会员 while still showing the user's points. The
 * VIP page must also list the ten levels and set no level icon. A final test makes the server
 * start a new session for the user and expects the VIP page to send the user to login.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.soldaren.R;
import com.soldaren.activity.HuiyuanZhuangtaiActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.VipActivity;

import org.junit.Before;
import org.junit.Test;

/** For a user who has not bought membership: the member status and the VIP level page say so. */
public class MembershipTest extends PersonalTestBase {
    private String me;

    @Before
    public void login() {
        me = loginAs("laoli");
        // The points are set so the tests can tell that they are shown even though the user has no
        // membership level.
        server.users.get(me).put("jifen", "120");
    }

    @Test
    public void memberStatusShowsNotAMember() {
        meTab();
        HuiyuanZhuangtaiActivity a = fromMeTab(R.id.huiyuan_zhuangtai_layout, HuiyuanZhuangtaiActivity.class);
        waitFor(() -> text(a, R.id.hyzt_user_name).equals("laoli"));
        assertEquals("非会员", text(a, R.id.hyzt_huiyuan_leves));
        // The registration time shown must be the s_time value stored for the user on the server.
        assertEquals(server.users.get(me).get("s_time"), text(a, R.id.hyzt_user_zctime));
        assertEquals("120", text(a, R.id.hyzt_shengyu_dianshu));
    }

    @Test
    public void vipPageShowsPointsAndTheTenLevelsButNoLevel() {
        meTab();
        VipActivity a = fromMeTab(R.id.vip_layout, VipActivity.class);
        waitFor(() -> text(a, R.id.vip_shenmedengji).equals("非会员"));
        assertEquals("当前荣誉值为:120", text(a, R.id.person_name));
        // The progress bar's value equals the points, here 120.
        assertEquals(120, ((SeekBar) a.findViewById(R.id.pb)).getProgress());
        assertNull(((ImageView) a.findViewById(R.id.vip_shenmdengji_pic)).getDrawable());
        GridView grid = a.findViewById(R.id.vip_gridview);
        assertEquals(10, grid.getAdapter().getCount());
        // The grid has 10 level rows and lists the highest level first, so row 0 reads 1501以上.
        assertEquals("1501以上", rowText(grid, 0, R.id.row_vip_text));
    }

    @Test
    public void vipPageSendsASessionReplacedElsewhereToLogin() {
        // After server.session(me), the VIP page opened directly, without the Me tab, must start
        // LoginActivity as its next screen.
        server.session(me);
        VipActivity a = open(VipActivity.class);
        waitFor(() -> started(a));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
