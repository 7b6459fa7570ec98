/*
 * Tests the list of the user's own posts for each post type, fbtype 0 to 8. The three parallel
 * arrays map each type to its server module, the field used as the row title, and the publish
 * form. post stores a record, and tool taps a row and picks an action in the dialog that opens.
 * The tests cover editing, putting a post on top, deleting, and the publish button. They also
 * cover how paging behaves on restart, on a page answered without a list, and on a retry after a
 * lost network answer.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.soldaren.R;
import com.soldaren.activity.FabuChuanyuanActivity;
import com.soldaren.activity.FabuPersonActivity;
import com.soldaren.activity.FabuQiuzhiActivity;
import com.soldaren.activity.FabuZhaopinActivity;
import com.soldaren.activity.LogisticsDirectoryActivity;
import com.soldaren.activity.ReleaseGoodsActivity;
import com.soldaren.activity.ShipArchivesActivity;
import com.soldaren.activity.ShipComplaintActivity;
import com.soldaren.activity.ShipReleaseActivity;
import com.soldaren.bean.LongTermBean;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Map;

/** The user's own posts of each type, with the row tools top, edit and delete, and the publish button. */
public class MyPostsTest extends PersonalTestBase {
    /** By post type "0".."8": the module, the field shown as the row's title, and the publish form. */
    private static final String[] MODULES = {"Goods", "Ship", "Transaction", "shipload", "Advertises", "Emerge",
            "Logistics", "Complain", "Goods"};
    /**
     * Field names are indexed like MODULES. Complaints use defendant as their title field.
     */
    private static final String[] TITLES = {"name", "title", "trade", "title", "title", "title", "title", "defendant", "name"};
    /**
     * Types 0 and 8 share ReleaseGoodsActivity and the Goods module. They differ only by the type
     * extra, which is "1" for type 8.
     */
    private static final Class<?>[] FORMS = {ReleaseGoodsActivity.class, FabuChuanyuanActivity.class,
            ShipReleaseActivity.class, ShipArchivesActivity.class, FabuZhaopinActivity.class, FabuQiuzhiActivity.class,
            LogisticsDirectoryActivity.class, ShipComplaintActivity.class, ReleaseGoodsActivity.class};
    private String me;

    @Before
    public void login() {
        me = loginAs("laoli");
    }

    /**
     * For Goods posts, tbtype marks which of the two Goods types the record belongs to: "1" for
     * type 8, "0" for type 0. Without it the two lists could not tell their rows apart.
     */
    private String post(int type, String owner, String title) {
        Map<String, Object> r = record(MODULES[type], owner, TITLES[type], title);
        if (MODULES[type].equals("Goods")) r.put("tbtype", type == 8 ? "1" : "0");
        return (String) r.get("id");
    }

    /**
     * Opens the my-posts screen for one type, passing the type as a string under the fbtype extra.
     */
    private FabuPersonActivity open(int type) {
        return open(FabuPersonActivity.class, "fbtype", String.valueOf(type));
    }

    static LoadMoreListView list(FabuPersonActivity a) {
        return a.findViewById(R.id.listview);
    }

