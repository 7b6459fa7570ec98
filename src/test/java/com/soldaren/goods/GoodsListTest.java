/*
 * Tests the goods lists reached from the goods hub, SourcesInformationActivity: its pager tabs for
 * all, long-term and most-viewed goods, plus search, goods by area and recommended goods. hub
 * opens the hub the way the home page does, and tab moves the pager and finds that tab's fragment
 * by the tag the pager gives it. The lists are expected to show ten rows a page and add the next
 * page on loadMore. The tests check paging, ordering, refresh, and that a page lost to a network
 * failure is asked for again.
 */
package com.soldaren.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.soldaren.R;
import com.soldaren.activity.DiquHuoyuanActivity;
import com.soldaren.activity.HuoyuanActivity;
import com.soldaren.activity.HuoyuanSearchActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.SourcesInformationActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.activity.TuijianActivity;
import com.soldaren.fragment.HotSourceFragment;
import com.soldaren.fragment.LongTermFragment;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Map;

/** The goods lists: the tabs of the goods hub, search, goods by area and recommended goods. */
public class GoodsListTest extends GoodsTestBase {
    private String me;

    @Before
    public void login() {
        me = loginAs("alice");
    }

    /** The goods hub as the home page opens it. */
    private ActivityController<SourcesInformationActivity> hub() {
        IndexActivity home = open(IndexActivity.class);
        click(home, R.id.index_goods_layout);
        // The home page only starts the hub, so the hub's intent is taken from the record of
        // started activities and built into a controller that can drive the hub's lifecycle.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SourcesInformationActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SourcesInformationActivity.class, next).setup();
    }

