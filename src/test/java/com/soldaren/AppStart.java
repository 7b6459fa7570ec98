/*
 * Walks the app's opening screens under Robolectric against a local stub server. It starts the
 * launcher activity, then idles the main looper until that activity starts another one or five
 * seconds pass. It records the screen and opens the next one. The stub's URL is handed over
 * through the soldaren.server system property, which is set before any activity is built. Each
 * recorded screen is printed with its visible texts and saved as a PNG named by step number and
 * class.
 */
package com.soldaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldaren.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test (surefire's default run leaves it out): starts the stub server, launches the manifest's launcher
 * activity under Robolectric, lets the splash run and follows the screens it opens, printing each one's class and visible
 * texts and saving a picture of it under target/screens/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back.
        StubServer server = new StubServer().start(0);
        System.setProperty("soldaren.server", server.url());
        System.out.println("stub server at " + server.url());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.soldaren");
        // At most ten screens are followed, so screens that keep starting each other still end the
        // walk.
        for (int n = 1; next != null && n <= 10; n++) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Cleared so that an activity that starts nothing ends the walk once it has been
            // shown.
            next = null;
            for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(50);
            }
            show(n, activity, dir);
        }
        server.stop();
    }

    private static void show(int n, Activity activity, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " " + texts);
        // Before layout a view can measure 0 by 0, and createBitmap rejects a zero size, so each
        // side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }

    private static void texts(View v, List<String> out) {
        // isShown also checks the ancestors, so texts inside hidden containers are skipped.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
