/*
 * Checks the ship alliance as a member who has joined it: the all, long-term and hot tabs paged
 * ten at a time, and the search with its title, departure and arrival filters. It also covers
 * publishing alliance goods from the alliance. Failed, lost, empty and late answers are tried on
 * these lists and on the ship ranking. Alliance goods are bob's Goods rows with tbtype "1"; an
 * ordinary row stays out of the all tab.
 */
package com.soldaren.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;

import com.soldaren.R;
import com.soldaren.activity.ChuangfanLianmengActivity;
import com.soldaren.activity.ChuanHangPaiHangActivity;
import com.soldaren.activity.LianmengSearchActivity;
import com.soldaren.activity.ReleaseGoodsActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.fragment.ChuanboLianmengFragment;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The ship alliance from the home page's league entry: its tabs, search and publishing; a failed load on these lists. */
public class AllianceTest extends JobsTestBase {
    /**
     * alice is the logged-in member; bob owns the alliance goods.
     */
    private String me;
    private String bob;

    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Before
    public void joined() {
        me = loginAs("alice");
        // cflm "1" marks alice as joined, so the league entry opens the alliance itself instead of
        // the join form.
        server.users.get(me).put("cflm", "1");
        bob = user("bob", "13700000000");
    }

    @Test
    public void theLeagueEntryOpensTheAllianceTabsByPageAndARowOpensTheGoodsDetails() {
        // Eleven alliance goods, of which only number 3 is long-term, so that tab holds one row.
        for (int i = 1; i <= 11; i++) goods("联盟货" + i, "南京", "上海", i == 3 ? "长期" : "一周");
        // An ordinary tbtype "0" row that must not be listed: the all tab reaches only 11 rows
        // after loading more.
        record("Goods", bob, "tbtype", "0", "name", "普通货", "start", "南京", "end", "上海");
        // The highest onclick puts 联盟货6 at the top of the hot tab.
        server.table("Goods").find(g -> "联盟货6".equals(g.get("name"))).get(0).put("onclick", "9");
        ChuangfanLianmengActivity alliance = fromHome(R.id.index_league, ChuangfanLianmengActivity.class);
        LoadMoreListView all = list(alliance, 0), longTerm = list(alliance, 1), hot = list(alliance, 2);
        waitFor(() -> rows(all) == 10 && rows(longTerm) == 1 && rows(hot) == 10);
        // Newest first, with departure and arrival shown after their labels.
        assertEquals("联盟货11", rowText(all, 0, R.id.dangan_head));
        assertEquals("出发地:南京", rowText(all, 0, R.id.dangan_leixing));
        assertEquals("到达地:上海", rowText(all, 0, R.id.dangan_daodagang));
        assertEquals("联盟货3", rowText(longTerm, 0, R.id.dangan_head));
        assertEquals("联盟货6", rowText(hot, 0, R.id.dangan_head));
        loadMore(all);
        waitFor(() -> rows(all) == 11);

        tapRow(all, 0);
        SupplyDetailsActivity details = follow(alliance, SupplyDetailsActivity.class);
        // The details screen gets type "1" for alliance goods.
        assertEquals("1", details.getIntent().getStringExtra("type"));
        waitFor(() -> text(details, R.id.tv_huo_name).equals("联盟货11"));
    }

    @Test
    public void searchFiltersTitleDepartureAndArrivalAndANewSearchStartsAtPageOne() {
        // 14 alliance goods in all: 11 matching titles, one other title, one with a different
        // departure and one with a different arrival.
        for (int i = 1; i <= 11; i++) goods("钢材" + i, "南京港", "上海港", "一周");
        goods("煤炭", "南京港", "上海港", "一周");
        goods("钢材出发地不合", "武汉", "上海港", "一周");
        goods("钢材到达地不合", "南京港", "重庆", "一周");
        ChuangfanLianmengActivity alliance = open(ChuangfanLianmengActivity.class);
        click(alliance, R.id.head_sousuo);
        LianmengSearchActivity search = follow(alliance, LianmengSearchActivity.class);
        LoadMoreListView rows = search.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMore(rows);
        // Unfiltered, the search shows 10 rows and then all 14.
        waitFor(() -> rows(rows) == 14);

        type(search, R.id.search_name, "钢材");
        type(search, R.id.search_suozai, "南京");
        type(search, R.id.search_daoda, "上海");
        // Filters match parts of fields, so 南京 matches 南京港. 11 rows match, and the new search
        // restarts at page one with 钢材11 on top instead of appending.
        click(search, R.id.huoyuan_search);
        waitFor(() -> rows(rows) == 10 && rowText(rows, 0, R.id.dangan_head).equals("钢材11"));
        loadMore(rows);
        waitFor(() -> rows(rows) == 11);
        // The second page adds the oldest match, 钢材1, at index 10.
        assertEquals("钢材1", rowText(rows, 10, R.id.dangan_head));
    }

