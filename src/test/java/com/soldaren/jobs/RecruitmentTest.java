/*
 * Covers recruitment ads (table Advertises) and job-seeker profiles (table Emerge). It browses
 * both through the two tabs of the browse screen, publishes through the two tabs of
 * JobHuntingActivity, and edits through the my-posts list. Publishing tests open the form from the
 * browse screen with formFromBrowse(), which keeps the browse controller and the intent it sent in
 * fields. backShowsOnTab() then hands the form's result back to that same browse screen, so it
 * must run after formFromBrowse() in the same test. Other tests hold server answers behind a latch
 * to check that destroyed screens take late answers quietly.
 */
package com.soldaren.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.ChuanyuanXinxiActivity;
import com.soldaren.activity.FabuPersonActivity;
import com.soldaren.activity.FabuQiuzhiActivity;
import com.soldaren.activity.FabuZhaopinActivity;
import com.soldaren.activity.JobHuntingActivity;
import com.soldaren.activity.QiuZhiZhaoPinActivity;
import com.soldaren.activity.QiuzhiXqActivity;
import com.soldaren.fragment.QiuZhiZhaoPinFragment;
import com.soldaren.stub.StubServer;
import com.soldaren.view.LoadMoreListView;
import com.soldaren.view.ToolsDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Recruitment ads and job seekers: browsing from the home page, publishing (with a photo), editing from my posts. */
public class RecruitmentTest extends JobsTestBase {
    /**
     * User id returned by the login in login(); posts made by the app are expected under this id.
     */
    private String me;
    /**
     * Controller of the browse screen built by formFromBrowse(); backShowsOnTab() pauses and
     * resumes it to deliver the form's result.
     */
    private ActivityController<QiuZhiZhaoPinActivity> c;
    /**
     * The intent the browse screen started for the form; it is both the form's launch intent and
     * the request that receiveResult answers.
     */
    private Intent asked;

    /**
     * These tests publish and expect acceptance, so they run against MemberServer rather than the
     * default server.
     */
    @Override
    protected StubServer newServer() {
        return new MemberServer();
    }

    @Before
    public void login() {
        me = loginAs("alice");
    }

    @Test
    public void homePageListsRecruitmentByPageAndARowShowsItsDetails() {
        String bob = user("bob", "13700000000");
        // Eleven ads go in first and 招大副 last, so 招大副 is newest and the twelfth row in all.
        for (int i = 1; i <= 11; i++) record("Advertises", bob, "title", "招水手" + i, "z_zhiwei", "水手");
        record("Advertises", bob, "username", "长江船务", "title", "招大副", "z_lian", "李四", "z_zhiwei", "大副",
                "z_tel", "13911112222", "z_conter", "负责甲板部");
        QiuZhiZhaoPinActivity browse = fromHome(R.id.index_job, QiuZhiZhaoPinActivity.class);
        LoadMoreListView ads = list(browse, 0);
        // The first page stops at 10 rows although 12 ads exist, with the newest, 招大副, at row 0.
        waitFor(() -> rows(ads) == 10);
        assertEquals("标题：招大副", rowText(ads, 0, R.id.type_l1));
        assertEquals("招聘职位：大副", rowText(ads, 0, R.id.type_l2));
        // List rows prefix each value with its label: 标题, 招聘职位 and 职责描述.
        assertEquals("职责描述：负责甲板部", rowText(ads, 0, R.id.type_l3));
        loadMore(ads);
        waitFor(() -> rows(ads) == 12);

        tapRow(ads, 0);
        QiuzhiXqActivity details = follow(browse, QiuzhiXqActivity.class);
        waitFor(() -> !text(details, R.id.qiuzhi_title).isEmpty());
        // The last two fields, z_lian1 and z_tel1, show the poster's account name and phone (bob,
        // 13700000000). They are not the ad's own contact fields, which hold 李四 and 13911112222.
        assertArrayEquals(new String[]{"招大副", "大副", "李四", "13911112222", "负责甲板部", "bob", "13700000000"},
                texts(details, R.id.qiuzhi_title, R.id.z_zhiwei, R.id.z_lian, R.id.z_tel, R.id.z_conter, R.id.z_lian1, R.id.z_tel1));
    }

