/*
 * Checks the Me tab for a member with 60 honour points and an expiry of 2030-06-30, using
 * MemberServer. The tab must show the level 铜币会员, the expiry date and VIP会员. Each of the nine
 * my-posts rows must then open FabuPersonActivity with its position as fbtype.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soldaren.R;
import com.soldaren.activity.FabuPersonActivity;
import com.soldaren.stub.StubServer;

import org.junit.Test;

/** The Me tab of a member shows the level and expiry, and the my-posts rows open the list of each type. */
public class PersonCenterMemberTest extends PersonalTestBase {

    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Test
    public void memberSeesLevelAndOpensMyPostsOfEachType() {
        String me = loginAs("laoli");
        // 60 points must map to 铜币会员, a lower level than the 银币会员 expected for 120 points.
        server.users.get(me).put("jifen", "60");
        server.users.get(me).put("userdate", "2030-06-30");
        meTab();
        assertEquals("会员等级：铜币会员", text(index, R.id.huiyuanjibie));
        assertEquals("到期日期：2030-06-30", text(index, R.id.daoqiriqi));
        assertEquals("VIP会员", text(index, R.id.vip_dengji));

        // The row order matters: the row at index i must pass fbtype i. These are the same type
        // numbers 0 to 8 used by the my-posts list.
        int[] rows = {R.id.my_fabu_huoyuan, R.id.my_fabu_chuanyuan, R.id.my_fabu_chuanbojiaoyi, R.id.my_fabu_dangan,
                R.id.my_fabu_zhaopin, R.id.my_fabu_qiuzhi, R.id.my_fabu_minglu, R.id.my_fabu_tousu, R.id.my_fabu_lianmeng};
        for (int i = 0; i < rows.length; i++) {
            click(index, rows[i]);
            // Each click's started intent is taken off the queue here, so the next loop pass sees
            // only its own screen.
            Intent next = shadowOf(index).getNextStartedActivity();
            assertEquals(FabuPersonActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i), next.getStringExtra("fbtype"));
        }
    }
}
