/*
 * Checks the home fragment inside the home activity: the counts and banner it fills from the
 * server, the non-member dialog, and the screen each entry opens. It also covers the position web
 * page and the alliance join flow. A final test checks that a late home answer for a detached
 * fragment leaves the shown home alone. The setup stores records and opens the activity once,
 * keeping the home fragment's view for every test.
 */
package com.soldaren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.JiaruLianmengActivity;
import com.soldaren.activity.ChuanHangPaiHangActivity;
import com.soldaren.activity.ChuanboDanganActivity;
import com.soldaren.activity.ChuanboJiaoyiActivity;
import com.soldaren.activity.ChuanboToushuActivity;
import com.soldaren.activity.ChuangfanLianmengActivity;
import com.soldaren.activity.ChuanyuanInformationAcrivity;
import com.soldaren.activity.DiquHuoyuanActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.ListOfLogisticsActivity;
import com.soldaren.activity.QiuZhiZhaoPinActivity;
import com.soldaren.activity.SourcesInformationActivity;
import com.soldaren.activity.TuisongListActivity;
import com.soldaren.activity.WebActivity;
import com.soldaren.fragment.IndexFragment;
import com.soldaren.stub.StubServer;
import com.soldaren.view.IfoDialog;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class IndexFragmentTest extends AppTestBase {
    /**
     * Set in the setup: the logged-in user, the home activity and the view of its home fragment.
     */
    private String userid;
    private IndexActivity index;
    private View home;

    @Before
    public void openHome() {
        userid = loginAs("zhangsan");
        // Three ordinary goods plus one with tbtype "1"; the goods count reads 3, so the tbtype
        // "1" row is not counted.
        for (int i = 0; i < 3; i++) record("Goods", userid, "title", "货" + i);
        record("Goods", userid, "title", "联盟货", "tbtype", "1");
        record("Ship", userid, "title", "船");
        // A banner record with an empty owner; the banner pager shows one page for it.
        record("Banner", "", "img", "/files/banner1.jpg");
        index = open(IndexActivity.class);
        // The home view is taken from whichever fragment is an IndexFragment; home stays null if
        // none is found.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) home = f.getView();
        }
    }

    /**
     * Clicks an entry on the home view, waits until the activity has started another one, and
     * follows into it as the given type.
     */
    private <T extends Activity> T click(int id, Class<T> next) {
        click(home, id);
        waitFor(() -> started(index));
        return follow(index, next);
    }

    @Test
    public void homeShowsCountsBannerAndNoticeAndEachEntryOpensItsScreen() {
        waitFor(() -> !text(home, R.id.tv_huoyuan_amount).isEmpty());
        assertEquals("3", text(home, R.id.tv_huoyuan_amount));
        assertEquals("1", text(home, R.id.tv_chuanyuan_amount));
        Banner banner = (Banner) home.findViewById(R.id.index_banner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // zhangsan is not a member here, so the home screen shows the non-member dialog, looked up
        // by its message used as tag.
        waitFor(() -> index.getSupportFragmentManager().findFragmentByTag("您还不是会员，开通会员后可发布信息和查看联系方式") instanceof IfoDialog);

        Object[][] entries = {
                {R.id.index_goods_layout, SourcesInformationActivity.class},
                {R.id.index_ship_layout, ChuanyuanInformationAcrivity.class},
                {R.id.index_goods, DiquHuoyuanActivity.class},
                {R.id.index_exchange, ChuanboJiaoyiActivity.class},
                {R.id.index_job, QiuZhiZhaoPinActivity.class},
                {R.id.index_rank, ChuanHangPaiHangActivity.class},
                {R.id.index_file, ChuanboDanganActivity.class},
                {R.id.index_logistics, ListOfLogisticsActivity.class},
                {R.id.index_complaint, ChuanboToushuActivity.class},
                {R.id.head_right_icon, TuisongListActivity.class}};
        // Each getNextStartedActivity call takes the intent that the click just started, so every
        // entry is checked against its own screen.
        for (Object[] e : entries) {
            click(home, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void positionEntryShowsThePositionPageTheServerServes() throws Exception {
        WebActivity web = click(R.id.index_position, WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("https://hd.example/home/Index/position", url);
        // The page path is fetched from the stub again to check that it serves the positioning
        // content.
        assertTrue(new String(served(new URL(url).getPath()), StandardCharsets.UTF_8).contains("船舶定位"));
    }

    @Test
    public void leagueEntryAsksToJoinFirstThenOpensTheAlliance() {
        JiaruLianmengActivity join = click(R.id.index_league, JiaruLianmengActivity.class);
        type(join, R.id.dongdong1, "长江一号");
        type(join, R.id.dongdong2, "长江航运公司");
        ((Spinner) join.findViewById(R.id.dongdong3)).setSelection(2);
        click(join, R.id.head_right);
        waitFor(join::isFinishing);
        // Submitting the join form finishes it and opens the alliance. The Cflm row holds the
        // typed ship name and company under the user's id.
        assertEquals(ChuangfanLianmengActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> form = server.table("Cflm").rows.get(0);
        assertEquals(userid, form.get("userid"));
        assertEquals("长江一号", form.get("chcm"));
        assertEquals("长江航运公司", form.get("cbdw"));
        assertEquals(join.getResources().getStringArray(R.array.localcity)[2], form.get("shen"));

        // The second league click now goes straight to the alliance, since the user has joined.
        click(R.id.index_league, ChuangfanLianmengActivity.class);
    }

    @Test
    public void homeAnswerAfterTheHomeViewWasResetIsIgnored() {
        settle();
        // Latch that holds back the second activity's home answer until its fragment is detached.
        CountDownLatch left = new CountDownLatch(1);
        Map<String, Object> answer = new HashMap<>();
        for (String[] kv : new String[][]{{"huoyuan", "3"}, {"chuanyuan", "1"}, {"isvip", ""}, {"cflm", ""}, {"huiyuan", "0"}}) answer.put(kv[0], kv[1]);
        answer.put("path", new ArrayList<>());
        server.route("Index", "index", r -> {
            left.await();
            return StubServer.ok(answer);
        });
        IndexActivity other = open(IndexActivity.class);
        for (Fragment f : other.getSupportFragmentManager().getFragments()) {
            // The second home fragment is detached before its answer arrives, so the answer must
            // then be dropped without touching any view.
            if (f instanceof IndexFragment) other.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        }
        left.countDown();
        settle();
        // The first home view keeps its count of 3 after the late answer is released.
        assertEquals("3", text(home, R.id.tv_huoyuan_amount));
    }
}