    @Test
    public void theSeekerTabListsJobSeekersAndARowShowsTheProfile() {
        String bob = user("bob", "13700000000");
        record("Emerge", bob, "username", "bob", "title", "求职大副", "q_xinnin", "王五", "q_nianling", "35",
                "q_jingyan", "十年", "q_xinzi", "15000", "q_zhiwu", "大副", "q_tel", "13911112222", "q_conter", "持证");
        QiuZhiZhaoPinActivity browse = open(QiuZhiZhaoPinActivity.class);
        // Position 1 of the browse pager is the job-seeker tab.
        LoadMoreListView seekers = list(browse, 1);
        waitFor(() -> rows(seekers) == 1);
        assertEquals("应聘职务：大副", rowText(seekers, 0, R.id.type_l2));

        tapRow(seekers, 0);
        ChuanyuanXinxiActivity details = follow(browse, ChuanyuanXinxiActivity.class);
        waitFor(() -> !text(details, R.id.xinxi_title).isEmpty());
        // As with ads, the trailing q_xinnin1 and q_tel1 show the posting account, bob and
        // 13700000000, next to the profile's own contact 王五.
        assertArrayEquals(new String[]{"bob", "求职大副", "王五", "35", "十年", "15000", "大副", "13911112222", "持证", "bob", "13700000000"},
                texts(details, R.id.username, R.id.xinxi_title, R.id.q_xinnin, R.id.q_nianling, R.id.q_jingyan, R.id.q_xinzi,
                        R.id.q_zhiwu, R.id.q_tel, R.id.q_conter, R.id.q_xinnin1, R.id.q_tel1));
    }

    @Test
    public void aMemberPostsARecruitmentAdThatTheRecruitmentTabShows() {
        JobHuntingActivity form = formFromBrowse();
        View v = tab(form, R.id.vp_zhaopin_qiuzhi, 0).getView();
        // The contact field comes prefilled with the logged-in user's name.
        assertEquals("alice", text(v, R.id.et_phone_name));
        type(v, R.id.et_title, "招轮机长");
        type(v, R.id.et_name, "长江船务");
        type(v, R.id.et_gnagwei, "轮机长");
        type(v, R.id.et_zhize_miaoshu, "负责机舱");
        click(v, R.id.but_release);
        waitFor(form::isFinishing);

        Map<String, Object> ad = server.table("Advertises").find(null).get(0);
        assertEquals(me, ad.get("userid"));
        // z_lian stays "alice" from the prefilled contact, and z_tel is sent as 13800000000 though
        // no phone was typed.
        assertArrayEquals(new Object[]{"招轮机长", "长江船务", "alice", "轮机长", "13800000000", "负责机舱"},
                new Object[]{ad.get("title"), ad.get("username"), ad.get("z_lian"), ad.get("z_zhiwei"), ad.get("z_tel"), ad.get("z_conter")});
        // The result goes back to the browse screen that started the form, which must select the
        // recruitment tab and list the new ad.
        backShowsOnTab(form, 0, "标题：招轮机长");
    }

