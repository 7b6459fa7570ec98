/*
 * Checks the ranking screen, reached from the home page or opened directly. It lists league
 * members by points, highest first, ten per page. The header on the list shows the first three
 * places and hides the places that have no member. Each test seeds members through member(), which
 * sets the user fields and adds a Cflm row. The tests then follow the list through first load,
 * load more, refresh and a retried load more.
 */
package com.soldaren.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.soldaren.R;
import com.soldaren.activity.ChuanHangPaiHangActivity;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/** The ranking from the home page: league members by honour points, highest first, the first three on the header. */
public class RankingTest extends JobsTestBase {

    @Before
    public void login() {
        // Each test runs as a logged-in user; the ranking is asked for on that session.
        loginAs("alice");
    }

    @Test
    public void theRankingListsLeagueMembersByPointsByPageWithTheTopThreeOnTheHeader() {
        // Members 船东1 to 船东12 get 10 to 120 points, so the order runs from 船东12 at 120 down to 船东1
        // at 10.
        for (int i = 1; i <= 12; i++) member("船东" + i, String.valueOf(i * 10), "长江" + i + "号");
        // The outsider has more points than anyone but is not a league member, so row 0 must still
        // be 船东12.
        server.users.get(user("outsider", "13700000000")).put("jifen", "999");
        ChuanHangPaiHangActivity ranking = fromHome(R.id.index_rank, ChuanHangPaiHangActivity.class);
        LoadMoreListView rows = ranking.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        // Row 0 reads place "1" with the name, the ship prefixed "船舶：" and the points prefixed
        // "积分：".
        assertArrayEquals(new String[]{"1", "船东12", "船舶：长江12号", "积分：120"}, new String[]{rowText(rows, 0, R.id.row2_ph_num),
                rowText(rows, 0, R.id.row2_ph_name), rowText(rows, 0, R.id.row2_ph_ship), rowText(rows, 0, R.id.row2_ph_jifen)});
        assertArrayEquals(new String[]{"船东12", "船东11", "船东10"}, new String[]{text(header(rows), R.id.paihang_name1),
                text(header(rows), R.id.paihang_name2), text(header(rows), R.id.paihang_name3)});
        assertEquals(View.VISIBLE, header(rows).getVisibility());
        // The list carries exactly one header view, the top-three block.
        assertEquals(1, rows.getHeaderViewsCount());
        loadMore(rows);
        // The second page brings the remaining 2 members, and the lowest scorer, 船东1, ends the
        // list at index 11.
        waitFor(() -> rows(rows) == 12);
        assertEquals("船东1", rowText(rows, 11, R.id.row2_ph_name));
    }

    @Test
    public void withOneMemberOnlyTheFirstPlaceIsShownUntilMoreJoinAndTheListIsRefreshed() {
        member("船东", "50", "长江1号");
        ChuanHangPaiHangActivity ranking = open(ChuanHangPaiHangActivity.class);
        LoadMoreListView rows = ranking.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 1);
        assertEquals("船东", text(header(rows), R.id.paihang_name1));
        // With a single member, only the first place is visible; the second and third are
        // INVISIBLE, so they keep their space in the layout.
        assertArrayEquals(new int[]{View.VISIBLE, View.INVISIBLE, View.INVISIBLE}, places(rows));
        for (int i = 2; i <= 12; i++) member("船东" + i, String.valueOf(i * 10), "长江" + i + "号");
        // Members added after the first load show only after onRefresh, which brings a full page
        // of 10 and fills all three places.
        ranking.onRefresh();
        waitFor(() -> rows(rows) == 10);
        assertArrayEquals(new int[]{View.VISIBLE, View.VISIBLE, View.VISIBLE}, places(rows));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainAndBringsTheSecondPage() throws Exception {
        for (int i = 1; i <= 12; i++) member("船东" + i, String.valueOf(i * 10), "长江" + i + "号");
        ChuanHangPaiHangActivity ranking = open(ChuanHangPaiHangActivity.class);
        LoadMoreListView rows = ranking.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 10);
        // A load more that is lost first must be asked for again; the retry still yields exactly
        // the second page, 12 rows in all, with 船东1 last.
        loadMoreAfterALostOne(rows);
        assertEquals(12, rows(rows));
        assertEquals("船东1", rowText(rows, 11, R.id.row2_ph_name));
    }

    /** The visibility of the header's first, second and third places. */
    private static int[] places(LoadMoreListView rows) {
        // Reads the three place layouts in order, so the array compares against first, second,
        // third.
        return new int[]{header(rows).findViewById(R.id.paihang_layout_1).getVisibility(),
                header(rows).findViewById(R.id.paihang_layout_2).getVisibility(),
                header(rows).findViewById(R.id.paihang_layout_3).getVisibility()};
    }

    /** The top-three header the screen put on its list. */
    private static View header(LoadMoreListView rows) {
        // Position 0 of the list's adapter is the header, so asking for its view returns the
        // top-three block.
        return rows.getAdapter().getView(0, null, rows);
    }

    /** A user who joined the league with the ship (Index/cflm keeps the form in table Cflm) and has the points. */
    private void member(String name, String jifen, String ship) {
        // Every member shares the phone 13700000000; the points and the Cflm row are keyed by the
        // returned user id, not by the phone.
        String id = user(name, "13700000000");
        Map<String, Object> u = server.users.get(id);
        // cflm "1" marks league membership on the user record, and jifen holds the points as a
        // string.
        u.put("cflm", "1");
        u.put("jifen", jifen);
        // The Cflm row holds the ship name under chcm, which the ranking row shows after "船舶：".
        record("Cflm", id, "chcm", ship, "cbdw", "3000", "shen", "江苏");
    }
}
