/*
 * Tests publishing ship sources through the form. A member opens it from the list's publish button
 * and fills every field. The test checks the saved Ship row and a push of type "3", then reopens
 * the same row by id and saves it with a new tonnage. Two more tests cover a save of someone
 * else's source, which the server refuses, and an empty details answer; in each, the loader must
 * go away and the form must stay open.
 */
package com.soldaren.ships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldaren.R;
import com.soldaren.activity.ChuanyuanInformationAcrivity;
import com.soldaren.activity.FabuChuanyuanActivity;
import com.soldaren.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A member publishes a ship source from the list, pushes it, and edits it; a refused save. */
public class ShipSourcePublishTest extends ShipsTestBase {
    private String me;

    @Override
    protected StubServer newServer() {
        // Every test in this class runs against a MemberServer instead of the default server.
        return new MemberServer();
    }

    @Before
    public void login() {
        me = loginAs("alice");
    }

    @Test
    public void memberPublishesPushesAndEditsAShipSource() {
        FabuChuanyuanActivity form = formFrom(ChuanyuanInformationAcrivity.class, R.id.head_fabu, FabuChuanyuanActivity.class);
        // The contact field is filled in with the logged-in username.
        assertEquals("alice", text(form, R.id.et_lianxiren));
        // choose() returns the picker row's label; each line checks the label and picks an option.
        assertEquals("标题", choose(form, R.id.bt_ly, "空船求货"));
        assertEquals("航线", choose(form, R.id.hx_ly, "长江航线"));
        assertEquals("船舶类型", choose(form, R.id.cb_ly, "散货船"));
        assertEquals("有效期", choose(form, R.id.yxq_ly, "7天"));
        type(form, R.id.et_dunwei, "5000");
        type(form, R.id.et_chufa_di, "南京");
        type(form, R.id.et_daodadi, "上海");
        type(form, R.id.et_beizhu, "随时可装");
        // A month of 5 passed to pickDate() comes out as 05, both on screen ("2025年05月31日") and in
        // the stored dates ("2025-05-31").
        pickDate(form, R.id.qishi_time_layoutc, 2025, 5, 1);
        pickDate(form, R.id.jieshu_time_layout, 2025, 5, 31);
        assertEquals("2025年05月31日", text(form, R.id.et_jieshu_time));
        // Toasts are reset so that the count below includes only what the release produced.
        ShadowToast.reset();
        click(form, R.id.but_release);
        waitFor(() -> showsMessage(form));
        // Success is announced once by toast and again by a message dialog, which must be
        // confirmed before the form closes.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("发布成功"));
        confirm(form);
        waitFor(form::isFinishing);

        Map<String, Object> s = server.table("Ship").rows.get(0);
        assertEquals(me, s.get("userid"));
        assertEquals("空船求货", s.get("title"));
        assertEquals("长江航线", s.get("type"));
        assertEquals("散货船", s.get("shiptype"));
        assertEquals("7天", s.get("valid"));
        assertEquals("5000", s.get("tonnage"));
        assertEquals("南京", s.get("start"));
        assertEquals("上海", s.get("end"));
        assertEquals("随时可装", s.get("comment"));
        assertEquals("2025-05-01", s.get("starttime"));
        assertEquals("2025-05-31", s.get("endtime"));
        // Publishing a ship source sends a push of type "3" carrying the new row's id.
        assertEquals("3", server.pushes.get(0).get("type"));
        assertEquals(s.get("id"), server.pushes.get(0).get("id"));

        // The "exchange" extra opens the form in edit mode for that id, and settle() lets its
        // details load.
        FabuChuanyuanActivity edit = open(FabuChuanyuanActivity.class, "exchange", s.get("id"));
        settle();
        assertEquals("空船求货", text(edit, R.id.et_name));
        assertEquals("长江航线", text(edit, R.id.et_hangxian));
        assertEquals("2025年05月01日", text(edit, R.id.et_qishi_time));
        type(edit, R.id.et_dunwei, "6000");
        release(edit);
        // The edit updates the same row: there is still one row, with the new tonnage and the
        // untouched end date kept.
        assertEquals(1, server.table("Ship").rows.size());
        assertEquals("6000", s.get("tonnage"));
        assertEquals("2025-05-31", s.get("endtime"));
    }

    @Test
    public void aRefusedSaveHidesTheLoaderAndSaysWhyOnce() {
        String bob = user("bob", "13700000000");
        // A source owned by another user, which the logged-in member may not change.
        Map<String, Object> s = ship(bob, "bob的船", "南京", "上海", "1000");
        FabuChuanyuanActivity edit = open(FabuChuanyuanActivity.class, "exchange", s.get("id"));
        settle();
        ShadowToast.reset();
        click(edit, R.id.but_release);
        settle();
        // The refusal must hide the loader and give the server's reason exactly once, leaving the
        // form open and the row unchanged.
        assertTrue(loaderGone());
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("只能修改自己发布的船源"));
        assertFalse(edit.isFinishing());
        assertEquals("bob的船", s.get("title"));
    }

    @Test
    public void anEmptyAnswerForTheOptionsAndTheShipSourceLeavesTheFormOpen() {
        Map<String, Object> s = ship(me, "我的船", "南京", "上海", "1000");
        // Every Ship/details request now gets an empty body, which covers both the options and the
        // source itself.
        server.route("Ship", "details", r -> "");
        FabuChuanyuanActivity edit = open(FabuChuanyuanActivity.class, "exchange", s.get("id"));
        settle();
        assertTrue(loaderGone());
        assertFalse(edit.isFinishing());
    }
}
