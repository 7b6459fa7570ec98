/*
 * Covers ship complaints (table Complain). It checks the list reached from the home page, the
 * details screen with its view count and comments, and filing a new complaint through the form the
 * list opens. complaint() seeds a fully filled row owned by the logged-in user. details() opens
 * that row by id and waits until its defendant is shown, so the checks that follow see a loaded
 * screen.
 */
package com.soldaren.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ChuanboToushuActivity;
import com.soldaren.activity.ComplaintDetailsActivity;
import com.soldaren.activity.ShipComplaintActivity;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Ship complaints: the list from the home page, a complaint's details and comments, and filing one. */
public class ComplaintTest extends AppTestBase {
    /**
     * User id from login(); filed complaints are expected under this id.
     */
    private String me;

    @Before
    public void login() {
        me = loginAs("alice");
    }

    /**
     * Only the defendant varies, so tests can tell rows apart by it and by their order.
     */
    private Map<String, Object> complaint(String defendant) {
        return record("Complain", me, "type", "拖欠运费", "d_company", "某航运公司", "defendant", defendant, "d_phone", "13600002222",
                "plaintiff", "张三", "p_phone", "13500003333", "p_company", "某货主公司", "content", "运费拖欠三个月");
    }

    private ComplaintDetailsActivity details(Map<String, Object> c) {
        ComplaintDetailsActivity d = open(ComplaintDetailsActivity.class, ComplaintDetailsActivity.TOUSHU_XQ, c.get("id"));
        // The wait ends when the defendant from the seeded row is on screen, which means the
        // details answer has been applied.
        waitFor(() -> text(d, R.id.tv_beitousu_ren).equals(c.get("defendant")));
        return d;
    }

    @Test
    public void homePageListsComplaintsByPageAndOpensOne() {
        // Complaints 李1 to 李12 are seeded in order, so the newest, 李12, leads the list.
        for (int i = 1; i <= 12; i++) complaint("李" + i);
        ChuanboToushuActivity list = fromHome(R.id.index_complaint, ChuanboToushuActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        assertEquals("被投诉人：李12", rowText(rows, 0, R.id.row2_ts_defendant));
        assertEquals("投诉类别：拖欠运费", rowText(rows, 0, R.id.row2_ts_type));
        loadMore(rows);
        waitFor(() -> rows(rows) == 12);
        // After load more, row 11 is the oldest complaint, 李1, and tapping it opens that
        // complaint's details.
        tapRow(rows, 11);
        ComplaintDetailsActivity details = follow(list, ComplaintDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_beitousu_ren).equals("李1"));
    }

    @Test
    public void detailsShowEveryFieldAndTheCommentsAndSendOne() {
        Map<String, Object> c = complaint("李四");
        ComplaintDetailsActivity d = details(c);
        // Fields are joined with "|" so one comparison covers them all in order. The time comes
        // from the seeded row's s_time, and the view count reads 1 after this single opening.
        assertEquals(c.get("s_time") + "|拖欠运费|某航运公司|13600002222|运费拖欠三个月|张三|13500003333|某货主公司|浏览量:1",
                text(d, R.id.tv_tousushijian) + "|" + text(d, R.id.tv_tousu_leibie) + "|" + text(d, R.id.tv_beitousu_gongsi)
                        + "|" + text(d, R.id.tv_beitousu_phone) + "|" + text(d, R.id.tv_tousu_neirong) + "|" + text(d, R.id.tv_tousu_name)
                        + "|" + text(d, R.id.tv_tousu_phone) + "|" + text(d, R.id.tv_tousu_gongsi) + "|" + text(d, R.id.dianji));

        type(d, R.id.et_user_pinglun, "确有此事");
        click(d, R.id.but_send);
        ListView comments = d.findViewById(R.id._user_pinglun);
        // The sent comment shows up in the screen's comment list as its only row.
        waitFor(() -> rows(comments) == 1);
        // The comment row labels the author "用户：" followed by the logged-in user's name.
        assertEquals("用户：alice", rowText(comments, 0, R.id.row2_pl_username));
        assertEquals("确有此事", rowText(comments, 0, R.id.row2_pl_saytext));
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheScreensMessage() {
        Map<String, Object> c = complaint("李四");
        ComplaintDetailsActivity d = details(c);
        click(d, R.id.but_send);
        settle();
        // Sending with nothing typed gives the toast "请填写评论", and no comment is stored for the
        // complaint.
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("Complain").comments((String) c.get("id")).isEmpty());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // With 25 complaints, page one shows 李25 to 李16 and page two shows 李15 to 李6.
        for (int i = 1; i <= 25; i++) complaint("李" + i);
        ChuanboToushuActivity list = open(ChuanboToushuActivity.class);
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        loadMoreAfterALostOne(rows);
        // After the lost request and its retry, the list holds 20 rows: exactly one more page, not
        // the rest of the 25. Row 10 is 李15, the first row of page two.
        assertEquals(20, rows(rows));
        assertEquals("被投诉人：李15", rowText(rows, 10, R.id.row2_ts_defendant));
    }

    @Test
    public void aComplaintFiledWithAPickedTypeAppearsInTheList() {
        ChuanboToushuActivity list = open(ChuanboToushuActivity.class);
        settle();
        click(list, R.id.head_right);
        ShipComplaintActivity form = follow(list, ShipComplaintActivity.class);
        settle();
        // Picking a type through the list picker writes the picked option into the type field.
        choose(form, R.id.ts_ly, "货损货差");
        assertEquals("货损货差", text(form, R.id.et_tousuleibie));
        type(form, R.id.et_beitousu_name, "李四");
        type(form, R.id.et_beitousu_phone, "13600002222");
        type(form, R.id.et_beitousu_gongsi, "某航运公司");
        type(form, R.id.et_tousu_name, "张三");
        type(form, R.id.et_tousu_phone, "13500003333");
        type(form, R.id.et_tousu_gongsi, "某货主公司");
        type(form, R.id.et_beizhu, "货物受潮");
        release(form);
        // The toast "发布成功" confirms acceptance before the stored row is checked.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> c = server.table("Complain").find(null).get(0);
        assertEquals(me, c.get("userid"));
        // Each typed field lands in its own column: et_beizhu goes to content, and the picked type
        // goes to type.
        assertEquals("货损货差|李四|13600002222|某航运公司|张三|13500003333|某货主公司|货物受潮", c.get("type") + "|" + c.get("defendant")
                + "|" + c.get("d_phone") + "|" + c.get("d_company") + "|" + c.get("plaintiff") + "|" + c.get("p_phone")
                + "|" + c.get("p_company") + "|" + c.get("content"));

        // The new complaint shows in the list only after onRefresh.
        list.onRefresh();
        LoadMoreListView rows = list.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 1);
        assertEquals("被投诉人：李四", rowText(rows, 0, R.id.row2_ts_defendant));
    }
}
