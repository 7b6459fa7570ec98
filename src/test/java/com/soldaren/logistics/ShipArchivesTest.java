/*
 * Tests the ship-archive screens against a stub server, using Robolectric activities. The tests
 * cover the paged list reached from the home page, an archive's detail page, the search screen's
 * port and tonnage filters, and a member publishing an archive and then editing it. Each test
 * first stores records in the server's shipload table. It then drives the activities through the
 * shared base helpers and checks what the screens show or what the server stored. Lists load 10
 * rows per page, newest first. Other tests check that restarting the list and retrying a failed
 * load-more keep that paging correct.
 */
package com.soldaren.logistics;

import static org.junit.Assert.assertEquals;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ChuanboDanganActivity;
import com.soldaren.activity.DanganSearchActivity;
import com.soldaren.activity.DanganXiangqingActivity;
import com.soldaren.activity.ShipArchivesActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Ship archives: the list from the home page, an archive's details, the search, and a member publishing one. */
public class ShipArchivesTest extends AppTestBase {
    /**
     * Id returned by loginAs for alice; every archive the tests create is owned by it, and the
     * publish test expects it as the stored userid.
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

    /**
     * Stores a shipload row owned by the logged-in user and returns the stored map, so a test can
     * read its id. Only the title, ports and tonnage vary; type, contact, phone and remark stay
     * fixed.
     */
    private Map<String, Object> archive(String title, String from, String to, String tonnage) {
        return record("shipload", me, "title", title, "cb_leixing", "散货船", "cb_dw", tonnage, "cb_sfg", from, "cb_ddg", to,
                "cb_lxr", "李船长", "cb_lxdh", "13700001111", "cb_bz", "常走长江");
    }

