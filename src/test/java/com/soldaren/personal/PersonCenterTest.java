/*
 * Checks the Me tab for a logged-in user who has not bought membership. One test opens each
 * settings and profile row and then places a call to the contact number. Another checks that the
 * my-posts rows show a member dialog instead of opening a screen. The last two check the tab when
 * it is chosen before the screen is first drawn, and a profile answer that arrives after the main
 * screen closed.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.soldaren.R;
import com.soldaren.activity.GerenXiangqingXGActivity;
import com.soldaren.activity.HuiyuanZhuangtaiActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.MyReleaseActivity;
import com.soldaren.activity.ShezhiActivity;
import com.soldaren.activity.ShimingRenzhengActivity;
import com.soldaren.activity.VipActivity;
import com.soldaren.activity.XiugaiMimaActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.view.IfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The Me tab for a user who has not bought membership. */
public class PersonCenterTest extends PersonalTestBase {

    @Before
    public void login() {
        loginAs("laoli");
    }

    @Test
    public void showsProfileContactAndOpensEachRow() {
        meTab();
        assertEquals("会员等级：非会员", text(index, R.id.huiyuanjibie));
        assertEquals("普通用户", text(index, R.id.vip_dengji));
        // The contact number arrives from the server after the tab is shown, so it is awaited
        // rather than read at once.
        waitFor(() -> text(index, R.id.lianxi_women).equals("400-800-6688"));

        // rows and screens are parallel arrays: clicking rows[i] must start screens[i].
        int[] rows = {R.id.shezhi, R.id.huiyuan_zhuangtai_layout, R.id.vip_layout, R.id.my_fabu_layout,
                R.id.renzheng_ly, R.id.xiuggaimima, R.id.person_head};
        Class<?>[] screens = {ShezhiActivity.class, HuiyuanZhuangtaiActivity.class, VipActivity.class,
                MyReleaseActivity.class, ShimingRenzhengActivity.class, XiugaiMimaActivity.class,
                GerenXiangqingXGActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(index, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        }

        // The call permission is granted first. The click then must start an ACTION_CALL intent
        // with the tel: form of the shown number.
        shadowOf(index.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(index, R.id.lianxi_women_layout);
        Intent call = shadowOf(index).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-6688", call.getDataString());
    }

    @Test
    public void myPostsRowsShowTheMemberDialog() {
        meTab();
        for (int row : new int[]{R.id.my_fabu_huoyuan, R.id.my_fabu_tousu}) {
            click(index, row);
            // idle lets the dialog be added before it is looked up by the isvipinfor string.
            // Dismissing it and idling again clears it before the next row, so the next lookup
            // finds a fresh dialog.
            idle();
            assertNull(shadowOf(index).getNextStartedActivity());
            Fragment d = index.getSupportFragmentManager().findFragmentByTag(index.getString(R.string.isvipinfor));
            assertTrue(d instanceof IfoDialog && d.isAdded());
            ((IfoDialog) d).dismiss();
            idle();
        }
    }

    @Test
    public void meTabChosenBeforeTheScreenIsFirstDrawnShowsTheProfile() {
        // The controller stops before visible(), so the Me tab is clicked before the screen is
        // first drawn. The profile name must still appear once the screen is shown and the answers
        // settle.
        ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class).create().start().postCreate(null).resume();
        index = c.get();
        click(index, R.id.activity_index_mine);
        c.visible();
        settle();
        assertEquals("用户名：laoli", text(index, R.id.person_name));
    }

    @Test
    public void profileArrivingAfterTheMainScreenClosedIsIgnored() {
        ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class).setup();
        index = c.get();
        settle();
        CountDownLatch closed = new CountDownLatch(1);
        // The profile answer is held by the latch until the main screen is destroyed. The test
        // passes if handling that late answer throws nothing.
        server.route("personal", "index", r -> {
            closed.await(5, TimeUnit.SECONDS);
            return StubServer.ok(StubServer.map("username", StubServer.map("username", "laoli")));
        });
        click(index, R.id.activity_index_mine);
        c.pause().stop().destroy();
        closed.countDown();
        settle();
    }
}
