/*
 * Tests publishing ship trades from the trade list. A member fills the form and adds a gallery
 * photo. The test checks the saved Transaction row, the uploaded bytes and a push of type "1". It
 * then checks that the details screen draws the real picture and that an edit keeps the photo. The
 * other tests take the photo from the camera intent's output file, and edit a trade whose options
 * request gets an empty answer. login() puts Glide's network loader back, because the details
 * check needs pictures really fetched.
 */
package com.soldaren.ships;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.soldaren.R;
import com.soldaren.activity.ChuanboJiaoyiActivity;
import com.soldaren.activity.ChuanboQiugouXiangqingActivity;
import com.soldaren.activity.ShipReleaseActivity;
import com.soldaren.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

/** A member publishes a trade with a photo from the list, pushes it, sees it, and edits it; the camera choice. */
public class TradePublishTest extends ShipsTestBase {
    private String me;

    @Override
    protected StubServer newServer() {
        // Every test in this class runs against a MemberServer, so the publish goes through.
        return new MemberServer();
    }

    @Before
    public void login() {
        me = loginAs("alice");
        // Glide is one for the whole test run: let it fetch pictures over the network again, whatever earlier tests set.
        Glide.get(app()).register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
    }

    /** A small real JPEG at path. */
    private static byte[] photo(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A 40 by 30 RGB image, all black as newly created, written as JPEG, so the upload and the
        // picture view get decodable bytes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return Files.readAllBytes(file.toPath());
    }

    /** Chooses the photo source in the picture dialog: 0 gallery, 1 camera; returns the intent the screen starts. */
    private static Intent photoSource(ShipReleaseActivity form, int which) {
        click(form, R.id.add_pic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        // getNextStartedActivity() removes the intent it returns, so each call yields the one this
        // dialog choice started.
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void memberPublishesATradeWithAPhotoPushesItAndEditsIt() throws IOException {
        ShipReleaseActivity form = formFrom(ChuanboJiaoyiActivity.class, R.id.head_fabu, ShipReleaseActivity.class);
        assertEquals("交易类别", choose(form, R.id.jy_type_ly, "出售"));
        assertEquals("船舶类别", choose(form, R.id.cb_type_ly, "散货船"));
        assertEquals("有效期", choose(form, R.id.yxq_type_ly, "30天"));
        assertEquals("币种", choose(form, R.id.bz_type_ly, "美元"));
        type(form, R.id.et_baojia, "120");
        type(form, R.id.et_jianzao_didian, "南通");
        type(form, R.id.et_shizaizhong, "5000");
        type(form, R.id.et_chuanchang, "90");
        type(form, R.id.et_chuankuan, "15");
        type(form, R.id.et_chuanshen, "7");
        type(form, R.id.et_beizhu, "船况良好");
        // A build date of 2010, 6, 1 is stored as year and month only, "2010年06月".
        pickDate(form, R.id.jianzao_ly, 2010, 6, 1);
        Intent gallery = photoSource(form, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File file = new File(form.getCacheDir(), "ship.jpg");
        byte[] bytes = photo(file);
        // The gallery answer is a file: URI pointing to the photo in the form's cache directory.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        click(form, R.id.but_release);
        // Success shows a message dialog, and confirming it lets the form close.
        waitFor(() -> showsMessage(form));
        confirm(form);
        waitFor(form::isFinishing);

        Map<String, Object> t = server.table("Transaction").rows.get(0);
        assertEquals(me, t.get("userid"));
        assertEquals("出售", t.get("trade"));
        assertEquals("散货船", t.get("boat"));
        assertEquals("30天", t.get("valid"));
        assertEquals("美元", t.get("rmb"));
        assertEquals("120", t.get("price"));
        assertEquals("2010年06月", t.get("c_time"));
        assertEquals("南通", t.get("c_address"));
        assertEquals("5000", t.get("tonnage"));
        assertEquals("90", t.get("chang"));
        assertEquals("15", t.get("kuan"));
        assertEquals("7", t.get("shen"));
        // The remarks are stored under "connect", and the contact is filled in with the username.
        assertEquals("船况良好", t.get("connect"));
        assertEquals("alice", t.get("linkman"));
        String pic = (String) t.get("pic");
        assertArrayEquals(bytes, served(pic));
        // Trades push with type "1", where ship sources push with "3".
        assertEquals("1", server.pushes.get(0).get("type"));
        assertEquals(t.get("id"), server.pushes.get(0).get("id"));

        ChuanboQiugouXiangqingActivity details = open(ChuanboQiugouXiangqingActivity.class, "sp_id", t.get("id"));
        ImageView shown = details.findViewById(R.id.pic);
        waitFor(() -> shown.getDrawable() != null);
        // Requiring something other than a ColorDrawable means a decoded image is shown, not a
        // plain colour.
        assertFalse(shown.getDrawable() instanceof ColorDrawable);

        ShipReleaseActivity edit = open(ShipReleaseActivity.class, "exchange", t.get("id"));
        settle();
        assertEquals("出售", text(edit, R.id.et_jiaoyi_leibie));
        assertEquals("美元", text(edit, R.id.et_bizhong));
        assertEquals("散货船", text(edit, R.id.et_chuanbo_leixing));
        type(edit, R.id.et_baojia, "110");
        // The edit changes the price in the same row and keeps the currency and the photo, even
        // though no new photo was chosen.
        release(edit);
        assertEquals(1, server.table("Transaction").rows.size());
        assertEquals("110", t.get("price"));
        assertEquals("美元", t.get("rmb"));
        assertEquals(pic, t.get("pic"));
    }

    @Test
    public void theCameraChoiceTakesThePhotoToSend() throws IOException {
        // The camera permission is granted first, so choosing the camera starts the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShipReleaseActivity form = open(ShipReleaseActivity.class);
        settle();
        choose(form, R.id.jy_type_ly, "求购");
        Intent camera = photoSource(form, 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The screen names its own output file; the test writes the JPEG to that path, as a camera
        // app would.
        byte[] bytes = photo(new File(out.getPath()));
        // The result carries no data, as with a camera app given EXTRA_OUTPUT, so the screen must
        // read the file it named.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        click(form, R.id.but_release);
        waitFor(() -> showsMessage(form));
        assertArrayEquals(bytes, served((String) server.table("Transaction").rows.get(0).get("pic")));
    }

    @Test
    public void editingATradeSurvivesAnEmptyAnswerForTheOptions() {
        Map<String, Object> t = trade(me, "求购", "90", "15", "7");
        // An options request has an empty id and gets an empty body; a request with the trade's id
        // gets the trade (求购, 散货船, price 100).
        server.route("Transaction", "details", r -> r.get("id").isEmpty() ? ""
                : StubServer.ok(StubServer.map("id", t.get("id"), "trade", "求购", "boat", "散货船", "price", "100")));
        ShipReleaseActivity edit = open(ShipReleaseActivity.class, "exchange", t.get("id"));
        settle();
        // Despite the empty options answer, the loader must go away and the trade's fields must
        // still show.
        assertTrue(loaderGone());
        assertEquals("求购", text(edit, R.id.et_jiaoyi_leibie));
        assertEquals("散货船", text(edit, R.id.et_chuanbo_leixing));
    }
}
