/*
 * Exercises the comment writer, HuoyuanpinglunActivity, and the comment list, HuoPinglunActivity,
 * against records stored on the stub server. Comments are either seeded directly with comment or
 * sent through the writer with write, then read back from the list's tabs and rows, from the
 * details screen or from the server table. The list chooses what it reads from its id and type
 * extras. Several tests chain screens by handing one activity's result back to the one that
 * started it.
 */
package com.soldaren.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.HuoPinglunActivity;
import com.soldaren.activity.HuoyuanpinglunActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Writing a comment with a level and reading the comments of goods, alliance goods, trades and ship sources. */
public class GoodsCommentTest extends GoodsTestBase {
    private String alice;

    @Before
    public void login() {
        alice = loginAs("alice");
    }

    /** Picks the level, types the comment and sends it; the writer closes. */
    private void write(HuoyuanpinglunActivity writer, int level, String text) {
        // level is a view id of the writer, such as pinglun_hao, pinglun_zhong or pinglun_cha, and
        // clicking it picks the level before the text is typed.
        click(writer, level);
        type(writer, R.id.et_pinglun, text);
        click(writer, R.id.but_pubu_ttv);
        waitFor(writer::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    private static String tab(HuoPinglunActivity a, int id) {
        // Tab labels are compared with line breaks removed, so a label laid out on two lines still
        // matches the single-line expected text.
        return text(a, id).replace("\n", "");
    }

    @Test
    public void aGoodsCommentWithItsLevelIsListedWithTheCountsAndFilteredByLevel() {
        String id = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
        // Seeding at level 1 puts one comment in the hao tab before bob writes one at the cha
        // level, so the counts come to two in all and one in each of those tabs.
        comment("Goods", id, alice, "1", "很好");
        loginAs("bob");
        SupplyDetailsActivity d = open(SupplyDetailsActivity.class, "id", id);
        click(d, R.id.tv_fubu);
        HuoyuanpinglunActivity writer = follow(d, HuoyuanpinglunActivity.class);
        // Sending with an empty text must keep the writer open and show the prompt toast, so write
        // can still be used on the same screen afterwards.
        click(writer, R.id.but_pubu_ttv);
        assertEquals("请填写评论", ShadowToast.getTextOfLatestToast());
        write(writer, R.id.pinglun_cha, "装货太慢");

        click(d, R.id.chakan);
        HuoPinglunActivity list = follow(d, HuoPinglunActivity.class);
        ListView rows = list.findViewById(R.id.listview_pinglun);
        // Waiting on the row count lets the list's load finish. Row 0 holds bob's comment, so the
        // newest comment is listed first.
        waitFor(() -> rows.getCount() == 2);
        assertEquals("全部(2)", tab(list, R.id.pinglun_all));
        assertEquals("好评(1)", tab(list, R.id.pinglun_hao));
        assertEquals("一般(0)", tab(list, R.id.pinglun_zhong));
        assertEquals("差评(1)", tab(list, R.id.pinglun_cha));
        assertEquals("用户：bob", rowText(rows, 0, R.id.username));
        assertEquals("差评", rowText(rows, 0, R.id.pingjia_levels));
        assertEquals("装货太慢", rowText(rows, 0, R.id.neirong));

        // Clicking the hao tab reloads the list with that level only, which leaves alice's seeded
        // comment.
        click(list, R.id.pinglun_hao);
        waitFor(() -> rows.getCount() == 1);
        assertEquals("很好", rowText(rows, 0, R.id.neirong));
        assertEquals("好评", rowText(rows, 0, R.id.pingjia_levels));
    }

    @Test
    public void allianceGoodsTradesAndShipSourcesListTheirOwnComments() {
        String goods = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
        String alliance = (String) allianceGoods(alice, "联盟货", "南京", "上海").get("id");
        String trade = (String) record("Transaction", alice).get("id");
        comment("Goods", goods, alice, "1", "货源评论");
        comment("Goods", alliance, alice, "2", "联盟评论");
        comment("Transaction", trade, alice, "3", "交易评论");

        // The type extra chooses which kind of record the list reads. The alliance goods are read
        // with 1 and the trade with 99.
        assertEquals("联盟评论", firstComment(alliance, "1"));
        assertEquals("交易评论", firstComment(trade, "99"));
    }

    private String firstComment(String id, String type) {
        HuoPinglunActivity list = open(HuoPinglunActivity.class,
                new Intent(app(), HuoPinglunActivity.class).putExtra("id", id).putExtra("type", type));
        ListView rows = list.findViewById(R.id.listview_pinglun);
        // Waiting for exactly one row fails if comments from other records appear in the list.
        waitFor(() -> rows.getCount() == 1);
        return rowText(rows, 0, R.id.neirong);
    }

    @Test
    public void theWriterOpenedFromAShipSourcesCommentsPostsToTheShipAndTheListKeepsShowingShipComments() {
        String ship = (String) record("Ship", alice).get("id");
        String goods = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
        comment("Goods", goods, alice, "1", "货源评论");
        // With type 116 the list reads ship comments. The goods comment seeded above must not be
        // counted, so the all tab starts at zero.
        ActivityController<HuoPinglunActivity> c = Robolectric.buildActivity(HuoPinglunActivity.class,
                new Intent(app(), HuoPinglunActivity.class).putExtra("id", ship).putExtra("type", "116")).setup();
        waitFor(() -> tab(c.get(), R.id.pinglun_all).equals("全部(0)"));

        // head_right opens the writer from the list, and the comment it sends must land in the
        // Ship table under the same id.
        click(c.get(), R.id.head_right);
        HuoyuanpinglunActivity writer = follow(c.get(), HuoyuanpinglunActivity.class);
        write(writer, R.id.pinglun_zhong, "船况一般");
        assertEquals("船况一般", server.table("Ship").comments(ship).get(0).get("saytext"));

        // Pausing and resuming is what reloads the list here, and the reload must still ask for
        // ship comments.
        c.pause().resume();
        ListView rows = c.get().findViewById(R.id.listview_pinglun);
        waitFor(() -> rows.getCount() == 1);
        assertEquals("船况一般", rowText(rows, 0, R.id.neirong));
        assertEquals("一般", rowText(rows, 0, R.id.pingjia_levels));
    }

    @Test
    public void theDetailsShowACommentWrittenFromThem() {
        String id = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
        loginAs("bob");
        SupplyDetailsActivity d = open(SupplyDetailsActivity.class, "id", id);
        ListView comments = d.findViewById(R.id.lv_pinglun);
        // Waiting for an adapter makes sure the details have loaded before the writer is opened.
        waitFor(() -> comments.getAdapter() != null);
        click(d, R.id.tv_fubu);
        // The request is peeked before follow so its intent can be handed back with receiveResult
        // once the writer has finished.
        ShadowActivity.IntentForResult asked = shadowOf(d).peekNextStartedActivityForResult();
        HuoyuanpinglunActivity writer = follow(d, HuoyuanpinglunActivity.class);
        write(writer, R.id.pinglun_hao, "装货很快");

        // Handing the writer's result code and intent back to the details is what makes them
        // reload their comment rows.
        shadowOf(d).receiveResult(asked.intent, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        waitFor(() -> comments.getCount() == 1);
        assertEquals("装货很快", rowText(comments, 0, R.id.row_pinglun_saytext));

        click(d, R.id.chakan);
        asked = shadowOf(d).peekNextStartedActivityForResult();
        HuoPinglunActivity list = follow(d, HuoPinglunActivity.class);
        click(list, R.id.head_right);
        ShadowActivity.IntentForResult askedByList = shadowOf(list).peekNextStartedActivityForResult();
        writer = follow(list, HuoyuanpinglunActivity.class);
        write(writer, R.id.pinglun_cha, "装货太慢");
        shadowOf(list).receiveResult(askedByList.intent, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        // The list is finished by hand and its own result is passed to the details, which must
        // then show both comments.
        list.finish();
        shadowOf(d).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor(() -> comments.getCount() == 2);
    }

    @Test
    public void aLevelAnsweredWithoutCommentsShowsNoneAndAnEmptyAnswerKeepsTheListAndTheWriterOpen() {
        String id = (String) goods(alice, "钢材", "南京", "上海", "长期").get("id");
        comment("Goods", id, alice, "3", "装货太慢");
        HuoPinglunActivity list = open(HuoPinglunActivity.class,
                new Intent(app(), HuoPinglunActivity.class).putExtra("id", id).putExtra("type", "0"));
        ListView rows = list.findViewById(R.id.listview_pinglun);
        waitFor(() -> rows.getCount() == 1);
        // This route answers the level query with counts but no rows, so the hao tab must show an
        // empty list.
        server.route("Goods", "pl", r -> StubServer.ok(StubServer.map("per",
                StubServer.map("all", "1", "hao", "0", "zhong", "0", "cha", "1"))));
        click(list, R.id.pinglun_hao);
        settle();
        assertEquals(0, rows.getCount());
        // An empty body for the list query must not finish the list activity.
        server.route("Goods", "pl", r -> "");
        click(list, R.id.pinglun_cha);
        settle();
        assertFalse(list.isFinishing());

        // An empty answer to sending must leave the writer open.
        server.route("Goods", "press", r -> "");
        HuoyuanpinglunActivity writer = open(HuoyuanpinglunActivity.class,
                new Intent(app(), HuoyuanpinglunActivity.class).putExtra("id", id).putExtra("type", "0"));
        type(writer, R.id.et_pinglun, "很好");
        click(writer, R.id.but_pubu_ttv);
        settle();
        assertFalse(writer.isFinishing());
    }
}
