/*
 * Tests the my-releases screen. The screen hosts its tabs as fragments of three classes, and each
 * tab lists only the logged-in user's posts from one of four modules. One test finds each tab's
 * list and expects exactly one row, the user's own post. Another retries a load-more after a lost
 * network answer on the ship and directory tabs. A third holds the server's answers until the
 * screen is destroyed and passes if settling those late answers throws nothing.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.MyReleaseActivity;
import com.soldaren.fragment.ChuanyuanFragment;
import com.soldaren.fragment.LogisrFragment;
import com.soldaren.fragment.QiuZhiZhaoPinFragment;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** "我的发布": each of the four tabs lists the user's own posts only. */
public class MyReleaseTest extends PersonalTestBase {

    @Test
    public void eachTabListsOnlyOwnPosts() {
        String me = loginAs("laoli");
        String[] modules = {"Advertises", "Emerge", "Ship", "Logistics"};
        for (String m : modules) {
            // Each module gets one post by the user and one by user 999, so each list must end
            // with exactly 1 row.
            record(m, me, "title", "mine");
            record(m, "999", "title", "other");
        }
        meTab();
        MyReleaseActivity a = fromMeTab(R.id.my_fabu_layout, MyReleaseActivity.class);
        int tabs = 0;
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            // Only the three tab fragment classes are checked, and QiuZhiZhaoPinFragment uses a
            // different list id. The tabs counter must reach 4 with three classes, so at least one
            // class must back two tabs.
            if (!(tab instanceof QiuZhiZhaoPinFragment || tab instanceof ChuanyuanFragment || tab instanceof LogisrFragment)) {
                continue;
            }
            ListView list = tab.getView().findViewById(tab instanceof QiuZhiZhaoPinFragment
                    ? R.id.single_listview : R.id.right_listview_f);
            waitFor(() -> rows(list) > 0);
            assertEquals(1, rows(list));
            tabs++;
        }
        assertEquals(4, tabs);
    }

    /** The ship-ticket and directory tabs' lists, in that order. */
    private static LoadMoreListView[] shipAndLogisticsLists(MyReleaseActivity a) {
        LoadMoreListView[] lists = new LoadMoreListView[2];
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChuanyuanFragment || tab instanceof LogisrFragment) {
                // Array slot 0 holds the ChuanyuanFragment list and slot 1 the LogisrFragment
                // list. If either fragment is missing, its slot stays null.
                lists[tab instanceof ChuanyuanFragment ? 0 : 1] = tab.getView().findViewById(R.id.right_listview_f);
            }
        }
        return lists;
    }

    @Test
    public void loadMoreThatFailedOnALostNetworkLoadsTheSamePageAgain() throws IOException {
        String me = loginAs("laoli");
        // Twelve records per module give a full first page of 10 and 2 rows on page 2, so each
        // retried load-more must reach 12.
        for (int i = 1; i <= 12; i++) {
            record("Ship", me, "title", "ship" + i);
            record("Logistics", me, "title", "firm" + i);
        }
        MyReleaseActivity a = open(MyReleaseActivity.class);
        for (LoadMoreListView list : shipAndLogisticsLists(a)) {
            waitFor(() -> rows(list) == 10);
            loadMoreAfterALostOne(list);
            assertEquals(12, rows(list));
        }
    }

    @Test
    public void answersArrivingAfterTheScreenClosedAreIgnored() {
        loginAs("laoli");
        CountDownLatch closed = new CountDownLatch(1);
        // The latch holds both answers until the screen is destroyed, and the 5-second limit keeps
        // the handlers from blocking forever. Ship then answers with an empty list while Logistics
        // fails with an IOException, so both a success and a failure arrive late.
        server.route("Ship", "index", r -> {
            closed.await(5, TimeUnit.SECONDS);
            return StubServer.ok(new ArrayList<>());
        });
        server.route("Logistics", "index", r -> {
            closed.await(5, TimeUnit.SECONDS);
            throw new IOException("lost");
        });
        ActivityController<MyReleaseActivity> c = Robolectric.buildActivity(MyReleaseActivity.class).setup();
        c.pause().stop().destroy();
        closed.countDown();
        // The test has no assertion: it passes as long as settling the late answers throws
        // nothing.
        settle();
    }
}
