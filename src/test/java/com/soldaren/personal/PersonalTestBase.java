package com.soldaren.personal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.IndexActivity;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Me tab opened as the app shows it, typing, clicking, list rows and a picture handed to the picker or camera. */
abstract class PersonalTestBase extends AppTestBase {
    protected IndexActivity index;

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the main screen and its Me tab, and waits until the profile has arrived. */
    IndexActivity meTab() {
        index = open(IndexActivity.class);
        click(index, R.id.activity_index_mine);
        waitFor(() -> text(index, R.id.person_name).length() > "用户名：".length());
        return index;
    }

    /** The picture addresses the screens ask Glide for, once recordPictures() has been called (none is served). */
    protected final List<String> pictures = new CopyOnWriteArrayList<>();

    void recordPictures() {
        Glide.get(app()).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                return (url, width, height) -> {
                    pictures.add(url.toStringUrl());
                    return new DataFetcher<InputStream>() {
                        @Override
                        public InputStream loadData(Priority priority) throws IOException {
                            throw new IOException("not served");
                        }

                        @Override
                        public void cleanup() {
                        }

                        @Override
                        public String getId() {
                            return url.getCacheKey();
                        }

                        @Override
                        public void cancel() {
                        }
                    };
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Rows shown by the list (its load-more footer left out). */
    static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Answers the gallery or camera intent the screen started last with a picture file made here; returns the file. */
    static File answerPhoto(Activity a) throws IOException {
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File f = out != null ? new File(out.getPath()) : new File(a.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3, 4});
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, out != null ? null : new Intent().setData(Uri.fromFile(f)));
        return f;
    }
}
