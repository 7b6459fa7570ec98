/*
 * Checks how a paying member's status appears, using MemberServer, with 120 honour points and an
 * expiry 30 days from today. With those values, the status page and the VIP page must both show
 * the 银币会员 level, the VIP page must show its vip_yinbi icon, and the status page must show 30 days
 * left.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.soldaren.R;
import com.soldaren.activity.HuiyuanZhuangtaiActivity;
import com.soldaren.activity.VipActivity;
import com.soldaren.stub.StubServer;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;

/** For a member: the level follows the honour points, with its icon, and the days left are shown. */
public class MembershipMemberTest extends PersonalTestBase {

    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Before
    public void login() {
        String me = loginAs("laoli");
        // 120 points is the value both tests expect to map to 银币会员.
        server.users.get(me).put("jifen", "120");
        // The expiry is computed from today's date, so the days-left field must always read
        // exactly 30.
        server.users.get(me).put("userdate", LocalDate.now().plusDays(30).toString());
        meTab();
    }

    @Test
    public void memberStatusShowsLevelAndDaysLeft() {
        HuiyuanZhuangtaiActivity a = fromMeTab(R.id.huiyuan_zhuangtai_layout, HuiyuanZhuangtaiActivity.class);
        waitFor(() -> text(a, R.id.hyzt_huiyuan_leves).equals("银币会员"));
        assertEquals("30", text(a, R.id.hyzt_shengyu_tianshu));
    }

    @Test
    public void vipPageShowsTheLevelIcon() {
        VipActivity a = fromMeTab(R.id.vip_layout, VipActivity.class);
        waitFor(() -> text(a, R.id.vip_shenmedengji).equals("银币会员"));
        ImageView icon = a.findViewById(R.id.vip_shenmdengji_pic);
        // The icon is checked by the drawable resource it was created from, since the ImageView
        // holds only a Drawable.
        assertEquals(R.drawable.vip_yinbi, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
