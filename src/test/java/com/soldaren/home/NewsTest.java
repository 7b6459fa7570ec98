/*
 * Checks the news page of the home activity, where each child tab lists its classid's articles ten
 * at a time. Tabs load more, refresh back to the first page, and open an article as a server page
 * whose click count rises. They must also cope with a lost load-more, a recreated list, empty
 * answers and an expired session. The native article screen is checked too. Tabs are found by the
 * MESSAGE_TYPE argument each child fragment carries.
 */
package com.soldaren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.NewInfoActivity;
import com.soldaren.activity.WebNesActivity;
import com.soldaren.fragment.InfoFragment;
import com.soldaren.fragment.MessageFragment;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.LoadMoreListView;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class NewsTest extends AppTestBase {

    @Before
    public void login() {
        loginAs("zhangsan");
    }

    /**
     * Stores an article whose body wraps its title in a paragraph. Its newstime ends in the
     * classid's length, so all two-character classids share one newstime.
     */
    private String article(String classid, String title) {
        Map<String, Object> a = record("Art", "", "classid", classid, "title", title, "newstext", "<p>" + title + "的正文</p>");
        a.put("newstime", "2017-05-0" + classid.length());
        return (String) a.get("id");
    }

    @Test
    public void newsTabsListTheirArticlesByPageAndOpenTheArticlePage() throws Exception {
        // Twelve articles in tab 97 fill one page of ten plus two more; tab 93 has one.
        for (int i = 0; i < 12; i++) article("97", "水运资讯" + i);
        String navigation = article("93", "通航信息");
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.activity_index_info);
        Map<String, MessageFragment> tabs = new HashMap<>();
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    tabs.put(c.getArguments().getString(MessageFragment.MESSAGE_TYPE), (MessageFragment) c);
                }
            }
        }
        MessageFragment water = tabs.get("97");
        ListView list = (ListView) water.getView().findViewById(R.id.single_listview);
        ListView other = (ListView) tabs.get("93").getView().findViewById(R.id.single_listview);
        // Both tabs load on their own once the news page is shown.
        waitFor(() -> rows(list) == 10 && rows(other) == 1);
        // Load more appends the remaining two for 12 rows; refresh then drops back to the first
        // page of 10.
        water.onloadMore();
        waitFor(() -> rows(list) == 12);
        water.onRefresh();
        waitFor(() -> rows(list) == 10);

        // Newest first: the last article created, number 11, tops the list.
        assertEquals("水运资讯11", rowText(list, 0, R.id.row_message_title));
        tapRow(other, 0);
        WebNesActivity page = follow(index, WebNesActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.abs("/home/Art/page?id=" + navigation), url);
        // Opening the article raises its onclick count on the server to 1.
        assertEquals("1", server.table("Art").get(navigation).get("onclick"));
        assertTrue(new String(served("/home/Art/page?id=" + navigation), StandardCharsets.UTF_8).contains("通航信息的正文"));
    }

    /** The list of the news tab showing classid, on the home screen's news page. */
    private MessageFragment tab(IndexActivity index, String classid) {
        // Clicks the news tab on every call, then searches the children of each InfoFragment;
        // throws AssertionError when no child carries the classid.
        click(index, R.id.activity_index_info);
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (classid.equals(c.getArguments().getString(MessageFragment.MESSAGE_TYPE))) return (MessageFragment) c;
                }
            }
        }
        throw new AssertionError("no tab " + classid);
    }

    private static LoadMoreListView list(MessageFragment tab) {
        return (LoadMoreListView) tab.getView().findViewById(R.id.single_listview);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        for (int i = 0; i < 12; i++) article("97", "水运资讯" + i);
        LoadMoreListView list = list(tab(open(IndexActivity.class), "97"));
        settle();
        // 12 rows afterwards means the retried page was added exactly once: neither lost (10) nor
        // duplicated (14).
        loadMoreAfterALostOne(list);
        assertEquals(12, rows(list));
    }

    @Test
    public void aRecreatedNewsListStartsFromTheFirstPage() {
        for (int i = 0; i < 12; i++) article("97", "水运资讯" + i);
        MessageFragment water = tab(open(IndexActivity.class), "97");
        loadMore(list(water));
        settle();
        assertEquals(12, rows(list(water)));
        // Detaching and reattaching rebuilds the view. The list must start again from page one,
        // with 10 rows and the newest article on top.
        water.getFragmentManager().beginTransaction().detach(water).commitNow();
        water.getFragmentManager().beginTransaction().attach(water).commitNow();
        settle();
        assertEquals(10, rows(list(water)));
        assertEquals("水运资讯11", rowText(list(water), 0, R.id.row_message_title));
    }

    @Test
    public void emptyAnswersLeaveTheNewsListAndTheArticlePageEmpty() {
        // Empty bodies for both the article list and the article details.
        server.route("Art", "index", r -> "");
        server.route("Art", "details", r -> "");
        MessageFragment water = tab(open(IndexActivity.class), "97");
        settle();
        assertEquals(0, rows(list(water)));
        WebNesActivity page = open(WebNesActivity.class, new Intent(app(), WebNesActivity.class).putExtra("newsId", "1").putExtra("classId", "97"));
        settle();
        // No URL is loaded, and the page stays open instead of finishing.
        assertNull(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void articlePageWithAnExpiredSessionGoesToLogin() {
        String id = article("97", "水运资讯");
        // With an expired token the article page finishes and opens the login screen.
        SPUtils.setToken(app(), "expired");
        WebNesActivity page = open(WebNesActivity.class, new Intent(app(), WebNesActivity.class).putExtra("newsId", id).putExtra("classId", "97"));
        waitFor(page::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeArticleScreenShowsTheArticleAndHidesAMissingPicture() {
        String id = article("95", "市场行情");
        NewInfoActivity info = open(NewInfoActivity.class, NewInfoActivity.PUT_ID, id);
        waitFor(() -> !text(info, R.id.news_tite).isEmpty());
        assertEquals("市场行情", text(info, R.id.news_tite));
        // The body shows as text without its paragraph tags, and the date field shows the server's
        // s_time.
        assertEquals("市场行情的正文", text(info, R.id.news_info).trim());
        assertEquals(server.table("Art").get(id).get("s_time"), text(info, R.id.news_data));
        // No picture was stored for the article, so the picture view is gone.
        assertEquals(View.GONE, info.findViewById(R.id.news_pic).getVisibility());
    }
}