    /** Once every answer is in, taps the row and picks a tool (R.id.tools_*) in the dialog it opens; returns whether "top" was offered. */
    boolean tool(FabuPersonActivity a, int row, int tool) {
        // Settling first lets the list's answers arrive before the tap, so the row exists. idle
        // then lets the dialog be added before it is looked up.
        settle();
        tapRow(list(a), row);
        idle();
        // The dialog is looked up under the tag zhiding when that tag is present, otherwise under
        // the empty tag. The "top" button's visibility is read before the tool is clicked, because
        // clicking may close the dialog.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(
                a.getSupportFragmentManager().findFragmentByTag("zhiding") != null ? "zhiding" : "");
        boolean top = d.getView().findViewById(R.id.tools_top).getVisibility() == View.VISIBLE;
        click(d.getView(), tool);
        idle();
        return top;
    }

    @Test
    public void eachTypeListsOwnPostsEditsAndPublishes() {
        for (int type = 0; type <= 8; type++) {
            String mine = post(type, me, "mine" + type);
            // The second post belongs to user 999, so each type's list must show exactly 1 row.
            post(type, "999", "other" + type);
            FabuPersonActivity a = open(type);
            waitFor(() -> rows(list(a)) > 0);
            assertEquals("type " + type, 1, rows(list(a)));

            // Only types 0 to 2 offer the top tool.
            assertEquals(type <= 2, tool(a, 0, R.id.tools_edit));
            Intent edit = shadowOf(a).getNextStartedActivity();
            // Editing a complaint (type 7) starts no screen. Every other type opens its form with
            // the post's id as exchange.
            if (type == 7) {
                assertNull(edit);
            } else {
                assertEquals(FORMS[type].getName(), edit.getComponent().getClassName());
                assertEquals(mine, edit.getStringExtra("exchange"));
                assertEquals(type == 8 ? "1" : null, edit.getStringExtra("type"));
            }

            click(a, R.id.head_right);
            Intent publish = shadowOf(a).getNextStartedActivity();
            assertEquals(FORMS[type].getName(), publish.getComponent().getClassName());
            // Publishing opens the same form without exchange, so it starts empty. Type 8 still
            // passes type "1".
            assertNull(publish.getStringExtra("exchange"));
            assertEquals(type == 8 ? "1" : null, publish.getStringExtra("type"));
        }
    }

    @Test
    public void topPutsTheChosenGoodsFirst() {
        // The list is newest first, so newer is row 0 and older is row 1. Topping row 1 must move
        // older to row 0.
        post(0, me, "older");
        post(0, me, "newer");
        FabuPersonActivity a = open(0);
        waitFor(() -> rows(list(a)) == 2);
        tool(a, 1, R.id.tools_top);
        waitFor(() -> ((LongTermBean.Data) list(a).getItemAtPosition(0)).getTitle().equals("older"));
    }

    @Test
    public void deleteAfterConfirmingRemovesThePost() {
        for (int type : new int[]{0, 7}) {
            String id = post(type, me, "gone");
            post(type, me, "kept");
            FabuPersonActivity a = open(type);
            waitFor(() -> rows(list(a)) == 2);
            tool(a, 1, R.id.tools_delete);
            // Delete first shows a confirm dialog tagged 是否删除？. The post is removed only after
            // ifo_sure is clicked, and then the server table must no longer hold that id.
            DialogFragment confirm = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("是否删除？");
            click(confirm.getView(), R.id.ifo_sure);
            waitFor(() -> rows(list(a)) == 1);
            assertNull(server.table(MODULES[type]).get(id));
        }
    }

    @Test
    public void comingBackAfterLoadingMoreShowsTheFirstPageAgain() {
        for (int i = 1; i <= 12; i++) post(1, me, "ship" + i);
        ActivityController<FabuPersonActivity> c = Robolectric.buildActivity(FabuPersonActivity.class,
                new Intent(app(), FabuPersonActivity.class).putExtra("fbtype", "1")).setup();
        FabuPersonActivity a = c.get();
        waitFor(() -> rows(list(a)) == 10);
        loadMore(list(a));
        waitFor(() -> rows(list(a)) == 12);

        // A restart after loading the second page reloads only the first page: 12 rows back to 10.
        c.pause().stop().restart().start().resume();
        waitFor(() -> rows(list(a)) == 10);
    }

    @Test
    public void aPageAnsweredWithoutAListAddsNoRows() {
        for (int type = 0; type <= 3; type++) {
            for (int i = 1; i <= 12; i++) post(type, me, "post" + i);
            FabuPersonActivity a = open(type);
            waitFor(() -> rows(list(a)) == 10);
            settle();
            // From here on the module's index answers with code "1" and no list. Loading more must
            // keep the 10 rows. A refresh must clear the list to 0, since its first page now has
            // no list either.
            server.route(MODULES[type], "index", r -> StubServer.reply("1", "", null));
            loadMore(list(a));
            settle();
            assertEquals("type " + type, 10, rows(list(a)));
            a.onRefresh();
            settle();
            assertEquals("type " + type, 0, rows(list(a)));
        }
    }

    @Test
    public void loadMoreThatFailedOnALostNetworkLoadsTheSamePageAgain() throws IOException {
        for (int i = 1; i <= 12; i++) post(1, me, "ship" + i);
        FabuPersonActivity a = open(1);
        waitFor(() -> rows(list(a)) == 10);
        // Twelve ship posts leave 2 for page 2. The retry after the lost answer must fetch page 2
        // again, which gives 12 rows, not 10.
        loadMoreAfterALostOne(list(a));
        assertEquals(12, rows(list(a)));
    }
}
