/*
 * Drives the ship-trading screens under Robolectric against the base class's server, with the
 * trades, comments and routes set through its helpers. Each test seeds trades, opens a screen,
 * waits for its list or fields to fill, then checks rows, texts or the intent started by a tap.
 * The login before each test sets me, the poster of most seeded trades. The tab helper selects a
 * tab, idles, then finds that tab's fragment by its argument string. The last four tests stop the
 * server or swap its Transaction index route to check failed, empty and late answers.
 */
package com.soldaren.ships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.ChuanboJiaoyiActivity;
import com.soldaren.activity.ChuanboQiugouXiangqingActivity;
import com.soldaren.activity.JiaoyiSearchActivity;
import com.soldaren.fragment.CuanboJiaoyiFragment;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Ship trading: the tabs from the home page, the details with picture and comment links, and the search. */
public class TradesTest extends ShipsTestBase {
    /**
     * Set by login before every test and passed to trade as the poster.
     */
    private String me;

    @Before
    public void login() {
        me = loginAs("alice");
    }

    /** The fragment of the tab at index (selected, so that it is made). */
    private static CuanboJiaoyiFragment tab(ChuanboJiaoyiActivity a, int index) {
        ((TabLayout) a.findViewById(R.id.goods_tabLayout)).getTabAt(index).select();
        // Runs before the search so that the fragment made by selecting the tab is already in the
        // fragment manager.
        idle();
        // Index to fragment argument: 0 gives the empty string (the tab holding every trade), 1
        // chushou, 2 qiugou; an index above 2 throws ArrayIndexOutOfBoundsException.
        String arg = new String[]{"", "chushou", "qiugou"}[index];
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // equals is called on arg, so a missing key, for which getString returns null, just
            // fails the match.
            if (f instanceof CuanboJiaoyiFragment && arg.equals(f.getArguments().getString("CuanboJiaoyiFragment"))) {
                return (CuanboJiaoyiFragment) f;
            }
        }
        // Reached when no attached fragment carries the argument for this index.
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void homePageListsTradesInTabsByPageAndOpensOne() {
        // Lengths "9" + i give 91 to 99, then 910 and 911; with the two buy requests below that
        // makes 13 trades, more than one page of 10.
        for (int i = 1; i <= 11; i++) trade(me, "出售", "9" + i, "15", "7");
        Map<String, Object> buy = trade(me, "求购", "80", "14", "6");
        trade(me, "求购", "70", "13", "5");
        // Opened through the home page's exchange entry rather than started directly.
        ChuanboJiaoyiActivity trades = fromHome(R.id.index_exchange, ChuanboJiaoyiActivity.class);

        LoadMoreListView all = tab(trades, 0).getView().findViewById(R.id.single_listview);
        waitFor(() -> rows(all) == 10);
        loadMore(all);
        // The second page adds the remaining 3 of the 13 trades.
        waitFor(() -> rows(all) == 13);

        LoadMoreListView buys = tab(trades, 2).getView().findViewById(R.id.single_listview);
        // Tab 2 holds only the two buy requests, not the 11 sales.
        waitFor(() -> rows(buys) == 2);
        assertEquals("交易类别：求购", rowText(buys, 1, R.id.jycs_leixing));
        // Row 1 holds length 80, the earlier request, so the newer one (70) is listed first.
        assertEquals("船长：80", rowText(buys, 1, R.id.jycs_chuankuan));
        tapRow(buys, 1);
        Intent next = shadowOf(trades).getNextStartedActivity();
        assertEquals(ChuanboQiugouXiangqingActivity.class.getName(), next.getComponent().getClassName());
        // The trade id is handed on as the sp_id extra.
        assertEquals(buy.get("id"), next.getStringExtra("sp_id"));

        LoadMoreListView sells = tab(trades, 1).getView().findViewById(R.id.single_listview);
        waitFor(() -> rows(sells) == 10);
        // Row 9, the last on the first page, is still a sale.
        assertEquals("交易类别：出售", rowText(sells, 9, R.id.jycs_leixing));
    }

