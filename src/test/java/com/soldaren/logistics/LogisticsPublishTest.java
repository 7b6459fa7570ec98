/*
 * Checks that a member can publish a logistics entry from the directory list's header button and
 * then edit it. The edit form is opened with the "exchange" extra set to the entry id. It is first
 * filled from the server, and the edit then changes the same stored row.
 */
package com.soldaren.logistics;

import static org.junit.Assert.assertEquals;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ListOfLogisticsActivity;
import com.soldaren.activity.LogisticsDirectoryActivity;
import com.soldaren.stub.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A member publishes a logistics entry from the directory and edits it. */
public class LogisticsPublishTest extends AppTestBase {

    /**
     * Publishing here must be accepted, so the suite runs against MemberServer.
     */
    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Test
    public void aMemberPublishesAnEntryAndEditsIt() {
        String me = loginAs("alice");
        LogisticsDirectoryActivity form = formFrom(ListOfLogisticsActivity.class, R.id.head_right, LogisticsDirectoryActivity.class);
        type(form, R.id.et_gongsi_mingcheng, "顺达物流");
        type(form, R.id.et_suozai_city, "南京");
        type(form, R.id.et_lianxiren_name, "王经理");
        type(form, R.id.et_lianxi_dianhua, "13912345678");
        type(form, R.id.et_lianxi_qq, "12345");
        type(form, R.id.et_lianxi_beizhu, "长江沿线");
        release(form);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> e = server.table("Logistics").find(null).get(0);
        assertEquals(me, e.get("userid"));
        // The phone typed in et_lianxi_dianhua is stored under smalltext, and the note under
        // m_cfhy.
        assertEquals("南京|王经理|13912345678|12345|长江沿线", e.get("m_city") + "|" + e.get("m_lxr") + "|"
                + e.get("smalltext") + "|" + e.get("m_qq") + "|" + e.get("m_cfhy"));

        LogisticsDirectoryActivity edit = open(LogisticsDirectoryActivity.class, "exchange", e.get("id"));
        // The edit form counts as loaded once the company name shows the stored value.
        waitFor(() -> text(edit, R.id.et_gongsi_mingcheng).equals("顺达物流"));
        assertEquals("12345", text(edit, R.id.et_lianxi_qq));
        assertEquals("长江沿线", text(edit, R.id.et_lianxi_beizhu));
        type(edit, R.id.et_gongsi_mingcheng, "顺达国际物流");
        release(edit);
        // A single row after the edit shows that the entry was updated rather than published
        // again.
        assertEquals(1, server.table("Logistics").rows.size());
        // e is the row map held by the table, so it reflects the edit. The title is changed, and
        // m_qq keeps 12345 though it was not retyped.
        assertEquals("顺达国际物流", e.get("title"));
        assertEquals("12345", e.get("m_qq"));
    }
}
