/*
 * Keeps URLSpan's link color and click handling, but turns the underline off.
 */
package com.soldaren.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link span drawn without underline.
 */
public class NoUnderlineSpan extends URLSpan {
    public NoUnderlineSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Must run after super, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
