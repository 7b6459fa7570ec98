/*
 * Tests the profile edit screen through the app's UI against the test server. One test opens it
 * from the Me tab's avatar, edits the fields, picks a gallery avatar and checks the stored user
 * record; it then checks that the Me tab asks for the new picture. The other test opens the screen
 * offline and expects it to close with a notice. recordPictures() runs before meTab(), so the Me
 * tab's picture requests are captured from the start.
 */
package com.soldaren.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.soldaren.R;
import com.soldaren.activity.GerenXiangqingXGActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** The profile is edited with an avatar picked from the gallery, and the Me tab shows the new one. */
public class ProfileEditTest extends PersonalTestBase {

    @Test
    public void editsProfileWithGalleryAvatar() throws Exception {
        // This map is the server's own record, so values put here show in the form, and later
        // asserts read what the save wrote.
        Map<String, Object> u = server.users.get(loginAs("laoli"));
        u.put("xingm", "李雷");
        u.put("ocip", "10001");
        recordPictures();
        meTab();
        click(index, R.id.person_head);
        // The intent is kept so that the edit screen's result can later be handed back to the Me
        // tab, as Android would deliver it.
        Intent asked = shadowOf(index).peekNextStartedActivityForResult().intent;
        GerenXiangqingXGActivity edit = follow(index, GerenXiangqingXGActivity.class);
        waitFor(() -> text(edit, R.id.put_name).equals("李雷"));
        assertEquals("10001", text(edit, R.id.put_QQ));

        click(edit, R.id.touxiang);
        // Item 0 of the avatar dialog is the gallery, which the GET_CONTENT check confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(edit).peekNextStartedActivityForResult().intent.getAction());
        File picked = answerPhoto(edit);
        type(edit, R.id.put_name, "韩梅梅");
        type(edit, R.id.put_youxiang, "hmm@example.com");
        click(edit, R.id.head_right);
        waitFor(edit::isFinishing);

        assertEquals("韩梅梅", u.get("xingm"));
        assertEquals("laoli", u.get("username"));
        assertEquals("hmm@example.com", u.get("Email"));
        String pic = (String) u.get("titlepic");
        // The uploaded avatar must match the picked file byte for byte, fetched back through the
        // stored path.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), served(pic));

        shadowOf(index).receiveResult(asked, shadowOf(edit).getResultCode(), null);
        // Once it gets the result, the Me tab must request the new avatar at the server origin
        // followed by the stored path.
        waitFor(() -> pictures.contains("https://server.example" + pic));
    }

    @Test
    public void profileThatCouldNotBeLoadedClosesTheFormWithANotice() throws Exception {
        loginAs("laoli");
        // Going offline before opening makes the profile load fail, and settle() lets that failure
        // be handled.
        offline();
        GerenXiangqingXGActivity edit = open(GerenXiangqingXGActivity.class);
        settle();
        assertTrue(edit.isFinishing());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
    }
}
