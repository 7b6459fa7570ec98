/*
 * Tests the ship-source screens for a logged-in user on the default server. The list pages by ten
 * with the newest first and refreshes back to page one, and a tapped row opens details with its
 * id. The details screen shows each stored field and accepts a comment, and search filters by
 * place and tonnage range. Failure cases cover several paths. Publishing is refused to
 * non-members, and a failed load-more hides its footer and keeps ten rows. The page after a failed
 * load-more is not skipped, and a "no data" answer empties both lists. Rows are made with ship(),
 * which stores them as a published source would be stored.
 */
package com.soldaren.ships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.ChuanyuanInformationAcrivity;
import com.soldaren.activity.ChuanyuanInformationXqActivity;
import com.soldaren.activity.ChuanyuanSearchActivity;
import com.soldaren.activity.FabuChuanyuanActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

/** Ship sources: the list from the home page, the details with their comment links, the search; what non-members get. */
public class ShipSourcesTest extends ShipsTestBase {
    private String me;

    @Before
    public void login() {
        me = loginAs("alice");
    }

    @Test
    public void homePageListsShipSourcesByPageAndOpensOne() {
        // Twelve sources give a full first page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) ship(me, "船" + i, "南京", "上海", "1000");
        ChuanyuanInformationAcrivity list = fromHome(R.id.index_ship_layout, ChuanyuanInformationAcrivity.class);
        LoadMoreListView rows = list.findViewById(R.id.right_listview);
        waitFor(() -> rows(rows) == 10);
        // The newest source, 船12, comes first.
        assertEquals("船源标题:  船12", rowText(rows, 0, R.id.lianmeng_head));

        loadMore(rows);
        waitFor(() -> rows(rows) == 12);
        ship(me, "船13", "武汉", "上海", "2000");
        list.onRefresh();
        // A refresh reloads page one: thirteen rows exist, but only ten show, with the new 船13 on
        // top.
        waitFor(() -> rows(rows) == 10 && rowText(rows, 0, R.id.lianmeng_head).endsWith("船13"));

        tapRow(rows, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChuanyuanInformationXqActivity.class.getName(), next.getComponent().getClassName());
        // The id passed on is the second row of the server's unfiltered list, so the screen's
        // order follows the server's.
        assertEquals(server.table("Ship").find(null).get(1).get("id"), next.getStringExtra("checked_id"));
    }

    @Test
    public void detailsShowEveryFieldThePublisherAndViewsAndTakeAComment() {
        String bob = user("bob", "13700000000");
        Map<String, Object> s = ship(bob, "万吨散货船", "南京", "上海", "10000");
        // These fields are put straight onto the row map the server answers from.
        s.put("valid", "7天");
        s.put("type", "长江航线");
        s.put("shiptype", "散货船");
        s.put("linkman", "张三");
        s.put("phone", "13911112222");
        s.put("comment", "可装钢材");
        s.put("starttime", "2025-05-01");
        s.put("endtime", "2025-05-31");
        ChuanyuanInformationXqActivity details = open(ChuanyuanInformationXqActivity.class, "checked_id", s.get("id"));
        waitFor(() -> !text(details, R.id.xx_mingcheng).isEmpty());

        // The publish time is shown exactly as stored in s_time.
        assertEquals(s.get("s_time"), text(details, R.id.chuanboxx_fabu_time));
        assertEquals("万吨散货船", text(details, R.id.xx_mingcheng));
        // The period is the start and end times joined by 至.
        assertEquals("2025-05-01至2025-05-31", text(details, R.id.xx_kcqx));
        assertEquals("7天", text(details, R.id.xx_yxq));
        assertEquals("南京", text(details, R.id.xx_szd));
        assertEquals("上海", text(details, R.id.xx_ddd));
        assertEquals("长江航线", text(details, R.id.xx_hxlb));
        assertEquals("10000", text(details, R.id.xx_zl));
        assertEquals("散货船", text(details, R.id.xx_zhonglei));
        assertEquals("张三", text(details, R.id.xx_lxr));
        assertEquals("13911112222", text(details, R.id.xx_lxfs));
        assertEquals("bob", text(details, R.id.faburen));
        assertEquals("13700000000", text(details, R.id.faburen_phone));
        assertEquals("可装钢材", text(details, R.id.xx_bz));
        // A single open of the details shows a view count of 1.
        assertEquals("浏览量:1", text(details, R.id.liulan));

        // pinglun_cha is the level button whose value reaches the server as "3".
        ListView list = writeComment(details, R.id.pinglun_cha, "船况一般");
        assertEquals("3", server.table("Ship").comments((String) s.get("id")).get(0).get("level"));
        assertEquals("船况一般", rowText(list, 0, R.id.neirong));
        // The comment row shows the commenter as 用户： followed by the username.
        assertEquals("用户：alice", rowText(list, 0, R.id.username));
    }