    @Test
    public void detailsShowEveryFieldThePictureOrItsPlaceholderAndTakeAComment() {
        // The poster is bob, so the faburen fields below must show his name and phone, not the
        // logged-in user's.
        String bob = user("bob", "13700000000");
        Map<String, Object> t = trade(bob, "出售", "90", "15", "7");
        // Each value put here is expected, by the assertions below, on the details screen.
        t.put("price", "120");
        t.put("rmb", "人民币");
        t.put("boat", "散货船");
        t.put("valid", "30天");
        t.put("c_address", "南通");
        t.put("c_time", "2010年06月");
        t.put("tonnage", "5000");
        t.put("linkman", "张三");
        t.put("phone", "13911112222");
        t.put("connect", "船况良好");
        // The wait below expects the placeholder colour in the image view, not a picture loaded
        // from this path.
        t.put("pic", "/files/gone.jpg");
        ChuanboQiugouXiangqingActivity details = open(ChuanboQiugouXiangqingActivity.class, "sp_id", t.get("id"));
        // A filled zhonglei field marks the details answer as applied.
        waitFor(() -> !text(details, R.id.qiugou_zhonglei).isEmpty());

        assertEquals("船舶出售详情", text(details, R.id.head_title));
        assertEquals("发布信息:" + t.get("s_time"), text(details, R.id.qiugou_head));
        // The view count reads 1 after this single opening.
        assertEquals("浏览量:1", text(details, R.id.qiugou_liulanliang));
        // Price, two spaces, currency, then (万元): 120 and 人民币 give "120  人民币(万元)".
        assertEquals("120  人民币(万元)", text(details, R.id.qiugou_money));
        assertEquals("散货船", text(details, R.id.qiugou_zhonglei));
        assertEquals("2010年06月", text(details, R.id.qiugou_time));
        // c_time fills both the time field and jianzhaoshijian.
        assertEquals("2010年06月", text(details, R.id.qiugou_jianzhaoshijian));
        assertEquals("90", text(details, R.id.qiugou_chuanchang));
        assertEquals("15", text(details, R.id.qiugou_chuankuan));
        assertEquals("7", text(details, R.id.qiugou_chuanshen));
        assertEquals("30天", text(details, R.id.qiugou_youxiaoqi));
        assertEquals("南通", text(details, R.id.qiugou_jianzhaodidian));
        assertEquals("5000", text(details, R.id.qiugou_shizaidunshu));
        assertEquals("张三", text(details, R.id.qiugou_lianxiren));
        assertEquals("13911112222", text(details, R.id.qiugou_lianxidianhua));
        assertEquals("船况良好", text(details, R.id.qiugou_beizhu));
        assertEquals("bob", text(details, R.id.faburen));
        assertEquals("13700000000", text(details, R.id.faburen_phone));
        ImageView pic = details.findViewById(R.id.pic);
        int placeholder = details.getResources().getColor(R.color.underline);
        // Polled, not asserted at once, because the image view gets its drawable later.
        waitFor(() -> pic.getDrawable() instanceof ColorDrawable && ((ColorDrawable) pic.getDrawable()).getColor() == placeholder);

        ListView list = writeComment(details, R.id.pinglun_hao, "价格公道");
        // The pinglun_hao choice is stored with level "1" in the comments for this trade.
        assertEquals("1", server.table("Transaction").comments((String) t.get("id")).get(0).get("level"));
        assertEquals("价格公道", rowText(list, 0, R.id.neirong));
    }