    @Test
    public void aMemberPostsASeekerProfileWithAPhotoThatTheSeekerTabShows() throws Exception {
        JobHuntingActivity form = formFromBrowse();
        View v = tab(form, R.id.vp_zhaopin_qiuzhi, 1).getView();
        // Tapping the photo opens a choice dialog, and its first item is chosen. answerPhoto then
        // supplies the picture file as the answer to the request the form made.
        click(v, R.id.qiuzhi_pic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File photo = answerPhoto(form);
        type(v, R.id.et_biaoti, "求职大副");
        type(v, R.id.et_lianxiren, "王五");
        type(v, R.id.et_nianling, "35");
        type(v, R.id.et_zhiwei, "大副");
        type(v, R.id.et_gongzuojingyan, "十年");
        type(v, R.id.et_xinzi, "15000");
        type(v, R.id.et_beizhu, "持证");
        click(v, R.id.but_release);
        // The form finishes only once the server accepts, so waiting on isFinishing also waits for
        // the upload.
        waitFor(form::isFinishing);

        Map<String, Object> p = server.table("Emerge").find(null).get(0);
        assertArrayEquals(new Object[]{"求职大副", "alice", "王五", "35", "大副", "十年", "15000", "13800000000", "持证"},
                new Object[]{p.get("title"), p.get("username"), p.get("q_xinnin"), p.get("q_nianling"), p.get("q_zhiwu"),
                        p.get("q_jingyan"), p.get("q_xinzi"), p.get("q_tel"), p.get("q_conter")});
        // The stored titlepic path must serve back the very bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served((String) p.get("titlepic")));
        backShowsOnTab(form, 1, "标题：求职大副");
    }

    @Test
    public void aSeekerProfileWithoutAPhotoSendsTheUserNameAndTheContactAsWithOne() {
        // The form is opened directly rather than from the browse screen, since no result is
        // checked here.
        JobHuntingActivity form = open(JobHuntingActivity.class);
        View v = tab(form, R.id.vp_zhaopin_qiuzhi, 1).getView();
        type(v, R.id.et_biaoti, "求职水手");
        type(v, R.id.et_lianxiren, "王五");
        click(v, R.id.but_release);
        waitFor(form::isFinishing);

        Map<String, Object> p = server.table("Emerge").find(null).get(0);
        // Without a photo, username and the contact name are still sent, the same as in the photo
        // case.
        assertArrayEquals(new Object[]{"alice", "王五"}, new Object[]{p.get("username"), p.get("q_xinnin")});
    }

    @Test
    public void editingARecruitmentAdFromMyPostsKeepsWhatIsNotRetyped() {
        record("Advertises", me, "username", "长江船务", "title", "招水手", "z_lian", "张三", "z_zhiwei", "水手",
                "z_tel", "13911112222", "z_conter", "值班");
        // The post is seeded under me, so it is the single row in my recruitment posts.
        FabuZhaopinActivity form = editFromMyPosts(FabuPersonActivity.FabuType.ZHAOPIN, FabuZhaopinActivity.class);
        // Typing waits until the form has been filled from the server, so the loaded values cannot
        // overwrite the retyped field afterwards.
        waitFor(() -> !text(form, R.id.et_title).isEmpty());
        assertEquals("长江船务", text(form, R.id.et_name));
        type(form, R.id.et_zhize_miaoshu, "值班和带缆");
        release(form);

        Map<String, Object> ad = server.table("Advertises").find(null).get(0);
        // Editing updates the existing row; a second row would mean the edit was posted as a new
        // ad.
        assertEquals(1, server.table("Advertises").rows.size());
        // Only z_conter changes; every field that was not retyped is sent back with its loaded
        // value.
        assertArrayEquals(new Object[]{"招水手", "长江船务", "张三", "水手", "13911112222", "值班和带缆"},
                new Object[]{ad.get("title"), ad.get("username"), ad.get("z_lian"), ad.get("z_zhiwei"), ad.get("z_tel"), ad.get("z_conter")});
    }

    @Test
    public void editingASeekerProfileFromMyPostsKeepsWhatIsNotRetypedAndThePhoto() {
        record("Emerge", me, "username", "alice", "title", "求职大副", "q_xinnin", "王五", "q_nianling", "35",
                "q_jingyan", "十年", "q_xinzi", "15000", "q_zhiwu", "大副", "q_tel", "13911112222", "q_conter", "持证",
                "titlepic", "/files/1_old.jpg");
        // The profile already holds titlepic /files/1_old.jpg, and no new photo is picked in this
        // edit.
        FabuQiuzhiActivity form = editFromMyPosts(FabuPersonActivity.FabuType.QIUZHI, FabuQiuzhiActivity.class);
        waitFor(() -> !text(form, R.id.et_biaoti).isEmpty());
        type(form, R.id.et_xinzi, "18000");
        release(form);

        Map<String, Object> p = server.table("Emerge").find(null).get(0);
        assertEquals(1, server.table("Emerge").rows.size());
        // The salary changes to 18000, while the old picture path and every other loaded field
        // survive the edit.
        assertArrayEquals(new Object[]{"求职大副", "alice", "王五", "35", "大副", "十年", "18000", "13911112222", "持证", "/files/1_old.jpg"},
                new Object[]{p.get("title"), p.get("username"), p.get("q_xinnin"), p.get("q_nianling"), p.get("q_zhiwu"),
                        p.get("q_jingyan"), p.get("q_xinzi"), p.get("q_tel"), p.get("q_conter"), p.get("titlepic")});
    }

    @Test
    public void aFailedLoadMoreOfEitherTabIsAskedForAgainAndBringsTheSecondPage() throws Exception {
        String bob = user("bob", "13700000000");
        for (int i = 1; i <= 11; i++) {
            record("Advertises", bob, "title", "招水手" + i);
            record("Emerge", bob, "title", "求职水手" + i);
        }
        QiuZhiZhaoPinActivity browse = open(QiuZhiZhaoPinActivity.class);
        LoadMoreListView ads = list(browse, 0), seekers = list(browse, 1);
        // Both tabs load their first page of 10 independently; the wait holds until both have
        // arrived.
        waitFor(() -> rows(ads) == 10 && rows(seekers) == 10);
        loadMoreAfterALostOne(ads, seekers);
        // Each tab has 11 posts, so after the retried load more each second page adds just 1 row.
        assertArrayEquals(new int[]{11, 11}, new int[]{rows(ads), rows(seekers)});
        // Row 10 is the oldest seeker post, 求职水手1, because the rows run newest first.
        assertEquals("标题：求职水手1", rowText(seekers, 10, R.id.type_l1));
    }

    @Test
    public void leavingTheBrowseScreenBeforeAnAnswerWithoutDataOrWithAnErrorIsQuiet() throws Exception {
        // The latch holds both list answers, for up to 10 seconds each, until the screen has been
        // destroyed.
        CountDownLatch gate = new CountDownLatch(1);
        server.route("Advertises", "index", r -> {
            gate.await(10, TimeUnit.SECONDS);
            // The recruitment list answers success with no data, and the seeker list answers "0"
            // with an error message; each case reaches a screen that no longer exists.
            return StubServer.reply("1", "", null);
        });
        server.route("Emerge", "index", r -> {
            gate.await(10, TimeUnit.SECONDS);
            return StubServer.reply("0", "请重新登录", null);
        });
        Robolectric.buildActivity(QiuZhiZhaoPinActivity.class).setup().pause().stop().destroy();
        gate.countDown();
        // The test passes if these late answers raise nothing once the main looper runs them.
        settle();
    }

    @Test
    public void leavingThePublishFormBeforeTheServerAcceptsThePostsIsQuiet() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // Both publish routes are held, so both tabs' posts are still pending when the form is
        // destroyed.
        for (String module : new String[]{"Advertises", "Emerge"}) {
            server.route(module, "addedit", r -> {
                gate.await(10, TimeUnit.SECONDS);
                return StubServer.ok("发布成功", null);
            });
        }
        ActivityController<JobHuntingActivity> form = Robolectric.buildActivity(JobHuntingActivity.class).setup();
        View ad = tab(form.get(), R.id.vp_zhaopin_qiuzhi, 0).getView(), seeker = tab(form.get(), R.id.vp_zhaopin_qiuzhi, 1).getView();
        type(ad, R.id.et_title, "招轮机长");
        click(ad, R.id.but_release);
        type(seeker, R.id.et_biaoti, "求职水手");
        click(seeker, R.id.but_release);
        // The form goes through pause, stop and destroy before either answer is released.
        form.pause().stop().destroy();
        gate.countDown();
        settle();
    }

