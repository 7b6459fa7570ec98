/*
 * Checks that a non-member cannot publish, from both sides. The browse screen shows the member
 * notice and starts no form. The publish form, opened directly, still sends the post, but gets the
 * same notice back as a toast and stores nothing.
 */
package com.soldaren.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.soldaren.R;
import com.soldaren.activity.JobHuntingActivity;
import com.soldaren.activity.QiuZhiZhaoPinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Publishing recruitment or a job-seeker profile is for members: the browse screen and the server both hold to it. */
public class JobPublishingRulesTest extends JobsTestBase {

    @Test
    public void nonMembersGetTheMemberNoticeAndTheServerRefusesTheirPost() {
        loginAs("alice");
        QiuZhiZhaoPinActivity browse = open(QiuZhiZhaoPinActivity.class);
        settle();
        click(browse, R.id.head_right);
        settle();
        String notice = browse.getString(R.string.isvipinfor);
        // The notice is shown as a fragment tagged with its own text, so the tag lookup finds it.
        assertTrue(browse.getSupportFragmentManager().findFragmentByTag(notice) != null);
        assertNull(shadowOf(browse).getNextStartedActivity());

        JobHuntingActivity form = open(JobHuntingActivity.class);
        View v = tab(form, R.id.vp_zhaopin_qiuzhi, 0).getView();
        type(v, R.id.et_title, "招水手");
        // Only the title is typed; the refusal arrives before any field is checked.
        click(v, R.id.but_release);
        // The server's refusal carries the same text as the notice, which appears as the latest
        // toast.
        waitFor(() -> notice.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("Advertises").rows.isEmpty());
        assertEquals(false, form.isFinishing());
    }
}