    @Test
    public void homePageListsArchivesByPageAndOpensOneWithEveryField() {
        // Twelve archives fill one page of 10 plus a second page of 2. The list is newest first,
        // so row 0 must be 苏货12, and loading more brings the count to 12.
        for (int i = 1; i <= 12; i++) archive("苏货" + i, "南京", "上海", "3000");
        ChuanboDanganActivity list = fromHome(R.id.index_file, ChuanboDanganActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        assertEquals("船名:苏货12", rowText(rows, 0, R.id.dangan_head));
        loadMore(rows);
        waitFor(() -> rows(rows) == 12);

        tapRow(rows, 0);
        DanganXiangqingActivity details = follow(list, DanganXiangqingActivity.class);
        waitFor(() -> text(details, R.id.dangan_head).equals("苏货12"));
        Map<String, Object> e = server.table("shipload").find(null).get(0);
        assertEquals(e.get("newstime"), text(details, R.id.chuanbodangan_fabu_time));
        // All detail fields are joined with | so one assertion shows every mismatch at once. 浏览量:1
        // expects that opening the page counted one view.
        assertEquals("散货船|3000|南京|上海|李船长|13700001111|常走长江|浏览量:1", text(details, R.id.dangan_cbzl) + "|"
                + text(details, R.id.dangan_dw) + "|" + text(details, R.id.dangan_sfg) + "|" + text(details, R.id.dangan_daodagang)
                + "|" + text(details, R.id.dangan_lxr) + "|" + text(details, R.id.dangan_lxfs) + "|" + text(details, R.id.dangan_bz)
                + "|" + text(details, R.id.liulanliang));
    }

    @Test
    public void searchFiltersByPortsAndTonnage() {
        archive("苏货1", "南京", "上海", "3000");
        Map<String, Object> hit = archive("苏货2", "南京港", "武汉", "5000");
        archive("苏货3", "芜湖", "上海", "8000");
        archive("苏货4", "南京", "武汉", "12000");
        // Trace of the filters below: 苏货1 goes to 上海 and 苏货3 starts at 芜湖, so both fail the ports.
        // 苏货4 at 12000 is outside 4000..9000. Only 苏货2 remains, which means the start-port filter
        // must accept 南京港 for the text 南京.
        ChuanboDanganActivity list = open(ChuanboDanganActivity.class);
        click(list, R.id.head_sousuo);
        DanganSearchActivity search = follow(list, DanganSearchActivity.class);
        LoadMoreListView rows = search.findViewById(R.id.listview);
        // With no filter typed, the search first lists all four archives.
        waitFor(() -> rows(rows) == 4);
        type(search, R.id.search_suozai, "南京");
        type(search, R.id.search_daoda, "武汉");
        type(search, R.id.search_qishi, "4000");
        type(search, R.id.search_jieshu, "9000");
        click(search, R.id.huoyuan_search);
        waitFor(() -> rows(rows) == 1);
        assertEquals("船名:苏货2", rowText(rows, 0, R.id.dangan_head));
        tapRow(rows, 0);
        DanganXiangqingActivity details = follow(search, DanganXiangqingActivity.class);
        // The detail screen receives the archive's id in the getDaId extra.
        assertEquals(hit.get("id"), details.getIntent().getStringExtra("getDaId"));
    }

    @Test
    public void aMemberPublishesAnArchiveWithAPickedTypeAndEditsIt() {
        // The publish form is opened from the list header, and its contact name and phone must
        // come prefilled from the logged-in user.
        ShipArchivesActivity form = formFrom(ChuanboDanganActivity.class, R.id.head_fabu, ShipArchivesActivity.class);
        assertEquals("alice", text(form, R.id.et_lianxi_name));
        assertEquals("13800000000", text(form, R.id.et_lianxi_phone));
        // Picking a type through the picker behind iv_chuanbo_leixing must fill the type text
        // field.
        choose(form, R.id.iv_chuanbo_leixing, "集装箱船");
        assertEquals("集装箱船", text(form, R.id.et_chuanbo_leixing));
        type(form, R.id.et_chuanming_chuanhao, "苏货99");
        type(form, R.id.et_dunwei, "5000");
        type(form, R.id.et_qiyun, "南京");
        type(form, R.id.et_daoda, "上海");
        type(form, R.id.et_shenqu, "江苏");
        type(form, R.id.et_qq_nub, "54321");
        type(form, R.id.et_beizhu, "常走长江");
        release(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> e = server.table("shipload").find(null).get(0);
        assertEquals(me, e.get("userid"));
        assertEquals("苏货99|集装箱船|5000|南京|上海|alice|13800000000|江苏|54321|常走长江", e.get("title") + "|" + e.get("cb_leixing")
                + "|" + e.get("cb_dw") + "|" + e.get("cb_sfg") + "|" + e.get("cb_ddg") + "|" + e.get("cb_lxr") + "|" + e.get("cb_lxdh")
                + "|" + e.get("cb_ss") + "|" + e.get("cb_qq") + "|" + e.get("cb_bz"));

        // Passing the stored id as exchange opens the same form in edit mode, and the form loads
        // the record's fields.
        ShipArchivesActivity edit = open(ShipArchivesActivity.class, "exchange", e.get("id"));
        waitFor(() -> text(edit, R.id.et_chuanming_chuanhao).equals("苏货99"));
        assertEquals("集装箱船", text(edit, R.id.et_chuanbo_leixing));
        type(edit, R.id.et_dunwei, "6000");
        release(edit);
        // Editing must change the existing row, not add a second one. The next check reads e, the
        // map fetched before the edit, so it passes only if the stub changes that row in place.
        assertEquals(1, server.table("shipload").rows.size());
        assertEquals("6000", e.get("cb_dw"));
    }

    @Test
    public void comingBackToTheListShowsTheFirstPageAgain() {
        for (int i = 1; i <= 12; i++) archive("苏货" + i, "南京", "上海", "3000");
        ActivityController<ChuanboDanganActivity> c = Robolectric.buildActivity(ChuanboDanganActivity.class).setup();
        LoadMoreListView rows = c.get().findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMore(rows);
        waitFor(() -> rows(rows) == 12);
        // Restarting the activity reloads from the first page, so the 12 rows drop back to 10 and
        // the newest archive is first again.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals(10, rows(rows));
        assertEquals("船名:苏货12", rowText(rows, 0, R.id.dangan_head));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 25; i++) archive("苏货" + i, "南京", "上海", "3000");
        ChuanboDanganActivity list = open(ChuanboDanganActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        // With 25 archives, the retry after the lost answer must ask for page 2 again, not page 3.
        // Rows 10..19 are then 苏货15..苏货6, so row 10 is 苏货15.
        loadMoreAfterALostOne(rows);
        assertEquals(20, rows(rows));
        assertEquals("船名:苏货15", rowText(rows, 10, R.id.dangan_head));
    }

    @Test
    public void aFailedLoadMoreOfTheSearchAsksForTheSamePageAgain() throws Exception {
        for (int i = 1; i <= 25; i++) archive("苏货" + i, "南京", "上海", "3000");
        // The same retry rule holds on the search screen with no filter typed, where all 25
        // archives match.
        DanganSearchActivity search = open(DanganSearchActivity.class);
        LoadMoreListView rows = search.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMoreAfterALostOne(rows);
        assertEquals(20, rows(rows));
        assertEquals("船名:苏货15", rowText(rows, 10, R.id.dangan_head));
    }
}