    private LoadMoreListView tab(SourcesInformationActivity hub, int position) {
        ViewPager pager = hub.findViewById(R.id.vp_my_information);
        pager.setCurrentItem(position);
        // Waiting for the fragment covers a tab that is added after setCurrentItem returns.
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(tag(position)) != null);
        Fragment f = hub.getSupportFragmentManager().findFragmentByTag(tag(position));
        return f.getView().findViewById(R.id.single_listview);
    }

    private static String tag(int position) {
        // This is the tag form the support FragmentPagerAdapter gives to the fragments it adds:
        // the pager id, then the position, for example android:switcher:<pager id>:2 for the third
        // tab.
        return "android:switcher:" + R.id.vp_my_information + ":" + position;
    }

    @Test
    public void allTabListsPlainGoodsByPageRefreshesAndOpensOne() {
        // Twelve plain goods fill one page of ten and a second page of two. The alliance goods
        // must not appear in the all tab.
        for (int i = 1; i <= 12; i++) goods(me, "货" + i, "南京", "上海", "一周");
        allianceGoods(me, "联盟货", "南京", "上海");
        ActivityController<SourcesInformationActivity> c = hub();
        LoadMoreListView all = tab(c.get(), 0);
        waitFor(() -> rows(all) == 10);
        // The newest goods, 货12, heads the first page, and the oldest, 货1, ends the second page.
        assertEquals("货12", title(all, 0));

        loadMore(all);
        waitFor(() -> rows(all) == 12);
        assertEquals("货1", title(all, 11));

        // Restarting the hub must reload the tab from page one, so the count drops back to ten.
        c.pause().stop().restart().start().resume();
        waitFor(() -> rows(all) == 10);

        // The goods added here is fetched by calling onRefresh directly on the fragment at
        // position 0, and it must then head the list.
        goods(me, "货13", "武汉", "重庆", "一周");
        ((LongTermFragment) c.get().getSupportFragmentManager().findFragmentByTag(tag(0))).onRefresh();
        waitFor(() -> "货13".equals(title(all, 0)));

        tapRow(all, 1);
        Intent details = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(SupplyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // After 货13 was added, row 1 is 货12, so the details intent must carry that record's id.
        assertEquals(server.table("Goods").find(g -> "货12".equals(g.get("name"))).get(0).get("id"), details.getStringExtra("id"));
    }

    @Test
    public void longTermTabListsLongTermGoodsAndHotTabTheMostViewedFirst() {
        // The view counts 1, 9 and 5 set here give the hot tab the order 乙, 丙, 甲.
        goods(me, "甲", "南京", "上海", "长期").put("onclick", "1");
        goods(me, "乙", "南京", "上海", "一周").put("onclick", "9");
        goods(me, "丙", "南京", "上海", "长期").put("onclick", "5");
        SourcesInformationActivity hub = hub().get();
        LoadMoreListView longTerm = tab(hub, 1);
        // Only 甲 and 丙 are long-term, and they are listed newest first.
        waitFor(() -> rows(longTerm) == 2);
        assertEquals("丙", title(longTerm, 0));
        assertEquals("甲", title(longTerm, 1));

        LoadMoreListView hot = tab(hub, 2);
        waitFor(() -> rows(hot) == 3);
        assertEquals("乙", title(hot, 0));
        assertEquals("丙", title(hot, 1));
        assertEquals("甲", title(hot, 2));
    }

    @Test
    public void searchMatchesTitleDepartureAndArrivalAndANewSearchStartsAtPageOne() {
        // Twelve 钢材 goods plus three others make fifteen in an unfiltered search: a page of ten
        // and a page of five.
        for (int i = 1; i <= 12; i++) goods(me, "钢材" + i, "南京", "上海", "一周");
        goods(me, "钢材武汉", "武汉", "上海", "一周");
        goods(me, "钢材重庆", "南京", "重庆", "一周");
        goods(me, "煤炭", "南京", "上海", "一周");
        SourcesInformationActivity hub = hub().get();
        click(hub, R.id.head_sousuo);
        HuoyuanSearchActivity search = follow(hub, HuoyuanSearchActivity.class);
        LoadMoreListView list = search.findViewById(R.id.listview);
        waitFor(() -> rows(list) == 10);
        loadMore(list);
        waitFor(() -> rows(list) == 15);

        type(search, R.id.search_name, "钢材");
        type(search, R.id.search_suozai, "南京");
        type(search, R.id.search_daoda, "上海");
        click(search, R.id.huoyuan_search);
        // The filtered search must start again at page one: ten rows headed by 钢材12. Only the
        // twelve goods matching all three fields count, so 钢材武汉, 钢材重庆 and 煤炭 drop out.
        waitFor(() -> rows(list) == 10 && "钢材12".equals(title(list, 0)));
        loadMore(list);
        waitFor(() -> rows(list) == 12);
        assertEquals("钢材1", title(list, 11));
    }

    @Test
    public void areaCountsOpenTheGoodsOfAnArea() {
        goods(me, "钢材", "南京", "上海", "一周");
        goods(me, "水泥", "南京", "武汉", "一周");
        goods(me, "煤炭", "武汉", "上海", "一周");
        allianceGoods(me, "联盟货", "南京", "上海");
        SourcesInformationActivity hub = hub().get();
        click(hub, R.id.tv_diquziyuan);
        DiquHuoyuanActivity areas = follow(hub, DiquHuoyuanActivity.class);
        GridView grid = areas.findViewById(R.id.gridView);
        waitFor(() -> grid.getCount() > 0);
        // Position 1 is expected to be 南京 with two plain goods, because the alliance goods from 南京
        // are not counted. Position 2 is expected to hold one.
        assertEquals("南京", rowText(grid, 1, R.id.row_diqu_area));
        assertEquals("(2)", rowText(grid, 1, R.id.row_diqu_count));
        assertEquals("(1)", rowText(grid, 2, R.id.row_diqu_count));

        tapRow(grid, 1);
        HuoyuanActivity list = follow(areas, HuoyuanActivity.class);
        // The area list's title is the area name followed by a fixed suffix.
        assertEquals("南京货源", text(list, R.id.head_title));
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 2);
        assertEquals("水泥", title(rows, 0));
        assertEquals("钢材", title(rows, 1));
    }

    @Test
    public void recommendedListsTheToppedGoodsByPage() {
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> g = goods(me, "推荐" + i, "南京", "上海", "一周");
            // maketop marks each of the eleven goods as recommended, and the plain goods stored
            // after the loop stays out of that list.
            server.table("Goods").maketop((String) g.get("id"), me);
        }
        goods(me, "普通", "南京", "上海", "一周");
        SourcesInformationActivity hub = hub().get();
        click(hub, R.id.tv_tuijianziyuan);
        TuijianActivity tuijian = follow(hub, TuijianActivity.class);
        LoadMoreListView list = tuijian.findViewById(R.id.listview);
        waitFor(() -> rows(list) == 10);
        // The last goods topped, 推荐11, comes first.
        assertEquals("推荐11", title(list, 0));
        loadMore(list);
        waitFor(() -> rows(list) == 11);
        assertEquals("推荐1", title(list, 10));
    }

    /** Once the list shows its first page, a load-more that fails on a lost network is asked for again on the next one. */
    private void failedLoadMoreIsAskedAgain(LoadMoreListView list) throws IOException {
        // The helper needs a first page of ten and twelve rows in all, so callers store twelve
        // goods that every list under test can show.
        waitFor(() -> rows(list) == 10);
        loadMoreAfterALostOne(list);
        assertEquals(12, rows(list));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainInEveryGoodsList() throws IOException {
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> g = goods(me, "钢材" + i, "南京", "上海", "一周");
            server.table("Goods").maketop((String) g.get("id"), me);
        }
        failedLoadMoreIsAskedAgain(tab(hub().get(), 0));
        // The area list opens with type 南京, which all twelve goods start from.
        failedLoadMoreIsAskedAgain(open(HuoyuanActivity.class, "type", "南京").findViewById(R.id.listview));
        failedLoadMoreIsAskedAgain(open(HuoyuanSearchActivity.class).findViewById(R.id.listview));
        failedLoadMoreIsAskedAgain(open(TuijianActivity.class).findViewById(R.id.listview));
    }

    @Test
    public void theHotListLoadsByPageAndAsksAgainForAPageThatFailed() throws IOException {
        for (int i = 1; i <= 12; i++) goods(me, "货" + i, "南京", "上海", "一周").put("onclick", String.valueOf(i));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // HotSourceFragment is hosted alone in a bare FragmentActivity so its paging is tested
        // without the hub, and commitNow adds it before the list is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HotSourceFragment()).commitNow();
        LoadMoreListView hot = host.findViewById(R.id.single_listview);
        waitFor(() -> rows(hot) == 10);
        // With view counts 1 to 12, the most viewed goods, 货12, leads the list and 货1 ends the
        // second page.
        assertEquals("货12", title(hot, 0));
        failedLoadMoreIsAskedAgain(hot);
        assertEquals("货1", title(hot, 11));
    }

    @Test
    public void anEmptyAnswerLeavesTheGoodsListsEmpty() {
        goods(me, "钢材", "南京", "上海", "一周");
        // An empty body for the goods index must leave every list empty and the loader dismissed.
        server.route("Goods", "index", r -> "");
        LoadMoreListView all = tab(hub().get(), 0);
        settle();
        assertEquals(0, rows(all));
        LoadMoreListView area = open(HuoyuanActivity.class, "type", "南京").findViewById(R.id.listview);
        LoadMoreListView search = open(HuoyuanSearchActivity.class).findViewById(R.id.listview);
        LoadMoreListView recommended = open(TuijianActivity.class).findViewById(R.id.listview);
        settle();
        assertEquals(0, rows(area) + rows(search) + rows(recommended));
        assertTrue(loaderGone());
    }
}