    @Test
    public void searchFiltersByLengthWidthAndDepthAndANewSearchStartsAtPageOne() {
        // Twelve sales with lengths 51 to 62, width 10 and depth 5; the three trades after them
        // each break one range below (length 100, width 30, depth 20).
        for (int i = 1; i <= 12; i++) trade(me, "出售", String.valueOf(50 + i), "10", "5");
        trade(me, "出售", "100", "10", "5");
        trade(me, "求购", "60", "30", "5");
        trade(me, "求购", "60", "10", "20");
        JiaoyiSearchActivity search = open(JiaoyiSearchActivity.class);
        LoadMoreListView rows = search.findViewById(R.id.listview);
        // With no filter the first page holds 10 of the 15 trades.
        waitFor(() -> rows(rows) == 10);

        // Ranges length 40–70, width 5–15, depth 1–10 admit exactly the 12 sales of lengths 51 to
        // 62.
        type(search, R.id.search_chang1, "40");
        type(search, R.id.search_chang2, "70");
        type(search, R.id.search_kuan1, "5");
        type(search, R.id.search_kuan2, "15");
        type(search, R.id.search_shen1, "1");
        type(search, R.id.search_shen2, "10");
        click(search, R.id.huoyuan_search);
        // Row 0 must be length 62, the newest match, which also proves the filtered answer
        // replaced the unfiltered rows.
        waitFor(() -> rows(rows) == 10 && rowText(rows, 0, R.id.jycs_chuankuan).equals("船长：62"));
        loadMore(rows);
        // 12 matches: 10 on page one, 2 on page two.
        waitFor(() -> rows(rows) == 12);

        // Narrowing to 55–57 leaves lengths 55, 56 and 57.
        type(search, R.id.search_chang1, "55");
        type(search, R.id.search_chang2, "57");
        click(search, R.id.huoyuan_search);
        settle();
        // 3 rows, not 15: the new search replaced the old rows and asked for page one, where page
        // three would have returned nothing.
        assertEquals(3, rows(rows));
        assertEquals("船长：57", rowText(rows, 0, R.id.jycs_chuankuan));
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() {
        ChuanboJiaoyiActivity trades = open(ChuanboJiaoyiActivity.class);
        CuanboJiaoyiFragment all = tab(trades, 0);
        settle();
        SwipeRefreshLayout spinner = all.getView().findViewById(R.id.shuaxin_bbbb);
        // From here every request fails.
        server.stop();
        // Turned on by hand, as a pull would, because onRefresh is called directly.
        spinner.setRefreshing(true);
        all.onRefresh();
        // The failure must turn the spinner off and hide the loader.
        waitFor(() -> !spinner.isRefreshing());
        assertTrue(loaderGone());
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBackInTheTabAndTheSearch() throws IOException {
        // 11 sales: 10 on page one, the 11th on page two.
        for (int i = 1; i <= 11; i++) trade(me, "出售", "9" + i, "15", "7");
        LoadMoreListView tab = tab(open(ChuanboJiaoyiActivity.class), 0).getView().findViewById(R.id.single_listview);
        LoadMoreListView found = open(JiaoyiSearchActivity.class).findViewById(R.id.listview);
        for (LoadMoreListView rows : new LoadMoreListView[]{tab, found}) {
            waitFor(() -> rows(rows) == 10);
            // The lost page must be fetched again and added once: 11 rows, neither 10 nor more.
            loadMoreAfterALostOne(rows);
            assertEquals(11, rows(rows));
        }
    }

    @Test
    public void aSearchOrRefreshAnsweredWithNoListEmptiesTheOldOneAndAnEmptyAnswerIsSurvived() {
        for (int i = 1; i <= 3; i++) trade(me, "出售", "9" + i, "15", "7");
        CuanboJiaoyiFragment all = tab(open(ChuanboJiaoyiActivity.class), 0);
        JiaoyiSearchActivity search = open(JiaoyiSearchActivity.class);
        LoadMoreListView tab = all.getView().findViewById(R.id.single_listview);
        LoadMoreListView found = search.findViewById(R.id.listview);
        // Both lists start with the 3 sales.
        waitFor(() -> rows(tab) == 3 && rows(found) == 3);
        settle();
        // From here each Transaction index call answers reply("1", "暂无数据", null), whose list part
        // is null.
        server.route("Transaction", "index", r -> StubServer.reply("1", "暂无数据", null));

        type(search, R.id.search_chang1, "200");
        click(search, R.id.huoyuan_search);
        all.onRefresh();
        settle();
        // A null list must clear the old rows in both screens, not keep them.
        assertEquals(0, rows(found));
        assertEquals(0, rows(tab));

        // Next an empty body; the search refresh must survive it, stop its spinner and hide the
        // loader.
        server.route("Transaction", "index", r -> "");
        SwipeRefreshLayout spinner = search.findViewById(R.id.shuaxin);
        spinner.setRefreshing(true);
        search.onRefresh();
        settle();
        assertTrue(!spinner.isRefreshing() && loaderGone());
    }

    @Test
    public void aTabLeftWhileItsRequestFailsIsLeftAlone() {
        // Built through a controller so the screen can be paused, stopped and destroyed while its
        // request hangs.
        ActivityController<ChuanboJiaoyiActivity> screen = Robolectric.buildActivity(ChuanboJiaoyiActivity.class).setup();
        CuanboJiaoyiFragment all = tab(screen.get(), 0);
        settle();
        CountDownLatch left = new CountDownLatch(1);
        // The route blocks on the latch, so the failure arrives only after the screen is gone.
        server.route("Transaction", "index", r -> {
            left.await();
            throw new IllegalStateException("server down");
        });
        all.onRefresh();
        screen.pause().stop().destroy();
        // Releases the request once the activity is destroyed.
        left.countDown();
        settle();
        // The fragment is detached; reaching this line shows handling the late failure threw
        // nothing.
        assertTrue(all.getActivity() == null);
    }
}
