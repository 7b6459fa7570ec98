/*
 * Shows a phone string in a TextView with every run of non-digits removed. When no digits remain,
 * it shows the raw text and makes the field non-focusable.
 */
package com.soldaren.utils;

import android.widget.TextView;

public class FocusaUtils {
    private static void clearFouce(TextView t) {
        t.setFocusable(false);
        t.setFocusableInTouchMode(false);
    }
    /**
     * Example: " +86 138-0000 " is trimmed and split on \D+ into "", "86", "138", "0000", giving
     * 861380000. A null phone throws on trim.
     */
    public static void isphone(TextView t, String phone) {
        if (!phone.trim().isEmpty()) {
            String[] parts = phone.trim().split("\\D+");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                sb.append(parts[i]);
            }
            if (sb.toString().isEmpty()) {
                clearFouce(t);
                t.setText(phone);
            } else {
                t.setText(sb.toString());
            }
        } else {
            clearFouce(t);
            t.setText(phone);
        }
    }

}
