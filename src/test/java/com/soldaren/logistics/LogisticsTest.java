/*
 * Covers the logistics directory (table Logistics). It checks the paged list from the home page
 * with load more, refresh and its reset on return. It checks an entry's details, which show the
 * publisher's account, a view count and comments, and link to the publisher's history of goods
 * posts. Edge cases cover empty comments, empty server answers and a non-member trying to publish.
 * entries() seeds numbered rows owned by the logged-in user.
 */
package com.soldaren.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.HistoricalRecordActivity;
import com.soldaren.activity.ListDetailsActivity;
import com.soldaren.activity.ListOfLogisticsActivity;
import com.soldaren.activity.LogisticsDirectoryActivity;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The logistics directory: the list from the home page, an entry's details with its comments and history link. */
public class LogisticsTest extends AppTestBase {
    /**
     * User id from login(); entries() and the other seeded rows are owned by it.
     */
    private String me;

    @Before
    public void login() {
        me = loginAs("alice");
    }

    private void entries(int n) {
        // The phone ends in i % 10, so entry 12 gets 13900000002 and entry 10 gets 13900000000.
        for (int i = 1; i <= n; i++) record("Logistics", me, "title", "物流" + i, "m_city", "南京", "m_lxr", "王" + i, "smalltext", "1390000000" + i % 10);
    }

    @Test
    public void homePageListsTheDirectoryByPageAndOpensAnEntry() {
        entries(12);
        ListOfLogisticsActivity list = fromHome(R.id.index_logistics, ListOfLogisticsActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        assertEquals("物流12", rowText(rows, 0, R.id.tv_gongsi_name));
        assertEquals("联系人：王12", rowText(rows, 0, R.id.tv_po_name));
        // The row shows the phone from smalltext; for 物流12 that is 1390000000 followed by 12 % 10
        // = 2.
        assertEquals("联系电话：13900000002", rowText(rows, 0, R.id.tv_po_phone));
        assertEquals("所在城市：南京", rowText(rows, 0, R.id.city));

        loadMore(rows);
        waitFor(() -> rows(rows) == 12);
        // A thirteenth entry is added after two pages are shown, so the refresh must bring it in.
        record("Logistics", me, "title", "物流13");
        list.onRefresh();
        // Refresh resets the list to a single page of 10 led by the newest, 物流13.
        waitFor(() -> rows(rows) == 10 && rowText(rows, 0, R.id.tv_gongsi_name).equals("物流13"));

        // Row 1 is 物流12 now that 物流13 leads the list.
        tapRow(rows, 1);
        ListDetailsActivity details = follow(list, ListDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_title).equals("物流12"));
    }

