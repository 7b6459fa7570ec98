/*
 * Tests the settings screen reached from the Me tab. The home-notice checkbox writes the server
 * record, shows a toast and flips its stored preference. The push checkbox stops and resumes JPush
 * and flips its own preference. The cache row shows the cache size and clears it. Every test
 * starts logged in with the Me tab open, and the last one also covers the rows of the separate
 * SettingActivity. The switch tests read the preference before clicking, so they hold whatever the
 * starting state is.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.soldaren.R;
import com.soldaren.activity.SettingActivity;
import com.soldaren.activity.ShezhiActivity;
import com.soldaren.activity.XiugaiMimaActivity;
import com.soldaren.utils.SPUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** The settings screen's home-notice switch, push switch and cache clearing. */
public class SettingsTest extends PersonalTestBase {
    private Map<String, Object> u;
    private ShezhiActivity settings;

    @Before
    public void login() {
        u = server.users.get(loginAs("laoli"));
        // meTab() sets index, which fromMeTab() needs in order to tap the settings row.
        meTab();
    }

    private void openSettings() {
        settings = fromMeTab(R.id.shezhi, ShezhiActivity.class);
    }

    @Test
    public void homeNoticeSwitchIsStoredOnTheServer() {
        openSettings();
        // If this reads true, the server should get "1" and the toast should say the notice was
        // turned off, and afterwards the preference reads false.
        boolean on = SPUtils.getShouye(app());
        click(settings, R.id.checkBox);
        // The server write and the toast are waited for together, since the asserts below need
        // both.
        waitFor(() -> u.containsKey("notice") && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(on ? "1" : "0", u.get("notice"));
        assertEquals(on ? "已关闭首页通知" : "已开启首页通知", ShadowToast.getTextOfLatestToast());
        assertEquals(!on, SPUtils.getShouye(app()));
    }

    @Test
    public void pushSwitchStopsAndResumesPushes() {
        openSettings();
        boolean on = SPUtils.getTuisong(app());
        click(settings, R.id.checkBox_tuisong);
        // Example: with the preference true, the first tap stops pushes; the second tap resumes
        // them and brings the preference back to its start.
        assertEquals(on, JPushInterface.isPushStopped(app()));
        click(settings, R.id.checkBox_tuisong);
        assertEquals(!on, JPushInterface.isPushStopped(app()));
        assertEquals(on, SPUtils.getTuisong(app()));
    }

    @Test
    public void clearCacheShowsTheSizeAndEmptiesIt() throws Exception {
        File cached = new File(app().getCacheDir(), "old.bin");
        try (FileOutputStream o = new FileOutputStream(cached)) {
            // 2048 bytes of cache are shown as "2.0KB", and after clearing the row reads "0K".
            o.write(new byte[2048]);
        }
        openSettings();
        assertEquals("2.0KB", text(settings, R.id.huancun));
        click(settings, R.id.qingchu_huanchu);
        waitFor(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0K", text(settings, R.id.huancun));
        assertFalse(cached.exists());
    }

    @Test
    public void settingScreenRowsChangeThePasswordAndClearTheCache() throws Exception {
        File cached = new File(app().getCacheDir(), "old.bin");
        try (FileOutputStream o = new FileOutputStream(cached)) {
            o.write(new byte[2048]);
        }
        SettingActivity s = open(SettingActivity.class);
        click(s, R.id.lv_update_pss);
        assertEquals(XiugaiMimaActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        click(s, R.id.lv_clean);
        // getNextStartedActivity() already took the password screen's intent, so null here means
        // the clean row started no screen and only deleted the cache.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(cached.exists());
    }
}
