package com.soldaren.personal;

import android.app.Activity;
import android.content.Context;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Me tab opened as the app shows it, and the picture addresses the screens ask for. */
abstract class PersonalTestBase extends AppTestBase {
    protected IndexActivity index;

    /** Opens the main screen and its Me tab, and waits until the profile has arrived. */
    IndexActivity meTab() {
        index = open(IndexActivity.class);
        click(index, R.id.activity_index_mine);
        waitFor(() -> text(index, R.id.person_name).length() > "用户名：".length());
        return index;
    }

    /** Taps the Me tab's row and opens the screen it starts. */
    <T extends Activity> T fromMeTab(int row, Class<T> screen) {
        click(index, row);
        return follow(index, screen);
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
}