    @Test
    public void detailsShowEveryFieldAndTheCommentsAndSendOne() {
        // carol's account publishes the entry and gets her own phone, so the details can be
        // checked against the publisher rather than the viewer.
        String carol = loginAs("carol");
        server.users.get(carol).put("phone", "13911112222");
        // alice's goods post must not show in carol's history.
        record("Goods", me, "name", "别人的货");
        Map<String, Object> e = record("Logistics", carol, "title", "顺达物流", "m_city", "南京", "m_lxr", "王经理",
                "smalltext", "13912345678", "m_qq", "12345", "m_cfhy", "长江沿线");
        record("Goods", carol, "name", "顺达的货");
        // Switching back to alice makes the viewer differ from the publisher.
        loginAs("alice");
        ListDetailsActivity details = open(ListDetailsActivity.class, ListDetailsActivity.DELAILS_ID, e.get("id"));
        waitFor(() -> text(details, R.id.tv_title).equals("顺达物流"));
        assertEquals(e.get("newstime"), text(details, R.id.tv_shijian));
        assertEquals("南京", text(details, R.id.tv_suozai_city));
        assertEquals("王经理", text(details, R.id.tv_lianxi_name));
        assertEquals("13912345678", text(details, R.id.tv_lianxi_phone));
        assertEquals("carol", text(details, R.id.faburen));
        // The publisher fields show carol's account name and her account phone, not the entry's
        // contact phone.
        assertEquals("13911112222", text(details, R.id.faburen_phone));
        assertEquals("长江沿线", text(details, R.id.beizhu));
        assertEquals("浏览量:1", text(details, R.id.liulan));

        type(details, R.id.et_user_pinglun, "服务很好");
        click(details, R.id.but_send);
        ListView comments = details.findViewById(R.id.lv_user_pinglun);
        waitFor(() -> rows(comments) == 1);
        assertEquals("用户：alice", rowText(comments, 0, R.id.row2_pl_username));
        assertEquals("服务很好", rowText(comments, 0, R.id.row2_pl_saytext));
        // Sending the comment raises the view count from 1 to 2.
        assertEquals("浏览量:2", text(details, R.id.liulan));

        click(details, R.id.fabu_hist);
        HistoricalRecordActivity history = follow(details, HistoricalRecordActivity.class);
        // The history screen gets the entry's id as its "id" extra.
        assertEquals(e.get("id"), history.getIntent().getStringExtra("id"));
        ListView goods = history.findViewById(R.id.lv_to_record);
        waitFor(() -> goods.getAdapter() != null);
        assertEquals("发布历史", text(history, R.id.head_title));
        assertEquals(1, rows(goods));
        // The history lists only carol's goods: one row, 顺达的货.
        assertEquals("顺达的货", rowText(goods, 0, R.id.row_to_record_title));
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheServersMessage() {
        Map<String, Object> e = record("Logistics", me, "title", "顺达物流");
        ListDetailsActivity details = open(ListDetailsActivity.class, ListDetailsActivity.DELAILS_ID, e.get("id"));
        waitFor(() -> text(details, R.id.tv_title).equals("顺达物流"));
        // A comment of blanks alone is refused like an empty one, and no comment is stored.
        type(details, R.id.et_user_pinglun, "  ");
        click(details, R.id.but_send);
        settle();
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("Logistics").comments((String) e.get("id")).isEmpty());
    }

    @Test
    public void comingBackToTheListShowsTheFirstPageAgain() {
        entries(12);
        ActivityController<ListOfLogisticsActivity> c = Robolectric.buildActivity(ListOfLogisticsActivity.class).setup();
        LoadMoreListView rows = c.get().findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMore(rows);
        waitFor(() -> rows(rows) == 12);
        // Going through stop and restart brings the list back to its first page of 10, dropping
        // the two rows added by load more.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals(10, rows(rows));
        assertEquals("物流12", rowText(rows, 0, R.id.tv_gongsi_name));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // With 25 entries, page two runs from 物流15 to 物流6.
        entries(25);
        ListOfLogisticsActivity list = open(ListOfLogisticsActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMoreAfterALostOne(rows);
        // One retried load more adds exactly page two, 20 rows in all, with 物流15 at row 10.
        assertEquals(20, rows(rows));
        assertEquals("物流15", rowText(rows, 10, R.id.tv_gongsi_name));
    }

    @Test
    public void anEmptyAnswerLeavesTheDetailsAndTheEditFormAsTheyAre() {
        Map<String, Object> e = record("Logistics", me, "title", "顺达物流");
        // The details route answers an empty body; the screen must drop its loader and leave the
        // title empty.
        server.route("Logistics", "details", r -> "");
        ListDetailsActivity details = open(ListDetailsActivity.class, ListDetailsActivity.DELAILS_ID, e.get("id"));
        settle();
        assertTrue(loaderGone());
        assertEquals("", text(details, R.id.tv_title));
        // The comment route also answers empty, after which the loader must again be gone.
        server.route("Logistics", "press", r -> "");
        type(details, R.id.et_user_pinglun, "服务很好");
        click(details, R.id.but_send);
        settle();
        assertTrue(loaderGone());
        LogisticsDirectoryActivity edit = open(LogisticsDirectoryActivity.class, "exchange", e.get("id"));
        settle();
        assertTrue(loaderGone());
        // The edit form, opened with an empty details answer, stays blank.
        assertEquals("", text(edit, R.id.et_gongsi_mingcheng));
    }

    @Test
    public void aNonMemberIsToldToJoinInsteadOfPublishing() {
        ListOfLogisticsActivity list = open(ListOfLogisticsActivity.class);
        settle();
        click(list, R.id.head_right);
        settle();
        // For a non-member, the header button starts no screen and instead shows the member
        // notice, tagged with its own text.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNotNull(list.getSupportFragmentManager().findFragmentByTag(list.getString(R.string.isvipinfor)));
    }
}
