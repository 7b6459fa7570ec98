/*
 * Tests the real-name verification screen opened from the Me tab. A plain user submits a name, an
 * ID number and an ID photo, then sees the form read-only with a pending status. A user whose
 * record has a company also sees a licence row and must add a licence photo; submission is refused
 * with a toast until it is added. Each test logs in and grants the camera permission before the
 * camera source (item 1) can be chosen.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.soldaren.R;
import com.soldaren.activity.ShimingRenzhengActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Real-name verification sent with the ID-card photo from the camera or the gallery, then shown as submitted. */
public class RealNameTest extends PersonalTestBase {
    /**
     * The server's record for the logged-in user, so asserts see what the submission stored.
     */
    private Map<String, Object> u;

    @Before
    public void login() {
        u = server.users.get(loginAs("laoli"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private ShimingRenzhengActivity openFromMeTab() {
        // The Me tab is opened only once per test, so the second open in the first test starts the
        // screen again from the same main screen.
        if (index == null) meTab();
        ShimingRenzhengActivity a = fromMeTab(R.id.renzheng_ly, ShimingRenzhengActivity.class);
        // An empty status means the screen's load has not answered yet; reading the form before
        // then would see blank fields.
        waitFor(() -> !text(a, R.id.renzheng_zhuangtai).isEmpty());
        return a;
    }

    /** Taps the photo, picks camera (1) or gallery (0) and answers the intent with a file. */
    private void photo(ShimingRenzhengActivity a, int view, int source) throws Exception {
        click(a, view);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
        answerPhoto(a);
    }

    @Test
    public void sendsNameIdAndPhotoThenShowsSubmitted() throws Exception {
        ShimingRenzhengActivity a = openFromMeTab();
        assertEquals("未认证", text(a, R.id.renzheng_zhuangtai));
        assertEquals(View.GONE, a.findViewById(R.id.qiye_ly).getVisibility());
        type(a, R.id.realname, "李雷");
        type(a, R.id.input_idcard, "110101199001011234");
        photo(a, R.id.pic_id, 1);
        click(a, R.id.tijiao);
        waitFor(a::isFinishing);
        // The ID number reaching the server record shows that the submission itself went through,
        // and not just that the screen closed.
        assertEquals("110101199001011234", u.get("idnum"));

        ShimingRenzhengActivity again = openFromMeTab();
        // When reopened after submitting, the screen shows the pending status and the stored ID,
        // hides the submit button and shows the time row.
        assertEquals("已提交，审核中", text(again, R.id.renzheng_zhuangtai));
        assertEquals("110101199001011234", text(again, R.id.input_idcard));
        assertEquals(View.GONE, again.findViewById(R.id.tijiao).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.time_ly).getVisibility());
    }

    @Test
    public void companyMustAddTheLicenceWhichIsSentWithoutACertificate() throws Exception {
        // A non-empty company field on the record is what makes the licence row visible.
        u.put("company", "长江航运有限公司");
        ShimingRenzhengActivity a = openFromMeTab();
        assertEquals(View.VISIBLE, a.findViewById(R.id.qiye_ly).getVisibility());
        type(a, R.id.realname, "李雷");
        type(a, R.id.input_idcard, "110101199001011234");
        photo(a, R.id.pic_id, 0);
        click(a, R.id.tijiao);
        // Without a licence photo the submit is refused with this toast, and the screen stays
        // open.
        assertEquals("请上传企业营业执照", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        photo(a, R.id.pic_qiyezhizhao, 0);
        click(a, R.id.tijiao);
        waitFor(a::isFinishing);
        // With both photos sent, the record is marked "1" and holds a non-empty licence picture
        // path.
        assertEquals("1", u.get("shiming"));
        assertFalse(((String) u.get("qypic")).isEmpty());
    }
}
