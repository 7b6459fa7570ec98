/*
 * Checks that each row of the push list opens its message's details screen, and that the switch
 * stores the choice while stopping and resuming JPush. It also checks two JPush broadcasts. An
 * opened notification starts the splash and the details named by its JSON extra. A custom message
 * reaches the home screen.
 */
package com.soldaren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Switch;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.ChuanboQiugouXiangqingActivity;
import com.soldaren.activity.ChuanyuanInformationXqActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.MainActivity;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.activity.TuisongListActivity;
import com.soldaren.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.jpush.android.api.JPushInterface;

public class PushTest extends AppTestBase {
    /** type, id, the details screen, the extra it reads the id from */
    private static final Object[][] TARGETS = {
            {"1", "7", ChuanboQiugouXiangqingActivity.class, "sp_id"},
            {"2", "8", SupplyDetailsActivity.class, "id"},
            {"3", "9", ChuanyuanInformationXqActivity.class, "checked_id"}};

    @Before
    public void login() {
        loginAs("zhangsan");
    }

    /**
     * Checks that the started intent is for the target's details screen and carries the target id
     * under that screen's own extra key.
     */
    private static void assertOpens(Object[] target, Intent started) {
        assertEquals(((Class<?>) target[2]).getName(), started.getComponent().getClassName());
        assertEquals(target[1], started.getStringExtra((String) target[3]));
    }

    /**
     * Sends a notification-opened broadcast with an alert, adding the JSON extra only when extra
     * is not null. idle runs the receiver before the caller checks started activities.
     */
    private void notificationOpened(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "新消息");
        if (extra != null) intent.putExtra("cn.jpush.android.EXTRA", extra);
        app().sendBroadcast(intent);
        idle();
    }

    @Test
    public void pushListOpensEachMessagesDetailsAndTheSwitchTurnsPushesOffAndOn() {
        // Pushed in reverse so that the newest-first list shows them in TARGETS order: type 3,
        // pushed first, lands in row 2.
        for (int i = TARGETS.length - 1; i >= 0; i--) server.push((String) TARGETS[i][0], (String) TARGETS[i][1], "标题" + i, "内容");
        IndexActivity index = open(IndexActivity.class);
        click(index, R.id.head_right_icon);
        TuisongListActivity pushes = follow(index, TuisongListActivity.class);
        ListView list = (ListView) pushes.findViewById(R.id.listview);
        waitFor(() -> list.getCount() == 3);
        for (int i = 0; i < TARGETS.length; i++) {
            tapRow(list, i);
            assertOpens(TARGETS[i], shadowOf(pushes).getNextStartedActivity());
        }

        Switch on = (Switch) pushes.findViewById(R.id.kaiguan);
        assertTrue(on.isChecked());
        // Turning the switch off stores the choice and stops JPush. A newly opened list shows it
        // off, and turning it back on resumes JPush.
        on.setChecked(false);
        assertFalse(SPUtils.getTuisong(app()));
        assertTrue(JPushInterface.isPushStopped(app()));
        Switch again = (Switch) open(TuisongListActivity.class).findViewById(R.id.kaiguan);
        assertFalse(again.isChecked());
        again.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(app()));
    }

    @Test
    public void openedNotificationOpensTheSplashAndTheDetailsOfItsPost() {
        for (Object[] target : TARGETS) {
            // The extra is JSON with id and type; for example, type 2 with id 8 opens
            // SupplyDetailsActivity with extra id 8.
            notificationOpened("{\"id\":\"" + target[1] + "\",\"type\":\"" + target[0] + "\"}");
            // Both started intents are drained in each pass, so the next target's checks see only
            // their own.
            assertOpens(target, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void notificationWithoutExtrasOpensNoDetailsAndCustomMessagesReachTheHomeScreen() {
        notificationOpened(null);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Without an extra only the splash starts, with no details screen after it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The custom message is checked with the home activity open, and its text must appear in
        // the log under that tag.
        open(IndexActivity.class);
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "船期变更");
        app().sendBroadcast(message);
        idle();
        boolean shown = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("asdasdasdasdasdasdbvbbb")) {
            shown |= item.msg.contains("船期变更");
        }
        assertTrue(shown);
    }
}
