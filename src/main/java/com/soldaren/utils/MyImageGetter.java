/*
 * Html.fromHtml calls getDrawable for each img tag and places whatever it returns. This class
 * returns an empty UrlDrawable at once and fills it in when Glide delivers the bitmap. The
 * callback fits the picture to the TextView's width, sets bounds on both drawables, then resets
 * the text so the layout takes the new size.
 */
package com.soldaren.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads the pictures of Html text with Glide and redraws the TextView when each one arrives.
 */
public class MyImageGetter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Starts with zero bounds, so it takes no space until the bitmap arrives.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                int width = resource.getWidth();
                int height = resource.getHeight();
                int max = textView.getWidth();
                // Scales down only, keeping the aspect ratio: 1200x800 in a 600-pixel-wide view
                // becomes 600x400. A width of 0, before layout, leaves the size unchanged.
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // The text layout measures the placeholder, so its bounds must match the inner
                // drawable's.
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again forces a new layout, so the line grows to fit the
                // picture.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * The placeholder handed to Html. draw forwards to the loaded drawable and draws nothing until
     * one is set; alpha and color filter are ignored.
     */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