    /** The list of the browse screen's tab (0 recruitment, 1 job seekers). */
    private static LoadMoreListView list(QiuZhiZhaoPinActivity browse, int position) {
        // The browse screen's pager holds a QiuZhiZhaoPinFragment per tab; its list is the
        // single_listview inside the fragment's view.
        QiuZhiZhaoPinFragment f = tab(browse, R.id.goods_viewPager, position);
        return f.getView().findViewById(R.id.single_listview);
    }

    /** The publish form opened by the browse screen's button. */
    private JobHuntingActivity formFromBrowse() {
        // The controller is kept in c so that backShowsOnTab can drive this same screen through
        // pause and resume later.
        c = Robolectric.buildActivity(QiuZhiZhaoPinActivity.class, new Intent(app(), QiuZhiZhaoPinActivity.class)).setup();
        settle();
        click(c.get(), R.id.head_right);
        // The started intent is kept in asked; receiveResult must be given the very intent that
        // was started.
        asked = shadowOf(c.get()).getNextStartedActivity();
        return open(JobHuntingActivity.class, asked);
    }

    /** Back on the browse screen with the form's result: the tab at position is selected and lists the one post. */
    private void backShowsOnTab(JobHuntingActivity form, int position, String title) {
        // The browse screen is paused while the form is on top; delivering the result between
        // pause and resume follows the order of a real return.
        c.pause();
        shadowOf(c.get()).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        c.resume();
        LoadMoreListView posts = list(c.get(), position);
        waitFor(() -> rows(posts) == 1);
        assertEquals(title, rowText(posts, 0, R.id.type_l1));
        // The result must also switch the tab strip to the tab of the posted type.
        assertEquals(position, ((TabLayout) c.get().findViewById(R.id.goods_tabLayout)).getSelectedTabPosition());
    }

    /** My posts of the type, the first row tapped and "edit" chosen: the form the app opens for it. */
    private <T extends android.app.Activity> T editFromMyPosts(String fbtype, Class<T> form) {
        // The my-posts screen is opened with the post type as its FABU_TYPE extra.
        FabuPersonActivity mine = open(FabuPersonActivity.class, FabuPersonActivity.FABU_TYPE, fbtype);
        ListView rows = mine.findViewById(R.id.listview);
        waitFor(() -> rows(rows) == 1);
        tapRow(rows, 0);
        // Tapping the row shows a ToolsDialog; idling lets it attach before its edit button is
        // searched for.
        idle();
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            // The dialog is found among the screen's fragments by type, and its edit button opens
            // the edit form.
            if (f instanceof ToolsDialog) click(f.getView(), R.id.tools_edit);
        }
        return follow(mine, form);
    }

    private static String[] texts(android.app.Activity a, int... ids) {
        // Reads the texts in the order the ids are given, so the expected array must list values
        // in that same order.
        String[] t = new String[ids.length];
        for (int i = 0; i < ids.length; i++) t[i] = text(a, ids[i]);
        return t;
    }
}
