/*
 * Drives the goods form as a member, first from the goods hub through option lists, date pickers,
 * the stored Goods row and the push confirmation, then in edit mode. In edit mode an id passed in
 * the intent fills the form, and release updates that row. The stub server is a MemberServer, so
 * the logged-in user counts as a member. Assertions read the stub's Goods table and push list
 * directly, and also read the push list screen.
 */
package com.soldaren.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.ReleaseGoodsActivity;
import com.soldaren.activity.SourcesInformationActivity;
import com.soldaren.activity.TuisongListActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.view.IfoDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** Publishing goods (for members) with the option lists, the dates and the push; editing them. */
public class ReleaseGoodsTest extends GoodsTestBase {
    /**
     * Id of the logged-in user, compared with the userid the form stores on the Goods row.
     */
    private String me;

    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Before
    public void login() {
        me = loginAs("alice");
    }

    /** Whether the hub has its member answer from Index/index (it keeps it in the field vs). */
    private static boolean member(SourcesInformationActivity hub) {
        // The field is private, so it is read by reflection; checked reflection errors become a
        // RuntimeException so the method can sit inside a waitFor condition.
        try {
            Field vs = SourcesInformationActivity.class.getDeclaredField("vs");
            vs.setAccessible(true);
            return vs.getBoolean(hub);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the form with the given intent and returns only once the loading indicator is gone, so
     * callers act on a form that has finished loading.
     */
    private ReleaseGoodsActivity form(Intent intent) {
        ReleaseGoodsActivity form = open(ReleaseGoodsActivity.class, intent);
        waitFor(() -> loaderGone());
        return form;
    }

    @Test
    public void aMemberPublishesGoodsWithPickedOptionsAndDatesThenPushesThem() {
        SourcesInformationActivity hub = fromHome(R.id.index_goods_layout, SourcesInformationActivity.class);
        // The publish click waits for the member answer, so it is handled with the member state
        // already known.
        waitFor(() -> member(hub));
        click(hub, R.id.head_fabu);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(ReleaseGoodsActivity.class.getName(), next.getComponent().getClassName());
        ReleaseGoodsActivity form = form(next);

        type(form, R.id.et_name, "钢材");
        type(form, R.id.et_dunwei, "500");
        choose(form, R.id.szq_ly, "南京");
        choose(form, R.id.ddq_ly, "上海");
        choose(form, R.id.bz_ly, "袋装");
        choose(form, R.id.hy_ly, "沿海");
        choose(form, R.id.yxq_ly, "长期");
        // The date helper takes a one-based month: month 5, day 6 shows as 05月06日 on screen and is
        // stored with dashes in starttime.
        pickDate(form, R.id.qishi_time_layoutc, 2030, 5, 6);
        pickDate(form, R.id.jieshu_time_layout, 2030, 6, 7);
        assertEquals("2030年05月06日", text(form, R.id.et_qishi_time));
        type(form, R.id.et_beizhu, "随到随装");
        click(form, R.id.but_release);

        // The push dialog is found by its tag, which is its question text. The Goods row is
        // checked before the dialog is confirmed, so the row is saved on release and does not wait
        // for the push.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("推送后所有用户都会收到这条信息，确定推送吗？") != null);
        IfoDialog push = (IfoDialog) form.getSupportFragmentManager().findFragmentByTag("推送后所有用户都会收到这条信息，确定推送吗？");
        Map<String, Object> g = server.table("Goods").find(null).get(0);
        assertEquals(me, g.get("userid"));
        // Goods published from the hub carry tbtype "0"; the alliance tests expect "1" for goods
        // published there.
        assertEquals("0", g.get("tbtype"));
        assertEquals("南京", g.get("start"));
        assertEquals("上海", g.get("end"));
        assertEquals("袋装", g.get("package1"));
        assertEquals("沿海", g.get("shipping"));
        assertEquals("长期", g.get("valid"));
        // Contact name and phone are never typed on this form, so they come from the logged-in
        // account.
        assertEquals("alice", g.get("linkman"));
        assertEquals("13800000000", g.get("phone"));
        assertEquals("2030-05-06", g.get("starttime"));
        assertEquals("2030-06-07", g.get("endtime"));

        // Confirming sends the push, finishes the form and toasts success. The push list then
        // holds one row whose content joins start, end and tonnage, here 南京→上海 500吨.
        click(push.getView(), R.id.ifo_sure);
        waitFor(form::isFinishing);
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        TuisongListActivity pushes = open(TuisongListActivity.class);
        ListView list = pushes.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 1);
        assertEquals("钢材", rowText(list, 0, R.id.row_tuisong_title));
        assertEquals("南京→上海 500吨", rowText(list, 0, R.id.row_tuisong_content));
    }

    @Test
    public void editingFillsTheFormAndUpdatesTheGoodsWithoutAPush() {
        // The exchange extra carries the goods id, which switches the form to edit mode.
        String id = (String) goods(me, "钢材", "南京", "上海", "长期").get("id");
        ReleaseGoodsActivity form = form(new Intent(app(), ReleaseGoodsActivity.class).putExtra("exchange", id));
        waitFor(() -> "钢材".equals(text(form, R.id.et_name)));
        assertEquals("南京", text(form, R.id.et_chufa_di));
        assertEquals("上海", text(form, R.id.et_daodadi));
        // Shipping type and both dates are not passed to the goods helper, so these expected
        // values are what that helper stores for the row.
        assertEquals("内河", text(form, R.id.et_hangyunleixing));
        assertEquals("2030年05月06日", text(form, R.id.et_qishi_time));
        assertEquals("2030年06月07日", text(form, R.id.et_jieshu_time));

        type(form, R.id.et_dunwei, "800");
        release(form);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still one row: editing updates the existing goods in place, keeps untouched fields such
        // as starttime, and sends no push.
        assertEquals(1, server.table("Goods").rows.size());
        assertEquals("800", server.table("Goods").get(id).get("tonnage"));
        assertEquals("2030-05-06", server.table("Goods").get(id).get("starttime"));
        assertEquals(0, server.pushes.size());
    }

    @Test
    public void anEmptyAnswerLeavesTheFormOpenAndEmpty() {
        String id = (String) goods(me, "钢材", "南京", "上海", "长期").get("id");
        // An empty body for Goods/details must leave the form blank and open instead of finishing
        // it.
        server.route("Goods", "details", r -> "");
        ReleaseGoodsActivity form = form(new Intent(app(), ReleaseGoodsActivity.class).putExtra("exchange", id));
        settle();
        assertEquals("", text(form, R.id.et_name));
        assertFalse(form.isFinishing());
    }
}
