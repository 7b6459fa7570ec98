/*
 * Checks the home activity's shell: the bottom radio tabs and the view pager kept in step both
 * ways, and the update dialog, shown only when the server's version answer differs from the app's
 * and is well formed. It also checks the two-press back exit and the scrolling title list helper.
 */
package com.soldaren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.IndexActivity;
import com.soldaren.stub.StubServer;
import com.soldaren.utils.ScrollerUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class IndexActivityTest extends AppTestBase {
    /**
     * Message of the update dialog, also used as its fragment tag for lookups.
     */
    private static final String UPDATE = "有版本更新了!\n请到市场更新";

    @Before
    public void login() {
        loginAs("zhangsan");
    }

    @Test
    public void tabsSwitchPagesUpdateDialogWhenVersionDiffersAndBackTwiceExits() {
        // A version unlike the app's, so the update dialog is expected.
        server.route("Index", "version", r -> StubServer.ok("2.0"));
        IndexActivity index = open(IndexActivity.class);
        ViewPager pager = (ViewPager) index.findViewById(R.id.activity_index_viewPager);
        RadioGroup tabs = (RadioGroup) index.findViewById(R.id.activity_index_radioGroup);
        int[] ids = {R.id.activity_index_main, R.id.activity_index_publish, R.id.activity_index_info, R.id.activity_index_mine};
        // Pages are visited out of order, so each tab has to select its own page rather than
        // simply the next one.
        for (int page : new int[]{2, 1, 3, 0}) {
            index.findViewById(ids[page]).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // The reverse link: moving the pager to page 3 checks the mine tab.
        pager.setCurrentItem(3);
        assertEquals(R.id.activity_index_mine, tabs.getCheckedRadioButtonId());

        waitFor(() -> index.getSupportFragmentManager().findFragmentByTag(UPDATE) != null);

        // The first back press is consumed with a toast and leaves the activity open; a second
        // press finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(index.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing());
        index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(index.isFinishing());
    }

    @Test
    public void noUpdateDialogWhenServerVersionIsTheAppVersion() {
        // With the default version route the server answers the app's own version, so no dialog
        // appears once the queue settles.
        IndexActivity index = open(IndexActivity.class);
        settle();
        assertNull(index.getSupportFragmentManager().findFragmentByTag(UPDATE));
    }

    @Test
    public void anEmptyVersionAnswerOrOneWithoutCodeShowsNoUpdate() {
        server.route("Index", "version", r -> "");
        IndexActivity index = open(IndexActivity.class);
        settle();
        assertNull(index.getSupportFragmentManager().findFragmentByTag(UPDATE));
        // A map with no code field is the second malformed answer; a fresh activity is opened so
        // the first one's result cannot mask it.
        server.route("Index", "version", r -> new HashMap<String, Object>());
        IndexActivity again = open(IndexActivity.class);
        settle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(UPDATE));
    }

    @Test
    public void scrollerShowsTheTitlesItIsGiven() {
        ListView titles = new ListView(app());
        // The helper fills the list's adapter with the titles in the given order, so index 1 is
        // the second title.
        new ScrollerUtil(titles, app()).startRun(new ArrayList<>(Arrays.asList("船期变更", "运价上调")));
        assertEquals(2, titles.getAdapter().getCount());
        assertEquals("运价上调", titles.getAdapter().getItem(1));
    }
}
