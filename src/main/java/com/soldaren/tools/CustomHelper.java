package com.soldaren.tools;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.soldaren.utils.SPUtils;

import java.io.File;

/**
 * Starts TakePhoto with the choice saved under "type": "0"/"4" pick from the gallery, "1"/"3" take a picture.
 * The picture is always compressed, because every caller reads the compressed path.
 */
public class CustomHelper {
    private final Context context;

    private CustomHelper(Context context) {
        this.context = context;
    }

    public static CustomHelper of(View rootView, Context context) {
        return new CustomHelper(context);
    }

    public void onClick(View view, TakePhoto takePhoto) {
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
        String type = (String) SPUtils.get(context, "type", "0");
        if ("1".equals(type) || "3".equals(type)) {
            File file = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else {
            takePhoto.onPickFromGallery();
        }
    }
}
