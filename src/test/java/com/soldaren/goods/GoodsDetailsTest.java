/*
 * Tests the goods details screen against one goods record that the before step stores for alice,
 * mostly viewed as bob. details opens the screen and waits until the goods name is filled, which
 * marks the load as done. From the details, the tests reach the publisher's history, the load form
 * QuRenquActivity and its records in ToRecordActivity.
 */
package com.soldaren.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.HistoricalRecordActivity;
import com.soldaren.activity.QuRenquActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.activity.ToRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Goods details, the publisher's history, and committing to load with the load records. */
public class GoodsDetailsTest extends GoodsTestBase {
    private String alice;
    private String id;

    @Before
    public void goodsOfAlice() {
        alice = loginAs("alice");
        // Every test starts with one plain long-term goods record owned by alice, and id is its
        // server id.
        id = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
    }

    private SupplyDetailsActivity details(String id) {
        SupplyDetailsActivity d = open(SupplyDetailsActivity.class, "id", id);
        // An empty name means the details have not arrived yet.
        waitFor(() -> !text(d, R.id.tv_huo_name).isEmpty());
        return d;
    }

    @Test
    public void detailsShowEveryFieldThePublisherTheCommentsAndCountTheView() {
        comment("Goods", id, alice, "1", "货主靠谱");
        loginAs("bob");
        SupplyDetailsActivity d = details(id);
        assertEquals("钢材", text(d, R.id.tv_huo_name));
        assertEquals("500", text(d, R.id.tv_huo_weight));
        assertEquals("南京", text(d, R.id.tv_huo_setout));
        assertEquals("上海", text(d, R.id.tv_gangyun_type));
        assertEquals("内河", text(d, R.id.tv_huo_timelimit));
        assertEquals("2030-05-06 至 2030-06-07", text(d, R.id.tv_huo_arrive));
        assertEquals("袋装", text(d, R.id.tv_huo_packaging));
        assertEquals("长期", text(d, R.id.tv_huo_date));
        assertEquals("王经理", text(d, R.id.tv_huo_username));
        // goods stores the phone as 0551-6688-1234, and the screen is expected to show it with the
        // dashes removed.
        assertEquals("055166881234", text(d, R.id.tv_huo_phone));
        assertEquals("随到随装", text(d, R.id.tv_beizhu));
        assertEquals("alice", text(d, R.id.faburen));
        assertEquals("13800000000", text(d, R.id.faburen_phone));
        assertEquals("普通会员", text(d, R.id.tv_vipleves));
        // The publish time is set when the record is stored, so the expected value is read back
        // from the table.
        assertEquals(server.table("Goods").get(id).get("s_time"), text(d, R.id.tv_qshijian));
        // Each opening of the details counts as one view: this first opening shows 1, and the
        // second opening below shows 2.
        assertEquals("浏览量：1", text(d, R.id.liulanliang));
        ListView comments = d.findViewById(R.id.lv_pinglun);
        assertEquals("用户：alice", rowText(comments, 0, R.id.row_pinglun_username));
        assertEquals("货主靠谱", rowText(comments, 0, R.id.row_pinglun_saytext));

        assertEquals("浏览量：2", text(details(id), R.id.liulanliang));
    }

    @Test
    public void historyListsThePublishersGoodsOfThatKindAndOpensOne() {
        String other = (String) goods(alice, "水泥", "武汉", "重庆", "一周").get("id");
        allianceGoods(alice, "联盟货", "南京", "上海");
        // Bob's goods and the alliance goods are both left out, so the history holds only alice's
        // two plain goods, with the newer one first.
        goods(loginAs("bob"), "煤炭", "南京", "上海", "一周");
        SupplyDetailsActivity d = details(id);
        click(d, R.id.tv_fabulishi);
        HistoricalRecordActivity history = follow(d, HistoricalRecordActivity.class);
        ListView list = history.findViewById(R.id.lv_to_record);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 2);
        assertEquals("水泥", title(list, 0));
        assertEquals("钢材", title(list, 1));

        tapRow(list, 0);
        SupplyDetailsActivity next = follow(history, SupplyDetailsActivity.class);
        waitFor(() -> "水泥".equals(text(next, R.id.tv_huo_name)));
        // The opened details must carry the id of the tapped record.
        assertEquals(other, next.getIntent().getStringExtra("id"));
    }

    @Test
    public void committingToLoadShowsInTheLoadRecords() {
        loginAs("bob");
        SupplyDetailsActivity d = details(id);
        click(d, R.id.but_ok_install);
        QuRenquActivity load = follow(d, QuRenquActivity.class);
        // Sending the empty form must keep it open and show the prompt toast.
        click(load, R.id.but_ok_install);
        assertEquals("请认真填写信息", ShadowToast.getTextOfLatestToast());
        type(load, R.id.et_dunwei, "300");
        type(load, R.id.et_zonge, "9000");
        type(load, R.id.beizhu, "明天到港");
        click(load, R.id.but_ok_install);
        waitFor(load::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        click(d, R.id.but_to_install);
        ToRecordActivity records = follow(d, ToRecordActivity.class);
        ListView list = records.findViewById(R.id.lv_to_record);
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);
        // Each row field carries its label prefix in the same text, so the expected strings
        // include the labels.
        assertEquals("去装人姓名:bob", rowText(list, 0, R.id.quzhuangren_name));
        assertEquals("吨位:300", rowText(list, 0, R.id.dunwei));
        assertEquals("联系人电话:13800000000", rowText(list, 0, R.id.lianxidianhua));
        assertEquals("运费总额:9000", rowText(list, 0, R.id.jine));
        assertEquals("备注:明天到港", rowText(list, 0, R.id.beizhu));
        // Only the start of the time is checked, because the time is set when the record is
        // stored.
        assertTrue(rowText(list, 0, R.id.quzhuang_time).startsWith("去装时间:20"));
    }

    @Test
    public void anEmptyAnswerLeavesTheDetailsAndTheHistoryOpenAndEmpty() {
        // Empty bodies for the details and for the history list must leave both screens blank,
        // with the loader dismissed.
        server.route("Goods", "details", r -> "");
        server.route("Goods", "index", r -> "");
        SupplyDetailsActivity d = open(SupplyDetailsActivity.class, "id", id);
        settle();
        assertEquals("", text(d, R.id.tv_huo_name));
        assertTrue(loaderGone());

        HistoricalRecordActivity history = open(HistoricalRecordActivity.class,
                new Intent(app(), HistoricalRecordActivity.class).putExtra("id", id).putExtra("type", "0"));
        settle();
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_to_record)).getCount());
    }
}