    @Test
    public void searchFiltersByLocationDestinationAndTonnageByPage() {
        // Eleven matches with tonnages 1001 to 1011, plus four rows that each fail one filter: the
        // start place, the destination, a tonnage above 3000 and a tonnage below 500.
        for (int i = 1; i <= 11; i++) ship(me, "合" + i, "南京港", "上海港", String.valueOf(1000 + i));
        ship(me, "出发地不合", "武汉", "上海港", "1500");
        ship(me, "到达地不合", "南京港", "重庆", "1500");
        ship(me, "吨位太大", "南京港", "上海港", "5000");
        ship(me, "吨位太小", "南京港", "上海港", "400");
        ChuanyuanSearchActivity search = open(ChuanyuanSearchActivity.class);
        LoadMoreListView rows = search.findViewById(R.id.listview);
        // Before any filter is set, the search shows the first ten of all fifteen rows.
        waitFor(() -> rows(rows) == 10);

        type(search, R.id.search_suozai, "南京");
        type(search, R.id.search_daoda, "上海");
        type(search, R.id.search_qishi, "500");
        type(search, R.id.search_jieshu, "3000");
        click(search, R.id.huoyuan_search);
        // Places match by containment, so "南京" finds "南京港"; the newest match, 合11, comes first.
        waitFor(() -> rows(rows) == 10 && rowText(rows, 0, R.id.lianmeng_head).endsWith("合11"));
        loadMore(rows);
        // The second page adds only the eleventh match, and the loop checks that none of the four
        // misfits got in.
        waitFor(() -> rows(rows) == 11);
        for (int i = 0; i < 11; i++) assertTrue(rowText(rows, i, R.id.lianmeng_head).contains("合"));
    }

    @Test
    public void publishingIsForMembersOnly() {
        ChuanyuanInformationAcrivity list = open(ChuanyuanInformationAcrivity.class);
        // The test waits for the empty list to finish loading, so the tap is handled on a settled
        // screen.
        waitFor(() -> rows(list.findViewById(R.id.right_listview)) == 0 && loaderGone());
        click(list, R.id.head_fabu);
        // A non-member's tap shows a dialog tagged with the isvipinfor string instead of starting
        // the form.
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag(list.getString(R.string.isvipinfor)) != null);
        assertNull(shadowOf(list).getNextStartedActivity());

        // When opened directly, the form refuses the save with the same text as a toast, and
        // nothing reaches the Ship table.
        FabuChuanyuanActivity form = open(FabuChuanyuanActivity.class);
        type(form, R.id.et_name, "空船求货");
        click(form, R.id.but_release);
        waitFor(() -> list.getString(R.string.isvipinfor).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("Ship").rows.isEmpty());
    }

    @Test
    public void aFailedLoadMoreStopsTheFooter() {
        for (int i = 1; i <= 11; i++) ship(me, "船" + i, "南京", "上海", "1000");
        ChuanyuanInformationAcrivity list = open(ChuanyuanInformationAcrivity.class);
        LoadMoreListView rows = list.findViewById(R.id.right_listview);
        waitFor(() -> rows(rows) == 10);
        View footer = list.findViewById(R.id.load_more_content);
        // With the server stopped, the next page request fails.
        server.stop();
        loadMore(rows);
        // The footer shows while the page loads and hides once the failure is handled, keeping the
        // ten rows.
        assertEquals(View.VISIBLE, footer.getVisibility());
        waitFor(() -> footer.getVisibility() == View.GONE);
        assertEquals(10, rows(rows));
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBackInTheListAndTheSearch() throws IOException {
        for (int i = 1; i <= 11; i++) ship(me, "船" + i, "南京", "上海", "1000");
        ChuanyuanInformationAcrivity list = open(ChuanyuanInformationAcrivity.class);
        ChuanyuanSearchActivity search = open(ChuanyuanSearchActivity.class);
        for (LoadMoreListView rows : new LoadMoreListView[]{list.findViewById(R.id.right_listview), search.findViewById(R.id.listview)}) {
            waitFor(() -> rows(rows) == 10);
            // A load-more after a lost one must still bring the eleventh row, both in the list and
            // in the search.
            loadMoreAfterALostOne(rows);
            assertEquals(11, rows(rows));
        }
    }

    @Test
    public void aSearchOrRefreshAnsweredWithNoListEmptiesTheOldOne() {
        for (int i = 1; i <= 3; i++) ship(me, "船" + i, "南京", "上海", "1000");
        ChuanyuanSearchActivity search = open(ChuanyuanSearchActivity.class);
        ChuanyuanInformationAcrivity list = open(ChuanyuanInformationAcrivity.class);
        LoadMoreListView found = search.findViewById(R.id.listview);
        LoadMoreListView all = list.findViewById(R.id.right_listview);
        waitFor(() -> rows(found) == 3 && rows(all) == 3);
        settle(); // the list loads in onCreate and again in onResume: both answers in before the server changes
        // From here on, every Ship/index answer is code "1" with a no-data message and a null
        // list, for the search and the refresh alike.
        server.route("Ship", "index", r -> StubServer.reply("1", "暂无数据", null));

        type(search, R.id.search_suozai, "武汉");
        click(search, R.id.huoyuan_search);
        list.onRefresh();
        settle();
        // Both lists end up empty instead of keeping their three old rows.
        assertEquals(0, rows(found));
        assertEquals(0, rows(all));
    }
}