    @Test
    public void aMemberPublishesAllianceGoodsPickingTheOptionsFromTheListAndTheTabsShowThem() {
        ChuangfanLianmengActivity alliance = open(ChuangfanLianmengActivity.class);
        settle();
        click(alliance, R.id.head_fabu);
        ReleaseGoodsActivity form = follow(alliance, ReleaseGoodsActivity.class);
        settle();
        type(form, R.id.et_name, "钢材");
        type(form, R.id.et_dunwei, "3000");
        type(form, R.id.et_chufa_di, "南京港");
        type(form, R.id.et_daodadi, "上海港");
        // Picking from an option list writes the option into its text field.
        choose(form, R.id.yxq_ly, "长期");
        choose(form, R.id.bz_ly, "袋装");
        assertEquals("长期", text(form, R.id.et_youxiaoqi));
        assertEquals("袋装", text(form, R.id.et_baozhuangxingshi));
        release(form);

        Map<String, Object> g = server.table("Goods").find(null).get(0);
        // Published from the alliance, the row gets tbtype "1" besides the typed fields.
        assertArrayEquals(new Object[]{me, "1", "钢材", "3000", "南京港", "上海港", "长期", "袋装"}, new Object[]{g.get("userid"),
                g.get("tbtype"), g.get("name"), g.get("tonnage"), g.get("start"), g.get("end"), g.get("valid"), g.get("package1")});
        LoadMoreListView all = list(alliance, 0), longTerm = list(alliance, 1);
        // The tabs are refreshed by hand to pick up the new row; its long-term validity puts it in
        // tab 1 as well.
        allianceTab(alliance, 0).onRefresh();
        allianceTab(alliance, 1).onRefresh();
        waitFor(() -> rows(all) == 1 && rows(longTerm) == 1);
        assertEquals("钢材", rowText(all, 0, R.id.dangan_head));
    }

    @Test
    public void aFailedLoadStopsTheSpinnerOfTheAllianceTabTheSearchAndTheRanking() {
        ChuangfanLianmengActivity alliance = open(ChuangfanLianmengActivity.class);
        LianmengSearchActivity search = open(LianmengSearchActivity.class);
        ChuanHangPaiHangActivity ranking = open(ChuanHangPaiHangActivity.class);
        settle();
        // With the server stopped every refresh fails. Each spinner is turned on first so the test
        // can see the failure turn it off.
        server.stop();
        SwipeRefreshLayout tabSpinner = allianceTab(alliance, 0).getView().findViewById(R.id.shuaxin_bbbb);
        SwipeRefreshLayout searchSpinner = search.findViewById(R.id.shuaxin);
        SwipeRefreshLayout rankingSpinner = ranking.findViewById(R.id.shuaxin);
        tabSpinner.setRefreshing(true);
        allianceTab(alliance, 0).onRefresh();
        searchSpinner.setRefreshing(true);
        search.onRefresh();
        rankingSpinner.setRefreshing(true);
        ranking.onRefresh();
        waitFor(() -> !tabSpinner.isRefreshing() && !searchSpinner.isRefreshing() && !rankingSpinner.isRefreshing());
    }

    @Test
    public void aFailedLoadMoreOfTheAllianceTabAndTheSearchIsAskedForAgainAndBringsTheSamePage() throws Exception {
        for (int i = 1; i <= 11; i++) goods("联盟货" + i, "南京", "上海", "一周");
        ChuangfanLianmengActivity alliance = open(ChuangfanLianmengActivity.class);
        LianmengSearchActivity search = open(LianmengSearchActivity.class);
        LoadMoreListView tab = list(alliance, 0), found = search.findViewById(R.id.listview);
        waitFor(() -> rows(tab) == 10 && rows(found) == 10);
        // Both lists end at 11 rows with the oldest goods last, so the retried page arrived once.
        loadMoreAfterALostOne(tab, found);
        assertArrayEquals(new int[]{11, 11}, new int[]{rows(tab), rows(found)});
        assertEquals("联盟货1", rowText(found, 10, R.id.dangan_head));
    }

    @Test
    public void anEmptyAnswerToTheSearchShowsThatThereIsNoData() {
        // An empty body for the search makes it toast that there is no data.
        server.route("Goods", "index", r -> "");
        open(LianmengSearchActivity.class);
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheAllianceBeforeItsTabsAreAnsweredWithoutDataIsQuiet() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // The answer, code "0" with no data, is held until the activity is destroyed; the wait
        // also ends after 10 seconds without the countdown.
        server.route("Goods", "index", r -> {
            gate.await(10, TimeUnit.SECONDS);
            return StubServer.reply("0", "暂无数据", null);
        });
        // Created, paused, stopped and destroyed before any answer; the test passes if handling
        // the late answer throws nothing.
        Robolectric.buildActivity(ChuangfanLianmengActivity.class).setup().pause().stop().destroy();
        gate.countDown();
        settle();
    }

    /** Alliance goods of bob, stored as Goods/addedit stores them with tbtype "1". */
    private void goods(String name, String start, String end, String valid) {
        // Every such row gets tonnage 1000.
        record("Goods", bob, "tbtype", "1", "name", name, "start", start, "end", end, "tonnage", "1000", "valid", valid);
    }

    /** The alliance tab at position (0 all, 1 long-term, 2 hot). */
    private static ChuanboLianmengFragment allianceTab(ChuangfanLianmengActivity alliance, int position) {
        // Tabs are the fragments of goods_viewPager, taken by position.
        return tab(alliance, R.id.goods_viewPager, position);
    }

    /** The list of the alliance tab. */
    private static LoadMoreListView list(ChuangfanLianmengActivity alliance, int position) {
        return allianceTab(alliance, position).getView().findViewById(R.id.single_listview);
    }
}
