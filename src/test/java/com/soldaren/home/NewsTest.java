package com.soldaren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.NewInfoActivity;
import com.soldaren.activity.WebNesActivity;
import com.soldaren.fragment.InfoFragment;
import com.soldaren.fragment.MessageFragment;
import com.soldaren.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class NewsTest extends AppTestBase {

    @Before
    public void login() {
        loginAs("zhangsan");
    }

    private String article(String classid, String title) {
        Map<String, String> a = new HashMap<>();
        a.put("classid", classid);
        a.put("title", title);
        a.put("newstime", "2017-05-0" + classid.length());
        a.put("newstext", "<p>" + title + "的正文</p>");
        return (String) server.table("Art").save("", a).get("id");
    }

    private static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    @Test
    public void newsTabsListTheirArticlesByPageAndOpenTheArticlePage() throws Exception {
        for (int i = 0; i < 12; i++) article("97", "水运资讯" + i);
        String navigation = article("93", "通航信息");
        IndexActivity index = open(IndexActivity.class);
        index.findViewById(R.id.activity_index_info).performClick();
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
        waitFor(() -> rows(list) == 10 && rows(other) == 1);
        water.onloadMore();
        waitFor(() -> rows(list) == 12);
        water.onRefresh();
        waitFor(() -> rows(list) == 10);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("水运资讯11", ((TextView) row.findViewById(R.id.row_message_title)).getText().toString());
        other.performItemClick(other.getAdapter().getView(0, null, other), 0, 0);
        WebNesActivity page = follow(index, WebNesActivity.class);
        WebView web = (WebView) page.findViewById(R.id.web);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.abs("/home/Art/page?id=" + navigation), url);
        assertEquals("1", server.table("Art").get(navigation).get("onclick"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("通航信息的正文"));
        }
    }

    @Test
    public void articlePageWithAnExpiredSessionGoesToLogin() {
        String id = article("97", "水运资讯");
        SPUtils.setToken(app(), "expired");
        Intent intent = new Intent(app(), WebNesActivity.class).putExtra("newsId", id).putExtra("classId", "97");
        WebNesActivity page = open(WebNesActivity.class, intent);
        waitFor(page::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeArticleScreenShowsTheArticleAndHidesAMissingPicture() {
        String id = article("95", "市场行情");
        NewInfoActivity info = open(NewInfoActivity.class, new Intent(app(), NewInfoActivity.class).putExtra(NewInfoActivity.PUT_ID, id));
        TextView title = (TextView) info.findViewById(R.id.news_tite);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("市场行情", title.getText().toString());
        assertEquals("市场行情的正文", ((TextView) info.findViewById(R.id.news_info)).getText().toString().trim());
        assertEquals(server.table("Art").get(id).get("s_time"), ((TextView) info.findViewById(R.id.news_data)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.news_pic).getVisibility());
    }
}
